/*
 * Turns a list index into the key that the selector computes for the item at that index.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.transfer

private class AccountPopupItemKey(
    private val key: (AccountListItem) -> Any,
    private val items: List<AccountListItem>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
