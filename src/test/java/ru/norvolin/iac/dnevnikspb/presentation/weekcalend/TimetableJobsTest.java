/*
 * Checks the timetable screens against the server started once for the class: week titles and
 * lesson cells, paging between weeks and days, the date picker, display settings kept in Hawk, and
 * lesson details with a chosen subject colour. The expected dates come from MONDAY and SHIFT,
 * which are worked out from today's date, so the expectations move with the clock. lastWeek()
 * opens the timetable and pages back to the week before MONDAY. page() searches the fragment tree
 * for the pager page on screen, and cells() flattens each WeekDayView found under it into one
 * string. anyMark() looks for a single digit from 1 to 5 in those strings.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.orhanobut.hawk.Hawk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.Phone;
import ru.norvolin.iac.dnevnikspb.ServerData;
import ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings.SettingsCheckBoxItemComponent;
import ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings.SettingsRadioItemComponent;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.dayAdapter.DayFragment;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.WeekFragment;
import ru.norvolin.iac.dnevnikspb.stub.StubServer;

/** Timetable by week and by day, its display settings, lesson details with the subject colour. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru-w360dp-h1200dp-xhdpi")
public class TimetableJobsTest {

    /**
     * Day and month only, e.g. 2 September gives "02.09"; week titles join two of these.
     */
    private static final DateTimeFormatter DM = DateTimeFormatter.ofPattern("dd.MM");
    /** The stub makes lessons around this Monday; on a Sunday the app already shows the next week as current. */
    private static final LocalDate MONDAY = LocalDate.now().with(DayOfWeek.MONDAY);
    /**
     * Added to the back taps in lastWeek and in the settings test, so on a Sunday two taps reach
     * the week before MONDAY instead of one.
     */
    private static final int SHIFT = LocalDate.now().getDayOfWeek() == DayOfWeek.SUNDAY ? 1 : 0;
    /**
     * Set once in startServer and shut down in stopServer, shared by every test.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Phone.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    /** The week screen paged to the stub's last week. */
    private static Phone lastWeek() {
        Phone phone = new Phone().signIn().tap("Расписание");
        // On a weekday one tap is made, so the week shown runs from MONDAY minus one week to
        // MONDAY minus one day.
        for (int i = 0; i < 1 + SHIFT; i++) phone.tap("prev_week_image_view");
        return phone;
    }

    private static String title(Phone phone) {
        // The title is looked up by id name under the activity's content view.
        return ServerData.text(phone.top().findViewById(android.R.id.content), "title_text_view").getText().toString();
    }

    /** The shown page (week or day) of the pager on screen. */
    private static Fragment page(Phone phone, Class<? extends Fragment> type) {
        // The copied list is used as a breadth-first queue: children are appended while the index
        // walks forward, so the loop ends once no visible fragment adds any more.
        List<Fragment> all = new ArrayList<>(((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            // Hidden fragments and everything under them are skipped.
            if (!f.isVisible()) continue;
            // The user-visible hint is used to pick the pager's current page from the neighbouring
            // pages the pager keeps alive.
            if (type.isInstance(f) && f.getUserVisibleHint()) return f;
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no shown " + type.getSimpleName());
    }

    /** The week's cells (lesson boxes) under v. */
    private static List<View> cellViews(View v, List<View> out) {
        // Matched by simple class name; a matched cell's own children are not searched further.
        if (v.getClass().getSimpleName().equals("WeekDayView")) out.add(v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) cellViews(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** The shown week's cells, each as its shown texts joined by spaces. */
    private static List<String> cells(Phone phone) {
        List<String> out = new ArrayList<>();
        for (View c : cellViews(page(phone, WeekFragment.class).getView(), new ArrayList<>()))
            out.add(String.join(" ", ServerData.texts(c, new ArrayList<>())));
        return out;
    }

    private static boolean anyMark(List<String> cells) {
        // String.matches covers the whole string, so a mark is a space and one digit from 1 to 5
        // followed by the end or a space, with text before it. "Рус. я. 4 ДЗ" matches and "Матем.
        // ДЗ" does not.
        return cells.stream().anyMatch(c -> c.matches(".* [1-5]( .*)?"));
    }

    private static void pickDate(Phone phone, LocalDate day) {
        phone.tap("calend_image_view");
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero-based, hence getMonthValue() - 1; e.g. 03.09 is set as (year,
        // 8, 3).
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the app handle the chosen date before the caller reads the screen.
        phone.settle();
    }

    @Test
    public void weekShowsLessonsWithHomeworkAndMarksAndPagesBetweenWeeks() {
        Phone phone = lastWeek();
        // For example, with MONDAY on 09.09 the title is "02.09 — 08.09".
        assertEquals(MONDAY.minusWeeks(1).format(DM) + " — " + MONDAY.minusDays(1).format(DM), title(phone));
        List<String> last = cells(phone);
        assertTrue(last.toString(), last.contains("Рус. я. 4 ДЗ") && last.contains("Матем. 5 ДЗ"));

        // Two forward taps from the last week reach the week after MONDAY.
        phone.tap("next_week_image_view").tap("next_week_image_view");
        assertEquals(MONDAY.plusWeeks(1).format(DM) + " — " + MONDAY.plusWeeks(1).plusDays(6).format(DM), title(phone));
        List<String> next = cells(phone);
        assertTrue(next.toString(), next.contains("Рус. я. ДЗ") && next.contains("Матем. ДЗ"));
        // That later week has homework in its cells but no marks.
        assertFalse(next.toString(), anyMark(next));
    }

    @Test
    public void dayMovesByTheDatePickerAndPagingAndAnEmptySaturdayIsReported() {
        // The first icon leads to the day page that the rest of this test reads through
        // DayFragment.
        Phone phone = new Phone().signIn().tap("Расписание").tap("first_icon_image_view");
        // The Tuesday of the week before MONDAY, e.g. 03.09 when MONDAY is 09.09.
        LocalDate tuesday = MONDAY.minusWeeks(1).plusDays(1);
        pickDate(phone, tuesday);
        assertTrue(title(phone), title(phone).startsWith(tuesday.format(DM)));
        assertEquals("4 урока", ServerData.text(phone.top().findViewById(android.R.id.content), "subjects_count_text_view").getText().toString());
        String day = String.join(" ", ServerData.texts(page(phone, DayFragment.class).getView(), new ArrayList<>()));
        assertTrue(day, day.contains("Матем.") && day.contains("Рус. яз.") && day.contains("Англ. яз."));

        // On the day page the same arrow steps a single day, so the title moves to the Wednesday.
        phone.tap("next_week_image_view");
        assertTrue(title(phone), title(phone).startsWith(tuesday.plusDays(1).format(DM)));
        assertEquals("5 уроков", ServerData.text(phone.top().findViewById(android.R.id.content), "subjects_count_text_view").getText().toString());

        // a Saturday before the stub's weeks has no lessons; the next page after it is Monday, Sunday is skipped
        pickDate(phone, MONDAY.minusWeeks(2).minusDays(2));
        assertEquals("Нет данных за этот период", ShadowToast.getTextOfLatestToast());
        phone.tap("next_week_image_view");
        // The page after that Saturday is the Monday two weeks before MONDAY.
        assertTrue(title(phone), title(phone).startsWith(MONDAY.minusWeeks(2).format(DM)));
    }

    @Test
    public void displaySettingsChangeTheCellsAndAreKept() {
        // Opens the display settings over the last week, which has marks.
        Phone phone = lastWeek().tap("second_icon_image_view");
        // By default the first radio button and all four check boxes are on.
        assertTrue(((SettingsRadioItemComponent) phone.find("radio_button_1")).isChecked());
        assertFalse(((SettingsRadioItemComponent) phone.find("radio_button_2")).isChecked());
        for (String box : new String[]{"check_box_1", "check_box_2", "check_box_3", "check_box_4"})
            assertTrue(box, ((SettingsCheckBoxItemComponent) phone.find(box)).isChecked());
        assertTrue(anyMark(cells(phone)));

        // The option is tapped by its label; the cells then lose their marks but keep "ДЗ".
        phone.tap("Показывать оценки");
        assertFalse(cells(phone).toString(), anyMark(cells(phone)));
        assertTrue(cells(phone).contains("Матем. ДЗ"));
        phone.back();
        // After the settings close, the choice is stored under the Hawk key "GRADES".
        assertEquals(false, Hawk.get("GRADES"));

        // Leaving for "Главная" and coming back rebuilds the timetable, so the setting must come
        // from storage.
        phone.tap("Главная").tap("Расписание");
        for (int i = 0; i < 1 + SHIFT; i++) phone.tap("prev_week_image_view");
        assertFalse(anyMark(cells(phone)));
        phone.tap("second_icon_image_view");
        // check_box_2 is the box the tapped label turned off; check_box_1 is untouched.
        assertFalse(((SettingsCheckBoxItemComponent) phone.find("check_box_2")).isChecked());
        assertTrue(((SettingsCheckBoxItemComponent) phone.find("check_box_1")).isChecked());
    }

    @Test
    public void aTappedLessonShowsItsDetailsAndAChosenColourShowsOnItsCells() {
        // The colour option is turned on before a lesson is opened.
        Phone phone = lastWeek().tap("second_icon_image_view").tap("Закрашивать цветом предмета");
        phone.back();
        View maths = null;
        for (View c : cellViews(page(phone, WeekFragment.class).getView(), new ArrayList<>()))
            if (String.join(" ", ServerData.texts(c, new ArrayList<>())).equals("Матем. 5 ДЗ")) maths = c;
        while (!maths.isClickable()) maths = (View) maths.getParent();
        maths.performClick();
        phone.settle();
        String details = phone.screen();
        // The details screen shows the topic, the homework text, the attachment name and the mark
        // with its work type.
        assertTrue(details, details.contains("Внетабличное умножение") && details.contains("Стр. 41, № 2, 4 (по карточке)")
                && details.contains("Карточка по математике.txt") && details.contains("Домашняя работа: 5"));

        phone.tap("subject_color_layout");
        ViewGroup grid = (ViewGroup) phone.find("color_grid");
        // The last swatch in the grid is picked; its tag holds the colour that is checked below.
        View colour = grid.getChildAt(grid.getChildCount() - 1);
        colour.performClick();
        phone.settle();
        assertEquals("Цвет сохранён", ShadowToast.getTextOfLatestToast());

        phone.back();
        int shown = 0;
        for (View c : cellViews(page(phone, WeekFragment.class).getView(), new ArrayList<>()))
            if (String.join(" ", ServerData.texts(c, new ArrayList<>())).startsWith("Матем.")) {
                // bg_view is looked up by name at run time through getIdentifier.
                View bg = c.findViewById(c.getResources().getIdentifier("bg_view", "id", c.getContext().getPackageName()));
                // assertEquals compares objects here, so the tag has to be an Integer equal to the
                // drawable's colour.
                assertEquals(colour.getTag(), ((ColorDrawable) bg.getBackground()).getColor());
                shown++;
            }
        // Five maths cells are expected in the last week, and each one must show the chosen
        // colour.
        assertEquals(5, shown);
    }
}
