/*
 * Turns EventTransactionItemViewModel items into rows of the shared events cell. The delegate
 * adapter routes positions holding that type here, and a ButterKnife-bound holder is made per
 * inflated row. Each bind sets a fixed food icon, the time, the transaction type name and the
 * formatted sum.
 */
package ru.norvolin.iac.dnevnikspb.presentation.events.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.Date;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.events.itemViewMoels.EventTransactionItemViewModel;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

/**
 * Events row for one food transaction: time, account name and sum.
 */
public class EventsTransactionItemAdapter extends BaseDelegateAdapter<EventsTransactionItemAdapter.ViewHolder, EventTransactionItemViewModel> {

    @Override
    protected void onBindViewHolder(View view, EventTransactionItemViewModel item, ViewHolder vh) {
        vh.icTypeImageView.setImageResource(R.drawable.food_2_svg_dark_blue);
        // Same HH:mm time as the other event rows, from getDate() read as epoch milliseconds.
        vh.timeTextView.setText(DateUtils.formatDate(new Date(item.getDate()), "HH:mm"));
        vh.titleTextView.setText(item.getTransactiontypename());
        // Made visible on every bind because this row always shows a sum, unlike the entry/exit
        // row, which hides the same view.
        vh.descrTextView.setVisibility(View.VISIBLE);
        // The row view's context is passed along with getSum() to
        // StringUtils.getMoneyFormattingString, which builds the shown text.
        vh.descrTextView.setText(StringUtils.getMoneyFormattingString(view.getContext(), item.getSum()));
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        return items.get(position) instanceof EventTransactionItemViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_events_cell;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ic_type_image_view)
        ImageView icTypeImageView;
        @BindView(R.id.time_text_view)
        TextView timeTextView;
        @BindView(R.id.title_text_view)
        TextView titleTextView;
        @BindView(R.id.descr_text_view)
        TextView descrTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
