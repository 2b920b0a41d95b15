/*
 * Binds AttendanceEntity items for a delegate-based RecyclerView adapter. The shared mExpanded set
 * records which rows are open across rebinds. The row tap toggles membership in that set and asks
 * the listener to refresh the row's position, and the rebind then shows or hides the absences
 * text. The icon tap passes the subject name to the listener's itemClick.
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

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.domain.subjects.AttendanceEntity;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;
import ru.norvolin.iac.dnevnikspb.utils.UIUtils;

/**
 * Attendance row of one subject: attendance percent as text and bar. Tapping the row opens or
 * closes the absences per month; tapping the icon shows the full subject name.
 */
public class AttendanceAdapter extends BaseDelegateAdapter<AttendanceAdapter.ViewHolder, AttendanceEntity> {

    private final IClickListener mListener;
    /**
     * Ids of the rows the user has opened. It lives in the adapter rather than in a holder, so
     * recycled holders show the state of the item they now display.
     */
    private final Set<Integer> mExpanded = new HashSet<>();

    public AttendanceAdapter(IClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onBindViewHolder(View view, AttendanceEntity item, ViewHolder vh) {
        vh.iconImageView.setImageResource(UIUtils.getIconForSubject(item.getSubjectName()));
        vh.titleTextView.setText(UIUtils.getShortNameForSubject(item.getSubjectName()));
        // The same percent drives the label and the bar. For example, 87 becomes the text "87%"
        // and sets bar progress 87.
        vh.positionTextView.setText(String.format("%s%%", item.getAveragePercent()));
        vh.progress.setProgress(item.getAveragePercent());
        String absentInfo = item.getAbsentInfo();
        vh.descriptionsTextView.setText(absentInfo);
        // The absences line is visible only when the row is open and the text is non-empty. An
        // open row with no absence info stays collapsed.
        vh.descriptionsTextView.setVisibility(mExpanded.contains(item.id()) && StringUtils.isNotEmpty(absentInfo) ? View.VISIBLE : View.GONE);

        vh.iconImageView.setOnClickListener(v -> mListener.itemClick(item.getSubjectName()));
        vh.topLayout.setOnClickListener(v -> {
            // remove returns false when the id was not present. A single tap therefore closes an
            // open row or opens a closed one.
            if (!mExpanded.remove(item.id())) {
                mExpanded.add(item.id());
            }
            // Only this row's position is reported, so the listener can refresh just that row with
            // its new open state.
            mListener.updateAdapter(vh.getAdapterPosition());
        });
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        // Claims exactly the AttendanceEntity entries of a mixed item list.
        return items.get(position) instanceof AttendanceEntity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_subjects_attendance;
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
        @BindView(R.id.descriptions_text_view)
        TextView descriptionsTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface IClickListener {
        void itemClick(String eventId);

        void updateAdapter(int pos);
    }
}
