/*
 * Shows one day's food transactions as a list of entries, plus a summary list of totals per
 * account type. newInstance stores a page offset and a base date. When the view is created, the
 * fragment reads these, gets FoodViewModel and subscribes to its streams, then requests the period
 * derived from the two values. Loaded items fill the summary and the entry list. Clicking an entry
 * requests its sales, which appear in a popup, or as a toast when none come back. A user change
 * from the activity-wide menu model reloads the same period.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.delegateadapter.delegate.diff.DiffUtilCompositeAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.dayAdapter.FoodDayItemAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.dayAdapter.FoodDayItemUIModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.resultAdapter.FoodDayResultItemAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.resultAdapter.FoodDayResultItemViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.popups.food.transactions.FoodTransactionsPopup;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;
import ru.terrakok.cicerone.Router;

public class FoodDayFragment extends Hilt_FoodDayFragment {

    public static final String POSITION_OFFSET_PARAM = "pos_offset";
    public static final String INITIAL_DATE_PARAM = "initial_date";
    /**
     * Set in loadData from the base date and the offset. mFromDate and mToDate are the formatted
     * bounds of this day, and onItemClick reuses them for sales requests.
     */
    private long mDateForMondayCurrentWeek;
    private String mFromDate;
    private String mToDate;

    @Inject
    Router mRouter;

    /**
     * page is the offset from initialDate, a millisecond timestamp that loadData turns into a
     * Date.
     */
    public static Fragment newInstance(int page, long initialDate) {
        Fragment fragment = new FoodDayFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION_OFFSET_PARAM, page);
        args.putLong(INITIAL_DATE_PARAM, initialDate);
        fragment.setArguments(args);
        return fragment;
    }

    private Unbinder unbinder;
    private int mCurrentOffsetPosition;
    private long mInitialDate;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_result)
    RecyclerView recyclerViewResult;

    private FoodViewModel mViewModel;
    @Inject
    ViewModelFactory mViewModelFactory;

    public interface IItemListener {
        void onItemClick(String id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_day, container, false);
        // The views must be bound before init, because the data callbacks registered there write
        // into the recycler views.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }


    /**
     * loadData needs the arguments, and it calls mViewModel, so both earlier steps must run first.
     */
    private void init() {
        initArgs();
        getViewModels();
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stores the visibility flag before passing it to the base implementation.
        mIsVisibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void loadData() {
        // The offset is resolved through DateUtils.calculateWorkDayOnly. Both ends of the period
        // are then formatted as dd.MM.yyyy strings for the view model request.
        mDateForMondayCurrentWeek = DateUtils.calculateWorkDayOnly(mInitialDate, mCurrentOffsetPosition);
        mFromDate = DateUtils.formatDate(new Date(mDateForMondayCurrentWeek), "dd.MM.yyyy");
        mToDate = DateUtils.getDayPeriodFromDate(new Date(mDateForMondayCurrentWeek), "dd.MM.yyyy");
        mViewModel.loadTransactionsAndSalesForPeriod(mFromDate, mToDate);
    }

    private void initArgs() {
        // Without arguments, the offset and the base date stay at their default of zero.
        if (getArguments() != null) {
            mCurrentOffsetPosition = getArguments().getInt(POSITION_OFFSET_PARAM);
            mInitialDate = getArguments().getLong(INITIAL_DATE_PARAM);
        }
    }

    private void initEventsRecycler(List<FoodDayItemUIModel> content) {
        // A new adapter is built on every load. The list is copied into a new ArrayList before
        // being handed over, so later changes to the received list do not reach the adapter.
        DiffUtilCompositeAdapter adapter = new DiffUtilCompositeAdapter.Builder()
                .add(new FoodDayItemAdapter(this::onItemClick))
                .build();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        adapter.swapData(new ArrayList<>(content));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Same setup as the entry list, but for the summary rows; clicks on these rows also go to
     * onItemClick.
     */
    private void initEventsResultRecycler(List<FoodDayResultItemViewModel> content) {
        DiffUtilCompositeAdapter adapter = new DiffUtilCompositeAdapter.Builder()
                .add(new FoodDayResultItemAdapter(this::onItemClick))
                .build();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        adapter.swapData(new ArrayList<>(content));
        recyclerViewResult.setLayoutManager(linearLayoutManager);
        recyclerViewResult.setAdapter(adapter);
    }

    private void onItemClick(String id) {
        // Uses the period from the last loadData call. The result comes back through getSalesData
        // and is handled by onSalesLoad.
        mViewModel.getSales(id, mFromDate, mToDate);
    }

    private void getViewModels() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(FoodViewModel.class);
        // The LiveData observers stop with the view lifecycle, while the two Rx subscriptions are
        // added to mCompositeDisposable.
        mViewModel.getTransactionsAndSalesData().observe(getViewLifecycleOwner(), this::onLoadTransactions);
        mCompositeDisposable.add(mViewModel.getSalesData().subscribe(this::onSalesLoad));
        mViewModel.loadingHandling().observe(getViewLifecycleOwner(), this::showProgress);
        mViewModel.errorHandling().observe(getViewLifecycleOwner(), this::onError);
        // This view model is scoped to the activity, so every page shares the same user-change
        // stream.
        SharedMainMenuViewModel model = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);
        mCompositeDisposable.add(model.onUserChanged().subscribe(this::onUserChange));
    }

    private void onSalesLoad(List<SalesDBModel> salesDBModels) {
        // A null or empty result shows a long toast instead of an empty popup.
        if (ArrayUtils.isNotEmptyOrNull(salesDBModels)) {
            showDialog(salesDBModels);
        } else {
            Toast.makeText(getContext(), R.string.empty_data_error, Toast.LENGTH_LONG).show();
        }
    }

    private void showDialog(List<SalesDBModel> salesDBModels) {
        ActivityUtils.showDialog(getChildFragmentManager(), "FoodTransactionsPopup", FoodTransactionsPopup.newInstance(salesDBModels));
    }

    private void onLoadTransactions(List<FoodDayItemUIModel> transactionsAndSalesList) {
        fillSummaryText(transactionsAndSalesList);
        initEventsRecycler(transactionsAndSalesList);
    }

    private void fillSummaryText(List<FoodDayItemUIModel> transactionsAndSalesList) {
        // Example: hot items of 50 and 30 with no buffet items give one hot row of 80 and no total
        // row. Adding a buffet item of 20 gives rows for hot 80, buffet 20 and a total of 100.
        String hotAccountName = "";
        String buffetAccountName = "";

        Double hotSummary = 0D;
        Double buffetSummary = 0D;

        List<FoodDayResultItemViewModel> content = new ArrayList<>();
        // An item flagged as both types counts toward both sums. Each account name comes from the
        // last matching item.
        for (FoodDayItemUIModel item : transactionsAndSalesList) {
            if (item.getModel().isHotType()) {
                hotSummary += item.getModel().mSum;
                hotAccountName = item.getModel().mAccounttypename;
            }
            if (item.getModel().isBuffetType()) {
                buffetSummary += item.getModel().mSum;
                buffetAccountName = item.getModel().mAccounttypename;
            }
        }
        // A type whose sum is exactly zero gets no row. The combined total row appears only when
        // both sums are nonzero.
        if (hotSummary != 0D) {
            content.add(new FoodDayResultItemViewModel(R.drawable.hotmeal_svg_dark_blue, StringUtils.getMoneyFormattingString(getContext(), hotSummary), hotAccountName));
        }
        if (buffetSummary != 0D) {
            content.add(new FoodDayResultItemViewModel(R.drawable.muffin_svg_dark_blue, StringUtils.getMoneyFormattingString(getContext(), buffetSummary), buffetAccountName));
        }
        if (hotSummary != 0D && buffetSummary != 0D){
            content.add(new FoodDayResultItemViewModel(R.drawable.food_2_svg_dark_blue, StringUtils.getMoneyFormattingString(getContext(), hotSummary + buffetSummary), getString(R.string.result_text)));
        }
        initEventsResultRecycler(content);
    }

    /**
     * Reloads the same day for the new user; the model passed in is not read.
     */
    private void onUserChange(ChildsDBModel childsDBModel) {
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the base teardown. The recycler view fields must
        // not be used after this.
        unbinder.unbind();
    }
}
