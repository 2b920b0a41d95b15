/*
 * Pairs a link's display text with its target and its LinkTag.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.topup

data class Link(val linkText: String, val link: String, val tag: LinkTag)
