/*
 * Callbacks for the two ESIA login choices, both implemented by LoginActivity.
 */
package ru.norvolin.iac.dnevnikspb.presentation.login;

public interface ILoginClick {
    void onEsiaBtnClick();
    void onSiteBtnClick();
}
