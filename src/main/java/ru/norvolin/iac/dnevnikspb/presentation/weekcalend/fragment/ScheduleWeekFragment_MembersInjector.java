/*
 * Sets the Router into ScheduleWeekFragment's package-visible mRouter field for Dagger.
 * injectMembers takes a value from the provider on each call and passes it to injectMRouter, which
 * other code can also call on its own to assign the field.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleWeekFragment_MembersInjector implements MembersInjector<ScheduleWeekFragment> {
  private final Provider<Router> mRouterProvider;

  public ScheduleWeekFragment_MembersInjector(Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<ScheduleWeekFragment> create(Provider<Router> mRouterProvider) {
    return new ScheduleWeekFragment_MembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(ScheduleWeekFragment instance) {
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMRouter(ScheduleWeekFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
