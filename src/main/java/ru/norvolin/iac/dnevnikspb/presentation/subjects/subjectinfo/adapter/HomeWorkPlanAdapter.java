/*
 * Renders PlanModelEntity items as homework plan rows within a delegate-based list adapter.
 * isForViewType claims the positions that hold a PlanModelEntity, and createViewHolder wraps each
 * inflated item_homework_plan view in a ViewHolder whose fields ButterKnife fills.
 * onBindViewHolder then copies the entity's text into those fields and sets the visibility of the
 * optional lines.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects.subjectinfo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.domain.subjects.PlanModelEntity;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

import timber.log.Timber;

public class HomeWorkPlanAdapter extends BaseDelegateAdapter<HomeWorkPlanAdapter.ViewHolder, PlanModelEntity> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_homework_plan;
    }

    @Override
    protected void onBindViewHolder(View view, PlanModelEntity item, HomeWorkPlanAdapter.ViewHolder holder) {
        try {
            holder.titleTextView.setText(item.getContentName());
            // Every bind hides the number and deactivates the icon, so a recycled row never keeps
            // those settings from an earlier item.
            holder.numTextView.setVisibility(View.GONE);
            holder.iconHomeworkCheckBox.setActivated(false);

            // The homework and estimation lines are shown only when StringUtils.isNotEmpty accepts
            // their text. For example, an empty task title hides the homework line while the
            // estimation line can still show.
            holder.homoworkTextView.setVisibility(StringUtils.isNotEmpty(item.getTaskTitle()) ? View.VISIBLE : View.GONE);
            holder.estimationsTextView.setVisibility(StringUtils.isNotEmpty(item.getEstimationTitle()) ? View.VISIBLE : View.GONE);

            holder.homoworkTextView.setText(item.getTaskTitle());
            holder.estimationsTextView.setText(item.getEstimationTitle());
            holder.dateTextView.setText(item.getDate());
        } catch (Exception ex) {
            // Any exception while binding is only logged at debug level. The row keeps whatever
            // was set before the failing call, including text left over from the item the holder
            // showed last.
            Timber.d(ex);
        }
    }

    @Override
    protected HomeWorkPlanAdapter.ViewHolder createViewHolder(View view) {
        return new HomeWorkPlanAdapter.ViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        // Returns true only when the item at this position is a PlanModelEntity, leaving every
        // other item type to other delegates in the same adapter.
        return items.get(position) instanceof PlanModelEntity;
    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.icon_homework_check_box)
        AppCompatImageView iconHomeworkCheckBox;
        @BindView(R.id.num_text_view)
        TextView numTextView;
        @BindView(R.id.title_text_view)
        TextView titleTextView;
        @BindView(R.id.date_text_view)
        TextView dateTextView;
        @BindView(R.id.homowork_text_view)
        TextView homoworkTextView;
        @BindView(R.id.estimations_text_view)
        TextView estimationsTextView;

        public ViewHolder(View parent) {
            super(parent);
            // ButterKnife.bind fills the six annotated fields through the matching _ViewBinding
            // class, and the fields are null until this runs.
            ButterKnife.bind(this, parent);
        }
    }
}
