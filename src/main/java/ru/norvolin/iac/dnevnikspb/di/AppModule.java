/*
 * Dagger binding that supplies the Application whenever a Context is injected.
 */
package ru.norvolin.iac.dnevnikspb.di;

import android.app.Application;
import android.content.Context;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AppModule {

    @Binds
    abstract Context provideContext(Application application);

}
