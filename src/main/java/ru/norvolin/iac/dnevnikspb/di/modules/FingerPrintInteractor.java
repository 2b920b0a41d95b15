/*
 * Reports whether the device can authenticate the user with strong biometrics or with the device
 * credential, using the AndroidX BiometricManager. Only a success status counts as available.
 * Every other status yields false, and two of the hardware cases are logged first.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentActivity;

import ru.norvolin.iac.dnevnikspb.domain.pincode.IFingerPrintInteractor;

import timber.log.Timber;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

class FingerPrintInteractor implements IFingerPrintInteractor {

    public FingerPrintInteractor() {
    }

    @Override
    public boolean isAvailable(FragmentActivity context) {
        BiometricManager biometricManager = BiometricManager.from(context);
        // The flags are OR-ed, so either a strong biometric or a screen lock credential is enough
        // for success.
        switch (biometricManager.canAuthenticate(
                BIOMETRIC_STRONG
                        | DEVICE_CREDENTIAL
        )) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                Timber.d("App can authenticate using biometrics.");
                return true;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                Timber.e("No biometric features available on this device.");
                return false;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Timber.e("Biometric features are currently unavailable.");
                return false;
            // Covers the remaining statuses, such as no enrolled biometrics, which return false
            // without logging.
            default:
                return false;
        }
    }

}
