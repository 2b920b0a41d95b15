/*
 * Wraps a bottom-sheet view in the activity's window with a Material BottomSheetBehavior, and
 * exposes hide, collapse and expand as state changes on that behavior. The constructor finds the
 * view by resource id and attaches the behavior, so the state methods can be called right after
 * construction. Subclasses supply filling and teardown.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.bottomsheets;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class BaseSheetHelper<V extends View>{
    private Integer mRes;
    protected BottomSheetBehavior<V> mSheetBehavior;
    protected FragmentActivity mActivity;

    private final V mBottomSheet;

    protected abstract void fillBottomSheet(Object o);

    protected abstract void onDestroy();

    protected BaseSheetHelper(FragmentActivity activity, Integer res) {
        this.mActivity = activity;
        this.mRes = res;
        // The lookup runs over the whole decor view, so the id must exist in the activity's
        // current layout. The assignment to V is an unchecked cast.
        this.mBottomSheet = activity.getWindow().getDecorView().findViewById(mRes);

        initBottomSheetBehaviour(mBottomSheet);
    }

    protected void initBottomSheetBehaviour(V bottomSheet) {
        // BottomSheetBehavior.from needs the view's layout params to carry a BottomSheetBehavior,
        // so the sheet must be a direct child of a CoordinatorLayout.
        mSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // makeHidden depends on this flag, because a behavior that is not hideable does not accept
        // STATE_HIDDEN.
        mSheetBehavior.setHideable(true);
    }

    protected void changeState(int state) {
        mSheetBehavior.setState(state);
    }

    public View getBottomSheet() {
        return mBottomSheet;
    }

    public void makeHidden() {
        changeState(BottomSheetBehavior.STATE_HIDDEN);
    }
    public void makeCollapse() {
        changeState(BottomSheetBehavior.STATE_COLLAPSED);
    }
    public void makeExpand() {
        changeState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
