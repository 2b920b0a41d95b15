/*
 * Hilt entry point installed in FragmentComponent; through injectHomeWorkFragment the component
 * fills HomeWorkFragment's @Inject fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeWorkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeWorkFragment_GeneratedInjector {
  void injectHomeWorkFragment(HomeWorkFragment homeWorkFragment);
}
