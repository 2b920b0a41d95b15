/*
 * Robolectric tests of the PIN flow, each with a fresh StubServer, that sign in with the password
 * and then tap PIN digits. The pin helper taps one digit button four times, so each call enters a
 * whole four-digit PIN, and two calls in a row set the PIN and repeat it. The first test sets a
 * PIN, dismisses the fingerprint offer, relaunches the app, and checks that a wrong PIN is refused
 * and the right one accepted. The second switches biometrics off through Robolectric's shadow,
 * then checks a mismatched repeat and a save that comes without the fingerprint offer.
 */
package ru.norvolin.iac.dnevnikspb.presentation.pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.biometrics.BiometricManager;

import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

import ru.norvolin.iac.dnevnikspb.Phone;
import ru.norvolin.iac.dnevnikspb.presentation.main.MainActivity;
import ru.norvolin.iac.dnevnikspb.stub.StubServer;

/** The PIN set on the first run, asked on later starts; biometrics only where the device offers them. */
@RunWith(RobolectricTestRunner.class)
public class PinCodeJobsTest {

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
     * Four taps of the same button; for example, btn_one enters 1111.
     */
    private Phone pin(String digit) {
        for (int i = 0; i < 4; i++) phone.tap(digit);
        return phone;
    }

    /**
     * Signs in with the stub account's login and password; the tests then expect the PIN setup
     * screen.
     */
    private Phone signInWithPassword() {
        return phone.launch().type("login_text_view", Phone.LOGIN).type("pass_text_view", Phone.PASSWORD).tap("login_button");
    }

    @Test
    public void thePinSetOnTheFirstRunIsAskedOnTheNextStartAndAWrongOneRefused() {
        // Robolectric's device answers that it can authenticate, so the fingerprint offer follows
        signInWithPassword();
        pin("btn_one");
        pin("btn_one");
        assertTrue(phone.screen(), phone.shown("Приложите палец к сканеру отпечатков"));
        phone.tap("cancel_button");
        assertTrue(phone.top() instanceof MainActivity);
        assertTrue(Hawk.contains("pin"));

        // Relaunching with a saved PIN must stop at the PIN entry screen instead of opening the
        // main screen.
        phone.launch();
        assertTrue(phone.top() instanceof PinCodeActivity);
        assertTrue(phone.screen(), phone.shown("Введите ПИН-код"));
        // Entering 2222 against the stored 1111 is refused, and the PIN screen stays on top.
        pin("btn_two");
        assertEquals("Неверный ПИН-код", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof PinCodeActivity);

        pin("btn_one");
        assertTrue(phone.top() instanceof MainActivity);
    }

    @Test
    public void aRepeatThatDiffersIsRefusedAndWithoutBiometricsNoFingerprintIsOffered() {
        BiometricManager biometrics = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(biometrics)).setCanAuthenticate(false);
        signInWithPassword();

        pin("btn_one");
        pin("btn_two");
        assertEquals("ПИН-коды не совпадают", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof PinCodeActivity);
        // A mismatched repeat stores nothing under pin.
        assertFalse(Hawk.contains("pin"));

        // A fresh pair, 3333 and 3333, is accepted, so the mismatch left the setup open for a new
        // attempt.
        pin("btn_three");
        pin("btn_three");
        assertEquals("ПИН-код сохранён", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.shown("Приложите палец к сканеру отпечатков"));
        assertTrue(phone.top() instanceof MainActivity);
        assertTrue(Hawk.contains("pin"));
    }
}
