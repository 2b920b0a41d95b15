/*
 * Connects UserItemComponent's avatar and two text fields to their views and clears them again.
 * The two-argument constructor looks each id up under the source view, throwing if one is missing
 * or of another type; unbind nulls all three fields and works only once, a second call throwing
 * IllegalStateException.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.menu.UserAvatar;

public class UserItemComponent_ViewBinding implements Unbinder {
  private UserItemComponent target;

  @UiThread
  public UserItemComponent_ViewBinding(UserItemComponent target) {
    // The one-argument form searches the component's own children, which matches init, since the
    // inflated root there is the component itself.
    this(target, target);
  }

  @UiThread
  public UserItemComponent_ViewBinding(UserItemComponent target, View source) {
    this.target = target;

    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", UserAvatar.class);
    target.fioTextView = Utils.findRequiredViewAsType(source, R.id.fio_text_view, "field 'fioTextView'", TextView.class);
    target.schoolTextView = Utils.findRequiredViewAsType(source, R.id.school_text_view, "field 'schoolTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserItemComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.fioTextView = null;
    target.schoolTextView = null;
  }
}
