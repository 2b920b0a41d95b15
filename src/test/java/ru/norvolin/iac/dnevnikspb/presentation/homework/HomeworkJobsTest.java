/*
 * Covers the homework screen against a stub server that the class shares, plus unit checks of the
 * pieces that feed it. The first test rebuilds the expected next-day list straight from the diary
 * API: it fetches the next day's lessons and the lessons of the last two weeks, and for each row
 * picks its subject's newest lesson in that window and compares its number, title, times and
 * tasks. It then checks the recent list's English row, the attachment's link and its download, and
 * the intent opened on tap. The second test drives FilesHWViewComponent, TomorrowInteractor,
 * getTaskTitle and DateComparator directly with hand-made models built by lesson().
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import ru.norvolin.iac.dnevnikspb.Phone;
import ru.norvolin.iac.dnevnikspb.ServerData;
import ru.norvolin.iac.dnevnikspb.data.DateComparator;
import ru.norvolin.iac.dnevnikspb.data.mapper.FileInfo;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TaskFile;
import ru.norvolin.iac.dnevnikspb.data.models.db.Tasks;
import ru.norvolin.iac.dnevnikspb.domain.homework.tomorrow.TomorrowInteractor;
import ru.norvolin.iac.dnevnikspb.presentation.homework.eventListAdapter.HomeWorkTomorrowModel;
import ru.norvolin.iac.dnevnikspb.stub.StubServer;

/** Homework for the next school day and the recent homework, with attachments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeworkJobsTest {

    /**
     * The date format the diary API takes for p_datetime_from and p_datetime_to.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Phone.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void nextDayAndRecentHomeworkWithTheirAttachments() throws Exception {
        Phone phone = new Phone().signIn().tap("Задания");
        // The homework screen is expected as the first fragment of the top activity.
        Fragment homework = ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments().get(0);
        assertTrue(homework instanceof HomeWorkFragment);

        // next school day: each of its lessons (the server lists them newest first), numbered, with its times and the
        // tasks of its subject's newest lesson up to the day after today (on Saturdays a Friday's or Saturday's for Monday)
        LocalDate next = LocalDate.now().plusDays(1);
        // Sunday is skipped, so a Saturday leads to Monday.
        if (next.getDayOfWeek() == DayOfWeek.SUNDAY) next = next.plusDays(1);
        JsonArray lessons = lessons(next, next);
        // From two weeks back up to tomorrow: the pool in which each subject's newest lesson is
        // sought.
        JsonArray given = lessons(LocalDate.now().minusDays(14), LocalDate.now().plusDays(1));
        RecyclerView tomorrow = list(homework, TomorrowFragment.class);
        // the day shown has lessons whatever today is: the stub's 3А has them on Saturdays too
        assertTrue(lessons.size() > 0);
        assertEquals(lessons.size(), tomorrow.getAdapter().getItemCount());
        for (int i = 0; i < lessons.size(); i++) {
            // The server lists lessons newest first while rows run in time order, so with five
            // lessons row 0 is element 4.
            JsonObject lesson = lessons.get(lessons.size() - 1 - i).getAsJsonObject();
            View row = tomorrow.findViewHolderForAdapterPosition(i).itemView;
            String from = lesson.get("datetime_from").getAsString(), to = lesson.get("datetime_to").getAsString();
            JsonObject newest = null;
            // Keeps the lesson with the latest start among those of the same subject; on equal
            // starts the first one met stays.
            for (JsonElement e : given)
                if (e.getAsJsonObject().get("subject_id").equals(lesson.get("subject_id")) && (newest == null || at(e).isAfter(at(newest))))
                    newest = e.getAsJsonObject();
            StringBuilder tasks = new StringBuilder();
            for (JsonElement t : newest.getAsJsonArray("tasks")) tasks.append(t.getAsJsonObject().get("task_name").getAsString()).append('\n');
            assertEquals((i + 1) + ". ", ServerData.text(row, "num_text_view").getText().toString());
            assertEquals(lesson.get("subject_name").getAsString(), ServerData.text(row, "title_text_view").getText().toString());
            // substring(11, 16) takes HH:mm and substring(0, 5) takes dd.MM from a "dd.MM.yyyy
            // HH:mm:ss" value, so "05.12.2025 09:25:00" gives "09:25" and "05.12"; a lesson with
            // no tasks shows the no-task text instead of a date.
            assertEquals(from.substring(11, 16) + " – " + to.substring(11, 16) + ", "
                            + (tasks.length() == 0 ? "задание не задано" : "урок " + newest.get("datetime_from").getAsString().substring(0, 5)),
                    ServerData.text(row, "date_text_view").getText().toString());
            assertEquals(tasks.toString(), ServerData.text(row, "homowork_text_view").getText().toString());
        }

        // recent: English's newest homework is last week's Thursday one, with its workbook page attached
        RecyclerView recent = list(homework, ActualFragment.class);
        View english = recent.findViewHolderForAdapterPosition(0).itemView;
        // Thursday of last week: Monday of this week, one week back, plus three days.
        LocalDate thursday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1).plusDays(3);
        assertEquals(Arrays.asList("Английский язык", "Урок " + thursday.format(DateTimeFormatter.ofPattern("dd.MM")),
                "Workbook p. 22, ex. 1-3\n", "Файлы", "txt", "Workbook p. 22.txt"), ServerData.texts(english, new ArrayList<>()));

        // the file link leads to the diary server, which hands out the file; tapping it opens the link
        TextView link = (TextView) phone.tap("Актуальные").find("Workbook p. 22.txt");
        // Only the first link span of the file name is used.
        URLSpan span = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class)[0];
        assertEquals(server.url() + "api/filekit/file/download?p_uuid=e2b7d4a9-5f3c-4b8e-a1d6-9c0f7e3b2a54", span.getURL());
        // Fetches the linked path from the stub and checks the start of the file's text.
        assertTrue(ServerData.get(server.url(), span.getURL().substring(server.url().length())).startsWith("Workbook p. 22\n1) I get up at seven."));
        span.onClick(link);
        // Tapping the span starts a VIEW activity for that same URL.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(span.getURL(), view.getDataString());
    }

    @Test
    public void attachmentRowsAndWhichHomeworkCountsForTheNextDay() {
        // no tasks, or only missing ones, show no attachment block
        FilesHWViewComponent files = new FilesHWViewComponent(RuntimeEnvironment.getApplication());
        // fillData returns the file rows it shows; null tasks give none and hide the block.
        assertTrue(files.fillData(null).isEmpty());
        assertEquals(View.GONE, files.getVisibility());
        // A list holding only a null task is also treated as empty.
        assertTrue(files.fillData(Collections.singletonList(null)).isEmpty());
        // a file's type is what follows its last dot
        TaskFile file = new TaskFile();
        file.fileName = "hw.v2.pdf";
        file.uuid = "u-1";
        Tasks task = new Tasks();
        task.files = Collections.singletonList(file);
        List<FileInfo> shown = files.fillData(Collections.singletonList(task));
        // Only the part after the last dot counts, so "hw.v2.pdf" gives "pdf" rather than
        // "v2.pdf".
        assertEquals("pdf", shown.get(0).getExtension());
        assertEquals(View.VISIBLE, files.getVisibility());

        // for a subject of the next day, the first of its lessons listed counts (newest first, as the server lists them)
        TableWeekHWDBModel older = lesson(3, "01.12.2025 09:25:00", "Стр. 34");
        TableWeekHWDBModel newer = lesson(3, "05.12.2025 09:25:00", "Стр. 58");
        TableWeekHWDBModel otherSubject = lesson(6, "04.12.2025 10:30:00", "Workbook");
        TableWeekHWDBModel nextDayMath = lesson(3, "05.12.2025 09:25:00", null);
        // The pair holds the recent lessons, newest first, and the next day's lessons; only
        // subject 3 is on the next day, so one row results, taking newer because it is listed
        // before older.
        List<HomeWorkTomorrowModel> rows = new TomorrowInteractor(null, null).getHomeTomorrowHomework(Observable.just(
                new Pair<>(Arrays.asList(newer, otherSubject, older), Collections.singletonList(nextDayMath)))).blockingFirst();
        assertEquals(1, rows.size());
        assertEquals("Стр. 58", rows.get(0).getTasks().get(0).mTaskName);
        // Row numbering starts at 1.
        assertEquals(1, rows.get(0).getIter());

        // a lesson's tasks are all listed in its details, one a line
        newer.mTasks.get(0).mTaskKindName = "Письмо";
        Tasks reading = new Tasks();
        reading.mTaskKindName = "Чтение";
        reading.mTaskName = "Стр. 60";
        newer.mTasks.add(reading);
        assertEquals("Письмо: Стр. 58\nЧтение: Стр. 60\n", newer.getTaskTitle());
        // a lesson whose date does not parse sorts first, on either side of the comparison
        TableWeekHWDBModel undated = lesson(3, "дата не указана", "Стр. 1");
        // The unparseable date sorts first whichever side of the comparison it is on.
        assertTrue(new DateComparator().compare(undated, older) < 0);
        assertTrue(new DateComparator().compare(older, undated) > 0);
    }

    /** Class 3А's lessons from one day to another, as the diary lists them. */
    private static JsonArray lessons(LocalDate from, LocalDate to) throws Exception {
        // Asks for one page of up to 100 lessons in the date range and returns the response's
        // items.
        return ServerData.items(server.url(), "api/journal/lesson/list-by-education?p_educations[]=88101&p_limit=100&p_page=1"
                + "&p_datetime_from=" + from.format(DAY) + "&p_datetime_to=" + to.format(DAY));
    }

    private static LocalDateTime at(JsonElement lesson) {
        // Lesson start times come as "dd.MM.yyyy HH:mm:ss".
        return LocalDateTime.parse(lesson.getAsJsonObject().get("datetime_from").getAsString(), DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss"));
    }

    private static TableWeekHWDBModel lesson(int subjectId, String from, String task) {
        TableWeekHWDBModel m = new TableWeekHWDBModel();
        m.mSubjectId = subjectId;
        m.mSubjectName = "s" + subjectId;
        m.mDatetimeFrom = from;
        // substring(0, 11) keeps the date and its trailing space, so from must have at least 11
        // characters; the end is set to 10:10 on the same day.
        m.mDatetimeTo = from.substring(0, 11) + "10:10:00";
        m.mTasks = new ArrayList<>();
        if (task != null) {
            Tasks t = new Tasks();
            t.mTaskName = task;
            m.mTasks.add(t);
        }
        return m;
    }

    private static RecyclerView list(Fragment host, Class<? extends Fragment> page) {
        for (Fragment f : host.getChildFragmentManager().getFragments())
            if (page.isInstance(f)) return f.getView().findViewById(ru.norvolin.iac.dnevnikspb.R.id.recyclerView);
        // Fails the test when the host has no child fragment of that class.
        throw new AssertionError("no " + page.getSimpleName());
    }
}
