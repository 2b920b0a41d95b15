/*
 * The two food categories, hot meals and buffet, with no data.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food

enum class FoodType {
    HOT_TYPE, BUFFET
}
