/*
 * Checks the teachers screen against the server data: it signs in, opens "Меню" then "Учителя",
 * and compares the shown classroom teacher and row headers with what ServerData fetches from the
 * same server. The server is shared by the class, started once before the test and shut down after
 * it. headers() finds the page fragment of the given class among the children of the top
 * activity's first fragment and reads each row's header_text. The by-subject page is compared with
 * the teachers' sorted posts. The by-teacher page is compared with full names sorted by surname,
 * first Я-А and then А-Я through the sort button.
 */
package ru.norvolin.iac.dnevnikspb.presentation.teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.Phone;
import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.ServerData;
import ru.norvolin.iac.dnevnikspb.stub.StubServer;

/** The class's teachers, by subject and by teacher, sorted as chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class TeachersJobsTest {

    /**
     * Set in startServer and shut down in stopServer, so it is one server for the whole class.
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

    private static String fio(JsonObject t) {
        // Joins the three name parts with single spaces, e.g. surname "A", firstname "B",
        // middlename "C" give "A B C".
        return t.get("surname").getAsString() + " " + t.get("firstname").getAsString() + " " + t.get("middlename").getAsString();
    }

    /** The header texts of a page's rows, top to bottom. */
    private static List<String> headers(Phone phone, Class<? extends Fragment> page) {
        // The page fragments are looked for among this host's children, not among the activity's
        // own fragments.
        Fragment host = ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : host.getChildFragmentManager().getFragments())
            if (page.isInstance(f)) {
                RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                List<String> out = new ArrayList<>();
                // Only the rows the RecyclerView has attached are read, so every teacher must fit
                // within the screen height set in @Config for the lists to match.
                for (int i = 0; i < list.getChildCount(); i++) out.add(ServerData.text(list.getChildAt(i), "header_text").getText().toString());
                return out;
            }
        // Reached when no child fragment of the host is an instance of page.
        throw new AssertionError("no " + page.getSimpleName());
    }

    @Test
    public void teachersBySubjectAndByTeacherSortedAsChosen() throws Exception {
        Phone phone = new Phone().signIn().tap("Меню").tap("Учителя");
        // The classroom teacher for person 4501 is read from the "data" object of the response.
        JsonObject classroom = com.google.gson.JsonParser.parseString(ServerData.get(server.url(),
                "api/journal/person/get-classroom-teacher/4501")).getAsJsonObject().getAsJsonObject("data");
        assertEquals(fio(classroom), ServerData.text(phone.top().getWindow().getDecorView(), "teacher_fio").getText().toString());

        List<JsonObject> teachers = new ArrayList<>();
        // Every teacher of education 88101 as a JSON object; this list is sorted in place further
        // down.
        for (JsonElement e : ServerData.items(server.url(), "api/journal/teacher/list?p_educations[]=88101")) teachers.add(e.getAsJsonObject());
        // by subject: the posts in order
        List<String> posts = new ArrayList<>();
        for (JsonObject t : teachers) posts.add(t.get("position_name").getAsString());
        // Plain String order, duplicates kept; the by-subject headers must come in exactly this
        // order.
        Collections.sort(posts);
        assertEquals(posts, headers(phone, BySubjectFragment.class));

        // by teacher, sorted Я-А and then А-Я by surname through the sort button
        phone.tap("По учителям").tap("sort_image_view");
        // The sort menu lists "А-Я" before "Я-А" is chosen.
        assertTrue(phone.shown("А-Я"));
        phone.tap("Я-А");
        // Only the surname is compared; List.sort is stable, so teachers with the same surname
        // keep their server order.
        teachers.sort(Comparator.comparing((JsonObject t) -> t.get("surname").getAsString()).reversed());
        List<String> names = new ArrayList<>();
        for (JsonObject t : teachers) names.add(fio(t));
        assertEquals(names, headers(phone, ByTeachersFragment.class));
        // If the sort menu is still open after the choice, back closes it before the button is
        // tapped again.
        if (phone.shown("А-Я")) phone.back();
        phone.tap("sort_image_view").tap("А-Я");
        // The А-Я expectation is the Я-А list reversed.
        Collections.reverse(names);
        assertEquals(names, headers(phone, ByTeachersFragment.class));
    }
}
