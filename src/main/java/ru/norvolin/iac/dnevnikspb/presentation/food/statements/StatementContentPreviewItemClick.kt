/*
 * Click handler for a FoodItem that ignores the item and does nothing.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodItem

internal inline val StatementContentPreviewItemClick: (FoodItem) -> Unit get() = {}
