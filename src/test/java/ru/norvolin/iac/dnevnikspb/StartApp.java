package ru.norvolin.iac.dnevnikspb;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.stub.StubServer;

/**
 * The start command: the stub server, then the app from its launcher activity under Robolectric,
 * led through the steps of -Dsteps="a;b;c" or -Dsteps.file=FILE (one a line, # comments):
 * type:ID=TEXT, tap:ID, tap:VISIBLE TEXT or tap:ID/N (child N of ID, from 0), back, wait, scroll (one
 * swipe up in the middle of the screen, as a finger makes it), restart (the app closed and opened again
 * from the launcher, its stored data kept), web (the page given to the screen's WebView fetched and the
 * address it goes on to handed to the screen's WebViewClient) and link:URI (opened as the system opens
 * links, by the manifest's intent filters); {code} in a step is the last recovery code the stub server
 * sent, whatever the login. Each screen is printed and saved as a PNG, and after each step the toasts shown.
 * Not a test: surefire's default includes leave it out; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static StubServer server;
    private final Phone phone = new Phone();
    private String lastShown = "";
    private int shots;
    private int toasts;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Phone.startServer();
        System.out.println("stub server: " + server.url());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void run() throws Exception {
        phone.launch();
        show("start");
        for (String step : steps()) {
            String code = server.lastRecoveryCode();
            if (code != null) step = step.replace("{code}", code);
            System.out.println("> " + step);
            if (phone.top() == null) break;
            if (step.equals("back")) phone.back();
            else if (step.equals("restart")) phone.restart();
            else if (step.equals("scroll")) phone.scroll();
            else if (step.equals("web")) System.out.println("web " + String.join("\n  goes on to ", phone.web()));
            else if (step.startsWith("link:")) phone.link(step.substring(5));
            else if (step.equals("wait")) {
                Thread.sleep(1000);
                phone.settle();
            } else if (step.startsWith("type:")) {
                String[] idText = step.substring(5).split("=", 2);
                phone.type(idText[0], idText[1]);
            } else if (step.startsWith("tap:")) phone.tap(step.substring(4));
            else throw new IllegalArgumentException("unknown step: " + step);
            show("after " + step);
        }
    }

    private static List<String> steps() throws Exception {
        String file = System.getProperty("steps.file");
        List<String> lines = file != null ? Files.readAllLines(new File(file).toPath())
                : Arrays.asList(System.getProperty("steps", "").split(";"));
        List<String> steps = new ArrayList<>();
        for (String s : lines) if (!s.isBlank() && !s.trim().startsWith("#")) steps.add(s.trim());
        return steps;
    }

    /** Prints the toasts shown since the last time, then the screen (if it changed), saved as target/screens/NN-Activity.png. */
    private void show(String when) throws Exception {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++)
            System.out.println("toast \"" + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text") + '"');
        String now = phone.screen();
        if (now.equals(lastShown) || phone.top() == null) {
            if (phone.top() == null) System.out.println("the app has closed");
            return;
        }
        lastShown = now;
        List<View> roots = phone.roots();
        View decor = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View d : roots.subList(1, roots.size())) {
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            canvas.translate((decor.getWidth() - d.getWidth()) / 2f, (decor.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shots, phone.top().getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== " + when + ": " + now + "\n  (" + png + ")");
    }
}
