/*
 * Robolectric tests, run with native graphics so that bitmaps are really drawn and decoded. Each
 * test signs in, opens the settings screen, and checks what it shows for the first child against
 * the stub server's data. The rows helper flattens each list row's visible texts, and
 * avatarLetters gathers every initials circle in depth-first order. One test drives the whole
 * avatar flow: it writes a PNG, feeds it to the cropper activity, hands the crop result back to
 * the settings screen, checks the stored Uri and the avatars, and then removes the photo. Another
 * test checks that, without camera and photo permissions, neither avatar choice leaves the screen.
 */
package ru.norvolin.iac.dnevnikspb.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.Phone;
import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.stub.StubServer;

/**
 * Profile and settings of the first child (Артём, class 3А, person 7101, education 88101).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru-w360dp-h900dp")
public class SettingsJobsTest {

    /**
     * One server for every test in the class, started before the first test and shut down after
     * the last.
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

    /**
     * Signs in, then opens Settings through the Меню tab, so the settings screen's views are
     * reachable through phone.top().
     */
    private static Phone openSettings() {
        return new Phone().signIn().tap("Меню").tap("Настройки");
    }

    private static String text(Phone phone, int id) {
        return ((TextView) phone.top().findViewById(id)).getText().toString();
    }

    /** The texts of a list, one entry per row, each row's texts joined by " | ". */
    private static List<String> rows(Phone phone, int listId) {
        // getChildCount counts only the rows the list has laid out, so a row outside the laid-out
        // area would be missing from the result.
        ViewGroup list = phone.top().findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            out.add(String.join(" | ", texts));
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Hidden and gone text views are skipped, so a joined row holds only visible texts, taken
        // in depth-first layout order, such as a title followed by its result.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The initials of every avatar circle shown (toolbar, drawer, settings card). */
    private static List<String> avatarLetters(View v, List<String> out) {
        // Views are matched by id rather than by type, and the cast expects every
        // user_letters_avatar view to be a TextView.
        if (v.getId() == R.id.user_letters_avatar) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) avatarLetters(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    @Test
    public void profileFoodAccountsPortfolioAndMessagesShowTheChildsData() {
        Phone phone = openSettings();
        assertEquals("Артём Андреевич Соколов", text(phone, R.id.name_text_view));
        assertEquals("ГБОУ средняя общеобразовательная школа № 211, класс 3А", text(phone, R.id.school_text_view));
        // The food tiles show the stub's balances of 412.5 and 138.0 as whole amounts with the ₽
        // sign.
        assertEquals("Горячее питание", ((TextView) phone.top().findViewById(R.id.food_one).findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("412 ₽", ((TextView) phone.top().findViewById(R.id.food_one).findViewById(R.id.num_text_view)).getText().toString());
        assertEquals("Буфет", ((TextView) phone.top().findViewById(R.id.food_two).findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("138 ₽", ((TextView) phone.top().findViewById(R.id.food_two).findViewById(R.id.num_text_view)).getText().toString());
        // newest first
        assertEquals(List.of("Конкурс чтецов «Зимняя сказка» | Призёр", "Весёлые старты | Участник"),
                rows(phone, R.id.recycler_view_portfolio));
        assertEquals(List.of("Родительское собрание | Собрание 3А класса состоится в четверг в 18:30, кабинет 12.",
                        "Новогодний утренник | Утренник пройдёт в актовом зале в последнюю пятницу четверти."),
                rows(phone, R.id.recycler_view_messages));
    }

    @Test
    public void aPickedAndCroppedAvatarShowsInTheDrawerAndToolbarAndCanBeRemoved() throws Exception {
        // A 120×80 PNG of one solid colour is written to the app's cache dir; it is the picture
        // the user picks.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap image = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        new Canvas(image).drawColor(Color.rgb(30, 120, 200));
        try (FileOutputStream out = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the cropper asks the GPU for its largest texture; Robolectric has no GL, so the phone's answer is given
        Field maxTexture = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        // The field is static, so setInt takes null for the instance.
        maxTexture.setInt(null, 2048);
        // as the system does at start-up for the manifest's providers: Picasso takes its context from its own
        Robolectric.setupContentProvider(PicassoProvider.class);
        Phone phone = openSettings();
        Activity main = phone.top();
        // Before any photo is set, the first two avatar circles in tree order show the child's
        // initials.
        assertEquals(List.of("АС", "АС"), avatarLetters(main.getWindow().getDecorView(), new ArrayList<>()).subList(0, 2));
        // Granting both permissions lets the gallery choice reach the cropper; the last test
        // covers what happens without them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);

        phone.tap("circle_layout").tap("Выбрать из галереи");
        // The cast fails unless the gallery choice has put the cropper on top.
        CropImageActivity cropper = (CropImageActivity) phone.top();
        // the cropper asks the system for a picture; the user picks the file
        Intent pick = shadowOf(cropper).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The file's Uri is returned as the picker's result, so the cropper loads it without a
        // real picker.
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        phone.settle().tap("crop_image_menu_crop");
        // A finishing cropper shows that the crop action produced its result and closed.
        assertTrue(cropper.isFinishing());
        // the system hands the cropper's result back to the settings screen
        shadowOf(main).receiveResult(cropper.getIntent(), shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        phone.settle();

        // The crop result carries the content Uri of the saved image, and the image at that Uri
        // must decode as a bitmap.
        Uri cropped = ((CropImage.ActivityResult) shadowOf(cropper).getResultIntent()
                .getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT)).getUriContent();
        assertNotNull(BitmapFactory.decodeStream(main.getContentResolver().openInputStream(cropped)));
        // The Uri is stored under the person id followed by avatar, which is 7101avatar for this
        // child.
        assertEquals(cropped.toString(), Hawk.get("7101avatar"));
        List<String> letters = avatarLetters(main.getWindow().getDecorView(), new ArrayList<>());
        // With a photo set, every initials circle must be empty. At least two circles must exist,
        // so an empty list cannot pass.
        assertTrue(letters.toString(), letters.size() >= 2 && letters.stream().allMatch(String::isEmpty));
        assertNotNull(((ImageView) main.findViewById(R.id.custom_title_bar).findViewById(R.id.circle_logo)).getDrawable());

        // Removing the photo deletes the stored Uri and brings the initials back.
        phone.tap("circle_layout").tap("Удалить фото");
        assertNull(Hawk.get("7101avatar"));
        assertEquals(List.of("АС", "АС"), avatarLetters(main.getWindow().getDecorView(), new ArrayList<>()).subList(0, 2));
    }

    @Test
    public void withoutCameraAndPhotoAccessTheAvatarCannotBeChosen() {
        Phone phone = openSettings();
        Activity main = phone.top();
        for (String choice : List.of("Выбрать из галереи", "Сделать фото")) {
            // The toast is reset before each choice, so the toast read afterwards is the one that
            // choice caused.
            ShadowToast.reset();
            phone.tap("circle_layout").tap(choice);
            assertEquals(choice, "Без доступа к камере и фото сменить аватар нельзя", ShadowToast.getTextOfLatestToast());
            // The identity check confirms that no camera or cropper activity was started on top of
            // the settings screen.
            assertTrue(phone.top() == main);
        }
        // Neither refused choice stored an avatar.
        assertNull(Hawk.get("7101avatar"));
    }
}
