/*
 * Hosts a pageable week schedule: a CalendarComponentView whose pages are WeekFragment instances,
 * each built from its position and the shared anchor date mInitialDate, with arrow buttons for
 * paging and a title showing the visible week's range. The anchor comes from the arguments on a
 * fresh start or from saved state on a restore, and init wires the views and listeners once per
 * view creation. Page changes update mDateOffset and mCurrentDateToSave, and onSaveInstanceState
 * stores the latter, so a restored screen opens on the week last shown.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.Screens;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings.SettingsPopup;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.terrakok.cicerone.Router;

public class ScheduleWeekFragment extends Hilt_ScheduleWeekFragment {
    /**
     * Bundle key used by newInstance, onCreateView and the saved state, so arguments and saved
     * state carry the date under the same name.
     */
    private static final String PARAMS_DATE = "currentDate";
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
    private Unbinder unbinder;
    /**
     * Epoch-millisecond anchor; the pages and the title each compute their week from it plus an
     * offset.
     */
    private long mInitialDate = 0L;
    /**
     * Last position reported by the calendar; 0 until the first report, and init passes it to
     * updateDateTitle.
     */
    private int mDateOffset = 0;
    /**
     * Null until the calendar first reports a position; while null, onSaveInstanceState falls back
     * to mInitialDate.
     */
    private Long mCurrentDateToSave;

    @Inject
    Router mRouter;

    public ScheduleWeekFragment() {
    }

    public static ScheduleWeekFragment newInstance(long date) {
        Bundle args = new Bundle();
        ScheduleWeekFragment fragment = new ScheduleWeekFragment();
        args.putLong(PARAMS_DATE, date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_calendar_screen, container, false);
        unbinder = ButterKnife.bind(this, root);
        // A fresh start reads the anchor from the arguments; on a restore init is left to
        // onViewStateRestored, so it runs once per view either way.
        if (savedInstanceState == null) {
            mInitialDate = getArguments().getLong(PARAMS_DATE);
            init();
        }
        return root;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restored state takes precedence over the arguments; a missing key gives 0.
        if (savedInstanceState != null) {
            mInitialDate = savedInstanceState.getLong(PARAMS_DATE, 0);
            init();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.mCurrentDateToSave != null) {
            outState.putLong(PARAMS_DATE, this.mCurrentDateToSave);
        } else {
            outState.putLong(PARAMS_DATE, this.mInitialDate);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, so nothing that touches titleTextView or the
        // calendar may run after this until the next onCreateView.
        unbinder.unbind();
        hideTitleButtons();
    }

    /**
     * Called from onCreateView, or on state restore instead. Views must already be bound and
     * mInitialDate already set.
     */
    private void init() {
        updateTitleText(R.string.title_fragment_schedule);
        updateDateTitle(mDateOffset);
        initCalendar();
        new Handler().postDelayed(() -> {
            showFirstButton(R.drawable.list_svg_blue, this::showTodayScreen);
            showSecondButton(R.drawable.gear_svg_blue, this::showPopup);
        }, 300);
        calendImageView.setOnClickListener(this::showDateDialog);
    }

    private void showDateDialog(View view) {
        DateUtils.showDialog(view.getContext(), (view1, year, month, dayOfMonth) -> goToDate(year, month, dayOfMonth), Calendar.getInstance());
    }

    private void goToDate(int year, int month, int dayOfMonth) {
        // Date's constructor counts years from 1900
        mInitialDate = new Date(year - 1900, month, dayOfMonth).getTime();
        // Opens a new week screen anchored at the picked date rather than re-paging this one.
        mRouter.navigateTo(new Screens.Calendar.ScheduleWeekScreen(mInitialDate));
    }

    private void showTodayScreen(View view) {
        mRouter.navigateTo(new Screens.Calendar.CalendarPagerDayScreen(DateUtils.getTodayDateOnly().getTime()));
    }

    private void initCalendar() {
        // The calendar asks onGetFragment for each page it needs and reports page changes to
        // updatePosition.
        weekCalendar.setup(getChildFragmentManager(), this::onGetFragment);
        weekCalendar.addPositionListener(this::updatePosition);
        prevWeekImageView.setOnClickListener(weekCalendar::onPrevClick);
        nextWeekImageView.setOnClickListener(weekCalendar::onNextClick);
    }

    private void updatePosition(int position) {
        this.mDateOffset = position;
        // This is derived from the anchor and the position, and it is the value
        // onSaveInstanceState stores.
        this.mCurrentDateToSave = DateUtils.calculateCurrentDate(mInitialDate, position);
        updateDateTitle(position);
    }


    private void showPopup(View view) {
        ActivityUtils.showDialog(getChildFragmentManager(), "SortingPopup", SettingsPopup.newInstance());
    }

    private Fragment onGetFragment(int position) {
        // Each page gets the current anchor and its own position, and works out its week from
        // both.
        return WeekFragment.newInstance(position, mInitialDate);
    }

    private void updateDateTitle(int mCurrentOffsetPosition) {
        // The title is two dd.MM parts filled into a string pattern: the week's Monday and the end
        // of the period that getWeekPeriodFromDate returns for it.
        final long dateForMondayCurrentWeek = DateUtils.calculateDateForMondayCurrentWeek(mInitialDate, mCurrentOffsetPosition);
        String firstPart = DateUtils.formatDate(new Date(dateForMondayCurrentWeek), "dd.MM");
        String secondPart = DateUtils.getWeekPeriodFromDate(new Date(dateForMondayCurrentWeek),
                "dd.MM");

        titleTextView.setText(getString(R.string.lond_dash_pattern, firstPart, secondPart));
    }

    @Override
    protected void onUserChangedFromMenu(ChildsDBModel newUserId) {

    }
}
