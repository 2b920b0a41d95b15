/*
 * Robolectric tests that sign in through the Phone helper, drive the main shell by tapping, and
 * read back what it shows. One StubServer is started before the first test and shut down after the
 * last, so any state it keeps between requests carries across tests. The title helper reads the
 * title bar, and the fragments helper reads the first line of the screen dump, where the
 * assertions look for bracketed fragment class names. The tests cover switching sections from the
 * bottom bar and the drawer, switching children, push registration on the server, the dashboard
 * tiles, the enter-event cache and the back-press warning.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.orhanobut.hawk.Hawk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.Phone;
import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.sources.remote.Cacher;
import ru.norvolin.iac.dnevnikspb.data.sources.remote.Data;
import ru.norvolin.iac.dnevnikspb.data.sources.remote.TimeType;
import ru.norvolin.iac.dnevnikspb.stub.StubServer;

/** The shell, switching children, push registration, the dashboard. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShellJobsTest {

    /**
     * Shared by every test in the class and started once, so requests from all tests reach the
     * same server.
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
     * Reads the title bar of the current top activity; the cast expects title_bar_text to be a
     * TextView.
     */
    private static String title(Phone phone) {
        return ((TextView) phone.top().findViewById(R.id.title_bar_text)).getText().toString();
    }

    /**
     * Only the first line of the dump is used, because the assertions look there for names such as
     * [MainFragment].
     */
    private static String fragments(Phone phone) {
        return phone.screen().split("\n")[0];
    }

    @Test
    public void j07_drawerAndBottomBarOpenTheirSectionsAndTheTitleFollows() {
        Phone phone = new Phone().signIn();
        assertTrue(fragments(phone), fragments(phone).contains("[MainFragment]"));

        phone.tap("menu_bottom_item_calend");
        assertTrue(fragments(phone), fragments(phone).contains("[ScheduleWeekFragment"));
        assertEquals("Расписание", title(phone));

        // The menu item opens the drawer, and the second tap picks a drawer entry by its visible
        // text.
        phone.tap("menu_bottom_item_menu").tap("События");
        assertTrue(fragments(phone), fragments(phone).contains("[EventsFragment"));
        assertEquals("События", title(phone));

        phone.tap("menu_bottom_item_menu").tap("Итоговые оценки");
        assertTrue(fragments(phone), fragments(phone).contains("[GradesFragment"));
        assertEquals("Итоговые оценки", title(phone));

        phone.tap("menu_bottom_item_home");
        assertTrue(fragments(phone), fragments(phone).contains("[MainFragment]"));
    }

    @Test
    public void j08_theChosenChildsDataReplaceTheOthersAndFoodShowsOnlyWithAnAccount() {
        Phone phone = new Phone().signIn();
        // Both menus are looked up once and checked again after each switch, so the test relies on
        // the activity keeping these same views.
        BottomNavigationView bottom = phone.top().findViewById(R.id.bottom_navigation_view);
        NavigationView drawer = phone.top().findViewById(R.id.nav_view);
        // The child shown after sign-in has a food account, so the food tile is present before any
        // switch.
        assertTrue(phone.screen().contains("\"Гор. питание\""));

        // The avatar is tapped by its initials and the other child is picked by name. That child
        // has no food account, so the food tile, the building entry events and both food menu
        // items must be hidden.
        phone.tap("АС").tap("Мария Соколова");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("\"ГБОУ гимназия № 48, 7Б\""));
        assertFalse(screen, screen.contains("Гор. питание"));
        assertFalse(screen, screen.contains("Вход в здание"));
        assertFalse(bottom.getMenu().findItem(R.id.menu_bottom_item_food).isVisible());
        assertFalse(drawer.getMenu().findItem(R.id.menu_item_food).isVisible());

        // Switching back must restore the school line, the food tile and both food menu items, so
        // the hiding is undone on every switch.
        phone.tap("МС").tap("Артём Соколов");
        screen = phone.screen();
        assertTrue(screen, screen.contains("\"ГБОУ средняя общеобразовательная школа № 211, 3А\""));
        assertTrue(screen, screen.contains("\"Гор. питание\""));
        assertTrue(bottom.getMenu().findItem(R.id.menu_bottom_item_food).isVisible());
        assertTrue(drawer.getMenu().findItem(R.id.menu_item_food).isVisible());
    }

    @Test
    public void j09_theTokenReachesTheServerAndTheSettingsSwitchTurnsPushesOffAndOn() {
        Phone phone = new Phone().signIn();
        // Task.getResult throws if the task is not yet complete, so the token must already be
        // available at this point.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // Education ids of both children; Set equality ignores order, so the server may hold them
        // in any order.
        LinkedHashSet<String> both = new LinkedHashSet<>(Arrays.asList("88101", "88102"));
        assertTrue(server.installIds().contains(token));
        assertEquals(both, server.pushEducations());

        // Turning the switch off must clear the server's push education ids, and turning it on
        // again must register both ids again.
        phone.tap("menu_bottom_item_menu").tap("Настройки").tap("push_toggle");
        assertTrue(server.pushEducations().isEmpty());
        phone.tap("push_toggle");
        assertEquals(both, server.pushEducations());
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-xhdpi") // the whole timeline on the screen
    public void j10_dashboardShowsTheCurrentChildsTilesAndTimelineAndShowAllOpensEvents() {
        Phone phone = new Phone().signIn();
        String screen = phone.screen();
        // accounts of the stub: 412.5 and 138.0, shown without fraction
        for (String text : List.of("\"Оценки\"", "\"Домашнее задание\"", "\"Гор. питание\"", "\"412 р.\"",
                "\"Буфет\"", "\"138 р.\"", "\"Вход в здание\"", "\"Выход из здания\"", "\"Показать все\""))
            assertTrue(text + " in " + screen, screen.contains(text));
        // The title text must be letters and spaces, a dash, then a single digit; (?s) lets .* run
        // across the newlines of the dump.
        assertTrue(screen, screen.matches("(?s).*title_text_view \"[А-Яа-я ]+ - \\d\".*"));

        // Show all must open the events section.
        phone.tap("Показать все");
        assertTrue(fragments(phone), fragments(phone).contains("[EventsFragment"));
    }

    @Test
    public void enterEventCacheAndExitRules() {
        Phone phone = new Phone().signIn();
        // the enter-event cache: nothing cached is a miss, a fresh entry is kept, one older than an hour is dropped
        Cacher<String> cacher = new Cacher<>("test", TimeType.HOUR, 1);
        cacher.setHasher(() -> "key");
        assertNull(cacher.cacheGet());
        cacher.cache("fresh");
        assertEquals("fresh", cacher.cacheGet());
        // The cached entry's metadata is overwritten under testkey, which is the cache name plus
        // the hasher's key, with a time 2 × 3,600,000 ms = two hours in the past, so the next read
        // finds it expired.
        Hawk.put("testkey", new Data(TimeType.HOUR, System.currentTimeMillis() - 2 * 3600_000L));
        assertNull(cacher.cacheGet());
        // The expired read also removes the stored value, which is kept under the name, the key
        // and dataKey.
        assertFalse(Hawk.contains("testkeydataKey"));

        // one back at the root only warns; the app stays
        MainActivity main = (MainActivity) phone.top();
        // The top activity is captured before the press and must be the same object afterwards, so
        // one press neither finishes it nor replaces it.
        phone.back();
        assertSame(main, phone.top());
        assertEquals("Нажмите «Назад» ещё раз, чтобы выйти", ShadowToast.getTextOfLatestToast());
    }
}
