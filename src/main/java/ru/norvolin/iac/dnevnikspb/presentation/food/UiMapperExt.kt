/*
 * Extension functions that turn database transactions and accounts into UI items for the food
 * screens. Each transaction is classified by food kind (buffet or hot) and by direction (top-up or
 * withdrawal), and one failing either check is dropped. The older mapper gives one item per
 * transaction. The newer one gives one item per sale, with each sale amount signed by direction.
 * Accounts become buffet or hot summary entries titled from their food type.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food

import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.dayAdapter.FoodDayItemUIModel
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodAccount
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodItem

/**
 * One item per model; models with an unrecognized kind or direction are skipped.
 */
fun List<FoodDayItemUIModel>.toUiFoodItemList(): List<FoodItem> {
    return mapNotNull { it.toUIFoodItem() }
}

/**
 * Each model yields a list, so flatten merges them: a model with three sales adds three items, and
 * an unclassified one adds none.
 */
fun List<FoodDayItemUIModel>.toUiFoodItemListNew(): List<FoodItem> {
    return mapNotNull { it.toUIFoodItemNew() }
        .flatten()
}

fun FoodDayItemUIModel.toUIFoodItem(): FoodItem? {
    val type = model.toType() ?: return null
    val transactionFoodType = model.toTransactionType() ?: return null
    return FoodItem(
        icon = type.toIcon(),
        title = model.mAccounttypename,
        transactionTypeId = model.mId,
        amount = model.mSum,
        type = type,
        timestamp = model.mTimestamp,
        transactionType = transactionFoodType,
    )
}

fun FoodDayItemUIModel.toUIFoodItemNew(): List<FoodItem>? {
    val type = model.toType() ?: return null
    val transactionFoodType = model.toTransactionType() ?: return null
    // Sign applied to per-sale amounts depending on transaction direction
    val mult = when (transactionFoodType) {
        TransactionFoodType.WITHDRAW -> -1.0
        TransactionFoodType.TOPUP -> 1.0
    }

    // With no sales there is one item carrying the stored transaction sum, unsigned. Otherwise
    // each sale's sum is signed, so a 50.0 sale in a withdrawal becomes -50.0.
    return if (sales.isNullOrEmpty()) {
        listOf(
            FoodItem(
                icon = type.toIcon(),
                title = model.mAccounttypename.capitalizeFirst(),
                transactionTypeId = model.mId,
                amount = model.mSum,
                timestamp = model.mTimestamp,
                type = type,
                transactionType = transactionFoodType,
            )
        )
    } else {
        sales.map { sale ->
            FoodItem(
                icon = type.toIcon(),
                title = sale.mProductname.capitalizeFirst(),
                transactionTypeId = model.mId,
                amount = sale.mSum * mult,
                timestamp = model.mTimestamp,
                type = type,
                transactionType = transactionFoodType,
                salesDBModel = sale,
            )
        }
    }
}

private fun String.capitalizeFirst(): String =
    lowercase().replaceFirstChar { it.uppercaseChar() }

/**
 * Buffet is checked first, so a transaction matching both checks is classed as buffet.
 */
fun TransactionDBModel.toType(): FoodType? {
    return when {
        this.isBuffetType() -> FoodType.BUFFET
        this.isHotType() -> FoodType.HOT_TYPE
        else -> null
    }
}

/**
 * Top-up is checked before withdrawal, so it wins if both match.
 */
fun TransactionDBModel.toTransactionType(): TransactionFoodType? = when {
    this.isReplenishement() -> TransactionFoodType.TOPUP
    this.isWithDraw() -> TransactionFoodType.WITHDRAW
    else -> null
}

/**
 * Unlike the transaction version, any non-buffet account falls back to hot and never yields null.
 */
fun AccountsDBModel.toType(): FoodType = when {
    this.isBuffetType() -> FoodType.BUFFET
    else -> FoodType.HOT_TYPE
}

fun FoodType.toIcon() = when (this) {
    FoodType.HOT_TYPE -> R.drawable.hotmeal_svg
    FoodType.BUFFET -> R.drawable.muffin_svg
}

fun FoodType.toTitle() = when (this) {
    FoodType.HOT_TYPE -> "Горячее питание"
    FoodType.BUFFET -> "Буфет"
}

/**
 * Explicit buffet and hot checks decide inclusion, so accounts matching neither are left out;
 * toType only supplies the title.
 */
fun List<AccountsDBModel>.toUiFoodAccount(): List<FoodAccount> = mapNotNull {
    when {
        it.isBuffetType() -> {
            FoodAccount.FoodBuffetItem(
                amount = it.mTotalSumm.toDouble(),
                accountId = it.mId,
                title = it.toType().toTitle(),
            )

        }

        it.isHotType() -> {
            FoodAccount.FoodHotItem(
                amount = it.mTotalSumm.toDouble(),
                accountId = it.mId,
                mId = it.mId,
                title = it.toType().toTitle(),
            )
        }

        else -> null
    }
}
