/*
 * Enumerates the six food screen actions, such as top-up, transfer and statements.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

enum class FoodScreeenEvent {
    TOPUP,
    TRANSFER,
    SETTINGS,
    CARD,
    RESTRICTIONS,
    STATEMENTS
}
