/*
 * When invoked, it opens a dropdown by setting the shared expanded state to true.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.transfer

import androidx.compose.runtime.MutableState

private class DropDownBoxOpenAction(private val expandedState: MutableState<Boolean>) : () -> Unit {
    override operator fun invoke() {
        expandedState.value = true
    }
}
