package ru.norvolin.iac.dnevnikspb.presentation.food.topup

/**
 * Name of a link's annotation; LinkTagName.toLinkTag() and instruction tags build it.
 */
data class LinkTag(val name: String)
