/*
 * Declares a singleton object with no members in the shared UI package.
 */
package ru.norvolin.iac.dnevnikspb.presentation.common.ui

object DS
