/*
 * A day cell that inflates its own layout and exposes its subject label, icon, homework, grade,
 * absence and warning marks, background, background line and detail area as package fields for the
 * week adapter to fill.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.norvolin.iac.dnevnikspb.R;

public class WeekDayView extends RelativeLayout {
    private final Unbinder unBinder;
    private final View view;

    @BindView(R.id.text_view)
    TextView textView;

    @BindView(R.id.ic_image_view)
    ImageView icImageView;

    @BindView(R.id.home_work_text_view)
    TextView homeWorkTextView;

    @BindView(R.id.gradte_text_view)
    TextView gradteTextView;

    @BindView(R.id.absent_text_view)
    TextView absentTextView;

    @BindView(R.id.bg_view)
    RelativeLayout bgView;

    @BindView(R.id.bg_line_image_view)
    AppCompatImageView lineBg;

    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    @BindView(R.id.info_text_view)
    ImageView infoTextView;

    @BindView(R.id.detail_layout)
    LinearLayout detailLayout;

    public WeekDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate with this as root attaches the layout to the cell and returns the cell itself.
        view = inflate(context, R.layout.week_day_item_cell, this);

        unBinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        unBinder.unbind();
    }

}
