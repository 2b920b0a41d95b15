/*
 * Shows the child's teachers as a list on one page of a ViewPager and lets the user sort them by
 * surname. onCreateView binds the views and gets a fragment-scoped TeachersViewModel and the
 * activity-scoped SharedMainMenuViewModel. It then requests the user and the teacher list, and the
 * results come back through LiveData observers. Each list that reaches onLoadTeachers becomes
 * mData and gets a new adapter and a new SortingHelper. Sort-button clicks come from the shared
 * view model and open SortingPopup only while this page is visible; the popup reports the choice
 * through sortClick, which passes it to the helper.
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
import ru.norvolin.iac.dnevnikspb.presentation.teachers.adapter.ByTeachersAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.teachers.adapter.TeachersItemViewModel;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.terrakok.cicerone.Router;

import timber.log.Timber;

/**
 * Фрагмент для вывода преподавателей
 */
public class ByTeachersFragment extends Hilt_ByTeachersFragment implements SortingPopup.ISortingListener {
    private TeachersViewModel mViewModel;
    private DiffUtilCompositeAdapter mMAdapter;
    /**
     * Holds the list object received from the view model, not a copy, so sorting reorders that
     * list in place.
     */
    private List<TeachersItemViewModel> mData;
    private Unbinder unbinder;
    @Inject
    Router mRouter;
    @BindView(R.id.sort_image_view)
    ImageView sortImageView;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Null until the first teacher list arrives, so sortClick ignores choices made before then.
     */
    private SortingHelper mSortHelper;
    /**
     * Stays false until the pager calls setUserVisibleHint(true), so sort clicks are ignored
     * before that.
     */
    private boolean mIsVisibleToUser;
    private SharedMainMenuViewModel sharedViewModel;

    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Возвращает новый фрагмент
     *
     * @return фрагмент
     */
    public static Fragment newInstance() {
        Fragment fragment = new ByTeachersFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teachers, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Must run before loadUser and loadData, which call mViewModel and whose results reach the
        // screen through the observers registered here.
        getViewModels();
        mViewModel.loadUser();
        loadData();
        return view;
    }

    private void initSort() {
        // Captures the current adapter and mData, so it has to run after initEventsRecycler, which
        // is the order onLoadTeachers uses.
        mSortHelper = new SortingHelper(mMAdapter, mData);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //Необходимо для корректной работы меню сортировки, так как фрагмент находится во ViewPager,
        // нужно проверять показывается ли сейчас наш фрагмент на вьюпейджере или нет
        mIsVisibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }


    // Событие нажатия на кнопку сортировки
    private void sortClickEvent(Boolean aBoolean) {
        // The Boolean from the click stream is not used. The click arrives whether or not this
        // page is on screen, so the flag keeps a hidden pager page from opening the popup.
        if (mIsVisibleToUser)
            showSortPopup();
    }

    //Показывает menu сортировки
    private void showSortPopup() {
        ActivityUtils.showDialog(getChildFragmentManager(), "SortingPopup", SortingPopup.newInstance(mSortHelper));
    }

    //Загрузка данных
    private void loadData() {
        mViewModel.loadTeachers();
    }

