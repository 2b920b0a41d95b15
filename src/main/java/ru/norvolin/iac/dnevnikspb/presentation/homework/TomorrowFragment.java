/*
 * Shows the tomorrow-homework tab. On view creation it gets the activity-scoped TomorrowViewModel,
 * shared menu model and HomeWorkViewModel. Each raw week pair from HomeWorkViewModel goes to
 * TomorrowViewModel.getTomorrowHomeWork, and the converted list from homeWorkForToday is drawn
 * into the RecyclerView through a fresh TomorrowAdapter. Unlike the actual tab, it offers no
 * sorting and checks for empty data after conversion rather than before.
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
import java.util.List;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.homework.HomeWorkViewModel;
import ru.norvolin.iac.dnevnikspb.domain.homework.tomorrow.TomorrowViewModel;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.homework.eventListAdapter.HomeWorkTomorrowModel;
import ru.norvolin.iac.dnevnikspb.presentation.homework.eventListAdapter.TomorrowAdapter;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

import timber.log.Timber;

public class TomorrowFragment extends Hilt_TomorrowFragment {
    @Inject
    ViewModelFactory mViewModelFactory;
    /**
     * The layout is the same one ActualFragment inflates.
     */
    @BindView(R.id.recyclerView)    RecyclerView recyclerView;
    private Unbinder unbinder;
    private TomorrowViewModel mViewModel;
    private DiffUtilCompositeAdapter mAdapter;

    /**
     * Attaches an empty arguments bundle; nothing here reads arguments back.
     */
    public static Fragment newInstance() {
        Fragment fragment = new TomorrowFragment();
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
        // homework data view model
        mViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(TomorrowViewModel.class);
        // Each converted list from TomorrowViewModel goes to onLoadHomeWork.
        mCompositeDisposable.add(mViewModel.homeWorkForToday().subscribe(this::onLoadHomeWork));
        mViewModel.errorHandling().observe(getViewLifecycleOwner(), this::onError);
        mViewModel.loadingHandling().observe(getViewLifecycleOwner(), this::showProgress);

        //menu view model
        SharedMainMenuViewModel mMenuViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);
        // The handler is empty, so a user change reaches this tab only through the
        // HomeWorkViewModel reload below.
        mCompositeDisposable.add(mMenuViewModel.onUserChanged().subscribe(this::onUserChangedFromMenu));

        // to update data
        HomeWorkViewModel mHomeWorkViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(HomeWorkViewModel.class);
        mCompositeDisposable.add(mHomeWorkViewModel.getHomeWorkData().subscribe(this::onUpdateHomeWork));
    }

    private void onUpdateHomeWork(Pair<List<TableWeekHWDBModel>, List<TableWeekHWDBModel>> tableWeekHWDBModels) {
        Timber.d("onUpdateHomeWork() called with: models = [" + tableWeekHWDBModels + "]");
        // The pair goes on without a check; emptiness is tested on the converted list in
        // onLoadHomeWork.
        mViewModel.getTomorrowHomeWork(tableWeekHWDBModels);
    }

    private void onLoadHomeWork(List<HomeWorkTomorrowModel> homeWorkTomorrowModels) {
        // An empty list shows the empty-data message and is still drawn, leaving zero rows.
        if (ArrayUtils.isEmptyOrNull(homeWorkTomorrowModels))
            onError(getString(R.string.empty_data_error));
        updateData(homeWorkTomorrowModels);
    }

    private void updateData(List<HomeWorkTomorrowModel> homeWorkActualModels) {
        // A new adapter and layout manager are built on every emission, replacing the previous
        // ones on recyclerView.
        mAdapter = new DiffUtilCompositeAdapter.Builder()
                .add(new TomorrowAdapter())
                .build();
        List<IComparableItem> items = new ArrayList<>(homeWorkActualModels);
        //render
        mAdapter.swapData(items);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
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

    private void loadData() {

    }


}
