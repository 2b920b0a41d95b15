/*
 * Connects each view field of ActualItemAdapter.ViewHolder to its child view in a list row, and
 * releases them again. The constructor looks up all seven views by resource id under the given
 * root, and unbind() nulls the same seven fields once.
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework.eventListAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.homework.FilesHWViewComponent;

public class ActualItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(). A null value marks the bindings as already
   * cleared.
   */
  private ActualItemAdapter.ViewHolder target;

  public ActualItemAdapter$ViewHolder_ViewBinding(ActualItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, quoting the given field description, if the id is absent under source or
    // the view has another class. So the row layout must contain all seven ids.
    target.iconHomeworkCheckBox = Utils.findRequiredViewAsType(source, R.id.icon_homework_check_box, "field 'iconHomeworkCheckBox'", AppCompatImageView.class);
    target.numTextView = Utils.findRequiredViewAsType(source, R.id.num_text_view, "field 'numTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    target.homoworkTextView = Utils.findRequiredViewAsType(source, R.id.homowork_text_view, "field 'homoworkTextView'", TextView.class);
    target.filesComponent = Utils.findRequiredViewAsType(source, R.id.files_component, "field 'filesComponent'", FilesHWViewComponent.class);
    target.iconSubjectImageView = Utils.findRequiredViewAsType(source, R.id.icon_subject_image_view, "field 'iconSubjectImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActualItemAdapter.ViewHolder target = this.target;
    // A second unbind() call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconHomeworkCheckBox = null;
    target.numTextView = null;
    target.titleTextView = null;
    target.dateTextView = null;
    target.homoworkTextView = null;
    target.filesComponent = null;
    target.iconSubjectImageView = null;
  }
}
