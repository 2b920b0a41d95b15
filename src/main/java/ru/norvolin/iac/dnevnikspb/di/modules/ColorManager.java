/*
 * Keeps each subject's display color in ISharedPrefs under a prefix plus the subject id, and
 * returns opaque white when none is saved. saveColorForSubject writes to the same key that both
 * getters read. The colors offered for picking come from an integer array resource.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.IColorManager;

import timber.log.Timber;

public class ColorManager implements IColorManager {

    /**
     * Key prefix; the color for subject 7 is stored under subject_color_7.
     */
    private final static String PARAM_TYPE = "subject_color_";
    private final static int DEFAULT_COLOR = 0XFFFFFFFF;

    private ISharedPrefs mSharedPrefs;
    private Context mContext;

    public ColorManager(ISharedPrefs sharedPrefs, Context context) {
        mSharedPrefs = sharedPrefs;
        mContext = context;
    }

    @Override
    public Integer getColorBySubjectID(int subjectId) {
        Timber.d("getColorBySubjectID() called with: subjectId = [" + subjectId + "]");
        return mSharedPrefs.getParam(PARAM_TYPE + subjectId, DEFAULT_COLOR);
    }

    @Override
    public Integer getColorBySubjectIDWithAlfa(int subjectId, int alpha) {
        // Keeps the stored RGB and replaces only the alpha byte; ColorUtils throws when alpha is
        // outside 0 to 255.
        return ColorUtils.setAlphaComponent(mSharedPrefs.getParam(PARAM_TYPE + subjectId, DEFAULT_COLOR), alpha);
    }

    @Override
    public int[] getColorPallets() {
        return mContext.getResources().getIntArray(R.array.subject_color_pallete);
    }

    @Override
    public void saveColorForSubject(int subjectId, int color) {
        mSharedPrefs.saveParam(PARAM_TYPE + subjectId, color);
    }

    @Override
    public int getDefaultColor() {
        return DEFAULT_COLOR;
    }

}
