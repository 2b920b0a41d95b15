/*
 * Lets a view hand out the Activity behind its context, as CalendarComponentView does.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment;

import android.app.Activity;

public interface IContextWrapper {
    Activity getActivity();
}
