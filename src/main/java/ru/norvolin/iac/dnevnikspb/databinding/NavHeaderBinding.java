/*
 * Binds the nav_header layout: a RelativeLayout root holding one UserComponent child, found by id
 * and kept in a final field. Inflation and binding both end in bind, which returns a full holder
 * or throws a NullPointerException naming user_component.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.menu.UserComponent;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserComponent userComponent;

  private NavHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull UserComponent userComponent) {
    this.rootView = rootView;
    this.userComponent = userComponent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params without attaching; attachment happens just
    // below, and only when asked.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Only one lookup, so any failure from this block always names user_component.
      id = R.id.user_component;
      UserComponent userComponent = ViewBindings.findChildViewById(rootView, id);
      if (userComponent == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of the wrong type with the child absent reports
      // the missing id instead of ClassCastException.
      return new NavHeaderBinding((RelativeLayout) rootView, userComponent);
    }
    // Converts the id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
