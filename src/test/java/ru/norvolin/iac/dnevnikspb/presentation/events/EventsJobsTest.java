/*
 * Exercises the events screen of the signed-in app against a stub server that all tests in the
 * class share. The test signs in, opens the events section, picks the last weekday before today in
 * the date picker and finds the day page at offset 0. It collects that page's visible texts in
 * layout order with texts() and checks the stub's entry, exit and first-bell rows and that the
 * times come in order. It then taps the row holding the first lesson and expects the subject
 * screen on top.
 */
package ru.norvolin.iac.dnevnikspb.presentation.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import ru.norvolin.iac.dnevnikspb.Phone;
import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.stub.StubServer;

/** Entries/exits, grades and purchases day by day; a lesson row opens the lesson. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EventsJobsTest {

    /**
     * Started once before all tests and shut down after them, so tests must not rely on state that
     * another test changed on the server.
     */
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = Phone.startServer();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Walks the tree depth-first and parent before children, so out keeps on-screen order, which
     * the time-order check depends on; a view that is not shown is skipped with its whole subtree,
     * and empty TextViews are left out.
     */
    private static void texts(View v, List<TextView> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).length() > 0) out.add((TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void j11_aPickedDayShowsItsEntriesExitsAndLessonsInTimeOrderAndALessonOpens() {
        Phone phone = new Phone().signIn().tap("menu_bottom_item_menu").tap("События");
        // the last school day (Monday to Friday) before today: the stub's timetable has lessons then
        Calendar day = Calendar.getInstance();
        // The do-while always steps back at least one day, so today is never picked; on a Monday
        // it skips Sunday and Saturday and lands on Friday.
        do day.add(Calendar.DAY_OF_MONTH, -1);
        while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);

        phone.tap("calend_image_view");
        // Relies on the calendar icon having opened a DatePickerDialog as the most recent dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, as updateDate expects, so the fields pass through
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the loading started by the picked date finish before fragments and views are read.
        phone.settle();

        List<Fragment> shown = ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments();
        // The events screen is taken to be the last fragment the activity's manager holds.
        EventsFragment events = (EventsFragment) shown.get(shown.size() - 1);
        TextView title = events.requireView().findViewById(R.id.title_text_view);
        assertEquals(new SimpleDateFormat("dd.MM \u2014 EEE", Locale.getDefault()).format(day.getTime()), title.getText().toString());
        EventsDayFragment page = null;
        // The day pager keeps neighbouring pages as well; only the one with offset 0 is the picked
        // day.
        for (Fragment f : events.getChildFragmentManager().getFragments())
            if (f.requireArguments().getInt(EventsDayFragment.POSITION_OFFSET_PARAM) == 0) page = (EventsDayFragment) f;

        List<TextView> rows = new ArrayList<>();
        texts(page.requireView(), rows);
        StringBuilder sb = new StringBuilder();
        List<String> times = new ArrayList<>();
        for (TextView t : rows) {
            sb.append(t.getText()).append('|');
            // Only time views go into times, so the order check ignores titles and other labels.
            if (t.getId() == R.id.time_text_view) times.add(t.getText().toString());
        }
        String text = sb.toString();
        // access events of the stub: in at 08:17, out at 13:32; first bell of class 3A at 08:30
        assertTrue(text, text.contains("08:17|Вход в здание|"));
        assertTrue(text, text.contains("13:32|Выход из здания|"));
        // With the trailing separator this matches a view whose whole text is the first bell's
        // time.
        assertTrue(text, text.contains("08:30|"));
        List<String> sorted = new ArrayList<>(times);
        // Natural string order; zero-padded HH:mm strings sort lexically the same as by time, so
        // equality means the rows are already in time order.
        sorted.sort(null);
        assertEquals(sorted, times);

        TextView firstLesson = null;
        // The loop does not break, so the last matching view wins.
        for (TextView t : rows) if (t.getText().toString().equals("08:30")) firstLesson = t;
        View v = firstLesson;
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        phone.settle();
        // The first line of the screen dump names the fragment on top.
        String top = phone.screen().split("\n")[0];
        assertTrue(top, top.contains("[SubjectInfoFragment"));
    }
}
