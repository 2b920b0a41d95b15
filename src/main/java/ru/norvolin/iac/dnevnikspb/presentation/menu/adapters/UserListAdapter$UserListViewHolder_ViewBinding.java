/*
 * Connects a UserListViewHolder to its item layout: the constructor looks up each view by id and
 * stores it in the matching holder field, and unbind() releases those references. ButterKnife.bind
 * in the holder's constructor reaches this class, so the holder's fields are filled before any
 * bind call uses them.
 */
package ru.norvolin.iac.dnevnikspb.presentation.menu.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.menu.UserAvatar;

public class UserListAdapter$UserListViewHolder_ViewBinding implements Unbinder {
  private UserListAdapter.UserListViewHolder target;

  public UserListAdapter$UserListViewHolder_ViewBinding(UserListAdapter.UserListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from the layout or the view has
    // another type, so layout and fields must stay in step.
    target.fioTextView = Utils.findRequiredViewAsType(source, R.id.fio_text_view, "field 'fioTextView'", TextView.class);
    target.schoolTextView = Utils.findRequiredViewAsType(source, R.id.school_text_view, "field 'schoolTextView'", TextView.class);
    target.circleLogo = Utils.findRequiredViewAsType(source, R.id.circle_logo, "field 'circleLogo'", CircleImageView.class);
    target.currentUserIndicator = Utils.findRequiredViewAsType(source, R.id.current_user_indicator, "field 'currentUserIndicator'", ImageView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", UserAvatar.class);
  }

  @Override
  public void unbind() {
    UserListAdapter.UserListViewHolder target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fioTextView = null;
    target.schoolTextView = null;
    target.circleLogo = null;
    target.currentUserIndicator = null;
    target.userAvatar = null;
  }
}
