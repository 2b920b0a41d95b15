/*
 * Binds item_sorting_component: a LinearLayout root with a description text, a header text and a
 * radio button. inflate produces the tree, and bind looks up the three children in the order
 * descr_text_view, header_text_view, radio_button. It stops at the first absent one and throws
 * with its id; otherwise it returns a binding that holds all three.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class ItemSortingComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descrTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private ItemSortingComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descrTextView, @NonNull TextView headerTextView,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.descrTextView = descrTextView;
    this.headerTextView = headerTextView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater never attaches. The addView below does that
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sorting_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortingComponentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.descr_text_view;
      // Each lookup sets id before searching, so id always names the view currently being looked
      // for.
      TextView descrTextView = ViewBindings.findChildViewById(rootView, id);
      if (descrTextView == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.radio_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new ItemSortingComponentBinding((LinearLayout) rootView, descrTextView,
          headerTextView, radioButton);
    }
    // For example, if the header text is found but the radio button is not, id is
    // R.id.radio_button when control lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
