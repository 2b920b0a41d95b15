/*
 * Shows one page of the events pager: the events of a single day, found from a page offset and a
 * start date. newInstance stores the offset and the date as arguments. onCreateView binds the
 * views, reads those arguments, registers observers on a fragment-scoped EventsViewModel and asks
 * it to load that day. Each delivered list rebuilds the recycler's adapter, and a click on a grade
 * item opens the subject screen through the router. A user change reported by the activity-scoped
 * SharedMainMenuViewModel loads the same day again.
 */
package ru.norvolin.iac.dnevnikspb.presentation.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.Screens;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.events.main.EventsViewModel;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.events.adapters.EventsEnterExitItemAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.events.adapters.EventsGradeItemAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.events.adapters.EventsTransactionItemAdapter;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.terrakok.cicerone.Router;

/**
 * mRouter and mViewModelFactory are package-private so that EventsDayFragment_MembersInjector can
 * assign them directly.
 */
public class EventsDayFragment extends Hilt_EventsDayFragment {

    @Inject
    Router mRouter;
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Argument key for the pager position; loadData treats it as an offset from the
     * INITIAL_DATE_PARAM date.
     */
    public static final String POSITION_OFFSET_PARAM = "pos_offset";
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int mCurrentOffsetPosition;
    public static final String INITIAL_DATE_PARAM = "initial_date";
    @BindView(R.id.debugText) TextView debugText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private Unbinder unbinder;
    private EventsViewModel mViewModel;
    /**
     * Start date in milliseconds as passed to newInstance; mCurrentDate is the day actually
     * loaded, derived from it in loadData.
     */
    private long mInitialDate;
    private long mCurrentDate;

    /**
     * Arguments are kept when the fragment is re-created, so initArgs can read them again; for
     * example, newInstance(2, start) loads the day that DateUtils.calculateWorkDayOnly gives for
     * start and 2.
     */
    public static Fragment newInstance(int position, long startDate) {
        EventsDayFragment fragment = new EventsDayFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION_OFFSET_PARAM, position);
        args.putLong(INITIAL_DATE_PARAM, startDate);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_events_day, container, false);
        // The order matters: views must be bound before an observer touches recyclerView or
        // debugText, arguments must be read before loadData computes the day, and getViewModels
        // must create mViewModel before loadData calls it.
        unbinder = ButterKnife.bind(this, rootView);
        initArgs();
        getViewModels();
        loadData();
        return rootView;
    }

    /**
     * Runs on creation and on every user change, and recomputes mCurrentDate from the stored
     * fields each time, so both paths ask for the same day. The result comes back through
     * getAllEventsLiveData, not as a return value.
     */
    private void loadData() {
        //calculate day for position
        mCurrentDate = DateUtils.calculateWorkDayOnly(mInitialDate, mCurrentOffsetPosition);
        mViewModel.loadAllData(new Date(mCurrentDate));
    }

    /**
     * Without arguments both fields keep their default of 0.
     */
    private void initArgs() {
        if (getArguments() != null) {
            mCurrentOffsetPosition = getArguments().getInt(POSITION_OFFSET_PARAM);
            mInitialDate = getArguments().getLong(INITIAL_DATE_PARAM);
        }
    }

    /**
     * Each delivery builds a new delegate adapter and a new layout manager and replaces the
     * recycler's adapter, so the whole list is redrawn. Each item gets its view from the adapter
     * for its type, and only grade items get a click handler. The list is copied first, so later
     * changes to the delivered list object do not reach the adapter.
     */
    private void initEventsRecycler(List<IComparableItem> items) {

        DiffUtilCompositeAdapter delegateAdapter =
                new DiffUtilCompositeAdapter.Builder()
                .add(new EventsTransactionItemAdapter())
                .add(new EventsEnterExitItemAdapter())
                .add(new EventsGradeItemAdapter(this::onGradeEventClick))
                        .build();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        delegateAdapter.swapData(new ArrayList<>(items));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);

    }

    /**
     * Passes the clicked row model on to the subject info screen.
     */
    private void onGradeEventClick(TableWeekHWDBModel item) {
        mRouter.navigateTo(new Screens.SubjectInfo(item));
    }


    /**
     * EventsViewModel is scoped to this fragment, so each pager page has its own data. The
     * observers follow the view lifecycle and stop when the view is destroyed.
     */
    private void getViewModels() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(EventsViewModel.class);

        mViewModel.errorHandling().observe(getViewLifecycleOwner(), this::onError);
        mViewModel.loadingHandling().observe(getViewLifecycleOwner(), this::showProgress);

        mViewModel.getAllEventsLiveData().observe(getViewLifecycleOwner(), this::onAllEventsLoad);
        mViewModel.test().observe(getViewLifecycleOwner(), this::onTest);

        // Scoped to the activity, so every page shares one user-change stream; the subscription is
        // kept in the inherited mCompositeDisposable.
        SharedMainMenuViewModel userVM = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);
        mCompositeDisposable.add(userVM.onUserChanged().subscribe(this::onUserChange));
    }

    private void onTest(String s) {
        debugText.setText(s);
    }

    private void onAllEventsLoad(List<IComparableItem> items) {
        initEventsRecycler(items);
    }

    /**
     * The ChildsDBModel argument is not used; the same date is simply loaded again.
     */
    private void onUserChange(ChildsDBModel childsDBModel) {
        loadData();
    }

    /**
     * Unbinding clears the bound view fields, so debugText and recyclerView must not be touched
     * after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface IItemListener {
        void onItemClick(String text);
    }
}
