/*
 * Shows the home screen for the selected child: a header card with name and school, a two-column
 * grid of summary tiles and an events list, each tile or event opening its own screen.
 * onCreateView binds the views, then getViewModel attaches view-lifecycle observers to
 * MainViewModel; its emitted lists rebuild the grid and event adapters, and its current-user value
 * fills the header. An activity-scoped SharedMainMenuViewModel reports user switches made
 * elsewhere, which rerun loadData. A delayed callback hides the toolbar shortly after the view
 * appears, and onDestroyView shows it again only if that callback ran.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.delegateadapter.delegate.diff.DiffUtilCompositeAdapter;
import com.example.delegateadapter.delegate.diff.IComparableItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.Screens;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.main.GeneralErrorPopup;
import ru.norvolin.iac.dnevnikspb.domain.main.MainViewModel;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.main.events.ShowAllEventsViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.main.events.adapters.EventsItemAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.main.events.adapters.ShowAllItemAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.GridAutofitLayoutManager;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.adapters.GridBalanceAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.adapters.GridGradeAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.adapters.GridHomeWorkAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.adapters.GridResultsAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.adapters.GridStatusAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.popups.childrens.SelectChildrensPopup;
import ru.norvolin.iac.dnevnikspb.presentation.popups.main.MainPopup;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.Utils;
import ru.terrakok.cicerone.Router;

import timber.log.Timber;

public class MainFragment extends Hilt_MainFragment {

    /**
     * Grid column count, used both to split the screen width into tile widths and as the layout
     * manager's span count.
     */
    private static final int COLUMNS_NUM = 2;

    @Inject
    ViewModelFactory mModelFactory;
    @Inject
    Router mRouter;

    @BindView(R.id.recycler_view)
    RecyclerView mGridListView;  // сетка

    @BindView(R.id.events_list_view)
    RecyclerView eventsListView;  // лента событий

    private Unbinder unbinder;

    private DiffUtilCompositeAdapter mGridAdapter;
    private DiffUtilCompositeAdapter mEventsAdapter;

    private MainViewModel mViewModel;
    private SharedMainMenuViewModel mSharedViewModel;


    @BindView(R.id.user_item_component)
    UserItemComponent userItemComponent;

    @BindView(R.id.fab)
    FloatingActionButton fab;  // основная кнопка

    @BindView(R.id.root)
    CoordinatorLayout root; // основной контейнер

    @BindView(R.id.myAppBar)
    AppBarLayout myAppBar;

    @BindView(R.id.main_collapsing)
    CollapsingToolbarLayout mainCollapsing;
    /**
     * Set by the delayed callback in onCreateView once it has hidden the toolbar; onDestroyView
     * restores the toolbar only when this is true, so hide and show stay paired.
     */
    private boolean needShowToolbar = false;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_screen, container, false);
        // Binding must come before init, because the observers set up there write into the bound
        // views as soon as LiveData delivers a value.
        unbinder = ButterKnife.bind(this, view);
        init();

        // Until data arrives the events list and the button stay hidden; initEventsRecycler makes
        // the list visible again only when it receives events.
        eventsListView.setVisibility(View.INVISIBLE);
        fab.hide();
        updateTitleText(R.string.title_fragment_home);
        needShowToolbar = false;
        // If the view is destroyed within these 200 ms, needShowToolbar is still false and
        // onDestroyView skips showToolBar, and this callback, finding the view gone, does nothing.
        view.postDelayed(() -> {
            if (getView() != view) return;
            hideToolBar();
            needShowToolbar = true;
        }, 200);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated() called with: view = [" + view + "], savedInstanceState = [" + savedInstanceState + "]");
    }

    private void init() {
        getViewModel();
    }

    /**
     * Asks the view model for both the grid and events data and the current user; the results come
     * back through the observers registered in getViewModel.
     */
    private void loadData() {
        clearRecycler();
        mViewModel.loadAllData();
        mViewModel.loadCurrentUser();
    }

    private void hideAndResetWithAnimation(RecyclerView listView, DiffUtilCompositeAdapter adapter, int animTime) {
        if (listView!= null) {
            listView.postDelayed(() -> {
                if (adapter != null) {
                    adapter.swapData(new ArrayList<>());
                    if (listView != null) listView.setVisibility(View.INVISIBLE);
                }
            }, animTime);
        }


    }

    private void getViewModel() {
        // mViewModel is null only on the first call for this fragment instance; when the view is
        // recreated the field still holds the view model, so observers are registered again but no
        // new load starts, and LiveData redelivers its last values to the new observers.
        boolean needFirstInit = mViewModel == null;
        mViewModel = ViewModelProviders.of(this, mModelFactory).get(MainViewModel.class);
        // Observers are bound to the view lifecycle, so they detach in onDestroyView and are added
        // afresh for each new view without piling up duplicates.
        mViewModel.loadingHandling().observe(getViewLifecycleOwner(), this::showProgress);
        mViewModel.errorHandling().observe(getViewLifecycleOwner(), this::onError);
        mViewModel.getAllventsData().observe(getViewLifecycleOwner(), this::onAllEventsLoad);
        mViewModel.getAllGridData().observe(getViewLifecycleOwner(), this::onAllGridDataLoad);
        mViewModel.getCurrentUser().observe(getViewLifecycleOwner(), this::onCurrentUserLoad);

        // Scoped to the activity, so the same instance is shared with other screens that post user
        // switches; each switch reloads this screen through onUserChangedFromMenu.
        mSharedViewModel = ViewModelProviders.of(requireActivity(), mModelFactory).get(SharedMainMenuViewModel.class);
        mCompositeDisposable.add(mSharedViewModel.onUserChanged()
                .subscribe(this::onUserChangedFromMenu)
        );

        mViewModel.customErrorHandling().observe(getViewLifecycleOwner(), this::showCustomError);

        Timber.d("getViewModel() called");
        if (needFirstInit) loadData();
    }

    private void showCustomError(Boolean isShown) {
        if (!isShown) ActivityUtils.showDialog(getChildFragmentManager()
                , "GeneralErrorPopup"
                , GeneralErrorPopup.newInstance());
    }

    private void onAllGridDataLoad(List<IComparableItem> iComparableItems) {
        updateGridRecycler(iComparableItems);
    }

    private void onShowStartWarnPopup(Boolean isShown) {
        if (!isShown) ActivityUtils.showDialog(getChildFragmentManager()
                , "MainPopup"
                , MainPopup.newInstance(getString(R.string.main_popup_title), getString(R.string.main_popup_text), getString(R.string.btn_ok)));
    }

    private void onAllEventsLoad(List<IComparableItem> iComparableItems) {
        initEventsRecycler(iComparableItems);
    }

    /**
     * A null user is ignored and the previous header stays; otherwise the title, the header card
     * and the avatar click, which opens the child selection popup, are all refreshed.
     */
    private void onCurrentUserLoad(ChildsDBModel currentUserWithGrade) {
        if (currentUserWithGrade != null) {
            updateTitleText(currentUserWithGrade.nameSurname(), R.id.menu_bottom_item_home);
            userItemComponent.fillData(currentUserWithGrade);
            userItemComponent.getAvatar().setOnClickListener(view -> ActivityUtils.showDialog(getChildFragmentManager(), "FoodTransactionsPopup", SelectChildrensPopup.newInstance()));
        }
    }

    private void updateGridRecycler(List<IComparableItem> iComparableItems) {
        initGridRecycler(iComparableItems);
    }

    private void initGridRecycler(List<IComparableItem> iComparableItems) {

        // Tile width is the screen width minus three left paddings (two outer edges and the gap
        // between tiles), shared over the columns with integer division; for example a 1080 px
        // screen with 16 px padding gives (1080 - 48) / 2 = 516 px.
        int columnWidth = (Utils.getDimensions(getActivity()).x - mGridListView.getPaddingLeft() * 3) / COLUMNS_NUM;
        // A new composite adapter is built on every emission; each delegate renders one tile type
        // with the same width so tiles line up, and each carries its own click route.
        mGridAdapter = new DiffUtilCompositeAdapter.Builder()
                .add(new GridStatusAdapter(columnWidth, this::onGridStatusClick))
                .add(new GridGradeAdapter(columnWidth, this::onGridGradeClick))
                .add(new GridHomeWorkAdapter(columnWidth, this::onGridHomeWorkClick))
                .add(new GridBalanceAdapter(columnWidth, this::onGridBalanceClick))
                .add(new GridResultsAdapter(columnWidth, this::onGridResultsClick))
                .build();

        GridAutofitLayoutManager layoutManager = new GridAutofitLayoutManager(getContext(), COLUMNS_NUM, GridLayoutManager.VERTICAL, false);
        layoutManager.setColumnWidth(columnWidth);
        // An empty or null list hides the grid, yet it still passes through swapData and
        // setAdapter below.
        if (ArrayUtils.isNotEmptyOrNull(iComparableItems)) {
            mGridListView.setVisibility(View.VISIBLE);
        } else {
            mGridListView.setVisibility(View.INVISIBLE);
        }
        mGridAdapter.swapData(iComparableItems);
        mGridListView.setLayoutManager(layoutManager);
        mGridListView.setAdapter(mGridAdapter);
    }

    private void onGridResultsClick(View view) {
        mRouter.navigateTo(new Screens.GradesScreen());
    }

    private void initEventsRecycler(List<IComparableItem> iComparableItems) {
        mEventsAdapter = new DiffUtilCompositeAdapter.Builder()
                .add(new EventsItemAdapter(this::onGradeEventClick))
                .add(new ShowAllItemAdapter(this::onShowAllEvents))
                .build();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The input is copied so the appended show-all row does not alter the view model's list;
        // it must therefore be non-null, and the show-all row is always last, even with no events,
        // when the list is hidden.
        List<IComparableItem> items = new ArrayList<>(iComparableItems);
        items.add(new ShowAllEventsViewModel());
        mEventsAdapter.swapData(items);

        eventsListView.setLayoutManager(layoutManager);
        eventsListView.setAdapter(mEventsAdapter);
        if (ArrayUtils.isNotEmptyOrNull(iComparableItems)) {
            eventsListView.setVisibility(View.VISIBLE);
        } else {
            eventsListView.setVisibility(View.INVISIBLE);
        }
    }

    private void onGradeEventClick(TableWeekHWDBModel selectedItem) {
        mRouter.navigateTo(new Screens.SubjectInfo(selectedItem));
    }

    private void onShowAllEvents() {
        mRouter.navigateTo(new Screens.EventsScreen());
    }


    /**
     * Receives the tapped day in epoch milliseconds and opens the calendar day pager at that day.
     */
    private void onGridGradeClick(long calendarDayMillis) {
        mRouter.navigateTo(new Screens.Calendar.CalendarPagerDayScreen(calendarDayMillis));
    }

    private void onGridHomeWorkClick() {
        mRouter.navigateTo(new Screens.HomeWorkScreen());
    }

    private void onGridBalanceClick(View view) {
        mRouter.navigateTo(new Screens.Food.FoodScreen());
    }

    private void onGridStatusClick() {
        mRouter.navigateTo(new Screens.Calendar.ScheduleWeekScreen());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The grid adapter is detached before unbind, because unbind sets mGridListView to null.
        clearRecycler();
        mGridListView.setAdapter(null);
        unbinder.unbind();
        if (needShowToolbar) {
            showToolBar();
        }
    }


    private void clearRecycler() {
    }

    @Override
    protected void onUserChangedFromMenu(ChildsDBModel user) {
        loadData();
    }
}
