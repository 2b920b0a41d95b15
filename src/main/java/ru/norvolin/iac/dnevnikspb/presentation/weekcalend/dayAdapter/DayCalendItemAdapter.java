/*
 * Renders one lesson slot of a day schedule: number, subject icon and short name, time range,
 * subject colour, and markers for homework, a warning comment, an absence and a grade.
 * onBindViewHolder reads only the first TableWeekHWDBModel of the row's list and picks one of
 * three forms: an empty-lesson placeholder, a full lesson, or an invisible row when that first
 * entry is null. Holders are recycled, so each branch first clears the optional markers through
 * resetView or resetViewsData, then shows what the record has. Colours come from the hosting
 * activity when it implements IHasColorManager, and taps on a lesson go to the listener given to
 * the constructor.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.dayAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.presentation.IColorManager;
import ru.norvolin.iac.dnevnikspb.presentation.IHasColorManager;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;
import ru.norvolin.iac.dnevnikspb.utils.UIUtils;

import timber.log.Timber;

public class DayCalendItemAdapter extends BaseDelegateAdapter<DayCalendItemAdapter.ViewHolder,
        DayCalendItemViewModel> {

  /**
   * Receives the tapped lesson record; when it is null, taps do nothing.
   */
  private final DayFragment.IItemListener mListener;

  public DayCalendItemAdapter(DayFragment.IItemListener listener) {
    mListener = listener;
  }

  @Override
  protected void onBindViewHolder(View itemView, DayCalendItemViewModel model, ViewHolder viewHolder) {

    // Nothing in the holder is changed when the list is null or empty.
    if (ArrayUtils.isNotEmptyOrNull(model.getWeekEntity())) {
      // показываем первую запись
      TableWeekHWDBModel weekEntityItem = model.getWeekEntity().get(0);
      // Looked up once per bind; null when the activity gives no colour manager, and every colour
      // step below is then skipped.
      IColorManager colorManager = getColorManager(itemView);

      if (weekEntityItem != null) {
        if (weekEntityItem.isEmptySubject()) {
          // пустой урок без предмета

          resetView(viewHolder, colorManager);
          // Tag and click listener are cleared, so the placeholder is not clickable and carries no
          // record from an earlier bind; getIconForSubject(null) supplies the icon for the missing
          // subject.
          viewHolder.itemView.setVisibility(View.VISIBLE);
          viewHolder.itemView.setTag(null);
          viewHolder.itemView.setOnClickListener(null);
          viewHolder.dateTextView.setText("");
          // The number is followed by a dot, so getNum() 3 shows "3.".
          viewHolder.numTextView.setText(String.format("%s.", model.getNum()));
          viewHolder.titleTextView.setText(itemView.getContext().getString(R.string.emprty_lesson_title));
          viewHolder.icImageView.setImageResource(UIUtils.getIconForSubject(null));

        } else {
          viewHolder.itemView.setVisibility(View.VISIBLE);
          // устанавливаем цвет для предмета
          if (colorManager != null) {
            // Tints the colour strip with the colour keyed by the subject id; resetView puts the
            // default colour back in the other branches.
            Integer color = colorManager.getColorBySubjectID(weekEntityItem.mSubjectId);
            viewHolder.subjectColorImageView.setColorFilter(color);
          }

          viewHolder.numTextView.setText(String.format("%s.", model.getNum()));
          viewHolder.icImageView.setImageResource(UIUtils.getIconForSubject(weekEntityItem.mSubjectName));
          viewHolder.titleTextView.setText(UIUtils.getShortNameForSubject(weekEntityItem.mSubjectName));
          // Start and end times are converted from "dd.MM.yyyy HH:mm:ss" to "HH:mm", keeping only
          // hour and minute, and inserted into the lond_dash_pattern string.
          viewHolder.dateTextView.setText(String.format(itemView.getContext().getString(R.string.lond_dash_pattern),
                  DateUtils.convertDateFormat(weekEntityItem.mDatetimeFrom, "dd.MM.yyyy HH:mm:ss", "HH:mm"),
                  DateUtils.convertDateFormat(weekEntityItem.mDatetimeTo, "dd.MM.yyyy HH:mm:ss", "HH:mm")));

          // Hides the grade, absence and homework markers and drops their listeners, so the checks
          // below turn on only the markers this record has.
          resetViewsData(viewHolder);
          //добавим слушатель
          viewHolder.itemView.setTag(weekEntityItem);
          // The handler reads the record back from the row's tag at click time and casts it to
          // TableWeekHWDBModel.
          viewHolder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
              mListener.onItemClick((TableWeekHWDBModel) v.getTag());
            }
          });

          if (ArrayUtils.isNotEmptyOrNull(weekEntityItem.mTasks)) {

            // The homework marker only shows; it has no click listener in either branch.
            viewHolder.homeWorkTextView.setVisibility(View.VISIBLE);
          } else {
            viewHolder.homeWorkTextView.setVisibility(View.GONE);
            viewHolder.homeWorkTextView.setOnClickListener(null);
          }

          // resetViewsData does not touch the warning icon, so it is hidden here and shown again
          // only when a warning exists.
          viewHolder.infoTextView.setVisibility(View.GONE);

          // Each marker below uses only the first matching estimate; its tap shows a long Toast
          // with the text stored in that view's tag.
          if (ArrayUtils.isNotEmptyOrNull(weekEntityItem.mEstimates)) {
            // показывем первые Warning or EstimateComment
            if (weekEntityItem.getFirstWarning() != null) {
              viewHolder.infoTextView.setVisibility(View.VISIBLE);
              viewHolder.infoTextView.setTag(weekEntityItem.getFirstWarning().mEstimateComment);
              viewHolder.infoTextView.setOnClickListener(v ->
                      Toast.makeText(v.getContext(), (String) v.getTag(), Toast.LENGTH_LONG).show()
              );
            }
            // первый Absent если есть
            if (weekEntityItem.getFirstAbsent() != null) {
              viewHolder.absentTextView.setVisibility(View.VISIBLE);
              viewHolder.absentTextView.setTag(weekEntityItem.getFirstAbsent().getAbsentStatus());
              viewHolder.absentTextView.setOnClickListener(v ->
                      Toast.makeText(v.getContext(), (String) v.getTag(), Toast.LENGTH_LONG).show()
              );
            }
            // первую оценку если есть
            if (weekEntityItem.getFirstGrade() != null) {
              viewHolder.gradteTextView.setVisibility(View.VISIBLE);
              // The visible text comes from getSmartGrade, while the tag holds the estimate type
              // name that the Toast shows.
              viewHolder.gradteTextView.setText(weekEntityItem.getFirstGrade().getSmartGrade());
              viewHolder.gradteTextView.setTag(weekEntityItem.getFirstGrade().mEstimateTypeName);
              viewHolder.gradteTextView.setOnClickListener(v ->
                      Toast.makeText(v.getContext(), (String) v.getTag(), Toast.LENGTH_LONG).show()
              );
            }
          }
        }
      } else {
        // INVISIBLE keeps the row's space in the list, unlike GONE; the icon and markers are
        // cleared as well.
        viewHolder.itemView.setVisibility(View.INVISIBLE);
        viewHolder.icImageView.setImageDrawable(null);
        resetView(viewHolder, colorManager);
      }

    }
  }

  /**
   * Puts back the default strip colour when a colour manager exists, hides the warning icon and
   * clears the other markers.
   */
  private void resetView(ViewHolder viewHolder, IColorManager colorManager) {
    if (colorManager != null) {
      viewHolder.subjectColorImageView.setColorFilter(colorManager.getDefaultColor());
    }
    viewHolder.infoTextView.setVisibility(View.GONE);
    resetViewsData(viewHolder);
  }

  /**
   * Each marker both hides and loses its listener, so a recycled row cannot show a Toast with an
   * earlier record's tag.
   */
  private void resetViewsData(ViewHolder viewHolder) {
    viewHolder.gradteTextView.setVisibility(View.GONE);
    viewHolder.gradteTextView.setOnClickListener(null);
    viewHolder.absentTextView.setOnClickListener(null);
    viewHolder.absentTextView.setVisibility(View.GONE);
    viewHolder.homeWorkTextView.setOnClickListener(null);
    viewHolder.homeWorkTextView.setVisibility(View.GONE);
  }

  /**
   * Casts the activity behind the view's context to IHasColorManager. Any exception, including a
   * ClassCastException when the activity does not implement it, is logged at debug level, and null
   * is returned.
   */
  private IColorManager getColorManager(View itemView) {
    IColorManager colorManager = null;
    try {
      IHasColorManager colorManagerHost = (IHasColorManager) ActivityUtils.getActivity(itemView.getContext());
      colorManager = colorManagerHost.getColorManager();
    } catch (Exception e) {
      Timber.d("getColorManager: " + e);
    }
    return colorManager;
  }

  private String getInfo(DayCalendItemViewModel model, int iter) {
    // Returns the subject name of entry iter through StringUtils.stringOrEmpty, or "" when the
    // list is null, iter is past its end, or the read throws.
    if (model.getWeekEntity() != null && iter < model.getWeekEntity().size()) {
      try {
        return StringUtils.stringOrEmpty(model.getWeekEntity().get(iter).mSubjectName);
      } catch (Exception ignored) {
      }
    }
    return "";
  }

  @Override
  protected ViewHolder createViewHolder(View parent) {
    return new ViewHolder(parent);
  }

  @Override
  public boolean isForViewType(List<?> items, int position) {
    return items.get(position) instanceof DayCalendItemViewModel;
  }

  private void fillItems(ViewHolder holder, int elem) {

  }

  /**
   * Picks the background by parity: an even num uses bg_cell_color_first and an odd one uses
   * bg_cell_color_second, so 4 gives the first and 7 the second; for -3, -3 % 2 is -1, which is
   * not 0, so it also gives the second.
   */
  private void fillBgColor(RelativeLayout holder, int num) {
    int color = 0;
    if (num % 2 == 0) {
      color = R.color.bg_cell_color_first;
    } else {
      color = R.color.bg_cell_color_second;
    }
    holder.setBackgroundResource(color);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_calendar_day_view;
  }

  /**
   * ButterKnife fills these fields from the annotated ids in the constructor, before any bind
   * reads them.
   */
  public class ViewHolder extends BaseViewHolder {
    @BindView(R.id.ic_image_view)
    ImageView icImageView;
    @BindView(R.id.num_text_view)
    TextView numTextView;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.date_text_view)
    TextView dateTextView;
    @BindView(R.id.absent_text_view)
    TextView absentTextView;
    @BindView(R.id.home_work_text_view)
    TextView homeWorkTextView;
    @BindView(R.id.gradte_text_view)
    TextView gradteTextView;
    @BindView(R.id.subject_color_image_view)
    AppCompatImageView subjectColorImageView;
    /**
     * An ImageView used as the tappable warning icon.
     */
    @BindView(R.id.info_text_view)
    ImageView infoTextView;

    public ViewHolder(View rootView) {
      super(rootView);
      ButterKnife.bind(this, rootView);
    }
  }


}
