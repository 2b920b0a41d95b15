/*
 * Wires the two views of a child row holder from a row view and clears them again on unbind. The
 * constructor looks each view up by its id and expected type. unbind nulls both fields and drops
 * the holder reference, so a second unbind throws IllegalStateException.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.childrens;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.menu.UserAvatar;

public class SelectChildItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectChildItemAdapter.ViewHolder target;

  public SelectChildItemAdapter$ViewHolder_ViewBinding(SelectChildItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", UserAvatar.class);
    target.fioTextView = Utils.findRequiredViewAsType(source, R.id.fio_text_view, "field 'fioTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectChildItemAdapter.ViewHolder target = this.target;
    // The null check on the saved reference is what detects a repeated unbind, because the
    // reference is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.fioTextView = null;
  }
}
