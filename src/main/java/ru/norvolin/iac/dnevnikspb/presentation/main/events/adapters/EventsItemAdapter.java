/*
 * Renders EventItemViewModel entries as timeline rows inside a delegate adapter. isForViewType
 * claims each position that holds an EventItemViewModel, and createViewHolder binds the row's
 * views through ButterKnife. onBindViewHolder fills the views according to the item's type. Only
 * the GRADES case installs a click listener, which reads the row's tag and passes the model to the
 * IItemListener given to the constructor.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.events.adapters;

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
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.presentation.main.events.EventItemViewModel;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;
import ru.norvolin.iac.dnevnikspb.utils.UIUtils;

/**
 * Row of the home screen's event timeline: date and time, an icon for the event type and its
 * title. Grade rows hand their lesson to the listener on tap; a transaction row also shows its sum.
 */
public class EventsItemAdapter extends BaseDelegateAdapter<EventsItemAdapter.ViewHolder, EventItemViewModel> {

    /**
     * May be null. The grade click handler checks it before calling.
     */
    private final IItemListener mListener;

    public EventsItemAdapter(IItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void onBindViewHolder(View view, EventItemViewModel item, ViewHolder vh) {
        // The date goes through new Date(...), so it is epoch milliseconds; an instant on 5 March
        // at 14:07 shows as "05.03 14:07". A null date sets an empty string, so a recycled row
        // never keeps an old time.
        vh.timeTextView.setText(item.getDate() != null ? DateUtils.formatDate(new Date(item.getDate()), "dd.MM HH:mm") : "");
        vh.titleTextView.setText(item.getTitle());
        // Rows are recycled, so these resets keep a description or click listener from an earlier
        // transaction or grade row off a row of another type.
        vh.descrTextView.setVisibility(View.GONE);
        view.setOnClickListener(null);
        switch (item.getType()) {
            case ENTER_EVENT:
                vh.icTypeImageView.setImageResource(R.drawable.ic_in);
                break;
            case GRADES:
                vh.icTypeImageView.setImageResource(UIUtils.getIconForSubject(item.getSubjectName()));
                // The click lambda reads the model back from the tag and casts it to
                // TableWeekHWDBModel, so getModel() must return that type for GRADES items or a
                // tap throws ClassCastException.
                view.setTag(item.getModel());
                view.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onItemClick((TableWeekHWDBModel) v.getTag());
                    }
                });
                break;
            case TRANSACTIONS:
                vh.icTypeImageView.setImageResource(R.drawable.food_2_svg_dark_blue);
                // A transaction item without a transaction model keeps the description hidden by
                // the reset above. Otherwise its sum is formatted through StringUtils using this
                // row's context.
                if (item.getTransModel() != null) {
                    vh.descrTextView.setVisibility(View.VISIBLE);
                    vh.descrTextView.setText(StringUtils.getMoneyFormattingString(view.getContext(), item.getTransModel().mSum));
                }
                break;
            // Every type not handled above gets the generic book icon and no click handling.
            default:
                vh.icTypeImageView.setImageResource(R.drawable.books);
                break;
        }
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        // Only the element's class decides, so positions holding other types are left to other
        // delegates.
        return items.get(position) instanceof EventItemViewModel;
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
            // Binding in the constructor means all four fields are set before the first
            // onBindViewHolder for this holder.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the homework model of a tapped grade row. Other row types never call it.
     */
    public interface IItemListener {
        void onItemClick(TableWeekHWDBModel item);
    }
}
