/*
 * Links BottomDialogFragment's four view fields to views in its inflated layout and clears them
 * again. The constructor looks up each view by id and assigns it to the fragment. unbind sets the
 * same fields to null and can succeed only once per instance.
 */
package ru.norvolin.iac.dnevnikspb.presentation.settings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class BottomDialogFragment_ViewBinding implements Unbinder {
  private BottomDialogFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or the view has another type, naming the
   * field from the string argument in the message.
   */
  public BottomDialogFragment_ViewBinding(BottomDialogFragment target, View source) {
    this.target = target;

    target.cameraBtn = Utils.findRequiredViewAsType(source, R.id.camera_btn, "field 'cameraBtn'", AppCompatTextView.class);
    target.galleryBtn = Utils.findRequiredViewAsType(source, R.id.gallery_btn, "field 'galleryBtn'", AppCompatTextView.class);
    target.removeBtn = Utils.findRequiredViewAsType(source, R.id.remove_btn, "field 'removeBtn'", AppCompatTextView.class);
    target.bottomSheetListFavorites = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_list_favorites, "field 'bottomSheetListFavorites'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BottomDialogFragment target = this.target;
    // The target is cleared before the fields, so a repeated call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraBtn = null;
    target.galleryBtn = null;
    target.removeBtn = null;
    target.bottomSheetListFavorites = null;
  }
}
