/*
 * When invoked, it closes the dropdown by setting the shared expanded state to false first, then
 * passes the captured item to onClick.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.transfer

import androidx.compose.runtime.MutableState

private class DropDownBoxSelectAction(
    private val onClick: (AccountListItem) -> Unit,
    private val item: AccountListItem,
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        expandedState.value = false
        onClick(item)
    }
}
