/*
 * Links a GradesItemAdapter.ViewHolder's fields to the views of one grade row and clears them on
 * unbind. Each lookup fails at once if a required view is absent or has another type. unbind nulls
 * the target first, so calling it twice throws IllegalStateException.
 */
package ru.norvolin.iac.dnevnikspb.presentation.grades;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class GradesItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradesItemAdapter.ViewHolder target;

  public GradesItemAdapter$ViewHolder_ViewBinding(GradesItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.icTypeImageView = Utils.findRequiredViewAsType(source, R.id.ic_type_image_view, "field 'icTypeImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.partYear = Utils.findRequiredViewAsType(source, R.id.part_year, "field 'partYear'", TextView.class);
    // part_year is bound both to partYear and as the fifth entry of arrTexts. Any code that hides
    // arrTexts therefore hides the year cell as well, and index 4 of arrTexts writes into the year
    // cell.
    target.arrTexts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.part_1, "field 'arrTexts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.part_2, "field 'arrTexts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.part_3, "field 'arrTexts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.part_4, "field 'arrTexts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.part_year, "field 'arrTexts'", TextView.class));
  }

  @Override
  public void unbind() {
    GradesItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icTypeImageView = null;
    target.titleTextView = null;
    target.partYear = null;
    target.arrTexts = null;
  }
}
