/*
 * Hilt entry point installed in FragmentComponent; through injectActualFragment the component
 * fills ActualFragment's @Inject fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActualFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActualFragment_GeneratedInjector {
  void injectActualFragment(ActualFragment actualFragment);
}
