/*
 * Binds the fragment_subjects_pager_item layout, whose ConstraintLayout root holds a list and an
 * included rulers block. inflate creates the tree and hands the root to bind. bind checks the
 * recyclerView ID, then the rulers ID, wraps the rulers view in its own RullersLineLayoutBinding
 * and builds the object. Otherwise it throws a NullPointerException naming the first ID it could
 * not find.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class FragmentSubjectsPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding, so the included block's children are reached through rulers rather than
   * through this class.
   */
  @NonNull
  public final RullersLineLayoutBinding rulers;

  private FragmentSubjectsPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RullersLineLayoutBinding rulers) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rulers = rulers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectsPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectsPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout's own root. A null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_subjects_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectsPagerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rulers;
      View rulers = ViewBindings.findChildViewById(rootView, id);
      if (rulers == null) {
        break missingId;
      }
      // The nested bind runs only after the rulers view has been found, and on that view rather
      // than on rootView.
      RullersLineLayoutBinding binding_rulers = RullersLineLayoutBinding.bind(rulers);

      return new FragmentSubjectsPagerItemBinding((ConstraintLayout) rootView, recyclerView,
          binding_rulers);
    }
    // Only the break paths reach here. If recyclerView is missing, the message names recyclerView
    // and rulers is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
