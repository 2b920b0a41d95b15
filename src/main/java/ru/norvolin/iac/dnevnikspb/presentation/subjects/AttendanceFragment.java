/*
 * Shows a subject's attendance entries as a vertical list inside the subjects pager. After the
 * view is inflated and bound, it gets a fragment-scoped view model for error and loading signals
 * and an activity-scoped shared view model whose table stream pushes each loaded subject entity.
 * Every push rebuilds the list adapter from that entity's attendance entries. Clicking an item
 * shows its event id as a short toast, and the adapter can ask the fragment to redraw one row of
 * the adapter currently held in the field.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects;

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
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.main.SubjectsSharedViewModel;
import ru.norvolin.iac.dnevnikspb.domain.subjects.AttendanceEntity;
import ru.norvolin.iac.dnevnikspb.domain.subjects.SubjectEntity;
import ru.norvolin.iac.dnevnikspb.domain.subjects.SubjectsViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.adapter.AttendanceAdapter;
import ru.terrakok.cicerone.Router;

public class AttendanceFragment extends Hilt_AttendanceFragment {

    @Inject
    Router mRouter;
    @Inject
    ViewModelFactory mViewModelFactory;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Unbinder unbinder;
    /**
     * Replaced on every data update and read by updateMainAdapter, so it stays null until the
     * first entity arrives.
     */
    private DiffUtilCompositeAdapter mMAdapter;


    /**
     * Attaches an empty argument bundle, so the fragment carries no parameters.
     */
    public static Fragment newInstance() {
        Fragment fragment = new AttendanceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subjects_pager_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after binding because both steps use the bound recycler view.
        init();
        return view;
    }

    private void init() {
        initEventsRecycler();
        getViewModels();
    }

    private void getViewModels() {
        // Scoped to this fragment; its error and loading streams are observed with the view
        // lifecycle owner, so they stop when the view is destroyed.
        SubjectsViewModel mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SubjectsViewModel.class);
        mViewModel.errorHandling().observe(getViewLifecycleOwner(), this::onError);
        mViewModel.loadingHandling().observe(getViewLifecycleOwner(), this::showProgress);
        // Scoped to the host activity, so the sibling progress tab and the parent screen that
        // requests table loads see this same instance.
        SubjectsSharedViewModel mSubjectsSharedViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SubjectsSharedViewModel.class);
        // This subscription is held by the inherited disposable container, not tied to the view
        // lifecycle owner like the observers above.
        mCompositeDisposable.add(mSubjectsSharedViewModel.getTableData().subscribe(this::onDataUpdated));
    }

    private void onDataUpdated(SubjectEntity entity) {
        updateData(entity.getAttendanceEntities());
    }

    private void updateData(List<AttendanceEntity> list) {
        // A fresh adapter is built on every update and set on the list, replacing the previous one
        // entirely.
        mMAdapter = new DiffUtilCompositeAdapter.Builder()
                .add(new AttendanceAdapter(new AttendanceAdapter.IClickListener() {
                    @Override
                    public void itemClick(String eventId) {
                        showInfo(eventId);
                    }

                    @Override
                    public void updateAdapter(int pos) {
                        updateMainAdapter(pos);
                    }
                })).build();
        // Copied into a new ArrayList so the adapter does not hold the entity's own list.
        mMAdapter.swapData(new ArrayList<>(list));
        recyclerView.setAdapter(mMAdapter);

    }

    private void updateMainAdapter(int pos) {
        // Redraws only row pos of the latest adapter; pos must be a valid index in the list last
        // swapped in.
        mMAdapter.notifyItemChanged(pos);
    }

    private void showInfo(String eventId) {
        Toast.makeText(getContext(), eventId, Toast.LENGTH_SHORT).show();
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
