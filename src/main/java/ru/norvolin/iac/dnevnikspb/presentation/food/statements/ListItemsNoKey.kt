/*
 * Key function that ignores its argument and always returns null.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

inline val ListItemsNoKey: (Any) -> Void? get() = { null }
