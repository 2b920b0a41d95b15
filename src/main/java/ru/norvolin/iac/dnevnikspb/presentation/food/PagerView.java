/*
 * Wraps a ViewPager to act as an endlessly scrollable pager. The adapter reports Integer.MAX_VALUE
 * pages and paging starts at the middle index INITIAL_POS. Both fragment creation and listener
 * callbacks use offsets from that middle, so the current page is 0, the page before is -1 and the
 * next is 1. setup must run before paging, because it supplies the fragment manager and the
 * IInfinitAdapter that initViewPager uses. The prev and next handlers move one page from the last
 * selected position.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.IListener;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.IContextWrapper;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;

public class PagerView extends RelativeLayout
        implements IContextWrapper {
    /**
     * Supplies the fragment for a page, given as an offset from the start page, which may be
     * negative.
     */
    public interface IInfinitAdapter {
        Fragment onGetItem(int position);
    }

    private final Unbinder unBinder;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private FragmentManager mChildFragmentManager;
    private IInfinitAdapter mFragmentGetter;

    /**
     * Equals 1073741823, which leaves over a billion pages on each side of the start page.
     */
    private static final int INITIAL_POS = Integer.MAX_VALUE / 2;
    /**
     * Absolute pager index, changed only by onPageSelected; prev and next step from it.
     */
    private int mCurrentPage = 0;
    @Nullable
    private IListener mListener;

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        unBinder = ButterKnife.bind(this, inflate(context, R.layout.week_main_component, this));
    }

    @Override
    public Activity getActivity() {
        return ActivityUtils.getActivity(getContext());
    }

    /**
     * The listener is attached before the jump to INITIAL_POS, so that selection can already be
     * reported.
     */
    private void initViewPager() {
        MyAdapter adapter = new MyAdapter(mChildFragmentManager, mFragmentGetter);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                if (mListener != null) {
                    // Reports the relative offset; selecting absolute page INITIAL_POS + 2
                    // delivers 2.
                    mListener.onPositionChange(mCurrentPage - INITIAL_POS);
                }
            }
        });

        mViewPager.setCurrentItem(INITIAL_POS);
    }

    public void setup(FragmentManager childFragmentManager, IInfinitAdapter fragmentGetter) {
        mChildFragmentManager = childFragmentManager;
        mFragmentGetter = fragmentGetter;
        initViewPager();
    }

    /**
     * Releases the view bindings whenever any child view is removed from this layout.
     */
    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        unBinder.unbind();
    }

    public void onPrevClick(View view) {
        mViewPager.setCurrentItem(mCurrentPage - 1);
    }

    public void onNextClick(View view) {
        mViewPager.setCurrentItem(mCurrentPage + 1);
    }

    /**
     * Stores one listener; a second call replaces the first.
     */
    public void addPositionListener(@NonNull IListener listener) {
        mListener = listener;
    }

    public class MyAdapter extends FragmentPagerAdapter {

        private final IInfinitAdapter mFragmentGetter;

        MyAdapter(FragmentManager fm, IInfinitAdapter fragmentGetter) {
            super(fm);
            mFragmentGetter = fragmentGetter;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            // Turns the absolute index into an offset; position INITIAL_POS - 1 asks the getter
            // for page -1.
            return mFragmentGetter.onGetItem(position - INITIAL_POS);
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }
    }
}
