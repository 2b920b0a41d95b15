/*
 * Connects the seven view fields of TomorrowAdapter.ViewHolder to the child views of a row by
 * resource id, and releases them on unbind(). The lookups match those for ActualItemAdapter's
 * holder, since both adapters inflate the same layout.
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

public class TomorrowAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), which clears it.
   */
  private TomorrowAdapter.ViewHolder target;

  public TomorrowAdapter$ViewHolder_ViewBinding(TomorrowAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any id missing under source, or a view of another class, makes the lookup throw with the
    // quoted field description in its message.
    target.iconHomeworkCheckBox = Utils.findRequiredViewAsType(source, R.id.icon_homework_check_box, "field 'iconHomeworkCheckBox'", AppCompatImageView.class);
    target.numTextView = Utils.findRequiredViewAsType(source, R.id.num_text_view, "field 'numTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    target.homoworkTextView = Utils.findRequiredViewAsType(source, R.id.homowork_text_view, "field 'homoworkTextView'", TextView.class);
    target.iconSubjectImageView = Utils.findRequiredViewAsType(source, R.id.icon_subject_image_view, "field 'iconSubjectImageView'", ImageView.class);
    target.filesComponent = Utils.findRequiredViewAsType(source, R.id.files_component, "field 'filesComponent'", FilesHWViewComponent.class);
  }

  @Override
  public void unbind() {
    TomorrowAdapter.ViewHolder target = this.target;
    // Guards against a second unbind(), which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconHomeworkCheckBox = null;
    target.numTextView = null;
    target.titleTextView = null;
    target.dateTextView = null;
    target.homoworkTextView = null;
    target.iconSubjectImageView = null;
    // After this, the holder no longer refers to any of the row's views.
    target.filesComponent = null;
  }
}
