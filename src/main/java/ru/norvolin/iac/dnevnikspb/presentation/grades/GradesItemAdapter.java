/*
 * Draws one GradesEntity as a grade row in the delegate-based list. onBindViewHolder sets the
 * row's stripe colour, the subject icon and the subject name. fillTexts then resets every cell,
 * fillMonths fills the period cells, and fillYear runs last to show the year cell again, since
 * fillTexts hid it. A non-numeric period value is shown as an asterisk, and tapping it shows the
 * full text in a toast. Tapping the subject name shows the name.
 */
package ru.norvolin.iac.dnevnikspb.presentation.grades;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultModelNew;
import ru.norvolin.iac.dnevnikspb.domain.grades.GradesEntity;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;
import ru.norvolin.iac.dnevnikspb.utils.UIUtils;

public class GradesItemAdapter extends BaseDelegateAdapter<GradesItemAdapter.ViewHolder, GradesEntity> {

    /**
     * Alpha levels that setAlpha chooses between: a faded one when its flag is true, full opacity
     * otherwise.
     */
    private static final float AVERAGE_MODE = 0.4f;
    private static final float RESULT_MODE = 1.0f;

    GradesItemAdapter() {
    }

    @Override
    protected void onBindViewHolder(View view, GradesEntity model, ViewHolder vh) {
        final Context context = view.getContext();
        final SubjectResultModelNew srmn = model.content();
        // The row colour alternates with id parity; for example, id 4 gets the first colour and id
        // 5 the second.
        fillBgColor(vh.itemView, model.id());
        vh.icTypeImageView.setImageDrawable(ContextCompat.getDrawable(context, UIUtils.getIconForSubject(model.getmSubjectName())));
        vh.titleTextView.setText(srmn.getSubjectName());
        // showToast reads the tag as its message, so the tag must hold a String.
        vh.titleTextView.setTag(srmn.getSubjectName());
        vh.titleTextView.setOnClickListener(this::showToast);
        fillTexts(vh, srmn);
        // This must come after fillTexts, which hides part_year as part of arrTexts.
        fillYear(vh, srmn.getSetFinalGrade());
    }

    private void fillYear(ViewHolder vh, String item) {
        vh.partYear.setVisibility(View.VISIBLE);
        if (StringUtils.isNotEmpty(item)) {
            vh.partYear.setVisibility(View.VISIBLE);
            vh.partYear.setText(item);
            setAlpha(vh.partYear, false);
        } else {
            // An empty final grade shows "-" rather than leaving the cell blank.
            vh.partYear.setText("-");
        }
    }

    private void setAlpha(TextView partYear, Boolean isAverage) {
        if (isAverage) {
            partYear.setAlpha(AVERAGE_MODE);
        } else {
            partYear.setAlpha(RESULT_MODE);
        }
    }

    private void fillTexts(ViewHolder vh, SubjectResultModelNew results) {
        for (TextView textView : vh.arrTexts) {
            textView.setVisibility(View.GONE);
            // Rows are recycled, so listeners and tags left from a previous item are removed here
            // to prevent stale toasts.
            textView.setOnClickListener(null);
            textView.setTag(null);
        }

        fillMonths(vh, results);
    }

    private void fillMonths(ViewHolder vh, SubjectResultModelNew months) {
        // Runs to getTotalPeriodsWithYearCount minus 1 and skips indices past arrTexts. For
        // example, a total of 6 gives indices 0 to 4, and index 4 is part_year, which fillYear
        // then overwrites.
        for (int i = 0; i < months.getTotalPeriodsWithYearCount() - 1; i++) {
            if (i < vh.arrTexts.size()) {
                TextView tView = vh.arrTexts.get(i);
                // A numeric grade or a "-" is shown as it is. Any other text becomes "*", with the
                // subject name and the full text stored for the toast.
                if (months.isPeriodGradeNum(i)) {
                    tView.setText(months.getPeriodText(i));
                } else if ("-".equals(months.getPeriodText(i))) {
                    tView.setText(months.getPeriodText(i));
                } else {
                    tView.setText("*");
                    tView.setTag(months.getSubjectName() + ":\n" + months.getPeriodText(i));
                    tView.setOnClickListener(this::showToast);
                }
                tView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showToast(View view) {
        // The cast holds because every tag set in this class is a String; an untagged view would
        // give a null message.
        Toast.makeText(view.getContext(), (String) view.getTag(), Toast.LENGTH_SHORT).show();
    }

    private void fillBgColor(View root, int id) {
        // For a negative odd id, id % 2 is -1, which is not 0, so such rows also get the second
        // colour.
        root.setBackgroundResource(id % 2 == 0 ? R.color.bg_cell_color_first : R.color.bg_cell_color_second);
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        // This delegate claims a position only when the item there is a GradesEntity.
        return items.get(position) instanceof GradesEntity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_grade_cell;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.ic_type_image_view)
        ImageView icTypeImageView;
        @BindView(R.id.title_text_view)
        TextView titleTextView;
        @BindView(R.id.part_year)
        TextView partYear;
        @BindViews({R.id.part_1, R.id.part_2, R.id.part_3, R.id.part_4, R.id.part_year})
        List<TextView> arrTexts;

        public ViewHolder(View parent) {
            super(parent);
            // Fills the annotated fields through GradesItemAdapter$ViewHolder_ViewBinding; these
            // fields are not cleared in this class.
            ButterKnife.bind(this, parent);
        }
    }
}
