/*
 * A text fragment that may carry a Link, where null means plain text.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.topup

data class LinkText(
    val text: String,
    val link: Link? = null
)
