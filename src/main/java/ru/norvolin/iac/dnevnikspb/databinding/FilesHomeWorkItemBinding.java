/*
 * Gives typed access to one file row of the homework files block, with its two text views. Both
 * inflate overloads pass the inflated root to bind. bind looks up each text view by id, in field
 * order, and throws naming the first id it cannot find.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * One file row of the homework files block: type header and link text.
 */
public final class FilesHomeWorkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView homoworkTextView;

  private FilesHomeWorkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTextView, @NonNull TextView homoworkTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.homoworkTextView = homoworkTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesHomeWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root layout attributes are ignored and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesHomeWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated row as the returned view. The row is then added to the
    // parent separately, so bind never sees the parent by mistake.
    View root = inflater.inflate(R.layout.files_home_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilesHomeWorkItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If homowork_text_view alone is missing, the block is left
    // with id still holding it, and the message names that resource.
    missingId: {
      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.homowork_text_view;
      TextView homoworkTextView = ViewBindings.findChildViewById(rootView, id);
      if (homoworkTextView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new FilesHomeWorkItemBinding((LinearLayout) rootView, headerTextView, homoworkTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
