/*
 * Converts network response models into domain models for rate plans, payment instructions, buffet
 * limits, food settings, agreements and cards. Along the way, status enums and numeric codes
 * become display titles or domain enums.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import ru.norvolin.iac.dnevnikspb.data.api.AutoTransferStatus
import ru.norvolin.iac.dnevnikspb.data.api.CardBlockStatus
import ru.norvolin.iac.dnevnikspb.data.api.RatePlanStatus
import ru.norvolin.iac.dnevnikspb.data.models.AccountNumber
import ru.norvolin.iac.dnevnikspb.data.models.AgreementDomain
import ru.norvolin.iac.dnevnikspb.data.models.CardDomain
import ru.norvolin.iac.dnevnikspb.data.models.FoodSettingsDomain
import ru.norvolin.iac.dnevnikspb.data.models.PaymentInstructionsDomain
import ru.norvolin.iac.dnevnikspb.data.models.RatePlanDomain
import ru.norvolin.iac.dnevnikspb.data.models.response.AgreementResponse
import ru.norvolin.iac.dnevnikspb.data.models.response.BuffetLimitsResponse
import ru.norvolin.iac.dnevnikspb.data.models.response.CardsResponse
import ru.norvolin.iac.dnevnikspb.data.models.response.FoodSettingsResponse
import ru.norvolin.iac.dnevnikspb.data.models.response.PaymentInstructionsResponseItem
import ru.norvolin.iac.dnevnikspb.data.models.response.RatePlanItem

/**
 * Keeps list order and size. Each item's active status becomes a display title through toTitle,
 * and only the code is taken from the nested rate plan.
 */
fun List<RatePlanItem>.toRatePlanDomain() : List<RatePlanDomain> = map { RatePlanDomain(it.id, it.creationDate, it.endTime, it.startTime,
        it.active.toTitle(), it.ratePlan.code) }

private fun RatePlanStatus.toTitle() = when (this) {
    RatePlanStatus.ACTIVE -> "Активно"
    RatePlanStatus.BLOCKED -> "Не активен"
}

/**
 * Flattens the nested bank into its name and slug, giving one domain item per response item.
 */
fun List<PaymentInstructionsResponseItem>.toPaymentInstructionsDomain(): List<PaymentInstructionsDomain> = map { PaymentInstructionsDomain(it.id, it.bank.name, it.fileName, it.bank.slug) }

private fun String.toPaymentUrl() = PaymentUrl(this)

fun BuffetLimitsResponse.toLimitBuffet() = LimitBuffetDomain(limit)

/**
 * Returns null when data is null. An autoTransferStatus of 1 maps to ALLOW, and any other value,
 * such as 0 or 2, maps to DENNY.
 */
fun FoodSettingsResponse.toFoodSettings() = data?.let {
    FoodSettingsDomain(
            it.id,
            it.minEmmiterAccountSum,
            it.minRecipientAccountSum,
            if (it.autoTransferStatus == 1) AutoTransferStatus.ALLOW
            else AutoTransferStatus.DENNY,
            it.sum
    )
}

/**
 * checked is true only when typeId equals 1; a null typeId or any other value gives false.
 */
fun AgreementResponse.toAgreements(): AgreementDomain =
        AgreementDomain(
                id = data.id,
                url = data.url,
                checked = data.typeId?.equals(1) ?: false
        )


/**
 * Keeps the raw block status next to its display title and wraps the account number string in
 * AccountNumber.
 */
fun CardsResponse.toCard(): List<CardDomain> =
        cards.map {
            CardDomain(
                    status = when (it.active) {
                        CardBlockStatus.BLOCKED -> "Заблокировано"
                        CardBlockStatus.ACTIVE -> "Активно"
                    },
                    blockedStatus = it.active,
                    accountNumber = AccountNumber(it.accountNumber),
                    id = it.cardId,
                    dateFrom = it.dateFrom,
                    dateTo = it.dateTo,
                    cardNumber = it.cardNumber)
        }
