/*
 * Declares a Dagger module interface with no binding methods.
 */
package ru.norvolin.iac.dnevnikspb.di.modules

import dagger.Module

@Module
interface FeatureModule {

}
