/*
 * Shows the current user's allergen list and lets the user toggle each allergen. On view creation
 * it binds views, sets the title and gets a fragment-scoped FoodViewModel and the activity-scoped
 * SharedMainMenuViewModel. It registers the observers and then asks for the allergens. Each list
 * that arrives rebuilds the recycler adapter. Item clicks save through the view model, and a
 * successful save shows a toast. A user change from the shared view model triggers a fresh load.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.allergense;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.delegateadapter.delegate.diff.DiffUtilCompositeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.allergense.adapter.AllergensItemAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.food.allergense.adapter.AllergensItemViewModel;
import ru.terrakok.cicerone.Router;

public class FoodAllergensFragment extends Hilt_FoodAllergensFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    Router mRouter;
    @Inject
    ViewModelFactory mViewModelFactory;

    private FoodViewModel mViewModel;
    private DiffUtilCompositeAdapter mMAdapter;
    private Unbinder unbinder;

    /**
     * The argument bundle is empty; the fragment needs no parameters.
     */
    public static Fragment newInstance() {
        Fragment result = new FoodAllergensFragment();
        Bundle args = new Bundle();
        result.setArguments(args);
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_allergens, container, false);
        unbinder = ButterKnife.bind(this, view);
        updateTitleText(R.string.title_fragment_allergens);
        // Must come before loadData, which calls mViewModel and would fail if it were still null.
        getViewModels();
        loadData();
        return view;
    }

    private void loadData() {
        mViewModel.loadAllergens();
    }

    /**
     * Builds a new adapter on every delivered list. Its listener turns row clicks into saves and
     * section clicks into a redraw of that row.
     */
    private void initEventsRecycler(List<AllergensItemViewModel> events) {

        mMAdapter = new DiffUtilCompositeAdapter.Builder()
                .add(new AllergensItemAdapter(new IItemListener() {
                    @Override
                    public void onItemClick(int allergenid, int isChecked) {
                        saveAllergen(allergenid, isChecked);
                    }

                    @Override
                    public void onSectionClick(int position) {
                        FoodAllergensFragment.this.animate(position);
                    }
                })).build();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // Copies the list so the adapter holds its own list instead of the LiveData value.
        List list = new ArrayList<>(events);

        mMAdapter.swapData(list);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mMAdapter);
    }

    private void saveAllergen(int allergenid, int isChecked) {
        mViewModel.saveAllergens(allergenid, isChecked);
    }

    /**
     * Rebinds just that row so its displayed state is refreshed.
     */
    private void animate(int position) {
        mMAdapter.notifyItemChanged(position);
    }

    private void onItemClick(String id) {
        Toast.makeText(getContext(), id, Toast.LENGTH_SHORT).show();
    }


    private void getViewModels() {
        // Scoped to this fragment, so this FoodViewModel is separate from any other screen's
        // FoodViewModel.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(FoodViewModel.class);
        mViewModel.allergensCreateData().observe(getViewLifecycleOwner(), this::onAllergensCreate);
        mViewModel.allergensData().observe(getViewLifecycleOwner(), this::onLoadAllergens);
        mViewModel.loadingHandling().observe(getViewLifecycleOwner(), this::showProgress);
        mViewModel.errorHandling().observe(getViewLifecycleOwner(), this::onError);

        // Scoped to the activity, so a user switch made elsewhere in the same activity is seen
        // here.
        SharedMainMenuViewModel mainSharedViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);
        mCompositeDisposable.add(mainSharedViewModel.onUserChanged().subscribe(this::onUserChange));
    }

    private void onAllergensCreate(Boolean aBoolean) {
        // Only a true value shows the toast; the view model sets this data only after a successful
        // save.
        if (aBoolean) {
            Toast.makeText(getContext(), getString(R.string.saved_success), Toast.LENGTH_SHORT).show();
        }
    }

    private void onLoadAllergens(List<AllergensItemViewModel> events) {
        initEventsRecycler(events);
    }

    /**
     * The new user is not used directly; loadData asks the view model, which reads the current
     * user again.
     */
    private void onUserChange(ChildsDBModel childsDBModel) {
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Callback contract between the allergen row adapter and this fragment.
     */
    public interface IItemListener {
        void onItemClick(int allergenId, int isChecked);
        void onSectionClick(int position);
    }
}
