/*
 * Binds the fragment_subjects_main layout. inflate builds the tree and passes its root to bind,
 * which finds the four required children in order and only then constructs the object. A missing
 * child ends bind with a NullPointerException naming the first absent ID, so no partly filled
 * instance is ever returned.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.PartButtonsComponent;

public final class FragmentSubjectsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an ImageView although its ID is icon_text_view. The lookup in bind casts to
   * ImageView, so the layout must hold an image view under that ID.
   */
  @NonNull
  public final ImageView iconTextView;

  @NonNull
  public final PartButtonsComponent partButtons;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSubjectsMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconTextView, @NonNull PartButtonsComponent partButtons,
      @NonNull TabLayout tablayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.iconTextView = iconTextView;
    this.partButtons = partButtons;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent. Attaching happens
    // on the next lines only when asked for, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.fragment_subjects_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the end fails. It must also have descendants
   * with the icon_text_view, part_buttons, tablayout and view_pager IDs.
   */
  @NonNull
  public static FragmentSubjectsMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_text_view;
      ImageView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      // part_buttons is also required by fragment_subjects_info; each bind searches only the tree
      // it is given, so the shared ID does not clash.
      id = R.id.part_buttons;
      PartButtonsComponent partButtons = ViewBindings.findChildViewById(rootView, id);
      if (partButtons == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSubjectsMainBinding((LinearLayout) rootView, iconTextView, partButtons,
          tablayout, viewPager);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
