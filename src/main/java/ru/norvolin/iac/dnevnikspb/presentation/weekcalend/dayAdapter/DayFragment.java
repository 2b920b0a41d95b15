/*
 * Shows the lessons and homework of one working day as a list, as one page of the day pager. The
 * offset and start date from the arguments give a single dd.MM.yyyy day, which loadData asks
 * CalendarViewModel for; results come back through the homeWorkData stream into onGetHomeWork. A
 * result is drawn only when its first entry falls on this page's day. An empty result clears the
 * list and queues an error message that waits until the page is visible. The count title goes up
 * to the parent CalendarPagerDayFragment, and a change of user in the activity-wide view model
 * reloads the day.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.dayAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.delegateadapter.delegate.diff.DiffUtilCompositeAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.Screens;
import ru.norvolin.iac.dnevnikspb.data.WeekHomeWorkModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.calendar.CalendarViewModel;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.CalendarPagerDayFragment;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.terrakok.cicerone.Router;

import timber.log.Timber;

@AndroidEntryPoint
public class DayFragment extends Hilt_DayFragment {


    /**
     * Bundle keys read by initArgs; without arguments both fields keep their default of 0.
     */
    public static final String POSITION_OFFSET_PARAM = "pos_offset";
    public static final String INITIAL_DATE_PARAM = "initial_date";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Signed page offset from the pager centre; with mInitialDate it picks this page's working
     * day.
     */
    private int mCurrentOffsetPosition;
    /**
     * Start date in epoch milliseconds, as passed to newInstance.
     */
    private long mInitialDate;

    private CalendarViewModel mViewModel;

    private Unbinder unbinder;

    /**
     * Rows built from the last accepted result, rebuilt from scratch on each initEventsRecycler
     * call.
     */
    private List<DayCalendItemViewModel> mArrToAdd;
    /**
     * Count text from the last accepted result, null until one arrives; pushed to the parent only
     * while the page is visible.
     */
    private String allCountTitle;
    /**
     * Set by an empty result so the empty-data message can wait for visibility; a later matching
     * non-empty result clears it.
     */
    private boolean mNeedToShowWhenVisible = false;

    /**
     * Both hold the same day, and mFromDate is what ifDateSubjectInCurrentWeekRange compares
     * results against.
     */
    private String mFromDate;
    private String mToDate;

    @Inject
    Router mRouter;

    @Inject
    ViewModelFactory mViewModelFactory;


    /**
     * Passes offset and start date through the arguments Bundle, which the fragment manager keeps
     * when it recreates the fragment.
     */
    public static Fragment newInstance(int offset, long dateToStart) {
        DayFragment fragment = new DayFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION_OFFSET_PARAM, offset);
        args.putLong(INITIAL_DATE_PARAM, dateToStart);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_day, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Order matters: arguments must be read before loadData computes the day, and mViewModel
        // must exist before loadData calls it.
        initArgs();
        getViewModels();
        loadData();

        return view;
    }

    private void loadData() {
        // Start date plus offset become the epoch time of this page's day, formatted as
        // dd.MM.yyyy, the same form used later to match results.
        long calculateWorkDayOnly = DateUtils.calculateWorkDayOnly(mInitialDate, mCurrentOffsetPosition);
        mFromDate = DateUtils.formatDate(new Date(calculateWorkDayOnly), "dd.MM.yyyy");
        mToDate = mFromDate;
        // The answer comes back through homeWorkData and is handled by onGetHomeWork.
        mViewModel.getHomeWorkForRange(mFromDate, mToDate, mToDate);
    }


    private void initArgs() {
        if (getArguments() != null) {
            mCurrentOffsetPosition = getArguments().getInt(POSITION_OFFSET_PARAM);
            mInitialDate = getArguments().getLong(INITIAL_DATE_PARAM);
        }
    }

    /**
     * The pager calls this as pages become current; on becoming visible the stored count title is
     * pushed to the parent at once.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;
        tryUpdateCountTitle(mIsVisibleToUser);
    }

    /**
     * Only the deferred empty-data message is retried here; the argument is not used.
     */
    @Override
    protected void updateVisibleForUser(boolean updateVisibleForUser) {
        tryToShowDelayedMessage();
    }

    /**
     * Needs both flags, so a page loaded off screen does not show a message for a day the user is
     * not looking at.
     */
    private void tryToShowDelayedMessage() {
        if (mIsVisibleToUser && mNeedToShowWhenVisible) {
            onError(getString(R.string.empty_data_error));
        }
    }

    private void tryUpdateCountTitle(boolean updateSubjectCount) {
        if (updateSubjectCount) updateSubjectCount(allCountTitle);
    }

    /**
     * Makes one row per slot, numbered from 1: for getMaxSize of 3 the rows are 1, 2 and 3, each
     * paired with the matching getArrToAdd entry. A null model gives an empty list. Each call
     * builds a new adapter, replacing the old one, and hands it a copy of mArrToAdd.
     */
    private void initEventsRecycler(WeekHomeWorkModel weekHomeWork) {
        mArrToAdd = new ArrayList<>();
        if (weekHomeWork != null) {
            for (int index = 0; index < weekHomeWork.getMaxSize(); index++) {
                mArrToAdd.add(new DayCalendItemViewModel(index + 1, weekHomeWork.getArrToAdd().get(index)));
            }
        }
        DiffUtilCompositeAdapter delegatesManager = new DiffUtilCompositeAdapter.Builder()
                .add(new DayCalendItemAdapter(this::onItemClick))
                .build();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        delegatesManager.swapData(new ArrayList<>(mArrToAdd));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegatesManager);
    }

    /**
     * Opens the subject screen for the clicked row's entry through the router.
     */
    private void onItemClick(TableWeekHWDBModel tableWeekHWDBModel) {
        mRouter.navigateTo(new Screens.SubjectInfo(tableWeekHWDBModel));
    }


    /**
     * The LiveData observers follow the view lifecycle, while both stream subscriptions go into
     * the inherited composite disposable.
     */
    private void getViewModels() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CalendarViewModel.class);

        mViewModel.errorHandling().observe(getViewLifecycleOwner(), this::onError);
        mViewModel.loadingHandling().observe(getViewLifecycleOwner(), this::showProgress);
        mCompositeDisposable.add(mViewModel.homeWorkData().subscribe(this::onGetHomeWork));

        // Scoped to the activity, so the user-change stream is shared with the other fragments of
        // that activity.
        SharedMainMenuViewModel sharedViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);
        mCompositeDisposable.add(sharedViewModel.onUserChanged()
                .subscribe(this::onUserChange));

    }

    /**
     * Any user change reloads the same day; the new data replaces the list when it arrives.
     */
    private void onUserChange(ChildsDBModel childsDBModel) {
        loadData();
    }

    /**
     * Three outcomes: a non-empty result whose first entry starts on this page's day is drawn and
     * clears the pending message; a non-empty result for another day is ignored and the list stays
     * as it was; an empty or null list, or an empty first group, clears the list and queues the
     * message. Any exception, such as from a null model, is only logged.
     */
    private void onGetHomeWork(WeekHomeWorkModel weekHomeWork) {
        try {
            if (ArrayUtils.isNotEmptyOrNull(weekHomeWork.getArrToAdd())
                    && ArrayUtils.isNotEmptyOrNull(weekHomeWork.getArrToAdd().get(0))) {
                // Only the first entry of the first group is checked.
                if (ifDateSubjectInCurrentWeekRange((weekHomeWork.getArrToAdd().get(0).get(0)).mDatetimeFrom)) {

                    this.allCountTitle = weekHomeWork.getAllCountTitle();
                    initEventsRecycler(weekHomeWork);
                    tryUpdateCountTitle(mIsVisibleToUser);
                    this.mNeedToShowWhenVisible = false;
                    tryToShowDelayedMessage();
                }

            } else {
                this.initEventsRecycler(null);
                this.mNeedToShowWhenVisible = true;
                tryToShowDelayedMessage();
            }
        } catch (Exception e) {
            Timber.d("onGetHomeWork() called with: weekHomeWork = [" + weekHomeWork + "]");
        }
    }


    /**
     * Reaches the parent by cast; a missing parent or one of another type throws, which is logged,
     * and the count is simply not shown.
     */
    private void updateSubjectCount(String allCountTitle) {
        try {
            ((CalendarPagerDayFragment) (getParentFragment())).updateSubjectCount(allCountTitle);
        } catch (Exception e) {
            Timber.d(e);
        }
    }


    /**
     * True only when datetimeFrom, parsed as dd.MM.yyyy HH:mm:ss and reformatted as dd.MM.yyyy,
     * equals mFromDate; a parse failure counts as false.
     */
    private boolean ifDateSubjectInCurrentWeekRange(String datetimeFrom) {
        boolean isCurrent;
        try {
            isCurrent = DateUtils.convertDateFormat(datetimeFrom, "dd.MM.yyyy HH:mm:ss", "dd.MM.yyyy").equals(mFromDate);
        } catch (Exception e) {
            isCurrent = false;
            Timber.d("ifDateSubjectInCurrentWeekRange() called with: datetimeFrom = [" + datetimeFrom + "]");
        }
        return isCurrent;
    }

    /**
     * Releases the view bindings made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Callback shape for a row click, carrying that row's entry.
     */
    public interface IItemListener {
        void onItemClick(TableWeekHWDBModel item);
    }
}
