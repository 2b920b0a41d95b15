/*
 * Three link categories, with no values or behaviour attached here.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.topup

enum class LinkTagName {
    MY_SCHOOL, SPB, SBER
}
