/*
 * Function object that forwards each invoke to the wrapped dismiss callback.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

internal class DatePickerDismissAction(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() = onDismiss.invoke()
}
