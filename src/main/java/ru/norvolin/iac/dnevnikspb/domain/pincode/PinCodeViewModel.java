/*
 * Chooses and backs the PIN screen mode. checkForSavedPincode reads the saved-PIN and fingerprint
 * state and sets the LiveData flags the view observes. Later calls save or check PINs and the
 * fingerprint opt-in through the interactor. Fingerprint availability is asked of the fingerprint
 * interactor with the hosting activity on every call, not cached. mFingerPrintData is fed only by
 * updateFPData, which lets the view push a fingerprint result back through the view model.
 */
package ru.norvolin.iac.dnevnikspb.domain.pincode;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.utils.rx.SingleLiveEvent;

public class PinCodeViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> mSetupPinCodeData = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> mFingerPrintData = new SingleLiveEvent<>();
    private MutableLiveData<Boolean> mPinCodeOnlyData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mWaitForFingerPrint = new MutableLiveData<>();
    private final PinCodeInteractor mInteractor;
    private final UsersInteractor mUsersInteractor;
    private final IFingerPrintInteractor mFingerPrintInteractor;


    public PinCodeViewModel(Application app, PinCodeInteractor interactor,
                            UsersInteractor usersInteractor,
                            IFingerPrintInteractor fingerPrintInteractor) {
        super(app);
        mInteractor = interactor;
        mUsersInteractor = usersInteractor;
        mFingerPrintInteractor = fingerPrintInteractor;
    }

    public LiveData<String> errorHandling() {
        return errorDataLiveData;
    }

    public LiveData<Boolean> loadingHandling() {
        return loadingDataLiveData;
    }

    public LiveData<Boolean> getIfPinCodeOnlyData() {
        return this.mPinCodeOnlyData;
    }

    public LiveData<Boolean> getOnFingerPrintListener() {
        return this.mFingerPrintData;
    }

    public LiveData<Boolean> getWaitForFingerPrint() {
        return this.mWaitForFingerPrint;
    }

    public LiveData<Boolean> ifNeedSetupPinCodeData() {
        return this.mSetupPinCodeData;
    }

    public void resetData() {
    }

    /**
     * There are three outcomes. No saved PIN sets only the setup flag. A saved PIN with
     * fingerprint opted in and available sets both the wait-for-fingerprint and PIN-only flags.
     * Any other saved-PIN case sets PIN-only alone; for example, a saved PIN with the flag on but
     * isAvailable returning false falls to PIN-only.
     */
    public void checkForSavedPincode(FragmentActivity context) {
        if (mInteractor.isSavedPincode()) {
            if (mInteractor.isFingerPrintUsed() && mFingerPrintInteractor.isAvailable(context)) {
                mWaitForFingerPrint.setValue(true);
                mPinCodeOnlyData.setValue(true);
            } else {
                mPinCodeOnlyData.setValue(true);
            }
        } else {
            mSetupPinCodeData.setValue(true);
        }
    }

    public void savePin(String code) {
        mInteractor.savePinCode(code);
    }

    public boolean ifPinCodeSaved() {
        return mInteractor.isSavedPincode();
    }

    public boolean checkPinCode(String code) {
        return mInteractor.isCorrect(code);
    }

    public boolean ifFingerPrintEnabled(FragmentActivity context) {
        return mFingerPrintInteractor.isAvailable(context);
    }


    /**
     * Takes a boxed Boolean, so a null argument throws when unboxed. False clears the stored flag
     * instead of writing false.
     */
    public void saveFingerPrint(Boolean isEnabled) {
        if (isEnabled) {
            mInteractor.saveUsedFingerPrint();
        } else {
            mInteractor.clearFingerPrint();
        }
    }

    public void updateFPData(boolean value) {
        mFingerPrintData.setValue(value);
    }
}
