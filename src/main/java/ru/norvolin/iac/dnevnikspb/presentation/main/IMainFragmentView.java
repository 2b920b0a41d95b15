/*
 * Declares an interface for the main fragment's view that requires no methods of its implementers.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main;

public interface IMainFragmentView {
}
