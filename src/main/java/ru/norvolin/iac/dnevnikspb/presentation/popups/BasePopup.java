/*
 * Base dialog fragment that, on creation, logs its runtime class name through DebugUtils and binds
 * a callback of type IListener to whatever hosts it. A parent fragment takes priority over the
 * activity. Subclasses read mListner later, for example in click handlers, and can close
 * themselves with closeDialog.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

import ru.norvolin.iac.dnevnikspb.utils.DebugUtils;

import timber.log.Timber;

public class BasePopup<IListener> extends AppCompatDialogFragment {
    /**
     * Host callback, set once during onCreate; it stays null when neither a parent fragment nor an
     * activity is attached at that moment.
     */
    protected IListener mListner;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DebugUtils.addLog(getClass().getName());
        getListener();
    }

    protected void closeDialog() {

        if(getDialog()!=null) {
            getDialog().dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    protected void getListener(){
        if(getParentFragment()!=null) {
            try {

                mListner = (IListener) getParentFragment();
            } catch (Exception e) {
                Timber.d("getParentFragment() has no interface IColorListener");
            }
        }else if(getActivity()!=null){

            try {
                mListner = (IListener) getActivity();
            } catch (Exception e) {
                Timber.d("getParentFragment() has no interface IColorListener");
            }
        }
    }
}
