/*
 * Renders a HomeWorkTomorrowModel as a numbered homework row, reusing ActualItemAdapter's layout.
 * isForViewType picks items of that model type, and createViewHolder binds the row's views.
 * onBindViewHolder fills the title, icon, time line, row number, task text and attached files from
 * the model's lesson and tasks. The background color comes from a color manager reached through
 * the hosting activity, when one is available.
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework.eventListAdapter;

import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.Date;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.Tasks;
import ru.norvolin.iac.dnevnikspb.presentation.IColorManager;
import ru.norvolin.iac.dnevnikspb.presentation.IHasColorManager;
import ru.norvolin.iac.dnevnikspb.presentation.homework.FilesHWViewComponent;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringExt;
import ru.norvolin.iac.dnevnikspb.utils.UIUtils;

import timber.log.Timber;

public class TomorrowAdapter extends BaseDelegateAdapter<TomorrowAdapter.ViewHolder,HomeWorkTomorrowModel> {

    @Override
    protected void onBindViewHolder(View rootView, HomeWorkTomorrowModel itemData, ViewHolder viewHolder) {
        // Only this lookup is guarded, outside the try below. With no manager, the reused view
        // keeps its previous background.
        IColorManager iColorManager = getColorManager(rootView);
        if (iColorManager != null) {
            Integer bgColor = iColorManager.getColorBySubjectID(itemData.getLesson().mSubjectId);
            viewHolder.itemView.setBackgroundColor(bgColor);
        }

        try {
            viewHolder.titleTextView.setText(itemData.getSubjectName());

            viewHolder.iconSubjectImageView.setImageResource(UIUtils.getIconForSubject(itemData.getLesson().mSubjectName));

            String dateString = formatDateString(rootView, itemData);
            viewHolder.dateTextView.setText(dateString);

            // Prints the model's position followed by a dot, so iter 3 gives "3. ".
            viewHolder.numTextView.setText(String.format("%d. ", itemData.getIter()));

            StringBuilder hwSB = new StringBuilder();
            // Cleared first so a reused holder does not keep the activated icon of a row that had
            // tasks.
            viewHolder.iconHomeworkCheckBox.setActivated(false);

            if (ArrayUtils.isNotEmptyOrNull(itemData.getTasks())) {
                viewHolder.iconHomeworkCheckBox.setActivated(true);
                for (Tasks task : itemData.getTasks()) {
                    // Task names are joined one per line, each followed by a newline.
                    StringExt.safeStringCall(task.mTaskName, s -> hwSB.append(s).append("\n"));
                }
            }

            viewHolder.homoworkTextView.setAutoLinkMask(Linkify.WEB_URLS);
            viewHolder.homoworkTextView.setText(hwSB.toString());
            // The task list is passed here even when it is empty or null.
            viewHolder.filesComponent.fillData(itemData.getTasks());

        } catch (Exception e) {
            // Any failure while filling, such as a null lesson, is only logged, and later views
            // stay unset.
            Timber.d(e);
        }
    }

    private IColorManager getColorManager(View rootView) {
        IColorManager iColorManager = null;
        try {
            // Returns null when the activity found for the context does not implement
            // IHasColorManager or the lookup throws.
            iColorManager = ((IHasColorManager) ActivityUtils.getActivity(rootView.getContext())).getColorManager();
        } catch (Exception e) {
            Timber.d("getColorManager: " + e);
        }
        return iColorManager;
    }

    private String formatDateString(View rootView, HomeWorkTomorrowModel itemData) {
        String dateText;

        Date actualDate = DateUtils.parseDate(itemData.getLesson().mDatetimeFrom, "dd.MM.yyyy HH:mm:ss");
        String dateString = DateUtils.formatDate(actualDate, "dd.MM");

        // Start and end times drop their seconds, so 08:30:00 becomes 08:30.
        String timeFrom = DateUtils.convertDateFormat(itemData.getLesson().getCustomTimeFromOnly(), "HH:mm:ss", "HH:mm");
        String timeTo = DateUtils.convertDateFormat(itemData.getLesson().getCustomTimeToOnly(), "HH:mm:ss", "HH:mm");

        // With tasks, the format receives start time, end time and the dd.MM day. Without tasks,
        // the no-homework string gets only the two times.
        if(ArrayUtils.isNotEmptyOrNull(itemData.getTasks())) {
            dateText = String.format(rootView.getContext().getString(R.string.tomorrow_date_date_format_text), timeFrom, timeTo, dateString);
        } else {
            dateText = String.format(rootView.getContext().getString(R.string.actual_date_date_format_no_homework_text), timeFrom, timeTo);
        }

        return dateText;
    }

    private void fillBgColor(View rootView, int position) {
        // Even positions get white and odd ones blue_dark, so position 2 is white and position 7
        // is blue_dark.
        int resId = (position % 2 == 0) ? R.color.white : R.color.blue_dark;
        rootView.setBackgroundResource(resId);
    }

    @Override
    protected ViewHolder createViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        // Claims only HomeWorkTomorrowModel items. That class is unrelated to HomeWorkActualModel,
        // so this adapter and ActualItemAdapter never match the same item.
        return items.get(position) instanceof HomeWorkTomorrowModel;
    }

    @Override
    protected int getLayoutId() {
        // Same layout as ActualItemAdapter, so this holder binds the same ids.
        return R.layout.item_homework_actual;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.icon_homework_check_box) AppCompatImageView iconHomeworkCheckBox;
        @BindView(R.id.num_text_view) TextView numTextView;
        @BindView(R.id.title_text_view) TextView titleTextView;
        @BindView(R.id.date_text_view) TextView dateTextView;
        @BindView(R.id.homowork_text_view) TextView homoworkTextView;
        @BindView(R.id.icon_subject_image_view) ImageView iconSubjectImageView;
        @BindView(R.id.files_component) FilesHWViewComponent filesComponent;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
