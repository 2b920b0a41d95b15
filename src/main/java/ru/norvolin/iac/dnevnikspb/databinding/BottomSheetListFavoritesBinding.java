/*
 * Binds a bottom sheet laid out as a LinearLayout with a title TextView and three
 * AppCompatTextView actions: camera, gallery and remove. Either inflate overload builds the tree
 * from bottom_sheet_list_favorites and passes it to bind. bind uses the root itself as
 * bottomSheetListFavorites, then finds the four children in the order camera_btn, gallery_btn,
 * remove_btn, title_text_view, stopping at the first one absent.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class BottomSheetListFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed as a field so callers can reach the sheet container by
   * its own name.
   */
  @NonNull
  public final LinearLayout bottomSheetListFavorites;

  @NonNull
  public final AppCompatTextView cameraBtn;

  @NonNull
  public final AppCompatTextView galleryBtn;

  @NonNull
  public final AppCompatTextView removeBtn;

  @NonNull
  public final TextView titleTextView;

  private BottomSheetListFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetListFavorites, @NonNull AppCompatTextView cameraBtn,
      @NonNull AppCompatTextView galleryBtn, @NonNull AppCompatTextView removeBtn,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomSheetListFavorites = bottomSheetListFavorites;
    this.cameraBtn = cameraBtn;
    this.galleryBtn = galleryBtn;
    this.removeBtn = removeBtn;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only on request. A true
   * attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static BottomSheetListFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_list_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListFavoritesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException and never reaches the missing-view message.
      LinearLayout bottomSheetListFavorites = (LinearLayout) rootView;

      id = R.id.camera_btn;
      AppCompatTextView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      AppCompatTextView galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      AppCompatTextView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      // The title is checked last, so a sheet missing both remove_btn and title_text_view reports
      // remove_btn.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BottomSheetListFavoritesBinding((LinearLayout) rootView, bottomSheetListFavorites,
          cameraBtn, galleryBtn, removeBtn, titleTextView);
    }
    // id holds the id whose lookup failed. getResourceName converts it to a name such as
    // package:id/gallery_btn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
