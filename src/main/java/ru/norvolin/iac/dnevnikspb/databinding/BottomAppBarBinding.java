/*
 * Binds the bottom bar layout, whose root is itself a BottomAppBar containing two ImageButtons,
 * btnPlayWords and btnReport. The root serves twice: as the value of getRoot and as the public
 * bottomAppBar field. bind looks up the two buttons and throws with the resource name of the first
 * one that is absent.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;

import ru.norvolin.iac.dnevnikspb.R;

public final class BottomAppBarBinding implements ViewBinding {
  @NonNull
  private final BottomAppBar rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final ImageButton btnPlayWords;

  @NonNull
  public final ImageButton btnReport;

  private BottomAppBarBinding(@NonNull BottomAppBar rootView, @NonNull BottomAppBar bottomAppBar,
      @NonNull ImageButton btnPlayWords, @NonNull ImageButton btnReport) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnPlayWords = btnPlayWords;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public BottomAppBar getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAppBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // The root is taken as the bar itself rather than looked up, so it cannot trigger the
      // missing-view path. A root of another type fails here with ClassCastException before any
      // button is checked.
      BottomAppBar bottomAppBar = (BottomAppBar) rootView;

      id = R.id.btnPlayWords;
      ImageButton btnPlayWords = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayWords == null) {
        break missingId;
      }

      // Reached only if btnPlayWords was found. id now holds R.id.btnReport, so a failure here
      // reports that name.
      id = R.id.btnReport;
      ImageButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      return new BottomAppBarBinding((BottomAppBar) rootView, bottomAppBar, btnPlayWords, btnReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
