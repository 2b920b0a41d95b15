/*
 * Hosts a ViewPager used as an endless strip of days. The adapter reports Integer.MAX_VALUE pages
 * and the pager starts at INITIAL_POS, so each page index maps to a signed offset from that
 * centre. setup must be called with a child fragment manager and a fragment source before the
 * pager has an adapter. Pages are then built by asking the source for their offset, and page
 * changes report the same offset to the listener. The previous and next clicks step one page
 * either way.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.IListener;

public class CalendarComponentView extends RelativeLayout implements IContextWrapper {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private final Unbinder unBinder;
    /**
     * Raw pager index of the selected page, not the offset; used as the base for the previous and
     * next clicks.
     */
    private int mCurrentPage = 0;
    private IListener mListener;

    // Middle of the page range, so the pager can scroll both ways
    private static final int INITIAL_POS = 1073741823;

    private IInfinitAdapter mFragmentGetter;
    private FragmentManager mChildFragmentManager;
    private MyAdapter mMAdapter;

    public CalendarComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.week_main_component, this);
        unBinder = ButterKnife.bind(this, view);
    }

    /**
     * Unwraps nested ContextWrapper layers until an Activity turns up; returns null if the chain
     * ends without one, as with an application context.
     */
    @Override
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void initViewPager() {
        mMAdapter = new MyAdapter(mChildFragmentManager, mFragmentGetter);
        mViewPager.setAdapter(mMAdapter);
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting page INITIAL_POS + 2 reports offset 2, and INITIAL_POS - 1
                // reports -1.
                mCurrentPage = position;
                if (mListener != null) mListener.onPositionChange(mCurrentPage - INITIAL_POS);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mViewPager.addOnPageChangeListener(onPageChangeListener);
        // This centre page has offset 0, which the fragment source turns into the start day.
        mViewPager.setCurrentItem(INITIAL_POS);
    }


    /**
     * Must run after the view is bound; a second call builds a fresh adapter over the same pager.
     */
    public void setup(FragmentManager childFragmentManager, IInfinitAdapter fragmentGetter) {
        this.mChildFragmentManager = childFragmentManager;
        this.mFragmentGetter = fragmentGetter;
        initViewPager();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        unBinder.unbind();
    }

    /**
     * Source of page fragments, keyed by signed offset from the centre page rather than by raw
     * pager index.
     */
    public interface IInfinitAdapter {
        Fragment onGetItem(int position);
    }


    /**
     * getItem shifts each index by INITIAL_POS, so index INITIAL_POS asks the source for offset 0.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        private final IInfinitAdapter mFragmentGetter;

        MyAdapter(FragmentManager fm, IInfinitAdapter fragmentGetter) {
            super(fm);
            this.mFragmentGetter = fragmentGetter;
        }


        /**
         * FragmentPagerAdapter reuses a fragment already added for this position, so getItem runs
         * only for pages not yet created.
         */
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentGetter.onGetItem(position - INITIAL_POS);
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Steps from the last selected index; the selection listener then reports the new offset.
     */
    public void onPrevClick(View v) {
        mViewPager.setCurrentItem(mCurrentPage - 1);
    }

    public void onNextClick(View v) {
        mViewPager.setCurrentItem(mCurrentPage + 1);
    }

    public void addPositionListener(IListener listener) {
        this.mListener = listener;
    }

    /**
     * Null until setup runs.
     */
    public MyAdapter getAdapter() {
        return this.mMAdapter;
    }
}
