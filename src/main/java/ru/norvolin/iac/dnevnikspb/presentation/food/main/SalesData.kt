/*
 * Pairs a list of sales database records with one food type.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodType

data class SalesData(
    val models: List<SalesDBModel>,
    val foodType: FoodType
)
