/*
 * Contract for toggling a loading indicator and reporting an error message.
 */
package ru.norvolin.iac.dnevnikspb.domain;

public interface IScreenModel {

    void showLoading();

    void hideLoading();

    void showError(String message);
}
