/*
 * Parent subjects screen that loads the periods, shows one button per period and a two-tab pager
 * of progress and attendance, and asks the activity-scoped shared view model for the table of the
 * chosen period. Periods arrive from the fragment's own view model. onPeriodsLoaded rebuilds the
 * pager and buttons and picks a period, preferring a valid restored index, then the period flagged
 * current, then the last one. A button tap or that pick sends the date range and index to the
 * shared model, whose table stream feeds both tabs. The chosen index is saved with instance state
 * and cleared when the user changes in the menu.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsDBModel;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.domain.main.SubjectsSharedViewModel;
import ru.norvolin.iac.dnevnikspb.domain.subjects.SubjectsViewModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

public class SubjectsFragment extends Hilt_SubjectsFragment {
    /**
     * Bundle key for the chosen period index.
     */
    private static final String PARAMS_CURRENT_PERIOD = "params_current_period";

    @BindView(R.id.part_buttons)
    PartButtonsComponent partButtons;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Inject
    ViewModelFactory mViewModelFactory;

    private Unbinder unbinder;

    private SubjectsViewModel mViewModel;
    private SharedMainMenuViewModel mSharedViewModel;
    private List<PeriodsDBModel> mPeriodsList;
    private SubjectsSharedViewModel mSubjectsSharedViewModel;

    /**
     * Index of the period whose table was last requested; it is sent with each table load and
     * saved with instance state.
     */
    private int mPeriodNum = 0;
    /**
     * Restored index waiting for loadPeriod to apply it; -1 means none, and a button tap or user
     * change resets it.
     */
    private int mRestoredPeriodNum = -1;


    public static Fragment newInstance() {
        return new SubjectsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subjects_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            mPeriodNum = savedInstanceState.getInt(PARAMS_CURRENT_PERIOD, 0);
            // Copied so loadPeriod can override its default pick once periods arrive.
            mRestoredPeriodNum = mPeriodNum;
            // Running init again only reloads periods, because getViewModels skips registering
            // observers once mViewModel is set.
            init();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(PARAMS_CURRENT_PERIOD, mPeriodNum);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void init() {
        // Buttons stay invisible until periods arrive and initButtons shows them.
        partButtons.setVisibility(View.INVISIBLE);
        getViewModels();
        updateData();
        updateTitleText(R.string.title_fragment_subjects);
    }

    private void loadData(List<PeriodsDBModel> periodsList) {
        if (ArrayUtils.isNotEmptyOrNull(periodsList)) {
            loadPeriod(periodsList);
        }
    }

    private void onPeriodsLoaded(List<PeriodsDBModel> periodsList) {
        // mPeriodsList must be set before initButtons, because the click handler reads the field.
        // loadData then selects and loads the restored period, or else the default one.
        mPeriodNum = getDefault(periodsList);
        // A new pager adapter is set on each load, handing this period list to the progress tab.
        initViewPager(periodsList);
        mPeriodsList = periodsList;
        initButtons(periodsList);
        loadData(periodsList);
    }

    private void initButtons(List<PeriodsDBModel> periodsList) {
        partButtons.setVisibility(View.VISIBLE);
        // Hides everything first so buttons left from a longer earlier list do not stay visible
        // after a shorter one.
        partButtons.hideAll();
        partButtons.setup(getTitles(periodsList), s -> {
            // Looks up the period by label, since the button reports the name that getTitles gave
            // it.
            PeriodsDBModel selected = filterData(mPeriodsList, s);
            mPeriodNum = selected.index;
            // A manual pick takes precedence over any restored index on later loads.
            mRestoredPeriodNum = -1;
            if (selected != null) {
                loadTableForPeriod(selected.mDateFrom, selected.mDateTo);
            }
        });
    }

    // Index of the current period, or the list size when none is current
    private int getDefault(List<PeriodsDBModel> periodsList) {
        int pos=0;
        for (PeriodsDBModel item: periodsList){
            if (item.currentPeriod()){
                return pos;
            }
            pos++;
        }
        // For three periods with none current this returns 3, which loadPeriod clamps to 2.
        return pos;
    }

    private void loadPeriod(List<PeriodsDBModel> periodsList) {
        mPeriodNum = getDefault(periodsList);
        // Clamping turns "no current period" into the last period: with four periods and none
        // current, 4 becomes 3.
        if (mPeriodNum >= periodsList.size()){
            mPeriodNum = periodsList.size()-1;
        }
        // A valid restored index overrides the default; one out of range, such as 5 with four
        // periods, is ignored.
        if (mRestoredPeriodNum >= 0 && mRestoredPeriodNum < periodsList.size()) {
            mPeriodNum = mRestoredPeriodNum;
        }

        // loadData calls this only with a non-empty list, so the index is at least 0 here.
        PeriodsDBModel model = periodsList.get(mPeriodNum);
        loadTableForPeriod(model.mDateFrom, model.mDateTo);
        // select marks the button without calling the listener, so the table is not requested a
        // second time.
        partButtons.select(mPeriodNum);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shared with both tabs through the activity scope; loadTableForPeriod sends requests to
        // this instance and the tabs read its table stream.
        mSubjectsSharedViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SubjectsSharedViewModel.class);
        mSubjectsSharedViewModel.loadingHandling().observe(getViewLifecycleOwner(), this::showProgress);
        mSharedViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);
        mCompositeDisposable.add(mSharedViewModel.onUserChanged().subscribe(this::onUserChangedFromMenu));
    }

    private void getViewModels() {
        if (mViewModel == null) {
            // Fragment-scoped and set up once; the null check stops repeated init calls from
            // adding duplicate observers.
            mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SubjectsViewModel.class);
            // Observed with the fragment itself as owner rather than the view lifecycle, so these
            // observers last as long as the fragment.
            mViewModel.errorHandling().observe(this, this::onError);
            mViewModel.loadingHandling().observe(this, this::showProgress);
            mViewModel.getPeriodsData().observe(this, this::onPeriodsLoaded);
        }
    }

    private PeriodsDBModel filterData(List<PeriodsDBModel> mPeriodsList, String s) {
        for (PeriodsDBModel model : mPeriodsList){
            // Exact label match; returns null when no period carries that label.
            if (model.getPeriodNum().equals(s)){
                return model;
            }
        }
        return null;
    }


    private List<String> getTitles(List<PeriodsDBModel> periodsList) {
        List<String> list = new ArrayList<>();
        for (PeriodsDBModel periodsDBModel : periodsList) {
            // Labels follow list order, so button i corresponds to period i.
            list.add(periodsDBModel.getPeriodNum());
        }
        return list;
    }

    private void loadTableForPeriod(String dateFrom, String dateTo) {
        // Passes mPeriodNum too, so the tabs learn which period the table belongs to.
        mSubjectsSharedViewModel.loadTableData(dateFrom, dateTo, mPeriodNum);
    }

    private void updateData() {
        // The result comes back through the periods observer into onPeriodsLoaded.
        mViewModel.loadPeriodsData();
    }

    private void initViewPager(List<PeriodsDBModel> periodsList) {
        Adapter adapter = new Adapter(getChildFragmentManager(), periodsList);
        viewPager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onUserChangedFromMenu(ChildsDBModel childsDBModel) {
        // Drops the restored index so the new user's periods start at their current period.
        mRestoredPeriodNum = -1;
        updateData();
    }

    private class Adapter extends FragmentStatePagerAdapter {
        /**
         * Two pages: position 0 is progress, 1 is attendance, and getItem falls back to progress
         * for any other position.
         */
        private static final int SIZE = 2;
        /**
         * Title resources indexed by page position, in the same order as getItem.
         */
        private final Integer[] TITLES = {R.string.subjects_progress_title, R.string.subjects_attendance_title};
        private final List<PeriodsDBModel> mPeriodsDBModels;

        Adapter(FragmentManager fragmentManager, List<PeriodsDBModel> periodsDBModels) {
            super(fragmentManager);
            mPeriodsDBModels = periodsDBModels;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(TITLES[position]);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: {
                    return ProgressFragment.newInstance(mPeriodsDBModels);
                }
                case 1: {
                    return AttendanceFragment.newInstance();
                }
                default: {
                    return ProgressFragment.newInstance(mPeriodsDBModels);
                }
            }
        }

        @Override
        public int getCount() {
            return SIZE;
        }
    }
}
