/*
 * Fills the two toolbar fields of a MainActivity.ToolbarViewHolder by looking up their ids in the
 * given view, and empties them again on unbind. The constructor does all lookups at once, so the
 * holder is fully usable or construction fails. The binding remembers its target only until the
 * first unbind.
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

public class MainActivity$ToolbarViewHolder_ViewBinding implements Unbinder {
  private MainActivity.ToolbarViewHolder target;

  @UiThread
  public MainActivity$ToolbarViewHolder_ViewBinding(MainActivity.ToolbarViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the view or the
    // view has another type, so a layout change is caught at bind time.
    target.titleBarText = Utils.findRequiredViewAsType(source, R.id.title_bar_text, "field 'titleBarText'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", UserAvatar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity.ToolbarViewHolder target = this.target;
    // Copying target into a local first lets a second unbind fail at once while the first one
    // still clears both fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarText = null;
    target.userAvatar = null;
  }
}
