/*
 * Shows one page of the week schedule: six day headers counted from the week's Monday and a list
 * of homework rows for that week. onCreateView reads the position and anchor from the arguments,
 * gets the view models, subscribes to the homework stream, requests the week's range and fills the
 * headers, in that order, because loadData sets the Monday date that the headers and the range
 * check read. CalendarViewModel is scoped to this fragment, while the user-change and settings
 * view models are scoped to the activity and so shared by all pages. Each result rebuilds the
 * list, and an empty one raises a message that is shown only while the page is visible.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.delegateadapter.delegate.diff.DiffUtilCompositeAdapter;
import com.example.delegateadapter.delegate.diff.IComparableItem;

import java.util.ArrayList;
import java.util.Calendar;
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
import ru.norvolin.iac.dnevnikspb.domain.popups.settings.SettingsPopupViewModel;
import ru.norvolin.iac.dnevnikspb.domain.popups.settings.SubjectSetting;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter.WeekCalendItemAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter.WeekCalendItemViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter.WeekDayHeaderView;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.terrakok.cicerone.Router;

import timber.log.Timber;

public class WeekFragment extends Hilt_WeekFragment {
    /**
     * Argument keys written by newInstance and read back by initArgs.
     */
    public static final String POSITION_OFFSET_PARAM = "pos_offset";
    public static final String INITIAL_DATE_PARAM = "initial_date";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.debugText)
    TextView debugText;
    @BindView(R.id.debugText2)
    TextView debugText2;
    /**
     * Header cells in layout order; fillHeader passes each cell's index, 0 to 5, to initHeaderCell
     * as its day offset from the Monday.
     */
    @BindViews({R.id.week_day_0, R.id.week_day_1, R.id.week_day_2, R.id.week_day_3, R.id.week_day_4, R.id.week_day_5})
    List<WeekDayHeaderView> arrWeekDayViews;
    private Unbinder unbinder;
    private DiffUtilCompositeAdapter mMAdapter;
    /**
     * Items the adapter shows; initEventsRecycler replaces the whole list, and updateAdapter
     * reuses it when filters change.
     */
    private List<IComparableItem> dataToList;
    private CalendarViewModel mViewModel;
    private SettingsPopupViewModel mSettingsPopupViewModel;
    /**
     * Page position and anchor date from the arguments; together they fix which week this page
     * shows.
     */
    private int mCurrentOffsetPosition;
    private long mInitialDate;
    private String mFromDate;
    private String mToDate;
    /**
     * Epoch milliseconds of this page's Monday, set by loadData; the headers and the range check
     * both read it, so loadData must run first.
     */
    private long mDateForMondayCurrentWeek;
    /**
     * Set when a result comes back empty, so the empty-data message waits until the page is
     * visible to the user.
     */
    private boolean mNeedToShowWhenVisible = false;

    @Inject
    Router mRouter;

    @Inject
    ViewModelFactory mViewModelFactory;

    public WeekFragment() {
    }

    public static Fragment newInstance(int positionOffset, long date) {
        Fragment fragment = new WeekFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION_OFFSET_PARAM, positionOffset);
        args.putLong(INITIAL_DATE_PARAM, date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_week, container, false);
        unbinder = ButterKnife.bind(this, root);
        debugText2.setVisibility(View.GONE);
        debugText.setVisibility(View.GONE);
        initArgs();
        getViewModels();
        debugText();
        // The subscription is in place before loadData issues the request below.
        mCompositeDisposable.add(mViewModel.homeWorkData().subscribe(this::onGetHomeWork));
        loadData();
        fillHeader();
        return root;
    }

    @Override
    protected void updateVisibleForUser(boolean isVisibleToUser) {
        super.updateVisibleForUser(isVisibleToUser);
        // Becoming visible is the second trigger for an empty-data message that was deferred while
        // the page was hidden.
        tryToShowDelayedMessage();
    }

    private void fillHeader() {
        int i = 0;
        for (WeekDayHeaderView headerCellView : arrWeekDayViews) {
            initHeaderCell(headerCellView, i++);
        }
    }

    private void initHeaderCell(WeekDayHeaderView headerCellView, int dayOfWeek) {
        final long dayDate = DateUtils.calculateCurrentDay(mDateForMondayCurrentWeek, dayOfWeek);
        String curDate = DateUtils.formatDate(Long.valueOf(dayDate), "EEE | dd");
        // Date.getMonth is zero-based, so getMonthString receives 0 for January.
        String month = DateUtils.getMonthString(new Date(dayDate).getMonth());

        headerCellView.setText(curDate);
        headerCellView.setMonthText(month);

        // Only today's cell is marked active; the other cells are left as inflated.
        if (DateUtils.dateIsToday(dayDate)) {
            headerCellView.setActive();
        }

        // The tag holds the same day value as a boxed Long, which the click listener casts back.
        headerCellView.setTag(DateUtils.calculateCurrentDay(mDateForMondayCurrentWeek, dayOfWeek));
        headerCellView.setOnClickListener(view -> gotoDayScreen((Long) view.getTag()));
    }

    private void gotoDayScreen(Long currentDate) {
        mRouter.navigateTo(new Screens.Calendar.CalendarPagerDayScreen(currentDate));
    }

    private void loadData() {
        // The range bounds are dd.MM.yyyy strings running from the Monday to the end that
        // getWeekPeriodFromDate gives. The result arrives through the homeWorkData subscription,
        // not as a return value.
        mDateForMondayCurrentWeek = DateUtils.calculateDateForMondayCurrentWeek(mInitialDate, mCurrentOffsetPosition);
        mFromDate = DateUtils.formatDate(new Date(mDateForMondayCurrentWeek), "dd.MM.yyyy");
        mToDate = DateUtils.getWeekPeriodFromDate(new Date(mDateForMondayCurrentWeek), "dd.MM.yyyy");
        mViewModel.getHomeWorkForRange(mFromDate, mToDate, mToDate);
    }

    private void initArgs() {
        // Without arguments both fields stay at 0.
        if (getArguments() != null) {
            mCurrentOffsetPosition = getArguments().getInt(POSITION_OFFSET_PARAM);
            mInitialDate = getArguments().getLong(INITIAL_DATE_PARAM);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The adapter is dropped along with the views; a later onFilterData then sees a null
        // recyclerView and does nothing.
        this.mMAdapter = null;
    }

    private void initEventsRecycler(WeekHomeWorkModel data, SubjectSetting filtersData) {
        List<WeekCalendItemViewModel> eventViewModels = new ArrayList<>();
        if (data != null) {
            // Builds one row per index below getMaxSize, numbered from 1: a size of 3 gives rows
            // 1, 2 and 3 from entries 0, 1 and 2. getArrToAdd must hold at least getMaxSize
            // entries; otherwise the index error propagates to the catch in onGetHomeWork.
            for (int i = 0; i < data.getMaxSize(); ) {
                WeekCalendItemViewModel eventViewModel = new WeekCalendItemViewModel((i + 1), data.getArrToAdd().get(i));
                eventViewModels.add(eventViewModel);
                i++;
            }
        }
        // A null result still installs an empty adapter, which clears any rows shown before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        dataToList = new ArrayList<>(eventViewModels);
        updateAdapter(filtersData);
    }

    private void updateAdapter(SubjectSetting filtersData) {
        // Each call builds a fresh adapter, so new filter settings take effect by replacing the
        // adapter rather than updating it.
        mMAdapter = new DiffUtilCompositeAdapter.Builder()
                .add(new WeekCalendItemAdapter(filtersData, this::onDayClick))
                .build();
        mMAdapter.swapData(dataToList);
        recyclerView.setAdapter(mMAdapter);
    }

    private void onDayClick(TableWeekHWDBModel tableWeekHWDBModel) {
        mRouter.navigateTo(new Screens.SubjectInfo(tableWeekHWDBModel));
    }

    private void getViewModels() {
        // Scoped to this fragment, so each week page has its own CalendarViewModel and its own
        // homework stream.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CalendarViewModel.class);
        mViewModel.loadingHandling().observe(getViewLifecycleOwner(), this::showProgress);
        mViewModel.errorHandling().observe(getViewLifecycleOwner(), this::onError);
        // Activity-scoped, so every page hears the same user change and reloads its own week.
        SharedMainMenuViewModel parentViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);
        mCompositeDisposable.add(parentViewModel.onUserChanged().subscribe(this::onUserChange));

        mSettingsPopupViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SettingsPopupViewModel.class);
        mCompositeDisposable.add(mSettingsPopupViewModel.filterDAta().subscribe(this::onFilterData));
    }

    private void onFilterData(SubjectSetting subjectSetting) {
        // Filters apply only after a result has installed an adapter and while the views are
        // bound; before that, initEventsRecycler reads the current filters itself.
        if (recyclerView != null && recyclerView.getAdapter() != null && subjectSetting != null) {
            updateAdapter(subjectSetting);
        }
    }

    private void onUserChange(ChildsDBModel childsDBModel) {
        loadData();
    }

    private void onGetHomeWork(WeekHomeWorkModel data) {
        try {
            // Checks the first entry of the first inner list. A null data object throws inside the
            // try, and the error is only logged.
            if (ArrayUtils.isNotEmptyOrNull(data.getArrToAdd())
                    && ArrayUtils.isNotEmptyOrNull(data.getArrToAdd().get(0))
                    && data.getArrToAdd().get(0).get(0) != null) {
                // A result whose first entry lies outside this page's week is ignored, and the
                // current list stays as it is.
                if (ifDateSubjectInCurrentWeekRange(data.getArrToAdd().get(0).get(0).mDatetimeFrom)) {
                    mNeedToShowWhenVisible = false;
                    tryToShowDelayedMessage();
                    initEventsRecycler(data, mSettingsPopupViewModel.getFiltersData());
                }
            } else {
                // Empty result: clear the list, mark the message as pending, and show it now if
                // the page is visible.
                initEventsRecycler(null, mSettingsPopupViewModel.getFiltersData());
                mNeedToShowWhenVisible = true;
                tryToShowDelayedMessage();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void tryToShowDelayedMessage() {
        // The flag is not cleared here, so the message repeats each time the page becomes visible
        // while the data stays empty.
        if (mIsVisibleToUser && mNeedToShowWhenVisible) {
            onError(getString(R.string.empty_data_error));
        }
    }

    private boolean ifDateSubjectInCurrentWeekRange(String dateFrom) {
        boolean result = false;
        try {
            // The window runs from the day before this page's Monday to the date getPeriod returns
            // for a count of 7 from that start, and both ends are inclusive. The end is cut to day
            // precision by formatting and parsing it. For example, an entry at 10:00 on the page's
            // Wednesday falls inside and gives true. Any parse failure is logged and gives false.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(mDateForMondayCurrentWeek);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            long startLongValue = calendar.getTimeInMillis();
            String endDate = DateUtils.getPeriod(new Date(startLongValue), "dd.MM.yyyy", 7);
            long endLongValue = DateUtils.parseDate(endDate, "dd.MM.yyyy").getTime();
            Date originDate = DateUtils.parseDate(dateFrom, "dd.MM.yyyy HH:mm:ss");
            if (originDate.getTime() >= startLongValue && originDate.getTime() <= endLongValue) {
                result = true;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return result;
    }

    private void debugText() {
    }
}
