/*
 * Maps a list index to the content type computed for that list element.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

internal class ListItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
