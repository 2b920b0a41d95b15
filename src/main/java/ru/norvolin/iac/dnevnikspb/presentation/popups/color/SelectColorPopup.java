/*
 * Full-screen dialog that shows a grid of palette colors for one subject and saves the tapped
 * color. newInstance stores the subject id and current color as arguments. onCreateView reads them
 * back and builds one ColorItemComponent per entry of the injected IColorManager's palette,
 * marking the current color. A tap saves the color for the subject, shows a toast, passes the
 * color to the listener when one is set, and closes the dialog; a background tap also closes it.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.color;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.IColorManager;

@AndroidEntryPoint
public class SelectColorPopup extends Hilt_SelectColorPopup<SelectColorPopup.IColorListener>
{
    public static final String TAG = "SelectColorPopup";
    private static final String PARAMS_COLOR = "current_color";
    private static final String PARAMS_SUBJECT_ID = "subj_id";

    private View mView;
    private int mCurrentColor;
    private int mSubjectId;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.color_grid)
    GridLayout colorGrid;

    @Inject
    IColorManager mIColorManager;

    public interface IColorListener{
        void updateColor(int color);
    }

    /**
     * color must not be null, because putInt unboxes it.
     */
    public static SelectColorPopup newInstance(int subjectId, Integer color) {
        SelectColorPopup fragment = new SelectColorPopup();
        Bundle args = new Bundle();
        args.putInt(PARAMS_COLOR, color);
        args.putInt(PARAMS_SUBJECT_ID, subjectId);
        fragment.setArguments(args);
        return fragment;
    }


    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        mView = inflater.inflate(R.layout.fragment_dialog_color_popup, container, false);
        ButterKnife.bind(this,mView);
        initArgs();
        fillData(mCurrentColor);

        return mView;
    }

    /**
     * The grid is cleared first, so a repeated call does not append a second set of swatches. Each
     * swatch carries its palette color as its tag for onColorClick.
     */
    private void fillData(int color) {
        colorGrid.removeAllViews();
        for (int colorItem: mIColorManager.getColorPallets()){
            ColorItemComponent colorItemComponent = new ColorItemComponent(getActivity());
            colorItemComponent.fillData(colorItem,color);
            colorItemComponent.setTag(colorItem);
            colorItemComponent.setOnClickListener(this::onColorClick);
            colorGrid.addView(colorItemComponent);
        }
    }

    private void onColorClick(View v) {

        mIColorManager.saveColorForSubject(mSubjectId, (Integer) v.getTag());
        Toast.makeText(getContext(), R.string.color_saved, Toast.LENGTH_SHORT).show();
        // The listener may be null, which makes the callback optional; the color is already saved
        // before this check.
        if(mListner!=null){
            mListner.updateColor((Integer) v.getTag());
        }

        closeDialog();
    }

    private void initArgs() {
        // Without arguments both fields stay 0. No swatch is then marked unless a palette color
        // equals 0, and a tap saves for subject id 0.
        if(getArguments()!=null){
            mCurrentColor = getArguments().getInt(PARAMS_COLOR);
            mSubjectId = getArguments().getInt(PARAMS_SUBJECT_ID);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // The window is stretched to full screen with a transparent background, so the
            // inflated root covers the screen and its click listener closes the dialog.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mView.setOnClickListener(v->{
                closeDialog();
            });
        }

    }

    public void show(FragmentTransaction ft){
        super.show(ft, TAG);
    }

}
