/*
 * Custom layout that inflates a food button with an icon, a total price and an average amount, and
 * binds its three views with ButterKnife right after inflation so that the setters can write to
 * them.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

public class FoodButtonComponent extends RelativeLayout {

    @BindView(R.id.ic_image_view)
    ImageView icImageView;
    @BindView(R.id.price_text_view)
    TextView priceTextView;
    @BindView(R.id.average_text_view)
    TextView averageTextView;

    private View view;
    private Unbinder unBinder;
    private Context context;

    public FoodButtonComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    /**
     * Inflating with this component as the root attaches the layout's views here, so binding must
     * follow inflation or the view fields stay null.
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        view = inflate(context, R.layout.food_text_button, this);
        unBinder = ButterKnife.bind(this, view);
    }

    public void setIcon(int drawableId) {
        icImageView.setImageResource(drawableId);
    }

    /**
     * Formats the amount through StringUtils with the grouping pattern "#,###" before placing it
     * into the price format string resource.
     */
    public void setMainText(Double mainText) {
        priceTextView.setText(String.format(context.getString(R.string.price_food_format),
                StringUtils.stringOrEmpty(mainText,"#,###")));
    }

    /**
     * Uses the same number formatting as setMainText, but takes getContext() instead of the stored
     * context and writes into the average text view.
     */
    public void averageText(Double mainText) {
        averageTextView.setText(String.format(getContext().getString(R.string.average_money_short_pattern), StringUtils.stringOrEmpty(mainText,"#,###")));
    }
}
