/*
 * Reports whether fingerprint unlock can be used for the given activity.
 */
package ru.norvolin.iac.dnevnikspb.domain.pincode;

import androidx.fragment.app.FragmentActivity;

public interface IFingerPrintInteractor {
    boolean isAvailable(FragmentActivity context);
}
