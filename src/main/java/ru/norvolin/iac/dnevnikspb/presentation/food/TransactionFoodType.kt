/*
 * Direction of a food-account transaction: a withdrawal or a top-up.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food

enum class TransactionFoodType {
    WITHDRAW,
    TOPUP,
}
