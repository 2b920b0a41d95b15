/*
 * Immutable record pairing a login with its password.
 */
package ru.norvolin.iac.dnevnikspb.presentation.login

data class LoginDataModel constructor(val login: String, val pass: String)
