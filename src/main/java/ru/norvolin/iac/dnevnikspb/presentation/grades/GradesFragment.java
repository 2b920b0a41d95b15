/*
 * Shows per-subject grade rows with period headers and a sort button. onCreateView binds the
 * views, sets the title, wires up the view models and asks GradesViewModel to load. Each emitted
 * list rebuilds the adapter, then the headers, then the sorter, in that order. A user change
 * reported by the activity-scoped SharedMainMenuViewModel starts another load. Sorting reorders
 * the list held by GradeSorting in place and pushes it back into the adapter.
 */
package ru.norvolin.iac.dnevnikspb.presentation.grades;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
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
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.grades.GradesEntity;
import ru.norvolin.iac.dnevnikspb.domain.grades.GradesViewModel;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.popups.sorting.ISortingAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.popups.sorting.SortingItemModel;
import ru.norvolin.iac.dnevnikspb.presentation.popups.sorting.SortingPopup;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.terrakok.cicerone.Router;

public class GradesFragment extends Hilt_GradesFragment implements SortingPopup.ISortingListener {

    /**
     * Up to four period header cells; initTitle shows only as many as the first entry's period
     * count allows.
     */
    @BindViews({R.id.part_1, R.id.part_2, R.id.part_3, R.id.part_4})
    List<TextView> periodsTitles;
    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.sort_image_view)
    ImageView sortImageView;
    @BindView(R.id.part_year)
    TextView partYear;
    /**
     * Set in getViewModels, which must run before loadData calls into it.
     */
    private GradesViewModel mViewModel;
    @Inject
    Router mRouter;
    @Inject
    ViewModelFactory mViewModelFactory;

    private DiffUtilCompositeAdapter mAdapter;
    /**
     * Stays null until the first list arrives, so sortClick ignores clicks made before then.
     */
    private GradeSorting mSortAdapter;

    private Unbinder unbinder;

    /**
     * Attaches an empty Bundle so getArguments is non-null, though no key is read here.
     */
    public static Fragment newInstance() {
        final Fragment fragment = new GradesFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_grades, container, false);
        unbinder = ButterKnife.bind(this, view);
        updateTitleText(R.string.title_fragment_grades);
        // The view models must be obtained before loadData, or mViewModel would still be null.
        getViewModels();
        loadData();
        return view;
    }

    private void initSort(List<GradesEntity> models) {
        this.mSortAdapter = new GradeSorting(mAdapter, models);
        sortImageView.setOnClickListener((view) -> {
            ActivityUtils.showDialog(getChildFragmentManager(), "SortingPopup", SortingPopup.newInstance(mSortAdapter));
        });
    }

    private void getViewModels() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(GradesViewModel.class);
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed,
        // when onDestroyView has already cleared the bound views.
        mViewModel.getGradesMutableData().observe(getViewLifecycleOwner(), this::onLoadGrades);
        mViewModel.loadingHandling().observe(getViewLifecycleOwner(), this::showProgress);
        mViewModel.errorHandling().observe(getViewLifecycleOwner(), this::onError);
        // Scoped to the activity, so this instance is shared with every fragment of that activity
        // that asks for it.
        SharedMainMenuViewModel sharedViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);
        mCompositeDisposable.add(sharedViewModel.onUserChanged().subscribe(this::onUserChange));

    }

    @Override
    public void sortClick(int itemId) {
        if (mSortAdapter != null) mSortAdapter.onSortingClick(itemId);
    }

    /**
     * The recycler is built first so that initSort pairs the sorter with the new adapter rather
     * than the previous one.
     */
    private void onLoadGrades(List<GradesEntity> models) {
        initEventsRecycler(models);
        initTitle(models);
        initSort(models);
    }

    private void initTitle(List<GradesEntity> models) {
        if (ArrayUtils.isNotEmptyOrNull(models)) {
            for (TextView periodsTitle : periodsTitles) {
                periodsTitle.setVisibility(View.GONE);
            }
            // One less than the first entry's getTotalPeriodsWithYearCount, capped at the header
            // count. For example, a total of 3 shows part_1 and part_2, and a total of 6 is capped
            // at all 4. An empty or null list leaves the headers as they were.
            int min = Math.min(models.get(0).content().getTotalPeriodsWithYearCount() - 1, periodsTitles.size());
            for (int i = 0; i < min; i++) {
                periodsTitles.get(i).setVisibility(View.VISIBLE);

            }
        }
    }

    private void loadData() {
        mViewModel.loadGrades();
    }

    private void initEventsRecycler(List<GradesEntity> items) {
        // A new adapter is built for every emitted list, and initSort then replaces the sorter to
        // match it.
        mAdapter = new DiffUtilCompositeAdapter.Builder().add(new GradesItemAdapter()).build();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // The copy keeps the adapter's list apart from models, which GradeSorting later reorders.
        ArrayList array = new ArrayList<>(items);
        mAdapter.swapData(array);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    private void onUserChange(ChildsDBModel childsDBModel) {
        // Any change of selected user reloads the whole list; the new list then replaces the
        // adapter and the sorter.
        loadData();
    }

    private class GradeSorting implements ISortingAdapter {
        DiffUtilCompositeAdapter mAdapter;
        /**
         * Starts at 0, the name-ascending option, even though nothing is sorted until the first
         * click.
         */
        private Integer mCurrentSortId = 0;
        private List<GradesEntity> models;

        GradeSorting(DiffUtilCompositeAdapter mAdapter, List<GradesEntity> models) {
            this.mAdapter = mAdapter;
            this.models = models;
        }

        @Override
        public List<SortingItemModel> getItems() {
            final ArrayList<SortingItemModel> list = new ArrayList<>();
            list.add(new SortingItemModel(0, "А-Я", " (По имени)"));
            list.add(new SortingItemModel(1, "Я-А", " (По имени)"));
            list.add(new SortingItemModel(2, "↓", " (По успеваемости)"));
            list.add(new SortingItemModel(3, "↑", " (По успеваемости)"));
            return list;
        }

        @Override
        public int getCurrentSortId() {
            return mCurrentSortId;
        }

        @Override
        public void onSortingClick(Integer itemId) {
            mCurrentSortId = itemId;
            // models is the list emitted by GradesViewModel, so this reorders that list itself. An
            // id outside 0 to 3 makes every comparison 0, and because Collections.sort is stable
            // the order is then kept.
            Collections.sort(models, (o1, o2) -> {
                switch (itemId) {
                    case 0: // А-Я
                        return o1.getmSubjectName().compareTo(o2.getmSubjectName());
                    case 1: // Я-А
                        return o2.getmSubjectName().compareTo(o1.getmSubjectName());
                    case 2: // по убыванию
                        // Reversing the operands for id 2 puts larger getSummResults values first.
                        return o2.getSummResults().compareTo(o1.getSummResults());
                    case 3: // по возрастанию
                        return o1.getSummResults().compareTo(o2.getSummResults());
                }
                return 0;
            });
            updateData(models);
        }

        @Override
        public void updateData(List<? extends IComparableItem> data) {
            // An empty or null list, or a missing adapter, leaves the rows unchanged.
            if (ArrayUtils.isNotEmptyOrNull(data) && mAdapter != null) {
                // Swapping in an empty list first makes the sorted list get compared against no
                // rows, not against the old order.
                mAdapter.swapData(new ArrayList<>());
                mAdapter.swapData(new ArrayList<>(data));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound view fields; a second call throws IllegalStateException.
        unbinder.unbind();
    }
}
