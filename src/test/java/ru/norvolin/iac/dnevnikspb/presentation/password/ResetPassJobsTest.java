/*
 * Robolectric tests of password recovery, each run against a fresh StubServer that is started
 * before every test and shut down after it. The first test requests a code, reads it back from the
 * server, delivers the e-mail link as an incoming intent, and checks the filled fields, the new
 * password stored in Hawk and the move to the PIN screen. The second checks that an empty login
 * and a wrong code both end in the app's generic error toast, and that neither leaves a password
 * stored.
 */
package ru.norvolin.iac.dnevnikspb.presentation.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.norvolin.iac.dnevnikspb.Phone;
import ru.norvolin.iac.dnevnikspb.presentation.login.LoginActivity;
import ru.norvolin.iac.dnevnikspb.presentation.pincode.PinCodeActivity;
import ru.norvolin.iac.dnevnikspb.stub.StubServer;

/** Password recovery by the code sent to the e-mail, and by the link in that e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ResetPassJobsTest {

    /**
     * Created anew for each test, so a recovery code issued in one test is never seen by another.
     */
    private StubServer server;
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
     * Reads the text of the TextView that Phone.find returns for the given id name.
     */
    private String field(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void theCodeFromTheLinkSetsTheNewPasswordAndSignsIn() {
        // Send asks the server for a recovery code for the login; the stub keeps that code so the
        // test can read it back.
        phone.launch().type("login_text_view", Phone.LOGIN).tap("Восстановить пароль").tap("Отправить");
        String code = server.recoveryCode(Phone.LOGIN);
        assertNotNull(code);

        // the e-mail's link, opened as the system opens it: by the manifest's intent filter
        phone.link("https://petersburgedu.ru/user/recovery?source=recovery&email=" + Phone.LOGIN + "&activation_code=" + code);
        assertTrue(phone.screen(), phone.shown("code_text_view"));
        assertEquals(Phone.LOGIN, field("login_text_view"));
        assertEquals(code, field("code_text_view"));

        // The new password is submitted with the code taken from the link. Success shows a toast,
        // opens the PIN screen and stores the password under pass.
        phone.type("pass_text_view", "newpass2025").tap("send_button");
        assertEquals("Пароль изменён", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof PinCodeActivity);
        assertEquals("newpass2025", Hawk.get("pass"));
    }

    @Test
    public void anEmptyLoginOrAWrongCodeIsRefused() {
        phone.launch().tap("Восстановить пароль").tap("Отправить");
        // the app shows its one error text; the cause ("Заполните поле") goes to the log only
        assertEquals("Ошибка получения данных. Попробуйте чуть позже", ShadowToast.getTextOfLatestToast());
        // The request went out with an empty login, so no code exists for the account.
        assertNull(server.recoveryCode(Phone.LOGIN));

        // This time a code is requested properly and a wrong one is typed, so the refusal comes
        // from the code check and not from an empty login.
        phone.type("login_text_view", Phone.LOGIN).tap("Отправить").tap("Ввести код")
                .type("code_text_view", "wrong").type("pass_text_view", "newpass2025").tap("send_button");
        assertEquals("Ошибка получения данных. Попробуйте чуть позже", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.shown("code_text_view"));
        // After the refusal the form stays open and nothing is stored under pass.
        assertFalse(Hawk.contains("pass"));

        // Back from the recovery form must return to the sign-in screen.
        phone.back();
        assertTrue(phone.top() instanceof LoginActivity);
    }
}
