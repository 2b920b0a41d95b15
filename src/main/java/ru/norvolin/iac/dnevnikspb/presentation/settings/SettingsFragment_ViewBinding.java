/*
 * Connects thirteen views in the settings layout to fields of SettingsFragment and disconnects
 * them later. The constructor finds each view by id in the given root, checks its type and assigns
 * it. unbind sets the same fields to null and drops its reference to the fragment, so the views
 * can be released once the fragment's view is destroyed. Both methods list the same fields, so a
 * new bound view needs a line in each.
 */
package ru.norvolin.iac.dnevnikspb.presentation.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.canhub.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.norvolin.iac.dnevnikspb.R;

public final class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Every lookup is required: if the inflated layout lacks any of the thirteen ids, or a view has
   * another class than the one given, construction throws and no later field is set.
   */
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.circleLogo = Utils.findRequiredViewAsType(source, R.id.circle_logo, "field 'circleLogo'", CircleImageView.class);
    target.circleLayout = Utils.findRequiredViewAsType(source, R.id.circle_layout, "field 'circleLayout'", RelativeLayout.class);
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatarImage, "field 'avatarImage'", ImageView.class);
    // The crop view and the circular image come from external libraries, so the layout must
    // declare exactly these classes for the type check to pass.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    target.schoolTextView = Utils.findRequiredViewAsType(source, R.id.school_text_view, "field 'schoolTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.foodSection = Utils.findRequiredViewAsType(source, R.id.food_section, "field 'foodSection'", LinearLayout.class);
    target.portfolioSection = Utils.findRequiredViewAsType(source, R.id.portfolio_section, "field 'portfolioSection'", LinearLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageView.class);
    target.recyclerViewPortfolio = Utils.findRequiredViewAsType(source, R.id.recycler_view_portfolio, "field 'recyclerViewPortfolio'", RecyclerView.class);
    target.recyclerViewMessages = Utils.findRequiredViewAsType(source, R.id.recycler_view_messages, "field 'recyclerViewMessages'", RecyclerView.class);
    target.messagesSection = Utils.findRequiredViewAsType(source, R.id.messages_section, "field 'messagesSection'", LinearLayout.class);
    target.pushToggle = Utils.findRequiredViewAsType(source, R.id.push_toggle, "field 'pushToggle'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local variable, then clears the field, so a second unbind throws
    // IllegalStateException instead of nulling fields again.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleLogo = null;
    target.circleLayout = null;
    target.avatarImage = null;
    target.cropImageView = null;
    target.schoolTextView = null;
    target.nameTextView = null;
    target.foodSection = null;
    target.portfolioSection = null;
    target.backButton = null;
    target.recyclerViewPortfolio = null;
    target.recyclerViewMessages = null;
    target.messagesSection = null;
    target.pushToggle = null;
  }
}
