/*
 * Shows the actual-homework tab as a sortable list. On view creation it gets three activity-scoped
 * view models. The raw week data from HomeWorkViewModel goes to ActualViewModel, and the converted
 * list that ActualViewModel emits fills the RecyclerView and seeds a fresh sorting adapter. The
 * shared menu model's sort-button stream opens a SortingPopup over that sorting adapter, and the
 * popup sends the chosen id back through sortClick. Rx subscriptions are collected in
 * mCompositeDisposable, which a superclass declares, while the LiveData observers follow the view
 * lifecycle.
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.delegateadapter.delegate.diff.DiffUtilCompositeAdapter;
import com.example.delegateadapter.delegate.diff.IComparableItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.homework.HomeWorkViewModel;
import ru.norvolin.iac.dnevnikspb.domain.homework.atual.ActualViewModel;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.homework.eventListAdapter.ActualItemAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.homework.eventListAdapter.HomeWorkActualModel;
import ru.norvolin.iac.dnevnikspb.presentation.popups.sorting.ISortingAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.popups.sorting.SortingItemModel;
import ru.norvolin.iac.dnevnikspb.presentation.popups.sorting.SortingPopup;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

import timber.log.Timber;

/**
 * Implements SortingPopup.ISortingListener so that the popup, shown as a child dialog, can hand
 * the picked sort id to sortClick.
 */
public class ActualFragment extends Hilt_ActualFragment implements SortingPopup.ISortingListener {
    @Inject
    ViewModelFactory mViewModelFactory;
    @BindView(R.id.recyclerView)    RecyclerView recyclerView;
    private Unbinder unbinder;
    /**
     * A new instance is built on every load, so the sorting adapter only holds whichever adapter
     * was current when initSort ran.
     */
    private DiffUtilCompositeAdapter mAdapter;
    private ActualViewModel mViewModel;
    /**
     * This stays null until the first homework list arrives, which is why sortClick checks it.
     */
    private SortingHomeWorkAdapter mSortAdapter;

    /**
     * Attaches an empty arguments bundle; nothing here reads arguments back.
     */
    public static Fragment newInstance() {
        Fragment fragment = new ActualFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homework_actualtomorrow, container, false);
        // Binding has to come before init, because the load callbacks write to recyclerView.
        unbinder = ButterKnife.bind(this, view);

