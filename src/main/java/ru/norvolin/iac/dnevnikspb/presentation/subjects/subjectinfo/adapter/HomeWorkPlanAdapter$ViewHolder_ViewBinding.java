/*
 * Connects the six views of a HomeWorkPlanAdapter.ViewHolder row to the holder's fields and clears
 * them on unbind. The constructor looks each view up by id inside the row view and casts it to the
 * field's type.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects.subjectinfo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class HomeWorkPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeWorkPlanAdapter.ViewHolder target;

  public HomeWorkPlanAdapter$ViewHolder_ViewBinding(HomeWorkPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the row layout lacks the
    // id or holds a different view type. The row layout must therefore define all six ids.
    target.iconHomeworkCheckBox = Utils.findRequiredViewAsType(source, R.id.icon_homework_check_box, "field 'iconHomeworkCheckBox'", AppCompatImageView.class);
    target.numTextView = Utils.findRequiredViewAsType(source, R.id.num_text_view, "field 'numTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    target.homoworkTextView = Utils.findRequiredViewAsType(source, R.id.homowork_text_view, "field 'homoworkTextView'", TextView.class);
    target.estimationsTextView = Utils.findRequiredViewAsType(source, R.id.estimations_text_view, "field 'estimationsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeWorkPlanAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it
    // before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconHomeworkCheckBox = null;
    target.numTextView = null;
    target.titleTextView = null;
    target.dateTextView = null;
    target.homoworkTextView = null;
    target.estimationsTextView = null;
  }
}
