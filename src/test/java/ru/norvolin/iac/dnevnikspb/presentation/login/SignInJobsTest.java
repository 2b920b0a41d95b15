/*
 * Tests sign-in with login and password, sign-in through the ESIA web page and sign-out, each
 * against a fresh stub server. Outcomes are read from three places: the top activity and screen
 * text, the keys kept in Hawk, and the children stored in the app's database, which children()
 * reads. ESIA tests reach the screen with the WebView through esia(), then either let the stub's
 * page run with web() or feed single redirects to the screen's WebViewClient through follow().
 */
package ru.norvolin.iac.dnevnikspb.presentation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.schedulers.Schedulers;
import ru.norvolin.iac.dnevnikspb.Phone;
import ru.norvolin.iac.dnevnikspb.data.api.GlobalApi;
import ru.norvolin.iac.dnevnikspb.data.db.MainDataBase;
import ru.norvolin.iac.dnevnikspb.presentation.pincode.PinCodeActivity;
import ru.norvolin.iac.dnevnikspb.stub.StubServer;

/** Sign-in with login and password, sign-in through ESIA, sign out from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * Per test, so one test's sign-in or sign-out leaves nothing on the server for the next.
     */
    private StubServer server;
    /**
     * JUnit builds a new instance per test, so each test gets its own phone.
     */
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        server = Phone.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Runs the database query on the io scheduler and waits for it; each child becomes "first name
     * surname".
     */
    private static List<String> children() {
        return MainDataBase.getInstance(RuntimeEnvironment.getApplication()).childsDao().getAll()
                .subscribeOn(Schedulers.io()).blockingGet().stream()
                .map(c -> c.mFirstname + " " + c.mSurname).collect(Collectors.toList());
    }

    private Phone signInWith(String password) {
        return phone.launch().type("login_text_view", Phone.LOGIN).type("pass_text_view", password).tap("login_button");
    }

    /** From the launcher through the ESIA popup to the screen with its WebView. */
    private Phone esia() {
        return phone.launch().tap("Войти через Госуслуги").tap("Продолжить через Госуслуги");
    }

    /** The page navigates to url: the screen's WebViewClient decides whether it takes it. */
    private boolean follow(String url) {
        WebView web = (WebView) phone.find("webview");
        // true means the client took the URL itself; false leaves the WebView to load it.
        boolean taken = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        // Lets the work started by an intercepted redirect finish before the test looks at the
        // result.
        phone.settle();
        return taken;
    }

    @Test
    public void signInWithPasswordLoadsTheChildrenAndAsksForANewPin() {
        signInWith(Phone.PASSWORD);

        assertTrue(phone.top() instanceof PinCodeActivity);
        assertTrue(phone.screen(), phone.shown("Придумайте ПИН-код"));
        assertTrue(children().containsAll(List.of("Артём Соколов", "Мария Соколова")));
        // the stub signs in only the login and password it was sent; the app keeps them for later starts
        assertEquals(Phone.LOGIN, Hawk.get("email"));
        assertEquals(Phone.PASSWORD, Hawk.get("pass"));
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordKeepsTheSignInScreen() {
        // An empty password is refused before any sign-in request, with its own toast.
        signInWith("");
        assertEquals("Введите логин и пароль", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof LoginActivity);

        signInWith("wrong");
        assertEquals("Не удалось войти. Проверьте логин и пароль", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof LoginActivity);
        // A refused password stores no token.
        assertFalse(Hawk.contains("token"));
    }

    @Test
    public void signInThroughEsiaStoresTheTokenAndAsksForANewPin() throws Exception {
        // pages[1] is the second address the WebView visited: the redirect the stub's page sends
        // it to.
        String[] pages = esia().web(); // the stub's page sends the WebView on to the redirect with code and state
        assertTrue(pages[1], pages[1].startsWith(GlobalApi.ESIA_REDIRECT_KEY + "?code="));

        assertFalse(((String) Hawk.get("token")).isEmpty());
        assertTrue(children().containsAll(List.of("Артём Соколов", "Мария Соколова")));
        assertTrue(phone.top() instanceof PinCodeActivity);
        assertTrue(phone.screen(), phone.shown("Придумайте ПИН-код"));
    }

    @Test
    public void anEsiaRedirectWithoutCodeIsLetThroughAndOneWithARefusedCodeSignsNobodyIn() throws Exception {
        esia();
        // A redirect with no code is not intercepted, so the WebView just loads it.
        assertFalse(follow(GlobalApi.ESIA_REDIRECT_KEY + "?state=x"));

        // A redirect carrying a code is intercepted even when the server refuses the code; the app
        // then shows an error toast and returns to the login screen.
        assertTrue(follow(GlobalApi.ESIA_REDIRECT_KEY + "?code=refused&state=x"));
        assertEquals("Ошибка получения данных. Попробуйте чуть позже", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof LoginActivity);
        assertFalse(Hawk.contains("token"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void signOutFromTheDrawerWipesTheSignInPinAndChildren() {
        phone.signIn().tap("Меню").tap("Выход");

        assertTrue(phone.top() instanceof LoginActivity);
        // Each of the four keys must be gone, not merely emptied.
        for (String key : new String[]{"token", "email", "pass", "pin"}) assertFalse(key, Hawk.contains(key));
        // Sign-out also clears the stored children.
        assertTrue(children().isEmpty());
    }
}
