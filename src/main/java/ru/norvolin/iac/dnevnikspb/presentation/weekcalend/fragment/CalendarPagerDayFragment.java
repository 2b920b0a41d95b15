/*
 * Screen that shows one working day at a time: a date title, a subject count and a
 * CalendarComponentView whose pages are DayFragment instances built from a start date plus a page
 * offset. The start date comes from the arguments or, after recreation, from saved state, which
 * holds the day last paged to, so the screen reopens on it at offset 0. The arrows step the pager,
 * the calendar icon opens a date dialog that navigates to a new screen for the picked date, and
 * the title button opens the week schedule. Child pages report their subject count back through
 * updateSubjectCount.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.Screens;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.calendar.CalendarViewModel;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.dayAdapter.DayFragment;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.terrakok.cicerone.Router;

@AndroidEntryPoint
public class CalendarPagerDayFragment extends Hilt_CalendarPagerDayFragment {

    /**
     * One key for both the argument and the saved state, so a restored value can overwrite the
     * argument under the same key.
     */
    private static final String PARAMS_CURRENT_DATE = "current_date";

    @BindView(R.id.week_calendar)
    CalendarComponentView weekCalendar;
    @BindView(R.id.calend_image_view)
    ImageView calendImageView;
    @BindView(R.id.prev_week_image_view)
    ImageView prevWeekImageView;
    @BindView(R.id.next_week_image_view)
    ImageView nextWeekImageView;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.subjects_count_text_view)
    TextView subjectsCountTextView;

    private CalendarViewModel mViewModel;
    private SharedMainMenuViewModel sharedViewModel;
    /**
     * Signed offset of the current page from the pager centre; 0 shows the day of mInitialDate.
     */
    private int mDateOffset = 0;
    private long mInitialDate;
    /**
     * Date of the page last selected, null until the user pages; saved in place of mInitialDate
     * once set.
     */
    private Long mCurrentDateToSave;

    private Unbinder unbinder;

    @Inject
    ViewModelFactory mViewModelFactory;

    @Inject
    Router mRouter;

    /**
     * A null date means today, taken from DateUtils.getTodayDateOnly as epoch milliseconds.
     */
    public static CalendarPagerDayFragment newInstance(@Nullable Long currentDate) {
        Bundle data = new Bundle();

        CalendarPagerDayFragment calendarPagerDayFragment = new CalendarPagerDayFragment();
        data.putLong(PARAMS_CURRENT_DATE, currentDate == null ? DateUtils.getTodayDateOnly().getTime() : currentDate);
        calendarPagerDayFragment.setArguments(data);
        return calendarPagerDayFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_screen, container, false);
        unbinder = ButterKnife.bind(this, view);

        getViewModels();
        // On a fresh start init runs here; on recreation it waits for onViewStateRestored so the
        // saved date is applied first.
        if (savedInstanceState == null) {
            init();
        }

        return view;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // The restored date is written back into the arguments because init reads mInitialDate
            // from them; without this the pager would return to the original start date.
            mInitialDate = savedInstanceState.getLong(PARAMS_CURRENT_DATE, 0L);
            if (getArguments() != null) {
                getArguments().putLong(PARAMS_CURRENT_DATE, mInitialDate);
            }
            init();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Example: after paging 3 days forward, the date DateUtils computes for offset 3 is saved,
        // and after recreation that day becomes offset 0.
        if (mCurrentDateToSave != null) {
            outState.putLong(PARAMS_CURRENT_DATE, mCurrentDateToSave);
        } else {
            outState.putLong(PARAMS_CURRENT_DATE, mInitialDate);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Also removes the title buttons that init shows.
        hideTitleButtons();
    }

    /**
     * Order matters: mInitialDate must be read before the pager and the title use it to work out
     * days.
     */
    private void init() {

        initArgs();
        initCalendar();
        updateDateTitle(mDateOffset);
        updateTitleText(R.string.title_fragment_day);
        showFirstButton(R.drawable.table_svg_blue, this::showCalendScreen);
    }

    private void showCalendScreen(View view) {
        mRouter.navigateTo(new Screens.Calendar.ScheduleWeekScreen());
    }

    private void initArgs() {
        if (getArguments() != null) {
            mInitialDate = getArguments().getLong(PARAMS_CURRENT_DATE);
        }
    }

    private void initCalendar() {
        weekCalendar.setup(getChildFragmentManager(), this::onGetFragment);

        prevWeekImageView.setOnClickListener(weekCalendar::onPrevClick);
        nextWeekImageView.setOnClickListener(weekCalendar::onNextClick);
        weekCalendar.addPositionListener(this::updatePostion);
        calendImageView.setOnClickListener(this::showDateDialog);
    }

    private void showDateDialog(View source) {
        DateUtils.showDialog(source.getContext(), this::goToDate, Calendar.getInstance());
    }

    /**
     * Opens a new day screen for the picked date rather than moving this pager; the month is
     * zero-based both as the picker gives it and as Date takes it.
     */
    private void goToDate(DatePicker view, int year, int month, int dayOfMonth) {
        // Date(int, int, int) counts years from 1900
        mInitialDate = new Date(year - 1900, month, dayOfMonth).getTime();
        mRouter.navigateTo(new Screens.Calendar.CalendarPagerDayScreen(mInitialDate));
    }

    /**
     * Receives the signed offset from CalendarComponentView, keeps it, stores the date to save and
     * refreshes the title.
     */
    private void updatePostion(int currentPage) {
        mDateOffset = currentPage;
        mCurrentDateToSave = DateUtils.calculateCurrentDate(mInitialDate, currentPage);
        updateDateTitle(mDateOffset);
    }

    /**
     * Uses the same working-day calculation as DayFragment.loadData, so the title and the page
     * name the same day; the format gives day.month and a short weekday.
     */
    private void updateDateTitle(int currentPage) {
        long calculateWorkDayOnly = DateUtils.calculateWorkDayOnly(mInitialDate, currentPage);
        String dateTitle = DateUtils.formatDate(new Date(calculateWorkDayOnly), "dd.MM | EEE");
        titleTextView.setText(dateTitle);
    }


    /**
     * Each page gets its offset and the start date and works out its own day from them.
     */
    private Fragment onGetFragment(int position) {
        return DayFragment.newInstance(position, mInitialDate);
    }

    private void getViewModels() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CalendarViewModel.class);
        sharedViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);

        // The subscription goes into the inherited composite disposable; its handler does nothing
        // here, and the day pages reload themselves on a user change.
        mCompositeDisposable.add(sharedViewModel.onUserChanged().subscribe(this::onUserChangedFromMenu));
    }


    @Override
    protected void onUserChangedFromMenu(ChildsDBModel childsDBModel) {
    }

    /**
     * Called by visible DayFragment pages with their count text.
     */
    public void updateSubjectCount(String allCountTitle) {
        subjectsCountTextView.setText(allCountTitle);
    }
}