        init();
        return view;
    }

    private void init() {
        getViewModels();
    }

    private void getViewModels() {
        // The model is scoped to the activity, so it outlives this page when the pager destroys
        // and recreates it, and the other homework fragments receive the same instances of the
        // shared models.
        mViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(ActualViewModel.class);
        mCompositeDisposable.add(mViewModel.homeWorkData().subscribe(this::onLoadHomeWork));
        mViewModel.errorHandling().observe(getViewLifecycleOwner(), this::onError);
        mViewModel.loadingHandling().observe(getViewLifecycleOwner() , this::showProgress);

        SharedMainMenuViewModel mMenuViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);
        mCompositeDisposable.add(mMenuViewModel.onUserChanged().subscribe(this::onUserChangedFromMenu));
        // This is the only subscription here that passes an error consumer; errors on it are
        // logged at debug level with Timber.
        mCompositeDisposable.add(mMenuViewModel.onSortBtnClick().subscribe(this::onSortBtnClick, Timber::d));

        HomeWorkViewModel mHomeWorkViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(HomeWorkViewModel.class);
        // Each raw week pair triggers onUpdateHomeWork, which hands it to ActualViewModel; the
        // converted list then comes back through homeWorkData.
        mCompositeDisposable.add(mHomeWorkViewModel.getHomeWorkData().subscribe(this::onUpdateHomeWork));
    }

    @Override
    public void sortClick(int itemId) {
        if (mSortAdapter != null)
            mSortAdapter.onSortingClick(itemId);
    }

    private void onSortBtnClick(Boolean aBoolean) {
        // The popup receives the current sorting adapter, so it works on the models from the
        // latest load; the boolean value is not read.
        ActivityUtils.showDialog(getChildFragmentManager(), "SortingPopup", SortingPopup.newInstance(mSortAdapter));
    }

    private void onUpdateHomeWork(Pair<List<TableWeekHWDBModel>, List<TableWeekHWDBModel>> tableWeekHWDBModels) {
        Timber.d("onUpdateHomeWork() called with: models = [" + tableWeekHWDBModels + "]");
        // Empty input shows the empty-data message but does not return early, so ActualViewModel
        // still receives the data.
        if (ArrayUtils.isEmptyOrNull(tableWeekHWDBModels)) {
            onError(getString(R.string.empty_data_error));
        }
        mViewModel.getActualHomeWork(tableWeekHWDBModels);
    }

    /**
     * The order matters: updateData creates the new mAdapter, and initSort must run after it so
     * the sorter wraps that adapter and not the previous one.
     */
    private void onLoadHomeWork(List<HomeWorkActualModel> activeStatusHomeWorks) {
        updateData(activeStatusHomeWorks);
        initSort(activeStatusHomeWorks);
    }

    private void updateData(List<HomeWorkActualModel> homeWorkActualModels) {
        mAdapter = new DiffUtilCompositeAdapter.Builder()
                .add(new ActualItemAdapter())
                .build();
        // The copy is only for swapData, while initSort keeps the original list, which the sorter
        // later reorders in place.
        List<IComparableItem> items = new ArrayList<>(homeWorkActualModels);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        //render
        mAdapter.swapData(items);
        // The layout manager and adapter are both replaced on every load.
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    private void initSort(List<HomeWorkActualModel> homeWorkActualModels) {
        mSortAdapter = new SortingHomeWorkAdapter(mAdapter, homeWorkActualModels);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife bindings once the view is gone.
        unbinder.unbind();
    }

    @Override
    protected void onUserChangedFromMenu(ChildsDBModel model) {
    }

    /**
     * Sorts the list it was given in place and pushes the result to the adapter it was given;
     * mCurrentSortId starts at 0, so the popup shows the first option as active.
     */
    private class SortingHomeWorkAdapter implements ISortingAdapter {

        DiffUtilCompositeAdapter mAdapter;
        private List<HomeWorkActualModel> models;
        private Integer mCurrentSortId = 0;

        SortingHomeWorkAdapter(DiffUtilCompositeAdapter adapter, List<HomeWorkActualModel> homeWorkActualModels) {
            mAdapter = adapter;
            models = homeWorkActualModels;
        }

        @Override
        public List<SortingItemModel> getItems() {
            // The ids 0 to 3 must match the cases in onSortingClick: subject name ascending, then
            // descending, then lesson start time earliest first, then latest first.
            ArrayList<SortingItemModel> result = new ArrayList<>();
            result.add(new SortingItemModel(0, "А-Я", " (По имени)"));
            result.add(new SortingItemModel(1, "Я-А", " (По имени)"));
            result.add(new SortingItemModel(2, "Сначала ранние", " (По дате)"));
            result.add(new SortingItemModel(3, "Сначала поздние", " (По дате)"));
            return result;
        }

        @Override
        public int getCurrentSortId() {
            return mCurrentSortId;
        }

        @Override
        public void onSortingClick(Integer id) {
            mCurrentSortId = id;
            // An id outside 0 to 3 leaves the order unchanged, but it is still stored as current
            // and the list is still redrawn. Collections.sort is stable: after sorting by date and
            // then by name, rows of one subject keep their date order.
            switch (mCurrentSortId) {
                case 0:
                    Collections.sort(models, (left, right) -> left.getSubjectName().compareTo(right.getSubjectName()));
                    break;
                case 1:
                    Collections.sort(models, (left, right) -> right.getSubjectName().compareTo(left.getSubjectName()));
                    break;
                case 2:
                    // Each item needs a lesson with a non-null start timestamp, or the comparator
                    // throws.
                    Collections.sort(models, (left, right) -> left.getLesson().getTimestampFrom().compareTo(right.getLesson().getTimestampFrom()));
                    break;
                case 3:
                    Collections.sort(models, (left, right) -> right.getLesson().getTimestampFrom().compareTo(left.getLesson().getTimestampFrom()));
                    break;
            }
            // This resolves to this class's updateData and not the fragment's, so the existing
            // adapter is reused instead of rebuilt.
            updateData(models);
        }

        @Override
        public void updateData(List<? extends IComparableItem> data) {
            // Empty or null data, or no adapter, leaves the shown list untouched.
            if (ArrayUtils.isNotEmptyOrNull(data) && mAdapter != null) {
                // Swaps in an empty list first, then a fresh copy of the sorted data, so the
                // second swap starts from no rows instead of the earlier order.
                mAdapter.swapData(new ArrayList<>());
                mAdapter.swapData(new ArrayList<>(data));
            }
        }

        /**
         * Points this sorter at another adapter and list, and keeps mCurrentSortId as it is.
         */
        public void update(DiffUtilCompositeAdapter adapter, List<HomeWorkActualModel> homeWorkActualModels) {
            mAdapter = adapter;
            models = homeWorkActualModels;
        }
    }
}
