/*
 * Callback telling a listener that the current position changed.
 */
package ru.norvolin.iac.dnevnikspb.presentation;

public interface IListener {
    void onPositionChange(int position);
}
