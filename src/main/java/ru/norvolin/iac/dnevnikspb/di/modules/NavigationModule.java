/*
 * Dagger module that creates one Cicerone per component and takes its Router and NavigatorHolder
 * from it. Code that navigates and screens that attach a navigator therefore share the same
 * instance.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.Provides;

import javax.inject.Singleton;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

@dagger.Module
public class NavigationModule {

    @Provides
    @Singleton
    Cicerone<Router> provideCicerone() {
        return Cicerone.create();
    }

    @Provides
    @Singleton
    NavigatorHolder provideNavigationHolder(Cicerone<Router> cicerone) {
        return cicerone.getNavigatorHolder();
    }

    @Provides
    @Singleton
    Router provideRouter(Cicerone<Router> cicerone) {
        return cicerone.getRouter();
    }
}
