/*
 * Binds ProgressEntity items for a delegate-based RecyclerView adapter. Each row shows the
 * subject's icon and short name, its average grade rounded to two places and as a bar, and its
 * grades. Tapping anywhere on the row passes the whole entity to an optional listener.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.domain.subjects.ProgressEntity;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;
import ru.norvolin.iac.dnevnikspb.utils.UIUtils;

/**
 * Progress row of one subject: average grade as text and bar, and the grades newest first. A tap
 * hands the subject to the listener.
 */
public class ProgressItemAdapter extends BaseDelegateAdapter<ProgressItemAdapter.ViewHolder, ProgressEntity> {

    /**
     * May be null. It is checked on every tap rather than at construction.
     */
    private final IItemListener mListener;

    public ProgressItemAdapter(IItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void onBindViewHolder(View view, ProgressEntity item, ViewHolder vh) {
        // The subject name feeds both the icon lookup and the short title.
        Double average = item.getAverageGrade();
        vh.iconImageView.setImageResource(UIUtils.getIconForSubject(item.getSubjectName()));
        vh.titleTextView.setText(UIUtils.getShortNameForSubject(item.getSubjectName()));
        // With no numeric grades the average is NaN and is shown as "-".
        vh.positionTextView.setText(average.isNaN() ? "-" : StringUtils.roundToDigits(average, "0.00"));
        // A NaN average leaves the bar empty. Otherwise the entity's percent form of the average
        // sets it.
        vh.progress.setProgress(average.isNaN() ? 0 : item.getAverageGradePercent());
        vh.allNumsText.setText(item.getAllNumsReversed());
        // The listener is set on the whole item view, not on topLayout, so any tap on the row
        // counts.
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(item);
            }
        });
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        // Claims only the ProgressEntity entries of a mixed item list.
        return items.get(position) instanceof ProgressEntity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_subjects_progress;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.top_layout)
        RelativeLayout topLayout;
        @BindView(R.id.icon_image_view)
        ImageView iconImageView;
        @BindView(R.id.position_text_view)
        TextView positionTextView;
        @BindView(R.id.title_text_view)
        TextView titleTextView;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.all_nums_text)
        TextView allNumsText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface IItemListener {
        void onItemClick(ProgressEntity item);
    }
}
