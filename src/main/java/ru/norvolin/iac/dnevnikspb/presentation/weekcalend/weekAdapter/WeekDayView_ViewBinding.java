/*
 * Binds ten child views found under a source view onto the matching fields of a WeekDayView, and
 * clears those fields again on unbind. The constructor looks up each view by its resource id and
 * casts it to the widget type the field expects. If a view is absent or of another type, the
 * lookup throws, quoting the field name. unbind may run only once per binding, because the first
 * call clears target and a second call throws.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class WeekDayView_ViewBinding implements Unbinder {
  private WeekDayView target;

  public WeekDayView_ViewBinding(WeekDayView target) {
    // Uses the target itself as the root to search, so the target must already contain all ten
    // child views.
    this(target, target);
  }

  public WeekDayView_ViewBinding(WeekDayView target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.icImageView = Utils.findRequiredViewAsType(source, R.id.ic_image_view, "field 'icImageView'", ImageView.class);
    target.absentTextView = Utils.findRequiredViewAsType(source, R.id.absent_text_view, "field 'absentTextView'", TextView.class);
    target.homeWorkTextView = Utils.findRequiredViewAsType(source, R.id.home_work_text_view, "field 'homeWorkTextView'", TextView.class);
    target.gradteTextView = Utils.findRequiredViewAsType(source, R.id.gradte_text_view, "field 'gradteTextView'", TextView.class);
    target.bgView = Utils.findRequiredViewAsType(source, R.id.bg_view, "field 'bgView'", RelativeLayout.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detailLayout'", LinearLayout.class);
    target.lineBg = Utils.findRequiredViewAsType(source, R.id.bg_line_image_view, "field 'lineBg'", AppCompatImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    // The info_text_view id is cast to ImageView here, so the layout has to declare an ImageView
    // under that id.
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.info_text_view, "field 'infoTextView'", ImageView.class);
  }

  @Override
  public void unbind() {
    WeekDayView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes the guard above fire on any repeated
    // unbind.
    this.target = null;

    target.textView = null;
    target.icImageView = null;
    target.absentTextView = null;
    target.homeWorkTextView = null;
    target.gradteTextView = null;
    target.bgView = null;
    target.detailLayout = null;
    target.lineBg = null;
    target.layoutContent = null;
    target.infoTextView = null;
  }
}
