package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the grid grade layout to typed fields: a RelativeLayout root with three text views, a
 * status image view and a main icon held as an AppCompatTextView. Both inflate overloads funnel
 * into bind, which resolves five ids in a fixed order. bind either returns a binding with all five
 * children or throws naming the first id whose lookup returned null.
 */
public final class ItemGridGradeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gridGradeHeaderTextView;

  @NonNull
  public final ImageView gridGradeIconStatus;

  /**
   * Typed as AppCompatTextView rather than plain TextView, so the view under grid_grade_main_icon
   * must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView gridGradeMainIcon;

  @NonNull
  public final TextView gridGradeTextView;

  @NonNull
  public final TextView gridGradeTitleTextView;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ItemGridGradeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gridGradeHeaderTextView, @NonNull ImageView gridGradeIconStatus,
      @NonNull AppCompatTextView gridGradeMainIcon, @NonNull TextView gridGradeTextView,
      @NonNull TextView gridGradeTitleTextView) {
    this.rootView = rootView;
    this.gridGradeHeaderTextView = gridGradeHeaderTextView;
    this.gridGradeIconStatus = gridGradeIconStatus;
    this.gridGradeMainIcon = gridGradeMainIcon;
    this.gridGradeTextView = gridGradeTextView;
    this.gridGradeTitleTextView = gridGradeTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not resolved, and the view is returned
   * unattached.
   */
  @NonNull
  public static ItemGridGradeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, so passing attachToParent true with a null parent
   * makes parent.addView fail.
   */
  @NonNull
  public static ItemGridGradeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_grade_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridGradeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the message: if the header and status views are found but
      // grid_grade_main_icon is not, that is the id reported and the last two ids are never
      // searched.
      id = R.id.grid_grade_header_text_view;
      TextView gridGradeHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridGradeHeaderTextView == null) {
        break missingId;
      }

      id = R.id.grid_grade_icon_status;
      ImageView gridGradeIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (gridGradeIconStatus == null) {
        break missingId;
      }

      id = R.id.grid_grade_main_icon;
      // findChildViewById is generic, so the type check happens in this assignment. A view of
      // another class under this id causes a ClassCastException here instead of the null path, and
      // no id is reported.
      AppCompatTextView gridGradeMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridGradeMainIcon == null) {
        break missingId;
      }

      id = R.id.grid_grade_text_view;
      TextView gridGradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridGradeTextView == null) {
        break missingId;
      }

      id = R.id.grid_grade_title_text_view;
      TextView gridGradeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridGradeTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemGridGradeViewBinding((RelativeLayout) rootView, gridGradeHeaderTextView,
          gridGradeIconStatus, gridGradeMainIcon, gridGradeTextView, gridGradeTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
