/*
 * Full-screen dialog with three mutually exclusive radio rows and four independent checkbox rows,
 * whose states live in an activity-scoped SettingsPopupViewModel. onCreateView binds the views and
 * subscribes to the view model's radio and checkbox lists. It then labels and tags each row and
 * asks the view model to load, so the loaded states arrive through those subscriptions. A tap on a
 * row stores its new state under the row's tag and calls updateFilters. A tap on the background
 * root dismisses the dialog and drops the subscriptions.
 */
package ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.popups.settings.SettingsPopupViewModel;

@AndroidEntryPoint(DialogFragment.class)
public class SettingsPopup extends Hilt_SettingsPopup {

    @Inject
    ViewModelFactory mViewModelFactory;

    public static final String TAG = "SortingPopup";

    /**
     * Titles by position: index i labels the i-th bound row, and the same index picks the enum
     * constant used as that row's tag.
     */
    private final int[] arrRadioTitles = {R.string.popup_settings_radio_1, R.string.popup_settings_radio_2, R.string.popup_settings_radio_3};
    private final int[] arrCheckBoxTitles = {R.string.popup_settings_checkbox_1, R.string.popup_settings_checkbox_2, R.string.popup_settings_checkbox_3, R.string.popup_settings_checkbox_4};

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @BindView(R.id.root)
    RelativeLayout root;

    @BindViews({R.id.check_box_1, R.id.check_box_2, R.id.check_box_3, R.id.check_box_4})
    List<SettingsCheckBoxItemComponent> arrayCheckBoxes;


    @BindViews({R.id.radio_button_1, R.id.radio_button_2, R.id.radio_button_3})
    List<SettingsRadioItemComponent> arrayRadio;

    private SettingsPopupViewModel mViewModel;

    public SettingsPopup() {
    }

    public static SettingsPopup newInstance() {
        SettingsPopup fragment = new SettingsPopup();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings_popup, container, false);

        ButterKnife.bind(this, view);
        // Subscriptions are set up before init requests loading, so lists emitted by loadRadion
        // and loadCheckBoxes can reach the views.
        getViewModels();

        init();

        return view;
    }

    private void init() {
        root.setOnClickListener(v -> closeDialog());

        int titleIndex = 0;
        for (SettingsRadioItemComponent comp : arrayRadio) {
            comp.setOnClickListener(this::check);
            comp.descrTextView.setText(arrRadioTitles[titleIndex]);
            // The tag is the name of the COLOR_SETTING constant at this position and serves as the
            // key sent to the view model, so the enum needs at least as many constants as there
            // are rows.
            comp.setTag(SettingsPopupViewModel.COLOR_SETTING.values()[titleIndex].toString());
            titleIndex++;
        }
        titleIndex = 0;

        for (SettingsCheckBoxItemComponent comp : arrayCheckBoxes) {
            comp.setOnClickListener(this::checkCheckBox);
            comp.descrTextView.setText(arrCheckBoxTitles[titleIndex]);
            comp.setTag(SettingsPopupViewModel.FILTER_SETTING.values()[titleIndex].toString());
            titleIndex++;
        }
        mViewModel.loadRadion();
        mViewModel.loadCheckBoxes();
    }

    private void checkCheckBox(View view) {
        SettingsCheckBoxItemComponent comp = (SettingsCheckBoxItemComponent) view;
        // Toggles first, then reports the new state; for example, an unchecked box becomes checked
        // and true is stored under its tag.
        comp.setChecked(!comp.isChecked());
        mViewModel.updateCheckBoxValue((String) view.getTag(), comp.isChecked());
        mViewModel.updateFilters();
    }

    /**
     * Enforces single choice by hand: the tapped row is checked and every other row is cleared.
     * Each row's state is reported under its tag, then filters are updated once. Tapping the
     * second of three rows reports false, true, false.
     */
    private void check(View view) {
        SettingsRadioItemComponent comp = (SettingsRadioItemComponent) view;
        for (SettingsRadioItemComponent comp_ : arrayRadio) {
            if (comp_ == comp) comp_.setChecked(true);
            else comp_.setChecked(false);
            mViewModel.updateCheckBoxValue((String) comp_.getTag(), comp_.isChecked());
        }
        mViewModel.updateFilters();
    }

    private void getViewModels() {
        if (mViewModel == null) {
            // Scoped to the activity, so the popup shares the view model instance held by its host
            // activity; the null check keeps subscriptions from being added twice on the same
            // fragment.
            mViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SettingsPopupViewModel.class);

            mCompositeDisposable.add(mViewModel
                    .onCheckBoxData()
                    .subscribe(this::onCheckBoxData));

            mCompositeDisposable.add(mViewModel
                    .onRadioData()
                    .subscribe(this::onRadioData));
        }
    }

    /**
     * Applies the i-th value to the i-th radio row, so the list must be no longer than the three
     * rows.
     */
    private void onRadioData(List<Boolean> bs) {
        int i = 0;
        for (Boolean b : bs) {
            arrayRadio.get(i).setChecked(b);
            i++;
        }
    }

    private void onCheckBoxData(List<Boolean> bs) {
        int i = 0;
        for (Boolean b : bs) {
            arrayCheckBoxes.get(i).setChecked(b);
            i++;
        }
    }

    private void closeDialog() {
        if (getDialog() != null) getDialog().dismiss();
        mCompositeDisposable.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A full-size, transparent window lets the root layout cover the screen, so a tap
            // outside the rows lands on root and closes the dialog.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show(FragmentTransaction transaction) {
        super.show(transaction, TAG);
    }

    @Override
    public void onDestroy() {
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
