/*
 * Shows a full-screen list of sorting choices and reports the one picked. newInstance copies an
 * adapter's items and current sort index into the arguments. onCreateView unwraps them, marks the
 * current item checked and builds one SortingItemComponent row per item. A tap on a row checks
 * only that row, reports its id to mListner at once and calls closeDialog after TIME_TO_CLOSE,
 * while a tap on the backdrop calls closeDialog straight away.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.sorting;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

@AndroidEntryPoint
public class SortingPopup extends Hilt_SortingPopup<SortingPopup.ISortingListener> {

    public static final String TAG = "SortingPopup";
    /**
     * Delay in milliseconds that lets the new check mark show before the dialog closes.
     */
    private static final long TIME_TO_CLOSE = 400;
    private final static String PARAMS_SORT_ID = "current_sort_id";
    private final static String PARAMS_ITEM = "items_args";
    private static ISortingAdapter adapter;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.items_view)
    LinearLayout itemsView;
    @Inject
    ViewModelFactory mViewModelFactory;
    private int mCurrentSortId;
    private List<SortingItemModel> mItems;

    public SortingPopup() {
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Only the item list, wrapped for Parceler, and the current sort id are copied, and this
     * method does not keep the adapter reference.
     */
    public static SortingPopup newInstance(ISortingAdapter adapter) {
        SortingPopup fragment = new SortingPopup();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAMS_ITEM, Parcels.wrap(adapter.getItems()));
        bundle.putInt(PARAMS_SORT_ID, adapter.getCurrentSortId());

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_dialog_sorting, container, false);
        ButterKnife.bind(this, view);

        // initArgs must run before fillData, because it loads mItems and marks the current item
        // checked, which the rows then render.
        initArgs();
        if (ArrayUtils.isNotEmptyOrNull(mItems)) {
            fillData(mItems);
        }

        // Taps on the root view outside any row call closeDialog.
        view.setOnClickListener(v -> closeDialog());

        return view;
    }

    private void fillData(List<SortingItemModel> items) {
        itemsView.removeAllViews();
        for (SortingItemModel item : items) {
            SortingItemComponent itemView = new SortingItemComponent(getActivity());
            itemView.fillData(item);
            // The tag carries the model to onSortClick, and resetAll matches rows to that model by
            // reference.
            itemView.setTag(item);
            itemView.setOnClickListener(this::onSortClick);
            itemsView.addView(itemView);
        }
    }

    private void onSortClick(View v) {
        resetAll((SortingItemModel) v.getTag());
        // The listener hears of the choice before the delayed close runs.
        itemsView.postDelayed(this::closeDialog, TIME_TO_CLOSE);
        mListner.sortClick(((SortingItemModel) v.getTag()).getId());
    }

    private void resetAll(SortingItemModel item) {
        for (int i = 0; i < itemsView.getChildCount(); i++) {
            SortingItemComponent child = (SortingItemComponent) itemsView.getChildAt(i);
            if (child.getModel() != item) {
                child.setChecked(false);
            } else {
                child.setChecked(true);
            }
        }
    }

    private void initArgs() {
        if (getArguments() != null) {
            mItems = Parcels.unwrap(getArguments().getParcelable(PARAMS_ITEM));
            mCurrentSortId = getArguments().getInt(PARAMS_SORT_ID, 0);
            // mCurrentSortId serves as a list index here: with three items, a value of 1 checks
            // the second item, and a value of 3 or more checks none.
            if (ArrayUtils.isNotEmptyOrNull(mItems) && mCurrentSortId < mItems.size()) {
                mItems.get(mCurrentSortId).checked = true;
            }
        }
    }

    public void show(FragmentTransaction ft) {
        super.show(ft, TAG);
    }

    /**
     * Receives the chosen item's getId value, not its position; with ids 10, 20 and 30, a tap on
     * the third row passes 30.
     */
    public interface ISortingListener {
        void sortClick(int sortingId);
    }
}
