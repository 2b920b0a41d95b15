/*
 * Lists TeachersItemViewModel entries sorted by getPositionName, under a header built from a
 * ChildsDBModel's mGroupName, with a popup to flip the order. onCreateView binds the views,
 * obtains a fragment-scoped TeachersViewModel and an activity-scoped SharedMainMenuViewModel, then
 * requests the user and the teacher list; the results arrive through LiveData observers. Each
 * teacher list rebuilds the adapter and a SortingHelper that works on the same list as mData. User
 * changes from the shared view model reload the list and update the header. Sort-button events
 * from the shared view model open the popup only while this fragment is marked visible.
 */
package ru.norvolin.iac.dnevnikspb.presentation.teachers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.domain.teachers.TeachersViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.popups.sorting.ISortingAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.popups.sorting.SortingItemModel;
import ru.norvolin.iac.dnevnikspb.presentation.popups.sorting.SortingPopup;
import ru.norvolin.iac.dnevnikspb.presentation.teachers.adapter.BySubjectAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.teachers.adapter.TeachersItemViewModel;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.terrakok.cicerone.Router;

import timber.log.Timber;

public class BySubjectFragment extends Hilt_BySubjectFragment
        implements SortingPopup.ISortingListener {

    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    Router mRouter;
    private TeachersViewModel mViewModel;
    private SharedMainMenuViewModel sharedViewModel;
    private DiffUtilCompositeAdapter mMAdapter;
    /**
     * Holds the teacher list last delivered by the view model. initEventsRecycler sorts it in
     * place and SortingHelper re-sorts the same list, so both work on this one list.
     */
    private List<TeachersItemViewModel> mData;

    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.sort_image_view)
    ImageView sortImageView;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private Unbinder unbinder;
    private SortingHelper mSortHelper;
    /**
     * Set only by setUserVisibleHint and false until the first call, so a sort-button event
     * arriving before that call is ignored.
     */
    private boolean mIsVisibleToUser;

    /**
     * Attaches an empty arguments Bundle, and nothing in this class reads it.
     */
    public static Fragment newInstance() {
        Fragment fragment = new BySubjectFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teachers, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Views are bound first, and getViewModels registers the observers before loadUser and
        // loadTeachers start. This order means results have views to write into and an observer to
        // reach.
        getViewModels();
        mViewModel.loadUser();
        loadData();

        return view;
    }

    private void initSort() {
        // Captures the current mMAdapter and mData, so this must run after initEventsRecycler has
        // built the adapter for that list.
        mSortHelper = new SortingHelper(mMAdapter, mData);
        // The header's sort icon opens the same popup as the shared sort-button event, but without
        // the visibility check.
        sortImageView.setOnClickListener(view -> ActivityUtils.showDialog(getChildFragmentManager(), "SortingPopup", SortingPopup.newInstance(mSortHelper)));
    }

    private void loadData() {
        mViewModel.loadTeachers();
    }


    private void initEventsRecycler(List<TeachersItemViewModel> models) {
        // A new adapter is built for every teacher list and replaces the previous one on the
        // RecyclerView.
        mMAdapter = new DiffUtilCompositeAdapter.Builder()
                .add(new BySubjectAdapter())
                .build();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Sorts the caller's list in place, so mData also ends up in ascending order, matching
        // SortingHelper's starting id 0. For example, position names Math, Art, Biology become
        // Art, Biology, Math.
        Collections.sort(models, (o1, o2) -> o1.getModel().getPositionName().compareTo(o2.getModel().getPositionName()));

        // The copy gives the adapter its own list typed as IComparableItem, which requires
        // TeachersItemViewModel to be an IComparableItem. Later in-place sorts of mData do not
        // change this copy.
        ArrayList<IComparableItem> cloneModels = new ArrayList<>(models);
        mMAdapter.swapData(cloneModels);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mMAdapter);
    }

    private void getViewModels() {
        // The null checks keep a re-created view from adding a second set of observers and
        // subscriptions. The observers use the fragment itself, not its view, as lifecycle owner.
        if(mViewModel == null) {
            mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TeachersViewModel.class);
            mViewModel.loadingHandling().observe(BySubjectFragment.this, this::showProgress);
            mViewModel.errorHandling().observe(BySubjectFragment.this, this::onError);
            mViewModel.getTeachersData().observe(BySubjectFragment.this, this::onLoadTeachers);
            mViewModel.userData().observe(BySubjectFragment.this, this::onLoadUserData);
        }
        if(sharedViewModel == null) {
            // Scoped to the activity, so its user-change and sort-button streams are shared with
            // anything else that uses that activity's SharedMainMenuViewModel.
            sharedViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);
            // Subscriptions are kept in mCompositeDisposable, which this class inherits.
            mCompositeDisposable.add(
                    sharedViewModel.onUserChanged().subscribe(this::onUserChange)
            );
            mCompositeDisposable.add(
                    sharedViewModel.onSortBtnClick().subscribe(this::sortClickEvent, Timber::d)
            );
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mIsVisibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void sortClickEvent(Boolean aBoolean) {
        // The Boolean value is ignored; only whether this fragment is marked visible decides
        // whether the popup opens.
        if(mIsVisibleToUser)
            showSortPopup();
    }

    private void showSortPopup() {
        // Passes the current mSortHelper, which is set only after a teacher list has arrived.
        ActivityUtils.showDialog(getChildFragmentManager(), "SortingPopup", SortingPopup.newInstance(mSortHelper));
    }

    @Override
    public void sortClick(int positionId) {
        if(mSortHelper != null)
            mSortHelper.onSortingClick(positionId);
    }

    private void onLoadUserData(ChildsDBModel model) {
        updateSubTitile(model);
    }

    private void updateSubTitile(ChildsDBModel model) {
        // mGroupName is formatted into the header string resource, so titleTextView must be bound
        // when this runs.
        titleTextView.setText(getString(R.string.teacher_by_subject_header_text, model.mGroupName));
    }

    private void onLoadTeachers(List<TeachersItemViewModel> models) {
        // Order matters here: initEventsRecycler creates mMAdapter, then initSort hands that
        // adapter and mData to a new SortingHelper. Reversing the calls would give the helper the
        // previous adapter, or null.
        mData = models;
        initEventsRecycler(models);
        initSort();
    }

    private void onUserChange(ChildsDBModel model) {
        // Reloads the teacher list for the new user and updates the header right away from the
        // event's model, without waiting for userData.
        loadData();
        updateSubTitile(model);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view fields. unbinder is set in onCreateView, so a view must have
        // been created before this runs.
        unbinder.unbind();
    }

    //region Sorting

    private class SortingHelper implements ISortingAdapter {
        /**
         * Holds the adapter and list that were current when initSort built it. mCurrentSortId
         * starts at 0, the ascending order that initEventsRecycler already applied.
         */
        DiffUtilCompositeAdapter mAdapter;
        private List<TeachersItemViewModel> models;
        private Integer mCurrentSortId = 0;

        SortingHelper(DiffUtilCompositeAdapter adapter, List<TeachersItemViewModel> models) {
            mAdapter = adapter;
            this.models = models;
        }

        @Override
        public List<SortingItemModel> getItems() {
            List<SortingItemModel> items = new ArrayList<>();
            items.add(new SortingItemModel(0, "А-Я", " (По предмету)"));
            items.add(new SortingItemModel(1, "Я-А", " (По предмету)" ));
            return items;
        }

        @Override
        public int getCurrentSortId() {
            return mCurrentSortId;
        }

        @Override
        public void onSortingClick(Integer id) {
            // The id is stored even when it matches no case. The switch unboxes it, so it must not
            // be null.
            mCurrentSortId = id;
            switch (id) {
                case 0: {
                    // Sorts the fragment's mData in place by the natural order of getPositionName.
                    // For example, with id 1 the list Art, Math becomes Math, Art.
                    Collections.sort(mData, (o1, o2) -> o1.getModel().getPositionName().compareTo(o2.getModel().getPositionName()));
                    updateData(mData);
                    break;
                }
                case 1: {
                    Collections.sort(mData, (o1, o2) -> o2.getModel().getPositionName().compareTo(o1.getModel().getPositionName()));
                    updateData(mData);
                    break;
                }
            }

            // For the helper built by the latest initSort, models is the same list as mData, so
            // this repeats the refresh. For an id other than 0 or 1, this is the only refresh.
            updateData(models);
        }

        @Override
        public void updateData(List<? extends IComparableItem> models) {
            // Does nothing for a null or empty list, or while no adapter exists.
            if(ArrayUtils.isNotEmptyOrNull(models) && mAdapter != null) {
                // Swapping in an empty list first makes the adapter go from no rows to the sorted
                // rows. Without it, the new list would be compared against the old order of the
                // same items.
                mAdapter.swapData(new ArrayList<>());
                // A fresh copy keeps the adapter's list separate from the caller's list, which
                // later sorts change in place.
                mAdapter.swapData(new ArrayList<>(models));
            }
        }
    }


//endregion
}
