/*
 * Maps a list index to the key computed for that list element.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

internal class ListItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
