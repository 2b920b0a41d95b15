/*
 * Holds a buffet limit that may be null and defaults to 0.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

data class LimitBuffetDomain(
        val limit: Int? = 0
)
