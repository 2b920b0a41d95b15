package ru.norvolin.iac.dnevnikspb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ru.norvolin.iac.dnevnikspb.stub.StubServer;

/**
 * Plays the phone and its user for the start command and the job tests: starts activities as the
 * system would, follows the ones the app starts and finishes, types, taps, presses back, and lets
 * the app settle; {@link #screen()} tells the activity, its fragments and the texts shown.
 * A view is shown where it is shown and lies within the screen (so not on a pager's neighbouring
 * pages); one only scrolled out of a list is scrolled into view when looked for, as a user would.
 */
public class Phone {

    public static final String LOGIN = "parent@example.org";
    public static final String PASSWORD = "school2024";

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app sent to other apps (browser, Telegram...), which a phone would open outside it. */
    public final List<Intent> elsewhere = new ArrayList<>();

    /** A fresh stub server on a free port, made the app's server. */
    public static StubServer startServer() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty(StubServer.SERVER_PROPERTY, server.url());
        return server;
    }

    /** Opens the launcher activity and lets the app run. */
    public Phone launch() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return settle();
    }

    /** Closes the app (every activity) and opens it again from the launcher; stored data stay. */
    public Phone restart() {
        while (!stack.isEmpty()) close(stack.size() - 1);
        return launch();
    }

    /** Fetches the page the shown WebView was given, as the WebView would, and hands the address it goes on to
     *  (an HTTP redirect, or the page's meta refresh or location.replace) to the screen's WebViewClient; if that
     *  does not take it, the WebView loads it. Returns both addresses. */
    public String[] web() throws Exception {
        WebView web = null;
        for (View root : roots()) for (View v : views(root, new ArrayList<>())) if (v instanceof WebView && onScreen(v)) web = (WebView) v;
        if (web == null) throw new IllegalStateException("no WebView shown");
        String page = shadowOf(web).getLastLoadedUrl(), next;
        try (Response r = new OkHttpClient.Builder().followRedirects(false).build().newCall(new Request.Builder().url(page).build()).execute()) {
            Matcher m = Pattern.compile("(?:location\\.replace\\(|location\\.href\\s*=\\s*|url=)[\"']?([^\"')>\\s]+)").matcher(r.body().string());
            next = r.header("Location") != null ? r.header("Location") : m.find() ? m.group(1) : null;
        }
        if (next != null && !shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next)) web.loadUrl(next);
        settle();
        return new String[]{page, next};
    }

    /** Opens uri the way the system opens a link: the activity whose intent filter takes it. */
    public Phone link(String uri) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        if (target == null) throw new IllegalArgumentException("no activity of the app takes " + uri);
        return open(link.setClassName(target.activityInfo.packageName, target.activityInfo.name)).settle();
    }

    /** From the launcher through sign-in and a new PIN 1111 (biometrics declined) to the main screen. */
    public Phone signIn() {
        launch().type("login_text_view", LOGIN).type("pass_text_view", PASSWORD).tap("login_button");
        for (int i = 0; i < 8; i++) tap("btn_one");
        if (shown("cancel_button")) tap("cancel_button");
        return this;
    }

    public Phone type(String id, String text) {
        if (id.matches("\\d+") && ComposeNodes.type(roots(), Integer.parseInt(id), text)) return settle(); // a Compose text field by its order
        EditText e = (EditText) find(id);
        e.requestFocus();
        e.setText(text);
        return settle();
    }

    public Phone tap(String idOrText) {
        if (!shown(idOrText) && ComposeNodes.tap(roots(), idOrText)) return settle();
        View v = find(idOrText);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        return settle();
    }

    /** One swipe up in the middle of the screen, as a finger makes it: what lies under the finger scrolls
     *  down by about the screen's height, nested scrolling (app bars collapsing) included; no fling. */
    public Phone scroll() {
        View root = roots().get(roots().size() - 1);
        return swipe(root, root.getHeight());
    }

    /** The finger goes down in the middle of root, moves up by dy in 20 steps, rests, and is lifted. */
    private Phone swipe(View root, int dy) {
        float x = root.getWidth() / 2f, y = root.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 20; i++) touch(root, down, MotionEvent.ACTION_MOVE, x, y - dy * i / 20f);
        for (int i = 0; i < 3; i++) touch(root, down, MotionEvent.ACTION_MOVE, x, y - dy); // resting: no fling
        touch(root, down, MotionEvent.ACTION_UP, x, y - dy);
        return settle();
    }

    private static void touch(View root, long down, int action, float x, float y) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(action == MotionEvent.ACTION_DOWN ? 0 : 50));
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Back closes a dialog shown over the activity first. */
    public Phone back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        else top().onBackPressed();
        return settle();
    }

    /** Starts an activity the way the system would: the one below pauses, then stops. */
    public Phone open(Intent intent) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0)
            while (!stack.isEmpty()) close(stack.size() - 1);
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (below != null) below.stop();
        return this;
    }

    /** Lets the app run (main looper, background threads) until the screen stays the same and no
     *  Rx/OkHttp/coroutine thread works nor a progress dialog is shown (it swallows back) for 5 rounds,
     *  or 20 s at most. */
    public Phone settle() {
        String before = null;
        for (int i = 0, same = 0; i < 200 && same < 5 && !stack.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // drawing is what moves scroll animations on (the drawer opening); nothing else draws here
            top().getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) open(next);
            else if (next != null) elsewhere.add(next);
            for (int k = stack.size() - 1; k >= 0; k--) {
                if (!stack.get(k).get().isFinishing()) continue;
                close(k);
                if (k == stack.size() && k > 0) stack.get(k - 1).restart().resume();
            }
            if (stack.isEmpty()) break;
            String now = screen();
            boolean busy = Thread.getAllStackTraces().keySet().stream().anyMatch(t ->
                    t.getState() == Thread.State.RUNNABLE && t.getName().matches("(Rx|OkHttp|DefaultDispatcher).*"))
                    || roots().size() > 1 && views(roots().get(1), new ArrayList<>()).stream().anyMatch(v -> v instanceof ProgressBar);
            same = next == null && !busy && now.equals(before) ? same + 1 : 0;
            before = now;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /** Destroys an activity; only the top one is still resumed and is paused and stopped first. */
    private void close(int k) {
        ActivityController<? extends Activity> c = stack.remove(k);
        if (k == stack.size()) c.pause().stop();
        c.destroy();
    }

    /** The activity on top, or null once the app has closed. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The windows of the current screen: the activity, then the dialog shown over it. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>(List.of(top().getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() != null && dialog.getOwnerActivity() != top())
            dialog = null;
        if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        return roots;
    }

    private static String fragments(List<Fragment> list) {
        StringBuilder sb = new StringBuilder();
        for (Fragment f : list) {
            if (!f.isVisible()) continue;
            sb.append(sb.length() > 0 ? ", " : "").append(f.getClass().getSimpleName());
            String inner = fragments(f.getChildFragmentManager().getFragments());
            if (!inner.isEmpty()) sb.append(" > [").append(inner).append("]");
        }
        return sb.toString();
    }

    /** Which activity and fragments are shown, and the visible texts, one a line. */
    public String screen() {
        if (stack.isEmpty()) return "the app has closed";
        StringBuilder sb = new StringBuilder(top().getClass().getSimpleName());
        if (top() instanceof FragmentActivity)
            sb.append("  fragments: [").append(fragments(((FragmentActivity) top()).getSupportFragmentManager().getFragments())).append("]");
        for (View root : roots()) texts(root, sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (!onScreen(v)) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            sb.append("\n  ").append(t.getClass().getSimpleName());
            if (v.getId() != View.NO_ID && (v.getId() & 0xff000000) != 0) sb.append('#').append(v.getResources().getResourceEntryName(v.getId()));
            sb.append(" \"").append(t.getText()).append('"');
            if (v instanceof EditText && t.getText().length() == 0 && t.getHint() != null) sb.append(" hint \"").append(t.getHint()).append('"');
            if (v instanceof CompoundButton) sb.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
        }
        ComposeNodes.texts(v, sb);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    public boolean shown(String idOrText) {
        try {
            find(idOrText);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** A shown view by id name, else by its visible text, the top-most window first; ID/N is child N of
     *  the view ID. Where none is on the screen, the first one scrolled out of a list is scrolled to. */
    public View find(String idOrText) {
        Matcher child = Pattern.compile("(\\w+)/(\\d+)").matcher(idOrText);
        if (child.matches() && id(child.group(1)) != 0)
            return ((ViewGroup) find(child.group(1))).getChildAt(Integer.parseInt(child.group(2)));
        int id = id(idOrText);
        List<View> roots = roots();
        for (int pass = 0; pass < 2; pass++)
            for (int i = roots.size() - 1; i >= 0; i--)
                for (int byText = id != 0 ? 0 : 1; byText < 2; byText++)
                    for (View v : views(roots.get(i), new ArrayList<>()))
                        if ((byText == 0 ? v.getId() == id : v instanceof TextView && idOrText.contentEquals(((TextView) v).getText()))
                                && (pass == 0 ? onScreen(v) : scrolledTo(v))) return v;
        throw new IllegalArgumentException("no view shown with id or text: " + idOrText);
    }

    private int id(String name) {
        return top().getResources().getIdentifier(name, "id", top().getPackageName());
    }

    /** v and the views inside it, depth first. */
    public static List<View> views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Whether v is shown and some of it lies within the screen (the parents' clips applied); one left
     *  without a size (the WebView here) counts as a point. */
    public static boolean onScreen(View v) {
        Rect r = new Rect(0, 0, Math.max(1, v.getWidth()), Math.max(1, v.getHeight()));
        return v.isShown() && (v.getParent() == null || v.getParent().getChildVisibleRect(v, r, null));
    }

    /** Scrolls the lists around v (not pagers) to bring it on the screen, then, while it still lies below
     *  (an app bar not collapsed), swipes up by an eighth of the screen as long as that moves it; whether it now is. */
    private boolean scrolledTo(View v) {
        if (!v.isShown()) return false;
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        for (int before = -1; !onScreen(v) && at[1] > 0 && at[1] != before; v.getLocationInWindow(at)) {
            before = at[1];
            swipe(root, root.getHeight() / 8);
        }
        return onScreen(v);
    }
}
