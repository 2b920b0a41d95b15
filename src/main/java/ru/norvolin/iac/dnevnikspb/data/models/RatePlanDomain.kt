/*
 * Holds one rate plan's name, status and time bounds as strings.
 */
package ru.norvolin.iac.dnevnikspb.data.models

data class RatePlanDomain(
    val id: Int,
    val creationDate: String,
    val endTime: String,
    val startTime: String,
    val status: String,
    val planName: String,
)
