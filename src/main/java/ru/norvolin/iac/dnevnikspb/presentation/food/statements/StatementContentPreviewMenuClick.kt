/*
 * Click handler for a MenuItem that ignores the selected entry and does nothing.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

internal inline val StatementContentPreviewMenuClick: (MenuItem) -> Unit get() = {}
