/*
 * Base fragment that must react when a child is picked from the menu.
 */
package ru.norvolin.iac.dnevnikspb.presentation;

import androidx.fragment.app.Fragment;

import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;

public abstract class BaseMenuFragment extends Fragment {

    protected abstract void onUserChangedFromMenu(ChildsDBModel user);
}
