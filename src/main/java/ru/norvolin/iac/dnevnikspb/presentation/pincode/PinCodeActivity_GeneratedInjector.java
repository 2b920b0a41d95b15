/*
 * Declares the hook that performs field injection into a PinCodeActivity.
 */
package ru.norvolin.iac.dnevnikspb.presentation.pincode;

public interface PinCodeActivity_GeneratedInjector {
  void injectPinCodeActivity(PinCodeActivity pinCodeActivity);
}
