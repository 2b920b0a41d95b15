/*
 * Base fragment that forwards toolbar, title, progress and menu requests to its host activity by
 * casting getActivity() to BaseMenuActivity, BaseViewActivity or IScreen. Most forwards catch any
 * exception, so on a host of another type or while detached the call does nothing or is only
 * logged. It owns a CompositeDisposable that is cleared when the view is destroyed. It also tracks
 * visibility to the user through setUserVisibleHint.
 */
package ru.norvolin.iac.dnevnikspb.presentation;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import io.reactivex.disposables.CompositeDisposable;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.domain.IScreen;
import ru.norvolin.iac.dnevnikspb.utils.DebugUtils;

import timber.log.Timber;

public abstract class BaseViewFragment extends BaseMenuFragment {
    private static final String TAG = "BaseViewFragment";
    /**
     * Holds subscriptions tied to the view; clear() disposes them but keeps the container usable
     * when the view is created again.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Mirrors the last setUserVisibleHint value and is false until the first call.
     */
    protected boolean mIsVisibleToUser = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DebugUtils.addLog(this.getClass().getName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCompositeDisposable.clear();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The field is set before the hook so overrides of updateVisibleForUser already see the
        // new value.
        mIsVisibleToUser = isVisibleToUser;
        updateVisibleForUser(isVisibleToUser);
    }

    protected void updateVisibleForUser(boolean visibleForUser) {

    }

    /**
     * Puts a gear icon in the first title slot, the same slot showFirstButton uses, so the two
     * replace each other.
     */
    protected void showSettingButton(View.OnClickListener listener) {
        try {
            BaseMenuActivity ma = (BaseMenuActivity) getActivity();
            ma.showFirstButton(R.drawable.gear_svg_blue, listener);
        } catch (Exception e) {
        }
    }

    protected void hideSettingButton() {
        try {
            BaseMenuActivity ma = (BaseMenuActivity) getActivity();
            ma.hideFirstButton();
        } catch (Exception e) {
        }
    }

    /**
     * Reached only through showProgress(Boolean); a failed cast is logged at debug level with an
     * exception naming the activity.
     */
    private void showProgress() {
        try {
            ((BaseViewActivity) getActivity()).showProgress();
        } catch (Exception e) {
            Timber.d(new Exception("Activity " + getActivity() + "does not extended by BaseViewActivity "));
        }
    }

    private void hideProgress() {
        try {
            ((BaseViewActivity) getActivity()).hideProgress();
        } catch (Exception e) {
            Timber.d(new Exception("Activity " + getActivity() + "does not extended by BaseViewActivity "));
        }
    }

    /**
     * A null Boolean throws on unboxing.
     */
    public void showProgress(Boolean needShowProgress) {
        if (needShowProgress) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    protected void updateTitleText(int title) {
        try {
            ((IScreen) getActivity()).updateTitleBarText(title);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * This overload has no try, so a host that is not an IScreen, or a null activity, throws to
     * the caller.
     */
    protected void updateTitleText(String textToUpdate) {
        ((IScreen) getActivity()).updateTitleBarText(textToUpdate);
    }

    /**
     * иконка в нижнем меню что бы было понятно где мы
     *
     * @param textToUpdate
     * @param iconResId
     */
    protected void updateTitleText(String textToUpdate, Integer iconResId) {
        // If the host is not an IScreen, the title update throws first and the icon update is
        // skipped.
        try {
            ((IScreen) getActivity()).updateTitleBarText(textToUpdate);
            ((IScreen) getActivity()).updateIconBottomMenu(iconResId);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    protected void changeToBackButton() {
        try {
            ((IScreen) getActivity()).changeToBackButtonInTitleBar();
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    protected void openMenu() {
        try {
            ((BaseMenuActivity) getActivity()).openMenu();
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * The error is logged first; if the toast cannot be shown, for example while detached, the
     * exception is swallowed.
     */
    public void onError(String error) {
        Timber.d("Error >> " + error);
        try {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }


    protected void hideToolBar() {
        try {
            BaseMenuActivity ma = (BaseMenuActivity) getActivity();
            ma.hideToolbar();
        } catch (Exception e) {
            Timber.i(e);
        }
    }

    protected void showToolBar() {
        try {
            BaseMenuActivity ma = (BaseMenuActivity) getActivity();
            ma.showToolbar();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void showFirstButton(int resIcon, View.OnClickListener listener) {
        try {
            BaseMenuActivity ma = (BaseMenuActivity) getActivity();
            ma.showFirstButton(resIcon, listener);
        } catch (Exception e) {
        }
    }

    protected void showSecondButton(int resIcon, View.OnClickListener listener) {
        try {
            BaseMenuActivity ma = (BaseMenuActivity) getActivity();
            ma.showSecondButton(resIcon, listener);
        } catch (Exception e) {
            Timber.i(e, "BaseViewFragment >> showSecondButton");
        }
    }

    /**
     * Each hide catches its own exception, so a failure on the first slot does not stop the
     * second.
     */
    protected void hideTitleButtons() {
        hideFirstButton();
        hideSecondButton();
    }

    protected void hideFirstButton() {
        try {
            BaseMenuActivity ma = (BaseMenuActivity) getActivity();
            ma.hideFirstButton();
        } catch (Exception e) {

        }
    }

    protected void hideSecondButton() {
        try {
            BaseMenuActivity ma = (BaseMenuActivity) getActivity();
            ma.hideSecondButton();
        } catch (Exception e) {

        }
    }

    /**
     * By default a child change from the menu is ignored; subclasses override it to react.
     */
    @Override
    protected void onUserChangedFromMenu(ChildsDBModel user) {

    }
}
