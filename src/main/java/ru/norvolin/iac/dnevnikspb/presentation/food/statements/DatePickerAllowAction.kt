/*
 * Wraps a callback as a function object whose invoke simply calls it.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

internal class DatePickerAllowAction(private val onAllowClick: () -> Unit) : () -> Unit {
    override fun invoke() = onAllowClick.invoke()
}