    // Инициализация списка
    private void initEventsRecycler(List<TeachersItemViewModel> data) {
        mMAdapter = new DiffUtilCompositeAdapter.Builder()
                .add(new ByTeachersAdapter())
                .build();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // The copy is needed because a List<TeachersItemViewModel> is not a List<IComparableItem>
        // in Java generics.
        List<IComparableItem> items = new ArrayList<>(data);
        mMAdapter.swapData(items);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mMAdapter);
    }

    /**
     * Инициализация вью-моделей
     */
    private void getViewModels() {
        // These null checks keep observers and subscriptions from being registered a second time
        // if onCreateView runs again for the same instance.
        if (mViewModel == null) {
            mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TeachersViewModel.class);
            mViewModel.loadingHandling().observe(this, b -> showProgress(b));
            mViewModel.errorHandling().observe(this, this::onError);
            mViewModel.getTeachersData().observe(this, this::onLoadTeachers);
            mViewModel.userData().observe(this, this::onLoadUserData);
        }
        if (sharedViewModel == null) {
            // Activity scope makes this the same instance TeachersFragment uses, and its sort
            // button calls sortBtnClick on it.
            sharedViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);
            mCompositeDisposable.add(sharedViewModel.onUserChanged().subscribe(this::onUserChange));
            mCompositeDisposable.add(sharedViewModel.onSortBtnClick().subscribe(this::sortClickEvent, Timber::d));
        }
    }

    @Override
    public void sortClick(int postion) {
        if (mSortHelper != null)
            mSortHelper.onSortingClick(postion);
    }

    private void onLoadUserData(ChildsDBModel userRequestResponse) {
        updateSubTitile(userRequestResponse);
    }

    private void updateSubTitile(ChildsDBModel userData) {
        titleTextView.setText(getString(R.string.teacher_header_text, userData.mGroupName));
    }

    private void onLoadTeachers(List<TeachersItemViewModel> teachersItemViewModels) {
        // Each emission replaces the list, the adapter and the helper. The new helper starts with
        // mCurrentSortId 0, and the list keeps the order it arrived in.
        mData = teachersItemViewModels;
        initEventsRecycler(teachersItemViewModels);
        initSort();
    }

    private void onUserChange(ChildsDBModel childsDBModel) {
        // The header is updated at once from the passed model rather than waiting for the userData
        // observer.
        loadData();
        updateSubTitile(childsDBModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Sorting source handed to SortingPopup: it offers ids 0 and 1, remembers the chosen id and
     * pushes the list to the adapter it was built with.
     */
    private class SortingHelper implements ISortingAdapter {
        DiffUtilCompositeAdapter mAdapter;
        private List<TeachersItemViewModel> models;
        private Integer mCurrentSortId = 0;

        SortingHelper(DiffUtilCompositeAdapter adapter, List<TeachersItemViewModel> data) {
            mAdapter = adapter;
            models = data;
        }

        @Override
        public List<SortingItemModel> getItems() {
            List<SortingItemModel> items = new ArrayList<>();
            items.add(new SortingItemModel(0, "А-Я", " (По имени)"));
            items.add(new SortingItemModel(1, "Я-А", " (По имени)"));
            return items;
        }

        @Override
        public int getCurrentSortId() {
            return mCurrentSortId;
        }


        @Override
        public void onSortingClick(Integer id) {
            // The id is stored before sorting, so getCurrentSortId reports it even for an id with
            // no case. String.compareTo on mSurname orders by character code; for example, 0 puts
            // Иванов before Петров and 1 reverses that. Collections.sort is stable, so equal
            // surnames keep their relative order, and a null surname throws NullPointerException.
            // models is the same list object as mData when the helper is built in onLoadTeachers,
            // so the final updateData shows the sorted order.
            mCurrentSortId = id;
            switch (id) {
                case 0://А-Я
                    Collections.sort(mData, (item1, item2) ->
                            item1.getModel().mSurname.compareTo(item2.getModel().mSurname));
                    updateData(mData);
                    break;
                case 1://Я-А
                    Collections.sort(mData, (item1, item2) ->
                            item2.getModel().mSurname.compareTo(item1.getModel().mSurname));
                    updateData(mData);
                    break;
            }
            updateData(models);
        }

        @Override
        public void updateData(List<? extends IComparableItem> data) {
            // The adapter is left unchanged when ArrayUtils.isNotEmptyOrNull rejects the list, and
            // also when there is no adapter.
            if (ArrayUtils.isNotEmptyOrNull(data)) {
                if (mAdapter != null) {
                    // Clearing first means the next swap is compared against an empty list rather
                    // than the previous order. The copy keeps the adapter's list apart from the
                    // one that sorting mutates.
                    mAdapter.swapData(new ArrayList<>());
                    mAdapter.swapData(new ArrayList<>(data));
                }
            }
        }
    }
}
