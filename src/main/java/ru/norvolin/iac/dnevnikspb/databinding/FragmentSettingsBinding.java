/*
 * Gives typed access to the views of layout fragment_settings under a RelativeLayout root. These
 * include image views, a CropImageView, a CircleImageView, a SwitchCompat, two RecyclerViews, text
 * views and section containers. Two of its children are not stored as views: they are wrapped in
 * nested SettingFoodBtnBinding objects. The inflate overloads build the tree and pass it to bind.
 * bind resolves fifteen children by id in a fixed order, wraps the two food entries, and hands
 * everything to the private constructor. No partially built binding is returned: the first id that
 * cannot be found stops the lookups with a NullPointerException naming it.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.norvolin.iac.dnevnikspb.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind obtains it by casting the passed view, so the tree must have a
   * RelativeLayout at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout circleLayout;

  @NonNull
  public final CircleImageView circleLogo;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * foodOne and foodTwo hold bindings rather than views. Their inner views are reached through
   * those objects, which are built from the children with ids food_one and food_two.
   */
  @NonNull
  public final SettingFoodBtnBinding foodOne;

  @NonNull
  public final LinearLayout foodSection;

  @NonNull
  public final SettingFoodBtnBinding foodTwo;

  @NonNull
  public final LinearLayout messagesSection;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout portfolioSection;

  @NonNull
  public final SwitchCompat pushToggle;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  @NonNull
  public final RecyclerView recyclerViewPortfolio;

  @NonNull
  public final TextView schoolTextView;

  private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ImageView backButton, @NonNull RelativeLayout circleLayout,
      @NonNull CircleImageView circleLogo, @NonNull CropImageView cropImageView,
      @NonNull SettingFoodBtnBinding foodOne, @NonNull LinearLayout foodSection,
      @NonNull SettingFoodBtnBinding foodTwo, @NonNull LinearLayout messagesSection,
      @NonNull TextView nameTextView, @NonNull LinearLayout portfolioSection,
      @NonNull SwitchCompat pushToggle, @NonNull RecyclerView recyclerViewMessages,
      @NonNull RecyclerView recyclerViewPortfolio, @NonNull TextView schoolTextView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.circleLayout = circleLayout;
    this.circleLogo = circleLogo;
    this.cropImageView = cropImageView;
    this.foodOne = foodOne;
    this.foodSection = foodSection;
    this.foodTwo = foodTwo;
    this.messagesSection = messagesSection;
    this.nameTextView = nameTextView;
    this.portfolioSection = portfolioSection;
    this.pushToggle = pushToggle;
    this.recyclerViewMessages = recyclerViewMessages;
    this.recyclerViewPortfolio = recyclerViewPortfolio;
    this.schoolTextView = schoolTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: the root is left detached and has no layout params taken from a
   * parent.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lets the inflater create suitable layout params, and attaching is done by addView
   * afterwards. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below. For example, if avatarImage and back_button resolve but
   * circle_layout does not, the exception names circle_layout and nothing after it is searched.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.circle_layout;
      RelativeLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.circle_logo;
      CircleImageView circleLogo = ViewBindings.findChildViewById(rootView, id);
      if (circleLogo == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.food_one;
      // Fetched as a plain View because only its wrapper binding is stored. The null check comes
      // first so that SettingFoodBtnBinding.bind is never given null.
      View foodOne = ViewBindings.findChildViewById(rootView, id);
      if (foodOne == null) {
        break missingId;
      }
      // Any exception thrown inside SettingFoodBtnBinding.bind propagates from this call, not from
      // the message at the end of this method.
      SettingFoodBtnBinding binding_foodOne = SettingFoodBtnBinding.bind(foodOne);

      id = R.id.food_section;
      LinearLayout foodSection = ViewBindings.findChildViewById(rootView, id);
      if (foodSection == null) {
        break missingId;
      }

      id = R.id.food_two;
      View foodTwo = ViewBindings.findChildViewById(rootView, id);
      if (foodTwo == null) {
        break missingId;
      }
      // Wrapped the same way as foodOne, and into a separate SettingFoodBtnBinding instance.
      SettingFoodBtnBinding binding_foodTwo = SettingFoodBtnBinding.bind(foodTwo);

      id = R.id.messages_section;
      LinearLayout messagesSection = ViewBindings.findChildViewById(rootView, id);
      if (messagesSection == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.portfolio_section;
      LinearLayout portfolioSection = ViewBindings.findChildViewById(rootView, id);
      if (portfolioSection == null) {
        break missingId;
      }

      id = R.id.push_toggle;
      SwitchCompat pushToggle = ViewBindings.findChildViewById(rootView, id);
      if (pushToggle == null) {
        break missingId;
      }

      id = R.id.recycler_view_messages;
      RecyclerView recyclerViewMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessages == null) {
        break missingId;
      }

      id = R.id.recycler_view_portfolio;
      RecyclerView recyclerViewPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPortfolio == null) {
        break missingId;
      }

      id = R.id.school_text_view;
      TextView schoolTextView = ViewBindings.findChildViewById(rootView, id);
      if (schoolTextView == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters. Several arguments share a type
      // (two ImageViews, three LinearLayouts, two RecyclerViews, two TextViews, two
      // SettingFoodBtnBindings), so swapping two of them would still compile.
      return new FragmentSettingsBinding((RelativeLayout) rootView, avatarImage, backButton,
          circleLayout, circleLogo, cropImageView, binding_foodOne, foodSection, binding_foodTwo,
          messagesSection, nameTextView, portfolioSection, pushToggle, recyclerViewMessages,
          recyclerViewPortfolio, schoolTextView);
    }
    // By this point id holds the last value assigned before the break, which is the id of the
    // first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
