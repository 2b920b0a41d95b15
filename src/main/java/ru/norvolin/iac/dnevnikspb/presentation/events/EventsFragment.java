/*
 * Hosts the day-by-day events pager: a CalendarComponentView whose pages are EventsDayFragment
 * instances built from one start date. Arrow buttons step between pages, a date picker jumps to
 * another date, and a title shows the current page's day. On first creation the start date comes
 * from the arguments, and after re-creation it comes from saved state. init, which fills the title
 * and wires up the calendar, runs once on either path. The date of the page in view is what gets
 * saved, so a re-created screen starts from that date.
 */
package ru.norvolin.iac.dnevnikspb.presentation.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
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
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.CalendarComponentView;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.terrakok.cicerone.Router;

public class EventsFragment extends Hilt_EventsFragment {

    /**
     * One key serves both for the argument and for the saved state.
     */
    private static final String PARAMS_DATE = "currentDate";
    /**
     * Position last reported by the calendar; setupTitle reads it and it starts at 0.
     */
    private int mDateOffset = 0;
    private long mInitialDate;

    @Inject Router mRouter;
    @Inject ViewModelFactory mModelFactory;

    @BindView(R.id.calend_image_view)
    ImageView calendImageView;
    @BindView(R.id.title_text_view)
    TextView titleTextView;

    @BindView(R.id.prev_week_image_view) ImageView prevWeekImageView;
    @BindView(R.id.next_week_image_view) ImageView nextWeekImageView;
    @BindView(R.id.calend_component)
    CalendarComponentView calendComponent;

    private Unbinder unbinder;

    /**
     * Null until the calendar first reports a position; until then onSaveInstanceState falls back
     * to mInitialDate.
     */
    private Long mCurrentDateToSave;

    public static EventsFragment newInstance(Long initialDate) {
        final Bundle args = new Bundle();
        EventsFragment eventsWeekFragment = new EventsFragment();
        args.putLong(PARAMS_DATE, initialDate);
        eventsWeekFragment.setArguments(args);
        return eventsWeekFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_events_screen, container, false);
        unbinder = ButterKnife.bind(this, mRootView);

        // On re-creation, init is left to onViewStateRestored, which reads the saved date instead
        // of the argument; this keeps init to one call per view.
        if (savedInstanceState == null) {
            mInitialDate = getArguments().getLong(PARAMS_DATE);
            init();
        }
        return mRootView;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to 0 if the key is missing.
            mInitialDate = savedInstanceState.getLong(PARAMS_DATE, 0);

            init();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCurrentDateToSave != null) {
            outState.putLong(PARAMS_DATE, mCurrentDateToSave);
        } else {
            outState.putLong(PARAMS_DATE, mInitialDate);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initCalendar() {

        calendComponent.setup(getChildFragmentManager(), this::onGetFragment);

        // Arrow clicks go straight to the calendar component, and the resulting page change comes
        // back through the position listener.
        prevWeekImageView.setOnClickListener(calendComponent::onPrevClick);
        nextWeekImageView.setOnClickListener(calendComponent::onNextClick);

        calendComponent.addPositionListener(this::updatePosition);

        calendImageView.setOnClickListener(this::showDateDialog);
    }

    /**
     * Example: after a move to position 3, mDateOffset becomes 3, the title shows the day for
     * offset 3 from mInitialDate, and DateUtils.calculateCurrentDate's date for 3 is stored for
     * saving.
     */
    private void updatePosition(int position) {
        mDateOffset = position;
        mCurrentDateToSave = DateUtils.calculateCurrentDate(mInitialDate, position);
        updateDateTitle(position);
    }

    /**
     * Left empty because each day page subscribes to user changes itself and reloads.
     */
    @Override
    protected void onUserChangedFromMenu(ChildsDBModel childsDBModel) {

    }

    private void showDateDialog(View v) {
        DateUtils.showDialog(v.getContext(), (DatePicker view, int year, int month, int dayOfMonth) -> goToDate(year, month, dayOfMonth),
                Calendar.getInstance());
    }

    /**
     * The picker's month is zero-based, which is what the Date constructor expects. The jump opens
     * a new events screen that starts from the chosen date; it does not move the current pager.
     */
    private void goToDate(int year, int month, int dayOfMonth) {
        // Date(int, int, int) counts years from 1900
        mInitialDate = new Date(year - 1900, month, dayOfMonth).getTime();
        mRouter.navigateTo(new Screens.EventsScreen(mInitialDate));
    }

    /**
     * Every page gets the same start date and only its own position, and the day page works out
     * its date itself.
     */
    private Fragment onGetFragment(int position) {
        return EventsDayFragment.newInstance(position, mInitialDate);
    }


    private void setupTitle() {
        updateTitleText(R.string.title_fragment_events);
        updateDateTitle(mDateOffset);

        changeToBackButton();
    }

    /**
     * Uses calculateWorkDayOnly, the same call EventsDayFragment uses, so the title matches the
     * loaded page. The pattern gives a two-digit day and month, an em dash and the short weekday
     * name.
     */
    private void updateDateTitle(int currentPage) {
        Date date = new Date(DateUtils.calculateWorkDayOnly(mInitialDate, currentPage));
        String weekText = DateUtils.formatDate(date, "dd.MM \u2014 EEE");
        titleTextView.setText(weekText);
    }

    private void init() {
        setupTitle();
        initCalendar();
    }
}
