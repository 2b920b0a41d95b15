/*
 * Draws the summary row of the food day list. The delegate adapter takes any item that is a
 * FoodDayResultItemViewModel and inflates item_food_result_cell. It copies the model's icon, title
 * and sum into the ViewHolder's views, which ButterKnife fills when the holder is built.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.resultAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.FoodDayFragment;

/**
 * Summary row of the food day screen: icon, account title and the day's sum.
 */
public class FoodDayResultItemAdapter extends BaseDelegateAdapter<FoodDayResultItemAdapter.ViewHolder, FoodDayResultItemViewModel> {

    private final FoodDayFragment.IItemListener mListener;

    public FoodDayResultItemAdapter(FoodDayFragment.IItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void onBindViewHolder(View view, FoodDayResultItemViewModel item, ViewHolder vh) {
        // The icon is a drawable resource id taken from the model; title and sum are set as given,
        // with no formatting here.
        vh.icTypeImageView.setImageResource(item.getIcon());
        vh.titleTextView.setText(item.getTitleText());
        vh.summTextView.setText(item.getSummText());
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        // Matched by type alone, so any FoodDayResultItemViewModel at that position goes to this
        // delegate, whatever its content.
        return items.get(position) instanceof FoodDayResultItemViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_food_result_cell;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ic_type_image_view)
        ImageView icTypeImageView;
        @BindView(R.id.summ_text_view)
        TextView summTextView;
        @BindView(R.id.title_text_view)
        TextView titleTextView;

        public ViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields from the row's view; each id must exist in
            // item_food_result_cell, or binding fails.
            ButterKnife.bind(this, view);
        }
    }
}
