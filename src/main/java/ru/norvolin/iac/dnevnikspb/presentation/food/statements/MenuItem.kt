/*
 * Holds one filter menu entry: its title, filter type and selection state.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

data class MenuItem(val title: String, val filterType: FilterType, val isSelected: Boolean)
