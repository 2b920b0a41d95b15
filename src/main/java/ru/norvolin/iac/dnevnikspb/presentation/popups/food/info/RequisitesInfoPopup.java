/*
 * Shows the user's payment requisites in a full-screen dialog. onCreateView inflates the layout,
 * binds the views and wires a RequisitsPopupViewModel built from the injected factory. It
 * subscribes to the model's data and then asks it to load requisites. Each delivered
 * RequisitesModel is written into four selectable text views. onStart stretches the dialog window
 * and attaches the close button, which dismisses the popup.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.food.info;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.RequisitesModel;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.RequisitsPopupViewModel;

@AndroidEntryPoint
public class RequisitesInfoPopup extends Hilt_RequisitesInfoPopup {

    public static final String TAG = "FoodTransactionsPopup";
    private static final String PARAMS_ITEM = "items_args";

    private View mView;
    private CompositeDisposable mCompositeDisposable;

    /**
     * Created in getViewModels on every onCreateView, so it is only non-null after the view has
     * been created at least once.
     */
    private RequisitsPopupViewModel mMViewModel;

    /**
     * Must be set before onCreateView runs, because getViewModels passes it straight to
     * ViewModelProviders; it stays package-visible so RequisitesInfoPopup_MembersInjector can
     * assign it directly.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    @BindView(R.id.ic_close_btn)
    ImageView icCloseBtn;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.date_text_view)
    TextView dateTextView;
    @BindView(R.id.account_title_text_view)
    TextView accountTitleTextView;
    @BindView(R.id.account_num_text_view)
    TextView accountNumTextView;

    public RequisitesInfoPopup() {
        mCompositeDisposable = new CompositeDisposable();
    }

    public static RequisitesInfoPopup newInstance(){
        return  new RequisitesInfoPopup();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_dialog_requisites, container, false);
        ButterKnife.bind(this, mView);
        getViewModels();

        return mView;
    }

    /**
     * The observer is tied to getViewLifecycleOwner rather than the fragment, so it is removed
     * when the view is destroyed and never writes into stale bound views. It is registered before
     * loadRequisites so the loaded value reaches onLoadData.
     */
    private void getViewModels() {

        mMViewModel = ViewModelProviders.of(this, mViewModelFactory).get(RequisitsPopupViewModel.class);

        mMViewModel.getData().observe(getViewLifecycleOwner(), this::onLoadData);

        mMViewModel.loadRequisites();

    }

    /**
     * Expects a non-null model whose mNotes is non-null, since every field read goes through it.
     * The account line combines a string resource with fio, for example title "Account" and fio
     * "Ivanov" gives "Account (Ivanov)".
     */
    private void onLoadData(RequisitesModel requisitesModel) {

        titleTextView.setText(requisitesModel.mNotes.mCustomerName);

        dateTextView.setText(String.format("ИНН: %s ",requisitesModel.mNotes.mCustomerInn));

        accountTitleTextView.setText(String.format("%s (%s)",getString(R.string.requisites_account_title), requisitesModel.fio));
        accountNumTextView.setText(requisitesModel.mNotes.mAccountNumber);

        // Selectable text lets the user copy requisites such as the account number.
        dateTextView.setTextIsSelectable(true);
        titleTextView.setTextIsSelectable(true);
        accountTitleTextView.setTextIsSelectable(true);
        accountNumTextView.setTextIsSelectable(true);

    }

    private void closeDialog() {
        dismiss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * getDialog is null when the fragment is not shown as a dialog, and then no window sizing or
     * close listener is applied. MATCH_PARENT in both dimensions makes the window cover the
     * screen, and the transparent background lets only the layout's own drawing show.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            icCloseBtn.setOnClickListener((view)-> closeDialog());
        }
    }

    /**
     * Passes TAG so the fragment can later be found by that tag; the back stack id returned by
     * DialogFragment.show is discarded.
     */
    public void show(FragmentTransaction ft) {
        super.show(ft, TAG);
    }
}
