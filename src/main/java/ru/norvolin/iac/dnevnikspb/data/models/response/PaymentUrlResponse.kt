package ru.norvolin.iac.dnevnikspb.data.models.response

/**
 * Answer of the retired payment-url endpoint (GlobalApi.getPaymentUrl). The app builds its
 * PaymentUrl locally and reads nothing from it.
 */
class PaymentUrlResponse
