/*
 * Stores, checks, detects and clears the app's PIN code.
 */
package ru.norvolin.iac.dnevnikspb.domain.pincode;

public interface ISecurityManager {
    void savePinCode(String pin);

    boolean isCorrect(String pin);

    boolean isSaved();

    void clearPinCode();
}
