/*
 * Base activity implementing IScreen. It creates a progress dialog in onCreate, shows errors as
 * short toasts and swaps the toolbar's home icon. showProgress and hideProgress share mTimeNow and
 * mCloseToken, so the dialog stays up at least MIM_TIME_TO_HIDE ms and a delayed close is dropped
 * if progress is shown again. The title and bottom menu updates are empty hooks.
 */
package ru.norvolin.iac.dnevnikspb.presentation;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.domain.IScreen;
import ru.norvolin.iac.dnevnikspb.utils.DebugUtils;
import ru.norvolin.iac.dnevnikspb.utils.UIUtils;

public class BaseViewActivity extends AppCompatActivity implements IScreen {
    private static final String TAG = "BaseViewFragment";
    /**
     * Minimum time in milliseconds the progress dialog stays on screen after it is shown.
     */
    private static final long MIM_TIME_TO_HIDE = 600;
    private Dialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugUtils.addLog(this.getClass().getName());
        // If creation fails, mProgressDialog stays null and showProgress and hideProgress do
        // nothing.
        createSplashProgressDialog();
    }

    protected void createSplashProgressDialog() {
        try {
            mProgressDialog = UIUtils.createProgressDialog(this, false);
        } catch (Exception e) {
            DebugUtils.addLog(e);
        }
    }

    @Override
    public void updateProgress(Boolean needShowProgress) {
        // A null Boolean throws here on unboxing.
        if (needShowProgress) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void changeToBackButtonInTitleBar() {
        try {
            ActionBar action = getSupportActionBar(); //get the actionbar
            action.setHomeAsUpIndicator(R.drawable.arrow_svg_32dp_blue);
        } catch (Exception e) {

        }
    }

    public void resetTitleBarIcon() {
        try {
            ActionBar action = getSupportActionBar(); //get the actionbar
            action.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp_blue);
        } catch (Exception e) {

        }
    }

    @Override
    public void updateTitleBarText(String textToUpdate) {

    }

    @Override
    public void updateTitleBarText(int textToUpdateRes) {

    }

    @Override
    public void updateIconBottomMenu(Integer iconResId) {

    }

    /**
     * mTimeNow holds when the dialog was last shown, and mCloseToken counts shows so a delayed
     * close can tell it is stale.
     */
    private long mTimeNow;
    private int mCloseToken;

    protected void showProgress() {
        if (mProgressDialog != null) {
            mTimeNow = System.currentTimeMillis();
            // Incrementing makes any close already posted by hideProgress ignore itself.
            mCloseToken++;
            try {
                mProgressDialog.show();
            } catch (Exception e) {
                DebugUtils.addLog(e);
            }
        }
    }

    protected void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // Example: shown at t=1000 and hidden at t=1200 gives delta 200, below 600, so the
            // close is posted 400 ms later. If showProgress runs again at t=1300, the token no
            // longer matches and the dialog stays.
            long delta = System.currentTimeMillis() - mTimeNow;
            if (delta < MIM_TIME_TO_HIDE) {
                try {
                    final int token = mCloseToken;
                    // new Handler() binds to the calling thread's looper; on a thread without one
                    // it throws, and the catch closes the dialog at once.
                    new Handler().postDelayed(() -> {
                        if (token == mCloseToken) {
                            closeProgress();
                        }
                    }, MIM_TIME_TO_HIDE - delta);
                } catch (Exception e) {
                    closeProgress();
                }
            } else {
                closeProgress();
            }
        }
    }

    private void closeProgress() {
        // Clearing the show time means a later delayed-close check starts from zero.
        mTimeNow = 0;
        try {
            mProgressDialog.dismiss();
            mProgressDialog.hide();
        } catch (Exception e) {
            DebugUtils.addLog(e);
        }
    }

    @Override
    protected void onDestroy() {
        // Bumping the token makes any pending delayed close skip the dialog being dismissed here.
        mCloseToken++;
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }
}
