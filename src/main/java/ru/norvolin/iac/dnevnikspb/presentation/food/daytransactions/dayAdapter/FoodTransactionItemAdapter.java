/*
 * Binds one transaction row in a delegate-driven list. The adapter claims any list item that is a
 * FoodDayItemUIModel, inflates item_transaction_type_cell and fills the ViewHolder's three bound
 * views from the wrapped TransactionDBModel. Row colour alternates by the item's id. A tap passes
 * the transaction id and its day to the listener, if one was given.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.dayAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodTypeTransactionsFragment;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

/**
 * Row of the transactions-by-type list: icon, date and time, and sum. A tap reports the
 * transaction id and its day ("dd.MM.yyyy") to the listener.
 */
public class FoodTransactionItemAdapter extends BaseDelegateAdapter<FoodTransactionItemAdapter.ViewHolder, FoodDayItemUIModel> {

    /**
     * May be null; the click handler checks it on each tap, so rows still bind and show without a
     * listener.
     */
    private final FoodTypeTransactionsFragment.IItemListener mListener;

    public FoodTransactionItemAdapter(FoodTypeTransactionsFragment.IItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void onBindViewHolder(View view, FoodDayItemUIModel model, ViewHolder vh) {
        TransactionDBModel transaction = model.getModel();
        // Stripes by id parity, not by position. Ids 4 and 5 get the first and second colour, but
        // two even ids next to each other share one colour.
        view.setBackgroundResource(model.id() % 2 == 0 ? R.color.bg_cell_color_first : R.color.bg_cell_color_second);
        vh.icTypeImageView.setImageResource(transaction.isBuffetType() ? R.drawable.muffin_svg : R.drawable.hotmeal_svg);
        vh.eventTitle.setText(transaction.getFormattedDate("dd.MM.yyyy HH:mm"));
        vh.summTextView.setText(StringUtils.getMoneyFormattingString(view.getContext(), transaction.mSum));
        // Each bind replaces the click listener, so a reused view reports the transaction it shows
        // now.
        view.setOnClickListener(v -> {
            if (mListener != null) {
                // Sends only the day part, not the time shown in the title above.
                mListener.onItemClick(transaction.mId, transaction.getFormattedDate("dd.MM.yyyy"));
            }
        });
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        return items.get(position) instanceof FoodDayItemUIModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_transaction_type_cell;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ic_type_image_view)
        ImageView icTypeImageView;
        @BindView(R.id.event_title)
        TextView eventTitle;
        @BindView(R.id.summ_text_view)
        TextView summTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
