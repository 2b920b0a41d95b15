/*
 * Binds the three child views of a ColorItemComponent by id and expected type, and clears them on
 * unbind. The one-argument constructor uses the component itself as the search root. unbind nulls
 * the fields and the target reference, so a second call throws IllegalStateException.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.color;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class ColorItemComponent_ViewBinding implements Unbinder {
  private ColorItemComponent target;

  @UiThread
  public ColorItemComponent_ViewBinding(ColorItemComponent target) {
    this(target, target);
  }

  @UiThread
  public ColorItemComponent_ViewBinding(ColorItemComponent target, View source) {
    this.target = target;

    target.subjectColorImageView = Utils.findRequiredViewAsType(source, R.id.subject_color_image_view, "field 'subjectColorImageView'", ImageView.class);
    target.currentColorIndicator = Utils.findRequiredViewAsType(source, R.id.current_color_indicator, "field 'currentColorIndicator'", ImageView.class);
    // userAvatar is bound as a ConstraintLayout, so the layout's view with this id must be of that
    // type for binding to succeed.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorItemComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above rejects any later unbind.
    this.target = null;

    target.subjectColorImageView = null;
    target.currentColorIndicator = null;
    target.userAvatar = null;
  }
}
