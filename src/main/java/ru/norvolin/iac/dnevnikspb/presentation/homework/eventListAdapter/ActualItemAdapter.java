/*
 * Renders a HomeWorkActualModel as one row of a delegate-based list adapter. isForViewType claims
 * items of that type, and getLayoutId and createViewHolder supply the row layout and a holder
 * bound by ButterKnife. onBindViewHolder then fills those views from the model's lesson and tasks.
 * The row background comes from a color manager found through the hosting activity, when one is
 * available.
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

public class ActualItemAdapter extends BaseDelegateAdapter<ActualItemAdapter.ViewHolder,HomeWorkActualModel> {

    @Override
    protected void onBindViewHolder(View rootView, HomeWorkActualModel itemData, ViewHolder viewHolder) {
        // This runs outside the try block below. When no manager is found, the background keeps
        // whatever color the reused view had.
        IColorManager iColorManager = getColorManager(rootView);
        if (iColorManager != null) {
            Integer bgColor = iColorManager.getColorBySubjectID(itemData.getLesson().mSubjectId);
            viewHolder.itemView.setBackgroundColor(bgColor);
        }

        try {
            viewHolder.titleTextView.setText(itemData.getSubjectName());

            String dateString = formatDateString(rootView, itemData);
            viewHolder.dateTextView.setText(dateString);

            // The row number is hidden for this kind of row, while TomorrowAdapter shows it.
            viewHolder.numTextView.setVisibility(View.GONE);

            viewHolder.iconSubjectImageView.setImageResource(UIUtils.getIconForSubject(itemData.getLesson().mSubjectName));

            StringBuilder hwSB = new StringBuilder();
            // Reset first because holders are reused, so a row without tasks does not keep the
            // activated state of an earlier row.
            viewHolder.iconHomeworkCheckBox.setActivated(false);

            if (ArrayUtils.isNotEmptyOrNull(itemData.getTasks())) {
                viewHolder.iconHomeworkCheckBox.setActivated(true);
                for (Tasks task : itemData.getTasks()) {
                    // Each task name passed on by StringExt.safeStringCall is appended with a
                    // trailing newline, so tasks A and B give two lines.
                    StringExt.safeStringCall(task.mTaskName, s -> hwSB.append(s).append("\n"));

                }
            }

            // The mask is set before setText, so web addresses in the task text become clickable
            // links.
            viewHolder.homoworkTextView.setAutoLinkMask(Linkify.WEB_URLS);
            viewHolder.homoworkTextView.setText(hwSB.toString());
            viewHolder.filesComponent.fillData(itemData.getTasks());

        } catch (Exception e) {
            // Any failure while filling, such as a null lesson, is only logged at debug level.
            // Views after the failing step are left unset.
            Timber.d(e);
        }
    }

    private IColorManager getColorManager(View rootView) {
        IColorManager iColorManager = null;
        try {
            // The cast throws, and null is returned, when the activity found for the context does
            // not implement IHasColorManager.
            iColorManager = ((IHasColorManager) ActivityUtils.getActivity(rootView.getContext())).getColorManager();
        } catch (Exception e) {
            Timber.d("getColorManager: " + e);
        }
        return iColorManager;
    }

    private String formatDateString(View rootView, HomeWorkActualModel itemData) {
        // The lesson start is parsed with the full date-time pattern, and only its dd.MM part is
        // put into the actual_date_date_format_text string.
        Date actualDate = DateUtils.parseDate(itemData.getLesson().mDatetimeFrom, "dd.MM.yyyy HH:mm:ss");
        String actualDateString = DateUtils.formatDate(actualDate, "dd.MM");

        return String.format(rootView.getContext().getString(R.string.actual_date_date_format_text), actualDateString);
    }

    private void fillBgColor(View rootView, int position) {
        // The color alternates by parity: position 4 gets white and position 5 gets blue_dark.
        int resId = (position % 2 == 0) ? R.color.white : R.color.blue_dark;
        rootView.setBackgroundResource(resId);
    }

    @Override
    protected ViewHolder createViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        return items.get(position) instanceof HomeWorkActualModel;
    }

    @Override
    protected int getLayoutId() {
        // TomorrowAdapter inflates the same layout, so both holders bind identical view ids.
        return R.layout.item_homework_actual;
    }

    /**
     * An inner class, so each holder refers to its adapter. ButterKnife.bind fills the annotated
     * fields from rootView.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.icon_homework_check_box) AppCompatImageView iconHomeworkCheckBox;
        @BindView(R.id.num_text_view) TextView numTextView;
        @BindView(R.id.title_text_view) TextView titleTextView;
        @BindView(R.id.date_text_view) TextView dateTextView;
        @BindView(R.id.homowork_text_view) TextView homoworkTextView;
        @BindView(R.id.files_component) FilesHWViewComponent filesComponent;
        @BindView(R.id.icon_subject_image_view) ImageView iconSubjectImageView;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

    }
}
