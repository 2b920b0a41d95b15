package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the grid homework layout to typed fields: a RelativeLayout root with three text views and
 * two image views. Either inflate overload passes the new root to bind, which looks up five ids in
 * order. bind builds the binding only when every lookup returned a view, and otherwise throws a
 * NullPointerException carrying the resource name of the first one missing.
 */
public final class ItemGridHomeworkViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gridHwHeaderTextView;

  @NonNull
  public final ImageView gridHwIconStatus;

  @NonNull
  public final TextView gridHwTextView;

  @NonNull
  public final TextView gridHwTitleTextView;

  @NonNull
  public final ImageView gridMainIcon;

  /**
   * Called only from bind, so each public field holds a view already checked to be non-null.
   */
  private ItemGridHomeworkViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gridHwHeaderTextView, @NonNull ImageView gridHwIconStatus,
      @NonNull TextView gridHwTextView, @NonNull TextView gridHwTitleTextView,
      @NonNull ImageView gridMainIcon) {
    this.rootView = rootView;
    this.gridHwHeaderTextView = gridHwHeaderTextView;
    this.gridHwIconStatus = gridHwIconStatus;
    this.gridHwTextView = gridHwTextView;
    this.gridHwTitleTextView = gridHwTitleTextView;
    this.gridMainIcon = gridMainIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are left unresolved and the view is
   * returned detached.
   */
  @NonNull
  public static ItemGridHomeworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; attachToParent true adds the root afterwards and so requires a
   * non-null parent.
   */
  @NonNull
  public static ItemGridHomeworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_homework_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridHomeworkViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if only grid_main_icon is absent, the four earlier lookups all succeed first,
      // the block is left with id set to R.id.grid_main_icon, and that name ends the message.
      id = R.id.grid_hw_header_text_view;
      TextView gridHwHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridHwHeaderTextView == null) {
        break missingId;
      }

      id = R.id.grid_hw_icon_status;
      ImageView gridHwIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (gridHwIconStatus == null) {
        break missingId;
      }

      id = R.id.grid_hw_text_view;
      TextView gridHwTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridHwTextView == null) {
        break missingId;
      }

      id = R.id.grid_hw_title_text_view;
      TextView gridHwTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridHwTitleTextView == null) {
        break missingId;
      }

      id = R.id.grid_main_icon;
      ImageView gridMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridMainIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a RelativeLayout.
      return new ItemGridHomeworkViewBinding((RelativeLayout) rootView, gridHwHeaderTextView,
          gridHwIconStatus, gridHwTextView, gridHwTitleTextView, gridMainIcon);
    }
    // The name is produced in package:type/entry form, matching the id held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
