/*
 * Binds a calendar page made of a LinearLayout root, a CalendarComponentView and an included title
 * bar. The title bar is found as a plain view and then bound through CalendTitleBarBinding.bind,
 * so this binding exposes a nested binding rather than a single view. The object is constructed
 * only after both the component and the whole title bar resolve.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.CalendarComponentView;

public final class CalendDayListViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarComponentView calendComponent;

  /**
   * A nested binding; the title bar's own views, such as the week arrows and title text, are
   * reached through it.
   */
  @NonNull
  public final CalendTitleBarBinding calendTitleBar;

  private CalendDayListViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarComponentView calendComponent,
      @NonNull CalendTitleBarBinding calendTitleBar) {
    this.rootView = rootView;
    this.calendComponent = calendComponent;
    this.calendTitleBar = calendTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendDayListViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendDayListViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calend_day_list_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendDayListViewpagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.calend_component;
      CalendarComponentView calendComponent = ViewBindings.findChildViewById(rootView, id);
      if (calendComponent == null) {
        break missingId;
      }

      id = R.id.calend_title_bar;
      // Looked up as a plain View because the title bar's children are resolved by the nested bind
      // call below, not here.
      View calendTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (calendTitleBar == null) {
        break missingId;
      }
      // This call runs its own lookups and throws its own missing-view exception, naming the title
      // bar's child rather than calend_title_bar. It also requires the included root to be a
      // RelativeLayout.
      CalendTitleBarBinding binding_calendTitleBar = CalendTitleBarBinding.bind(calendTitleBar);

      return new CalendDayListViewpagerBinding((LinearLayout) rootView, calendComponent,
          binding_calendTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
