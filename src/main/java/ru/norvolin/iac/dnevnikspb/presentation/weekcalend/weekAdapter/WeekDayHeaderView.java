/*
 * A day header cell that inflates its own layout, shows a day label and a month label, and can
 * switch to a highlighted bold style.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.norvolin.iac.dnevnikspb.R;

public class WeekDayHeaderView extends RelativeLayout {
    private final Unbinder unBinder;
    private final View view;

    @BindView(R.id.text_view)
    TextView textView;

    @BindView(R.id.text_month_view)
    TextView textMonthView;

    public WeekDayHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate with this as root attaches the layout and returns this same view, so view refers
        // to the header itself.
        view = inflate(context, R.layout.week_day_header_cell, this);
        unBinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        unBinder.unbind();
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Sets the highlighted background and dark bold text for both labels; this class has no method
     * that switches the style back.
     */
    public void setActive() {
        view.setBackgroundResource(R.drawable.bg_item_week_item_row_active);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.darkText));
        textMonthView.setTextColor(ContextCompat.getColor(getContext(), R.color.darkText));
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textMonthView.setTypeface(textMonthView.getTypeface(), Typeface.BOLD);
    }

    public void setMonthText(String text) {
        textMonthView.setText(text);
    }
}
