/*
 * Hilt entry point installed in FragmentComponent; through injectTomorrowFragment the component
 * fills TomorrowFragment's @Inject fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TomorrowFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TomorrowFragment_GeneratedInjector {
  void injectTomorrowFragment(TomorrowFragment tomorrowFragment);
}
