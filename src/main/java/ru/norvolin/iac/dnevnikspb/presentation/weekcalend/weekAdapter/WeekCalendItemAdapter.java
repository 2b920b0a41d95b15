/*
 * Renders one timetable row of the week view: a lesson number and six day cells, each showing one
 * subject with optional icon, grade, absence, warning and homework marks. onBindViewHolder resets
 * the cursor dayIter and calls setup for cells 0 to 5 in order. setup reads the row's lesson list
 * at that cursor and advances it only when an entry is used or skipped, so the list must be sorted
 * by day. Visibility flags come from the SubjectSetting given at construction, and the cell color
 * from the activity's color manager.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.domain.popups.settings.SubjectSetting;
import ru.norvolin.iac.dnevnikspb.presentation.IColorManager;
import ru.norvolin.iac.dnevnikspb.presentation.IHasColorManager;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;
import ru.norvolin.iac.dnevnikspb.utils.UIUtils;

import timber.log.Timber;

public class WeekCalendItemAdapter extends BaseDelegateAdapter<WeekCalendItemAdapter.ViewHolder, WeekCalendItemViewModel> {
    /**
     * Cursor into the current row's lesson list; it is reset at the start of each bind and moved
     * forward by setup.
     */
    private int dayIter = 0;
    private static final int ZERO_VALUE = 0;
    /**
     * Maximum length passed when shortening a subject name for the cell label.
     */
    private static final int MAX_LENGHT = 7;
    private SubjectSetting mSubjectSetting;
    /**
     * Looked up again on every bind; it is null when the activity cannot supply one, and subject
     * coloring is then skipped.
     */
    private IColorManager mColorManager;
    private IItemClick mItemClick;

    public WeekCalendItemAdapter(SubjectSetting subjectSetting, IItemClick itemClick) {
        mSubjectSetting = subjectSetting;
        mItemClick = itemClick;
    }

    @Override
    protected void onBindViewHolder(View view, WeekCalendItemViewModel model, WeekCalendItemAdapter.ViewHolder vh) {
        dayIter = ZERO_VALUE;
        mColorManager = getColorManager(view);
        for (int i = ZERO_VALUE; i < vh.arrViews.size(); i++) {
            setup(vh.arrViews.get(i), model, i);
        }
        vh.numTextView.setText("" + model.getNum());

        // Row height is only known after layout, so the resize runs in a posted task; a row laid
        // out at 120 px sets all six background lines to 120 px.
        vh.itemView.post(() -> {
            Timber.d("onBindViewHolder() called with: view = [" + vh.itemView.getHeight() + "], model = [" + model + "], vh = [" + vh + "]");
            for (int i = ZERO_VALUE; i < vh.arrViews.size(); i++) {
                updateHeight(vh.arrViews.get(i).lineBg, vh.itemView.getHeight());
            }
        });
    }
    private void updateHeight(AppCompatImageView layoutContent, int height) {
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) layoutContent.getLayoutParams();
        layout.height = height;
        layoutContent.setLayoutParams(layout);
    }
    /**
     * Returns null instead of throwing when the lookup or the cast to IHasColorManager fails,
     * since the exception is caught and only logged.
     */
    private IColorManager getColorManager(View view) {
        IColorManager result = null;
        try {
            result = ((IHasColorManager) ActivityUtils.getActivity(view.getContext())).getColorManager();
        } catch (Exception e) {
            Timber.d("getColorManager: " + e);
        }
        return result;
    }

    /**
     * Example: a row with a Monday entry (day 1) and a Wednesday entry (day 3). Cell 0 shows
     * Monday and moves the cursor to 1; cell 1 sees Wednesday, whose day minus one is 2, so it
     * stays blank and the cursor stays; cell 2 shows Wednesday and moves the cursor to 2, past the
     * end, so cells 3 to 5 return right after hideAll.
     */
    private void setup(WeekDayView weekDayView, WeekCalendItemViewModel model, int indexDay) {
        // Every cell is cleared first, since a recycled holder still carries the listeners and
        // visible marks of the row it showed before.
        hideAll(weekDayView);
        if (!ArrayUtils.isNotEmptyOrNull(model.getWeekEntity()) || dayIter >= model.getWeekEntity().size()) return;
        final TableWeekHWDBModel itemSubjectModel = model.getWeekEntity().get(dayIter);
        // Null and empty entries use up one cursor step but leave this cell blank, so the next
        // entry is first tried on the following cell.
        if (itemSubjectModel == null) {
            dayIter += 1;
            return;
        }

        if (itemSubjectModel.isEmptySubject()) {
            dayIter += 1;
            return;
        }

        // dayOfWeek counts from 1 and cells from 0; the cursor is not advanced here, so this entry
        // is tried again on the next cell.
        if (itemSubjectModel.getDayOfWeek() - 1 != indexDay) return;

        weekDayView.textView.setVisibility(View.VISIBLE);
        weekDayView.textView.setText(getInfo(itemSubjectModel));
        // The click hands the whole lesson entry to the callback.
        weekDayView.setOnClickListener(view -> mItemClick.onDayClick(itemSubjectModel));
        // Long press shows the lesson theme in a toast only when the content name is not empty,
        // and returns true in every case so the press is consumed.
        weekDayView.setOnLongClickListener(view -> {
            String str = itemSubjectModel.mContentName;
            if (StringUtils.isNotEmpty(str)) {
                Toast.makeText(view.getContext(), view.getContext().getString(R.string.theme_hint, str), Toast.LENGTH_LONG).show();
            }
            return true;
        });
        // With icons shown the content is left uncentered to make room for the icon; without them
        // it is centered in the cell.
        if (mSubjectSetting.SHOW_SUBJ_ICONS) {
            weekDayView.icImageView.setVisibility(View.VISIBLE);
            weekDayView.icImageView.setImageResource(UIUtils.getIconForSubject(itemSubjectModel.mSubjectName));
            updateAligmnt(weekDayView.layoutContent, false);
        } else {
            weekDayView.icImageView.setVisibility(View.GONE);
            updateAligmnt(weekDayView.layoutContent, true);
        }
        // When the entry has no tasks the homework mark keeps the GONE state set by hideAll.
        if (ArrayUtils.isNotEmptyOrNull(itemSubjectModel.mTasks)) {
            if (mSubjectSetting.SHOW_TASKS) weekDayView.homeWorkTextView.setVisibility(View.VISIBLE);
            else weekDayView.homeWorkTextView.setVisibility(View.GONE);
        }

        // Stays empty unless the entry has a first grade; coloriseBG receives it for grade-based
        // coloring.
        String grade = "";
        if (ArrayUtils.isNotEmptyOrNull(itemSubjectModel.mEstimates)) {
            // The warning mark depends only on a warning being present, not on a setting, but it
            // is hidden again below when all three detail flags are off.
            if (itemSubjectModel.getFirstWarning() != null) {
                weekDayView.infoTextView.setVisibility(View.VISIBLE);
            } else weekDayView.infoTextView.setVisibility(View.GONE);
            if (itemSubjectModel.getFirstAbsent() != null) {
                if (mSubjectSetting.SHOW_ESTIMATIONS) weekDayView.absentTextView.setVisibility(View.VISIBLE);
                else weekDayView.absentTextView.setVisibility(View.GONE);
            }
            if (itemSubjectModel.getFirstGrade() != null) {
                grade = itemSubjectModel.getFirstGrade().getSmartGrade();
                weekDayView.gradteTextView.setText(grade);
                if (mSubjectSetting.SHOW_GRADES) weekDayView.gradteTextView.setVisibility(View.VISIBLE);
                else weekDayView.gradteTextView.setVisibility(View.GONE);
            }
        }
        // With grades, tasks and estimations all switched off, the detail area and the warning
        // mark are hidden even if set visible above.
        if (!mSubjectSetting.SHOW_GRADES && !mSubjectSetting.SHOW_TASKS && !mSubjectSetting.SHOW_ESTIMATIONS) {
            weekDayView.detailLayout.setVisibility(View.GONE);
            weekDayView.infoTextView.setVisibility(View.GONE);
        } else {
            weekDayView.detailLayout.setVisibility(View.VISIBLE);
        }
        //Поиск цвета по сеттингам
        coloriseBG(weekDayView, grade, mSubjectSetting, itemSubjectModel.mSubjectName, itemSubjectModel.mSubjectId);
        // Only an entry that was actually drawn advances the cursor at this point.
        dayIter += 1;

    }

    /**
     * Passing 0 for CENTER_IN_PARENT removes the rule, while TRUE adds it.
     */
    private void updateAligmnt(LinearLayout layoutContent, boolean isNoImage) {
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) layoutContent.getLayoutParams();
        if (isNoImage) layout.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        else layout.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
        layoutContent.setLayoutParams(layout);
    }

    /**
     * The three checks run in order and each later one overwrites the background, so when several
     * flags are set NO_COLORS wins over BY_SUBJECT, which wins over BY_GRADES.
     */
    private void coloriseBG(WeekDayView weekDayView, String grade, SubjectSetting subjectSetting, String subjectName, int id) {
        if (subjectSetting.BY_GRADES) {
            weekDayView.bgView.setBackgroundColor(UIUtils.getColorFromGrade(weekDayView.getContext(), grade));
        }

        if (subjectSetting.BY_SUBJECT) {
            if (mColorManager != null) {
                Integer bySubjectColor = mColorManager.getColorBySubjectID(id);
                weekDayView.bgView.setBackgroundColor(bySubjectColor);
            }
        }

        if (subjectSetting.NO_COLORS) {
             weekDayView.bgView.setBackgroundColor(UIUtils.getNoColor(weekDayView.getContext()));
        }
    }

    /**
     * Clears both listeners and hides the label and every mark; the detail area and background
     * color are left as they are.
     */
    private void hideAll(WeekDayView weekDayView) {
        weekDayView.setOnClickListener(null);
        weekDayView.setOnLongClickListener(null);
        weekDayView.textView.setVisibility(View.GONE);
        weekDayView.icImageView.setVisibility(View.GONE);
        weekDayView.absentTextView.setVisibility(View.GONE);
        weekDayView.gradteTextView.setVisibility(View.GONE);
        weekDayView.homeWorkTextView.setVisibility(View.GONE);
        weekDayView.infoTextView.setVisibility(View.GONE);
    }



    /**
     * Any exception while shortening the subject name yields an empty label instead.
     */
    private String getInfo(TableWeekHWDBModel itemModel) {
        String result = "";
        try {
            result = StringUtils.stringOrEmpty(UIUtils.getShortNameForSubject(itemModel.mSubjectName, MAX_LENGHT));
        } catch (Exception e) {
        }
        if (result.isEmpty()) {
        }
        return result;
    }

    @Override
    protected WeekCalendItemAdapter.ViewHolder createViewHolder(View view) {
        return new WeekCalendItemAdapter.ViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        // Claims a position only when its item is a WeekCalendItemViewModel.
        return items.get(position) instanceof WeekCalendItemViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_week_item_row_cell;
    }


    /**
     * Receives the lesson entry of the tapped day cell.
     */
    public interface IItemClick {
        void onDayClick(TableWeekHWDBModel itemModel);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.num_text_view)
        TextView numTextView;

        @BindView(R.id.week_day_0)
        WeekDayView weekDay0;
        @BindView(R.id.week_day_1)
        WeekDayView weekDay1;
        @BindView(R.id.week_day_2)
        WeekDayView weekDay2;
        @BindView(R.id.week_day_3)
        WeekDayView weekDay3;
        @BindView(R.id.week_day_4)
        WeekDayView weekDay4;
        @BindView(R.id.week_day_5)
        WeekDayView weekDay5;

        /**
         * Ids are listed in day order, so index i of arrViews is the cell for dayOfWeek i + 1.
         */
        @BindViews({
                R.id.week_day_0,
                R.id.week_day_1,
                R.id.week_day_2,
                R.id.week_day_3,
                R.id.week_day_4,
                R.id.week_day_5
        })
        List<WeekDayView> arrViews;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
