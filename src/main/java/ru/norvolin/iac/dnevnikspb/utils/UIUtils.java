/*
 * Provides static UI helpers: a full-screen progress or splash dialog, a one-shot callback after
 * layout, an action snackbar, toolbar and image tinting, colours for grade strings, and HTML
 * parsing that picks the API call by Android version. Subject icons and short names are delegated
 * to the LocalInfoHelper singleton and to ShortNameClass, and the class keeps no state of its own.
 */
package ru.norvolin.iac.dnevnikspb.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.di.modules.LocalInfoHelper;

public class UIUtils {

    public final static int ALPHA_COMPONENT = 68;

    /**
     * Creates a custom progress dialog
     *
     * @param mContext context to create the dialog in
     *
     * @return Dialog to show
     */
    public static Dialog createProgressDialog(Context mContext, boolean isSplash){
        Dialog progressDialog = new Dialog(mContext);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close the dialog, so the caller must dismiss it;
        // isSplash only selects which layout fills it.
        progressDialog.setCancelable(false);
        if (isSplash)
            progressDialog.setContentView(R.layout.dialog_splash_layout);
        else
            progressDialog.setContentView(R.layout.dialog_progress_layout);



        Window window = progressDialog.getWindow();
        if (window != null) {
            // Fills the screen with no dim and a transparent background, so only the chosen layout
            // is visible.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            progressDialog.getWindow().setDimAmount(0);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        return progressDialog;
    }


    /**
     * Runs the runnable once, after the next layout pass when the view's size is known; the layout
     * listener removes itself before running it so later layouts do not repeat it.
     */
    public static void runJustBeforeBeingDrawn(final View view, final Runnable runnable) {
        final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                runnable.run();
                return true;
            }
        };

        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                runnable.run();
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public static void showSnackbar(View rootView, int textId, int actionTextId, View.OnClickListener actionListener){
        // The message and action label are string resource ids, resolved through the root view's
        // context, and the snackbar stays for LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(rootView, rootView.getContext().getString(textId), Snackbar.LENGTH_LONG);
        snackbar.setAction(actionTextId, actionListener).show();
    }

    public static void setToolbarColor(ActionBar actionBar, int color){
        actionBar.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static int getIconForSubjectOrDefault(String s, int defaultIcon){
        return LocalInfoHelper.getInstance().getIconForSubject(s, defaultIcon);
    }

    public static int getIconForSubject(String s){
        return LocalInfoHelper.getInstance().getIconForSubject(s);
    }

    public static String getShortNameForSubject(String subjectName){
        ShortNameClass shortNameClass = new ShortNameClass();
        return shortNameClass.getShortName(subjectName);
    }

    /**
     * The result is at most whichSize characters including the dot: an 8-character short name with
     * whichSize 5 gives its first 4 characters plus '.'. When truncation happens, whichSize must
     * be at least 1 or substring throws.
     */
    public static String getShortNameForSubject(String subjectName, int whichSize){
        String shortName = getShortNameForSubject(subjectName);
        if (whichSize < shortName.length())
            shortName = shortName.substring(0, whichSize - 1) + '.';

        return shortName;
    }

    /**
     * Only the exact strings "1" to "5" get their own colour, and anything else, such as "5+" or
     * "", gets white like getNoColor. Grade must be non-null, because switching on a null string
     * throws.
     */
    public static int getColorFromGrade(Context context, String grade){
        int color;
            switch (grade)
            {
                case "1":
                    color = ContextCompat.getColor(context, R.color.grade_1_color);
                    break;
                case "2":
                    color = ContextCompat.getColor(context, R.color.grade_2_color);
                    break;
                case "3":
                    color = ContextCompat.getColor(context, R.color.grade_3_color);
                    break;
                case "4":
                    color = ContextCompat.getColor(context, R.color.grade_4_color);
                    break;
                case "5":
                    color = ContextCompat.getColor(context, R.color.grade_5_color);
                    break;
                default:
                    color = ContextCompat.getColor(context, R.color.white);
            }
        return color;
    }

    public static int getNoColor(Context context){
        return ContextCompat.getColor(context, R.color.white);
    }

    public static void coloriseImageView(ImageView imageView, Context context, @ColorRes int color){
        // color is a resource id, resolved to a colour value before it is applied as the filter.
        imageView.setColorFilter(ContextCompat.getColor(context, color));
    }

    public static Spanned fromHtml(String string){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY gives the same behaviour as the one-argument call, so results
            // match on both sides of the API 24 check.
            return Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
        } else {
            //noinspection deprecation
            return Html.fromHtml(string);
        }
    }
}
