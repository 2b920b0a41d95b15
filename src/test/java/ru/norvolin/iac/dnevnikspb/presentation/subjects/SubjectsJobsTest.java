/*
 * Robolectric tests that open the subjects, subject details and final grades screens, and compare
 * their numbers with what the stub server returns through ServerData for the same education and
 * period. currentPeriod picks the period the screens should open on. marks pulls one subject's
 * diary rows for that period and counts its rows and absences. row and page find the list rows and
 * pager pages to compare. The last test feeds hand-made periods and grades to
 * SubjectResultConverter and PeriodsDBModel, checking the cell mapping and the current-period rule
 * without any screen.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ru.norvolin.iac.dnevnikspb.Phone;
import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.ServerData;
import ru.norvolin.iac.dnevnikspb.data.models.db.FinalGradesModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultConverter;
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultModelNew;
import ru.norvolin.iac.dnevnikspb.presentation.grades.GradesFragment;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.subjectinfo.InfoFragment;
import ru.norvolin.iac.dnevnikspb.stub.StubServer;

/** Subjects per period, a subject's details, final grades. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class SubjectsJobsTest {

    /**
     * The format of the server's period bounds, for example 01.09.2000.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    /**
     * One server for every test in the class.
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

    /** The period the screens open on: the one today lies strictly inside, else the last. */
    private static JsonObject currentPeriod() throws Exception {
        // The periods of group 4501, in the server's order; the fallback below takes the last of
        // them.
        JsonArray periods = ServerData.items(server.url(), "api/group/group/get-list-period?p_group_ids[]=4501");
        LocalDate today = LocalDate.now();
        for (JsonElement p : periods) {
            LocalDate from = LocalDate.parse(p.getAsJsonObject().get("date_from").getAsString(), DAY);
            LocalDate to = LocalDate.parse(p.getAsJsonObject().get("date_to").getAsString(), DAY);
            // Both bounds are exclusive: on the day equal to date_from or date_to the period does
            // not match, and the loop moves on and may fall through to the last period.
            if (today.isAfter(from) && today.isBefore(to)) return p.getAsJsonObject();
        }
        // When no period contains today, for example between periods, the last one is used.
        return periods.get(periods.size() - 1).getAsJsonObject();
    }

    /** Marks (numbers) of one subject in the period as the diary lists them; counts its rows and absences. */
    private static List<String> marks(JsonObject period, int subjectId, int[] rowsAndAbsent) throws Exception {
        // The diary rows of education 88101 within the period's bounds, with up to 100 rows on the
        // first page.
        JsonArray rows = ServerData.items(server.url(), "api/journal/estimate/table?p_educations[]=88101&p_limit=100&p_page=1&p_date_from="
                + period.get("date_from").getAsString() + "&p_date_to=" + period.get("date_to").getAsString());
        List<String> marks = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            // Rows of other subjects are skipped, so both counts and the mark list cover this
            // subject alone.
            if (row.get("subject_id").getAsInt() != subjectId) continue;
            rowsAndAbsent[0]++;
            // Every row of the subject adds to [0]; a row with value code 493 also adds to [1],
            // the absence count.
            if ("493".equals(row.get("estimate_value_code").getAsString())) rowsAndAbsent[1]++;
            // Only all-digit value names count as marks, so a row holding a word is counted as a
            // row but not listed.
            if (row.get("estimate_value_name").getAsString().matches("\\d+")) marks.add(row.get("estimate_value_name").getAsString());
        }
        return marks;
    }

    private static View row(RecyclerView list, String title) {
        // Only laid-out children are compared by their title text; when none matches, the error
        // names the missing title.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(ServerData.text(row, "title_text_view").getText().toString())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    private static RecyclerView page(Fragment host, Class<? extends Fragment> page) {
        // Searches the host's child fragments for the page of the given class and returns that
        // page's recyclerView.
        for (Fragment f : host.getChildFragmentManager().getFragments())
            if (page.isInstance(f)) return f.getView().findViewById(R.id.recyclerView);
        throw new AssertionError("no " + page.getSimpleName());
    }

    private static Fragment shown(Phone phone) {
        // The first fragment in the activity's manager is taken to be the screen currently shown.
        return ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void subjectsShowMarksAveragesAndAttendanceOfTheCurrentPeriod() throws Exception {
        Phone phone = new Phone().signIn().tap("Меню").tap("Предметы");
        Fragment subjects = shown(phone);
        assertTrue(subjects instanceof SubjectsFragment);
        JsonObject period = currentPeriod();
        // The tab is found by the first word of the period's name and must be selected.
        assertTrue(phone.find(period.get("name").getAsString().split(" ")[0]).isSelected());

        int[] counts = new int[2];
        List<String> russian = marks(period, 1, counts);
        double sum = 0;
        // The average is the sum over the count, formatted to two places; for example, marks 5, 4,
        // 4 give 13 / 3 = 4.33.
        for (String m : russian) sum += Integer.parseInt(m);
        // The screen lists marks in reverse diary order, so the list is reversed before it is
        // joined with ", ".
        Collections.reverse(russian);
        View progress = row(page(subjects, ProgressFragment.class), "Рус. яз.");
        assertEquals(String.format(Locale.US, "%.2f", sum / russian.size()), ServerData.text(progress, "position_text_view").getText().toString());
        assertEquals(String.join(", ", russian), ServerData.text(progress, "all_nums_text").getText().toString());

        int[] english = new int[2];
        marks(period, 6, english);
        View attendance = row(page(subjects, AttendanceFragment.class), "Англ. яз.");
        // Attendance is the share of rows that are not absences, cut down to a whole percent; for
        // example, 2 absences in 15 rows give (1 − 2/15) × 100 = 86.67, shown as 86%.
        assertEquals((int) ((1.0 - (double) english[1] / english[0]) * 100) + "%", ServerData.text(attendance, "position_text_view").getText().toString());
    }

    @Test
    public void aSubjectShowsItsTeacherMarksAndPlan() throws Exception {
        Phone phone = new Phone().signIn().tap("Меню").tap("Предметы").tap("Рус. яз.");
        assertTrue(shown(phone) instanceof InfoFragment);
        JsonObject period = currentPeriod();
        // The teacher's name and job title must sit on adjacent lines of the dump, the name first.
        assertTrue(phone.screen().contains("\"Лебедева Ольга Николаевна\"\n  MaterialTextView#date_text_view \"Учитель начальных классов\""));
        List<String> marks = marks(period, 1, new int[2]);
        Collections.reverse(marks);
        // The same marks, in reverse diary order, joined by two spaces.
        assertEquals(String.join("  ", marks), ServerData.text(phone.top().getWindow().getDecorView(), "nums_text_view").getText().toString());

        // Lessons within the period's bounds; the plan must have one entry for each lesson of
        // subject 1.
        JsonArray lessons = ServerData.items(server.url(), "api/journal/lesson/list-by-education?p_educations[]=88101&p_limit=100&p_page=1&p_datetime_from="
                + period.get("date_from").getAsString() + "&p_datetime_to=" + period.get("date_to").getAsString());
        int plan = 0;
        for (JsonElement l : lessons) if (l.getAsJsonObject().get("subject_id").getAsInt() == 1) plan++;
        RecyclerView planList = phone.top().findViewById(R.id.recyclerView);
        assertEquals(plan, planList.getAdapter().getItemCount());
    }

    @Test
    public void finalGradesShowEachSubjectPerPeriodAndYear() throws Exception {
        Phone phone = new Phone().signIn().tap("Меню").tap("Итоговые оценки");
        assertTrue(shown(phone) instanceof GradesFragment);
        View header = phone.top().findViewById(R.id.header_layout);
        // The header columns are the subject, the four periods by number, and then the year.
        assertEquals(Arrays.asList("Предмет", "1", "2", "3", "4", "Год"), ServerData.texts(header, new ArrayList<>()));

        // the diary's final marks of the year so far, each under its period's number
        JsonArray rows = ServerData.items(server.url(), "api/journal/estimate/table?p_educations[]=88101&p_limit=100&p_page=1"
                + "&p_estimate_types[]=23&p_estimate_types[]=24&p_estimate_types[]=25&p_estimate_types[]=26&p_estimate_types[]=32"
                + "&p_date_from=01.09.2000&p_date_to=31.12.2100");
        // Without this check, an empty result would let the loop below pass without checking
        // anything.
        assertTrue(rows.size() > 0);
        RecyclerView list = phone.top().findViewById(R.id.recycler_view);
        for (JsonElement e : rows) {
            JsonObject grade = e.getAsJsonObject();
            View row = row(list, grade.get("subject_name").getAsString());
            String type = grade.get("estimate_type_name").getAsString();
            // The cell id comes from the grade type: Годовая maps to part_year, and any other type
            // to part_ plus its first word, so 2 четверть gives part_2.
            String cell = type.equals("Годовая") ? "part_year" : "part_" + type.split(" ")[0];
            assertEquals(grade.get("estimate_value_name").getAsString(), ServerData.text(row, cell).getText().toString());
        }
    }

    @Test
    public void gradeCellsFollowPeriodNamesAndTheYearCode() {
        List<PeriodsDBModel> periods = new ArrayList<>();
        for (String name : new String[]{"1 четверть", "2 четверть", "Год"}) {
            PeriodsDBModel p = new PeriodsDBModel();
            p.mName = name;
            periods.add(p);
        }
        List<FinalGradesModel> grades = Arrays.asList(
                new FinalGradesModel("5", "Математика", 3, "2 четверть", "28.12.2025", "3003"),
                new FinalGradesModel("4", "Математика", 3, "Годовая", "25.05.2026", "3011"),
                // a word where a mark should be is kept, but is not taken for a number
                new FinalGradesModel("зачёт", "Физическая культура", 13, "1 четверть", "26.10.2025", "3002"));
        SubjectResultModelNew math = SubjectResultConverter.convert(new Pair<>(periods, grades)).get("Математика");
        // Period 0 has no grade for this subject, so it shows a dash. The 2 четверть grade lands
        // at index 1 because grades are placed by matching period names.
        assertEquals("-", math.getPeriodText(0));
        assertEquals("5", math.getPeriodText(1));
        // The Годовая grade becomes the final grade rather than filling a period cell.
        assertEquals("4", math.getSetFinalGrade());
        // A digit mark counts as numeric, while the dash does not.
        assertTrue(math.isPeriodGradeNum(1));
        assertTrue(!math.isPeriodGradeNum(0));
        SubjectResultModelNew pe = SubjectResultConverter.convert(new Pair<>(periods, grades)).get("Физическая культура");
        // The word is shown as it is in period 0 but is not treated as numeric.
        assertEquals("зачёт", pe.getPeriodText(0));
        assertTrue(!pe.isPeriodGradeNum(0));

        // the screens open on the period today lies inside; one that is over is not current
        PeriodsDBModel over = new PeriodsDBModel();
        over.mDateFrom = "01.09.2000";
        over.mDateTo = "31.12.2000";
        // A period that ended long ago is not current.
        assertTrue(!over.currentPeriod());
        // Moving the end to tomorrow, with the start far in the past, puts today strictly inside
        // the period, so it becomes current.
        over.mDateTo = LocalDate.now().plusDays(1).format(DAY);
        assertTrue(over.currentPeriod());
    }
}
