/*
 * Renders EventGradeItemViewModel items in the shared events cell and forwards row taps.
 * onBindViewHolder fills the icon, time, subject and grade. It also stores the lesson's homework
 * model in the row's tag and installs a click listener that reads it back for the IItemListener
 * given to the constructor.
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
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.presentation.events.itemViewMoels.EventGradeItemViewModel;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;
import ru.norvolin.iac.dnevnikspb.utils.UIUtils;

/**
 * Events row for one lesson: time, subject and its grade or absence mark. A tap hands the lesson
 * to the listener.
 */
public class EventsGradeItemAdapter extends BaseDelegateAdapter<EventsGradeItemAdapter.ViewHolder, EventGradeItemViewModel> {

    /**
     * May be null; clicks are then ignored.
     */
    private final IItemListener mListener;

    public EventsGradeItemAdapter(IItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void onBindViewHolder(View view, EventGradeItemViewModel item, ViewHolder vh) {
        // The icon depends only on the subject name, through UIUtils.getIconForSubject.
        vh.icTypeImageView.setImageResource(UIUtils.getIconForSubject(item.getSubjectName()));
        vh.timeTextView.setText(DateUtils.formatDate(new Date(item.getDate()), "HH:mm"));
        vh.titleTextView.setText(item.getSubjectName());
        // The grade line is shown only when StringUtils.isNotEmpty accepts the grade. The text is
        // set either way, so a recycled row never keeps an older grade.
        vh.descrTextView.setVisibility(StringUtils.isNotEmpty(item.getGrade()) ? View.VISIBLE : View.GONE);
        vh.descrTextView.setText(item.getGrade());
        // The listener reads the model back from the tag at click time, so it gets whatever
        // getHomeWork() returned at the latest bind, null included. The cast expects a
        // TableWeekHWDBModel.
        view.setTag(item.getHomeWork());
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick((TableWeekHWDBModel) v.getTag());
            }
        });
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        return items.get(position) instanceof EventGradeItemViewModel;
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

    /**
     * Receives the homework model of a tapped lesson row.
     */
    public interface IItemListener {
        void onItemClick(TableWeekHWDBModel item);
    }
}
