/*
 * Delegate for allergen groups in a RecyclerView list: isForViewType selects it for
 * AllergensItemViewModel items, createViewHolder wraps the item_food_allergens_cell view, and
 * onBindViewHolder fills it. Which groups are open is held in the adapter's own set, keyed by item
 * id, and the listener passed in at construction receives both checkbox changes and header taps.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.allergense.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.AllergenGroup;
import ru.norvolin.iac.dnevnikspb.data.models.db.AllergensDBModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.allergense.FoodAllergensFragment;

/**
 * One allergen group: a header that opens or closes the group, and one checkbox row per allergen
 * while it is open. Toggles go to the listener as allergen id and 1 or 0.
 */
public class AllergensItemAdapter extends BaseDelegateAdapter<AllergensItemAdapter.ViewHolder, AllergensItemViewModel> {

    /**
     * Receives both checkbox changes and header taps; the constructor does not check it for null.
     */
    private final FoodAllergensFragment.IItemListener mListener;
    /**
     * Ids of the groups that are open; the fragment re-binds a group after its header is tapped.
     */
    private final Set<Integer> mExpanded = new HashSet<>();

    public AllergensItemAdapter(FoodAllergensFragment.IItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void onBindViewHolder(View view, AllergensItemViewModel item, ViewHolder vh) {
        AllergenGroup group = item.getModel();
        // Keyed by item id rather than position, so a recycled holder shows the right state for
        // whichever group it now binds.
        boolean expanded = mExpanded.contains(item.id());
        vh.titleTextView.setText(group.mAllergenTypeName);
        // The arrow is turned 180 degrees while the group is open and 0 while it is closed.
        vh.detailsImageView.setRotation(expanded ? 180 : 0);
        // Holders are reused, so the rows of an earlier bind are removed first; without this, rows
        // from earlier groups would pile up.
        vh.extendsLayout.removeAllViews();
        if (expanded) {
            // One check row per allergen, built again on every bind of an open group, e.g. 5
            // allergens give 5 rows.
            for (AllergensDBModel allergen : group.list) {
                AllergensCheckComponnet component = new AllergensCheckComponnet(view.getContext());
                component.fillData(allergen.mActive, allergen.mAllergenname, allergen.mAllergenid);
                component.addOnChangeListener((allergenId, isChecked) -> mListener.onItemClick(allergenId, isChecked));
                vh.extendsLayout.addView(component);
            }
        }
        vh.extendsLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);

        View.OnClickListener sectionClick = v -> {
            // remove returns false when the id was absent, so one tap flips the state: id 7
            // closed, remove fails, add opens it; the next tap removes it and closes it.
            if (!mExpanded.remove(item.id())) {
                mExpanded.add(item.id());
            }
            // The set is changed before the listener is called, so a rebind started from it
            // already sees the new state.
            mListener.onSectionClick(vh.getAdapterPosition());
        };
        // Title and arrow share one listener, built again on each bind so it captures the current
        // item.
        vh.titleTextView.setOnClickListener(sectionClick);
        vh.detailsImageView.setOnClickListener(sectionClick);
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        // The list holds several item types; this delegate claims only the positions holding
        // AllergensItemViewModel.
        return items.get(position) instanceof AllergensItemViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_food_allergens_cell;
    }

    /**
     * Inner class, so each holder refers to its adapter instance.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.dot_image_view)
        ImageView dotImageView;
        @BindView(R.id.title_text_view)
        TextView titleTextView;
        @BindView(R.id.details_image_view)
        ImageView detailsImageView;
        @BindView(R.id.extends_layout)
        LinearLayout extendsLayout;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through AllergensItemAdapter$ViewHolder_ViewBinding,
            // which throws if the layout lacks any of the ids.
            ButterKnife.bind(this, view);
        }
    }
}
