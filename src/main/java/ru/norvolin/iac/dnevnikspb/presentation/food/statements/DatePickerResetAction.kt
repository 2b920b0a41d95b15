/*
 * Function object whose invoke runs the wrapped reset callback and nothing else.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

internal class DatePickerResetAction(private val onResetClick: () -> Unit) : () -> Unit {
    override fun invoke() = onResetClick.invoke()
}
