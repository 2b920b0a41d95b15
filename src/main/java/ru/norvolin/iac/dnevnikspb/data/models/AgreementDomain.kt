/*
 * Pairs an agreement id and an optional url with whether it is checked.
 */
package ru.norvolin.iac.dnevnikspb.data.models

data class AgreementDomain(
    val checked: Boolean,
    val url: String?,
    val id: Int,
)
