/*
 * Holds a payment page address as an immutable value with a fixed default.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

data class PaymentUrl(val url: String = "https://myschool.norvolin.ru/school/payment")
