/*
 * Hosts the homework screen as a two-tab ViewPager: TomorrowFragment is the first tab and
 * ActualFragment the second, and a sort icon shows only on the second. init gets the
 * activity-scoped HomeWorkViewModel and shared menu model, builds the pager and then asks
 * HomeWorkViewModel to reload table data; the same reload runs whenever the menu reports a user
 * change. Tapping the icon only signals sortBtnClick on the shared menu model, and ActualFragment
 * listens for that to open its popup.
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.homework.HomeWorkViewModel;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;

public class HomeWorkFragment extends Hilt_HomeWorkFragment {
    @Inject
    ViewModelFactory mViewModelFactory;
    @BindView(R.id.view_pager)   ViewPager viewPager;
    @BindView(R.id.tablayout)   TabLayout tablayout;
    private Unbinder unbinder;
    private SharedMainMenuViewModel mSharedViewModel;
    private HomeWorkViewModel mViewModel;
    private HomeWorkAdapter mMAdapter;
    @BindView(R.id.ic_sort_image_view) ImageView icSortImageView;

    /**
     * Unlike the two tab fragments, this sets no arguments bundle.
     */
    public static Fragment newInstance() { return new HomeWorkFragment(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homework_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The pager adapter is dropped with the view, and initViewPager builds a new one on the
        // next onCreateView.
        mMAdapter.onDestroyView();
        mMAdapter = null;

    }

    private void init() {
        updateTitleText(R.string.title_fragment_homework);
        getViewModels();
        initViewPager();
        // updateData uses mViewModel, so it has to follow getViewModels.
        updateData();

        icSortImageView.setOnClickListener(this::showPopupSort);
    }

    private void showPopupSort(View view) {
        mSharedViewModel.sortBtnClick();
    }

    private void getViewModels() {
        // home work
        mViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(HomeWorkViewModel.class);
        // These observers are bound to the view's lifecycle, not the fragment's.
        mViewModel.loadingHandling().observe(getViewLifecycleOwner(), this::showProgress);
        mViewModel.errorHandling().observe(getViewLifecycleOwner(), this::onError);

        // menu view model
        mSharedViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);
        // Every user switch from the menu triggers a reload through updateData.
        mCompositeDisposable.add(mSharedViewModel.onUserChanged().subscribe(this::onUserChangedFromMenu));
    }

    private void updateData() {
        mViewModel.updateTableHomeWorkData();
    }

    private void initViewPager() {
        // The child fragment manager keeps the tab fragments nested in this fragment, so they are
        // removed along with it.
        mMAdapter = new HomeWorkAdapter(getChildFragmentManager());
        // Hidden at first because the pager opens on page 0, the tomorrow tab, which has no
        // sorting.
        icSortImageView.setVisibility(View.GONE);
        viewPager.setAdapter(mMAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {    }

            @Override
            public void onPageSelected(int i) {
                // Page 0 is TomorrowFragment, so the icon is hidden there; any other page shows
                // it.
                if (i == 0)
                    icSortImageView.setVisibility(View.GONE);
                else
                    icSortImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {   }
        });
        // The tab labels are taken from HomeWorkAdapter.getPageTitle.
        tablayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onUserChangedFromMenu(ChildsDBModel model) {
        updateData();
    }

    /**
     * FragmentStatePagerAdapter asks getItem for pages and may destroy and recreate them, so each
     * page is a new fragment instance, while its data lives in activity-scoped view models.
     */
    private class HomeWorkAdapter extends FragmentStatePagerAdapter {
        private static final int SIZE = 2;
        /**
         * Filled once, when initViewPager builds the adapter.
         */
        private final String[] TITLES_STRING = new String[SIZE];
        /**
         * String resource ids in tab order.
         */
        private final Integer[] TITLES = new Integer[] {  R.string.homework_tomorrow_title, R.string.homework_actual_title};

        public HomeWorkAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
            setupTitles();
        }

        private void setupTitles() {
            String defaultText = getString(R.string.homework_tomorrow_title);
            // on Saturday the first tab shows the date of the next working day
            String todayText = DateUtils.todayIs(Calendar.SATURDAY)
                    ? DateUtils.formatDate(DateUtils.getNextWorkDayFromDate(), "dd.MM | EEE") : defaultText;
            TITLES_STRING[0] = todayText;
            // The second title is the resource text as it stands.
            TITLES_STRING[1] = String.format(getString(TITLES[1]));

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES_STRING[position];
        }

        @Override
        public Fragment getItem(int position) {

            // Positions other than 0 and 1 also give an ActualFragment, though getCount keeps
            // positions to 0 and 1.
            switch (position) {
                case 0 : return TomorrowFragment.newInstance();
                case 1 : return ActualFragment.newInstance();
                default:
                    return ActualFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return SIZE;
        }

        /**
         * Does nothing; HomeWorkFragment calls it just before discarding the adapter.
         */
        public void onDestroyView() {

        }
    }
}
