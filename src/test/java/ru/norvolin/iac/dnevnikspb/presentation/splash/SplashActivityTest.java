/*
 * Robolectric tests of where the app goes at launch, each run against its own StubServer. The
 * first test builds the splash activity directly, runs the main looper until it is idle, and
 * checks that the next activity started is the sign-in screen. The second test seeds Hawk with
 * login, password and token values and relaunches the app three times, checking each time whether
 * the stored sign-in leads to the PIN screen or back to sign-in.
 */
package ru.norvolin.iac.dnevnikspb.presentation.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.norvolin.iac.dnevnikspb.Phone;
import ru.norvolin.iac.dnevnikspb.presentation.login.LoginActivity;
import ru.norvolin.iac.dnevnikspb.presentation.pincode.PinCodeActivity;
import ru.norvolin.iac.dnevnikspb.stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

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

    @Test
    public void withNoStoredSignInTheLauncherOpensTheSignInScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper runs any work posted to it, so a deferred start of the next
        // activity has happened before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedCredentialsSignInAgainWhileAWrongPasswordOrAStaleTokenLeadsToSignIn() {
        // With stored credentials and no token, the launch must sign in again and save a non-empty
        // token.
        Hawk.put("email", Phone.LOGIN);
        Hawk.put("pass", Phone.PASSWORD);
        phone.launch();
        assertTrue(phone.top() instanceof PinCodeActivity);
        assertFalse(((String) Hawk.get("token")).isEmpty());

        // The token is removed and the password spoiled, so the repeated sign-in fails and the app
        // falls back to the sign-in screen.
        Hawk.delete("token");
        Hawk.put("pass", "wrong");
        phone.launch();
        assertTrue(phone.top() instanceof LoginActivity);

        // A token the server does not accept also leads to sign-in; pass is still wrong at this
        // point, so a fallback sign-in cannot succeed either.
        Hawk.put("token", "stale");
        phone.launch();
        assertTrue(phone.top() instanceof LoginActivity);
    }
}
