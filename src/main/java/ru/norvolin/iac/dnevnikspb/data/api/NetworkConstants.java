/*
 * Name of the HTTP header that carries the JWT token.
 */
package ru.norvolin.iac.dnevnikspb.data.api;

public class NetworkConstants {
    public static final String TOKEN_HEADER = "X-JWT-Token";
}
