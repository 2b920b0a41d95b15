/*
 * Implemented by components that give others access to an IColorManager.
 */
package ru.norvolin.iac.dnevnikspb.presentation;

public interface IHasColorManager {
    IColorManager getColorManager();
}
