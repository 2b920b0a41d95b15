/*
 * Binds the grid balance layout: a LinearLayout root holding two included parts found under the
 * ids bottom_layout and upper_layout. Each part's view is located first and then handed to
 * GridBalancePartItemBinding.bind, so the outer binding holds nested bindings rather than raw
 * views. The root is stored twice, as the private rootView returned by getRoot and as the public
 * field root.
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

public final class ItemGridBalanceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridBalancePartItemBinding bottomLayout;

  /**
   * Same object as rootView, since bind passes the one cast root view for both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final GridBalancePartItemBinding upperLayout;

  private ItemGridBalanceViewBinding(@NonNull LinearLayout rootView,
      @NonNull GridBalancePartItemBinding bottomLayout, @NonNull LinearLayout root,
      @NonNull GridBalancePartItemBinding upperLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.root = root;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the result detached, so the root's layout_ attributes are
   * not applied.
   */
  @NonNull
  public static ItemGridBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView, so it needs a non-null parent; the inflater itself
   * is never asked to attach.
   */
  @NonNull
  public static ItemGridBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridBalanceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so it runs before upper_layout
      // is even looked up.
      GridBalancePartItemBinding binding_bottomLayout = GridBalancePartItemBinding.bind(bottomLayout);

      // This field is not looked up by id; the root view itself serves as it. The cast throws
      // ClassCastException for a non-LinearLayout root before upper_layout is searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.upper_layout;
      View upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }
      GridBalancePartItemBinding binding_upperLayout = GridBalancePartItemBinding.bind(upperLayout);

      return new ItemGridBalanceViewBinding((LinearLayout) rootView, binding_bottomLayout, root,
          binding_upperLayout);
    }
    // Only the two ids checked here can be named; nothing inside the nested bindings changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
