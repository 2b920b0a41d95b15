/*
 * Gives typed access to the views of layout fragment_settings_popup, which has a RelativeLayout
 * root. It exposes four SettingsCheckBoxItemComponent items, three SettingsRadioItemComponent
 * items, an ImageView and a title TextView. The inflate overloads build the tree and then call
 * bind. bind looks up nine children by id, takes the root itself for the root field, and builds
 * the binding only when every lookup succeeded. The first child that cannot be found stops the
 * process with a NullPointerException carrying that id's resource name.
 */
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
import ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings.SettingsCheckBoxItemComponent;
import ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings.SettingsRadioItemComponent;

public final class FragmentSettingsPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also stored in the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SettingsCheckBoxItemComponent checkBox1;

  @NonNull
  public final SettingsCheckBoxItemComponent checkBox2;

  @NonNull
  public final SettingsCheckBoxItemComponent checkBox3;

  @NonNull
  public final SettingsCheckBoxItemComponent checkBox4;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final SettingsRadioItemComponent radioButton1;

  @NonNull
  public final SettingsRadioItemComponent radioButton2;

  @NonNull
  public final SettingsRadioItemComponent radioButton3;

  /**
   * This is the same object as rootView. bind assigns it from the cast root view instead of a
   * lookup, so getRoot() and this field reach one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titleTextView;

  private FragmentSettingsPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull SettingsCheckBoxItemComponent checkBox1,
      @NonNull SettingsCheckBoxItemComponent checkBox2,
      @NonNull SettingsCheckBoxItemComponent checkBox3,
      @NonNull SettingsCheckBoxItemComponent checkBox4, @NonNull ImageView icSetting,
      @NonNull SettingsRadioItemComponent radioButton1,
      @NonNull SettingsRadioItemComponent radioButton2,
      @NonNull SettingsRadioItemComponent radioButton3, @NonNull RelativeLayout root,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.icSetting = icSetting;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.root = root;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: the root stays detached and has no layout params from a parent.
   */
  @NonNull
  public static FragmentSettingsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only to create layout params, and attachment happens through
   * addView. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentSettingsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if all four check_box ids are found but ic_setting is missing, the block is left with
   * id at R.id.ic_setting, and no radio item or title lookup runs.
   */
  @NonNull
  public static FragmentSettingsPopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.check_box_1;
      SettingsCheckBoxItemComponent checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.check_box_2;
      SettingsCheckBoxItemComponent checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.check_box_3;
      SettingsCheckBoxItemComponent checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.check_box_4;
      SettingsCheckBoxItemComponent checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.ic_setting;
      ImageView icSetting = ViewBindings.findChildViewById(rootView, id);
      if (icSetting == null) {
        break missingId;
      }

      id = R.id.radio_button_1;
      SettingsRadioItemComponent radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button_2;
      SettingsRadioItemComponent radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button_3;
      SettingsRadioItemComponent radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: the root comes from rootView itself, so it
      // can never be reported missing. A root that is not a RelativeLayout fails on this cast with
      // ClassCastException before title_text_view is searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and both casts give the same reference as
      // root. The items of equal type must keep the constructor's order.
      return new FragmentSettingsPopupBinding((RelativeLayout) rootView, checkBox1, checkBox2,
          checkBox3, checkBox4, icSetting, radioButton1, radioButton2, radioButton3, root,
          titleTextView);
    }
    // Builds the message from the resource name of the first missing id, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
