/*
 * Keeps the PIN as a string under the pin key in shared prefs. A PIN counts as saved exactly when
 * that stored value is non-empty.
 */
package ru.norvolin.iac.dnevnikspb.domain.pincode;

import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

public class SecurityManager implements ISecurityManager {
    private ISharedPrefs mSharedPrefs;
    private static final String PIN = "pin";

    public SecurityManager(ISharedPrefs sharedPrefs){
        mSharedPrefs = sharedPrefs;
    }

    @Override
    public boolean isCorrect(String pin) {
        // The non-empty check runs first, so equals is reached only for a non-empty candidate and
        // an empty input is never accepted.
        return StringUtils.isNotEmpty(pin)
                && pin.equals(this.mSharedPrefs.getParam(PIN, ""));
    }

    @Override
    public boolean isSaved() {
        return StringUtils.isNotEmpty(this.mSharedPrefs.getParam(PIN, ""));
    }

    @Override
    public void savePinCode(String pin) {
        this.mSharedPrefs.saveParam(PIN, pin);
    }

    @Override
    public void clearPinCode() {
        mSharedPrefs.clearParam(PIN);
    }
}
