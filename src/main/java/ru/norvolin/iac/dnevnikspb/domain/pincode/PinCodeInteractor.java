/*
 * Package-private facade for the PIN screen. PIN calls go straight to the security manager. A
 * boolean stored under FP_USED in shared prefs records whether fingerprint unlock was opted into.
 */
package ru.norvolin.iac.dnevnikspb.domain.pincode;

import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs;

public class PinCodeInteractor {
    private ISecurityManager mSecurityManager;
    private ISharedPrefs mSharedPrefs;

    private static final String FP_USED = "finger_print_used";

    public PinCodeInteractor(ISecurityManager securityManager, ISharedPrefs sharedPrefs){
        mSecurityManager = securityManager;
        mSharedPrefs = sharedPrefs;
    }

    void savePinCode(String pin){
        mSecurityManager.savePinCode(pin);
    }

    boolean isCorrect(String pin){
        return mSecurityManager.isCorrect(pin);
    }

    boolean isSavedPincode(){
        return mSecurityManager.isSaved();
    }

    /**
     * Defaults to false when the flag was never saved or has been cleared.
     */
    boolean isFingerPrintUsed() {
        return mSharedPrefs.getParam(FP_USED, false);
    }

    void saveUsedFingerPrint() {
        mSharedPrefs.saveParam(FP_USED, true);
    }

    /**
     * Removes the key rather than storing false, so later reads fall back to the false default.
     */
    void clearFingerPrint(){
        mSharedPrefs.clearParam(FP_USED);
    }
}
