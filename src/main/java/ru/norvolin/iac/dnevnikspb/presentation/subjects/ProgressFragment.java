/*
 * Shows each subject's progress for the chosen period as a vertical list in the subjects pager and
 * opens the subject detail screen on tap. The period list arrives wrapped in the arguments and is
 * read when the view is created. Once the activity is created, the fragment subscribes to the
 * activity-scoped shared table stream, where each pushed subject entity updates the period number
 * and rebuilds the list, and to the shared user-change stream. A tap navigates through the router
 * with the item's ids and name, the full period list and the last period number received.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects;

import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.Screens;
import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsDBModel;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.domain.main.SubjectsSharedViewModel;
import ru.norvolin.iac.dnevnikspb.domain.subjects.ProgressEntity;
import ru.norvolin.iac.dnevnikspb.domain.subjects.SubjectEntity;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.adapter.ProgressItemAdapter;
import ru.terrakok.cicerone.Router;

public class ProgressFragment extends Hilt_ProgressFragment {

    /**
     * Argument keys; newInstance writes only the periods key.
     */
    private static final String PARAMS_PERIODS = "periods_params";
    private static final String PARAMS_PERIOD_NUM = "params_period_num";


    @Inject
    Router mRouter;
    @Inject
    ViewModelFactory mViewModelFactory;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Unbinder unbinder;
    private SubjectsSharedViewModel mSubjectSharedModel;
    private List<PeriodsDBModel> mPeriodsList;
    private int mPeriodNum;


    public static Fragment newInstance(List<PeriodsDBModel> mPeriodsList) {
        Fragment fragment = new ProgressFragment();
        Bundle args = new Bundle();
        // Wrapped with Parceler so the plain model list can travel inside a Bundle.
        args.putParcelable(PARAMS_PERIODS, Parcels.wrap(mPeriodsList));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subjects_pager_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // Requires the arguments set by newInstance; a fragment created another way has no bundle
        // to read here.
        mPeriodsList = Parcels.unwrap(getArguments().getParcelable(PARAMS_PERIODS));
        // Falls back to 0 when the key is absent, and the first data update overwrites it.
        mPeriodNum = getArguments().getInt(PARAMS_PERIOD_NUM, 0);
        initEventsRecycler();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same activity-scoped instance that the parent screen loads tables into, so data for
        // the chosen period reaches this tab.
        mSubjectSharedModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SubjectsSharedViewModel.class);
        mCompositeDisposable.add(mSubjectSharedModel.getTableData().subscribe(this::onDataUpdated));
        SharedMainMenuViewModel mSharedViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);
        // Menu user changes go to the inherited handler.
        mCompositeDisposable.add(mSharedViewModel.onUserChanged().subscribe(this::onUserChangedFromMenu));
    }

    private void onDataUpdated(SubjectEntity entity) {
        // Kept so the detail screen opens on the period whose data is on screen.
        mPeriodNum = entity.getPeriodNum();
        updateData(entity.getProgressEntityList());
    }

    private void updateData(List<ProgressEntity> list) {
        // Rebuilt on every update and set on the list, replacing the previous adapter; no
        // reference to it is kept.
        DiffUtilCompositeAdapter mMAdapter = new DiffUtilCompositeAdapter.Builder()
                .add(new ProgressItemAdapter(this::showInfo)).build();
        // Copied so the adapter does not share the entity's list.
        mMAdapter.swapData(new ArrayList<>(list));
        recyclerView.setAdapter(mMAdapter);

    }

    private void showInfo(ProgressEntity entity) {
        // After an update carrying period index 2, a tap passes 2 and the whole period list along
        // with the item's education id, subject id and name.
        mRouter.navigateTo(new Screens.Subjects.SubjectInfoScreen(entity.getEducationId(), entity.getSubjectId(), entity.getSubjectName(), mPeriodsList, mPeriodNum));
    }

    private void initEventsRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings so the destroyed view is no longer referenced.
        unbinder.unbind();
    }

}
