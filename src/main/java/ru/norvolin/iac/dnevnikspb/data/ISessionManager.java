/*
 * Contract for storing the login, the password, a token and a separate ESIA token, with separate
 * calls to clear each token.
 */
package ru.norvolin.iac.dnevnikspb.data;

public interface ISessionManager {
    void saveLoginPass(String login, String pass);

    String getToken();
    void saveToken(String token);
    void clearSession();

    String getEsiaToken();
    void saveEsiaToken(String esiaToken);
    void clearEsiaToken();

    String getLogin();
    String getPass();
}
