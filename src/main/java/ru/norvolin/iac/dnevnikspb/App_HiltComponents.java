/*
 * Declares the Dagger/Hilt component tree for the app. A singleton root component sits at the top,
 * with activity-retained, activity, fragment, view, view-with-fragment, view-model and service
 * subcomponents below it. Each subcomponent hangs under its parent through a small module that
 * names it as a subcomponent and binds its Builder to the matching Hilt builder interface.
 * SingletonC builds ActivityRetainedC and ServiceC. ActivityRetainedC builds ActivityC and
 * ViewModelC, ActivityC builds FragmentC and ViewC, and FragmentC builds ViewWithFragmentC. Each
 * component extends the injector interfaces of the screens it injects, so a screen is filled from
 * the component at its own level, which also sees every ancestor's bindings.
 */
package ru.norvolin.iac.dnevnikspb;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ru.norvolin.iac.dnevnikspb.di.AppModule;
import ru.norvolin.iac.dnevnikspb.di.modules.FeatureModule;
import ru.norvolin.iac.dnevnikspb.di.modules.NavigationModule;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule;
import ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings.SettingsPopup_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.events.EventsDayFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.events.EventsFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodMainFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodTypeTransactionsFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.allergense.FoodAllergensFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.cards.FoodCardsFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.cards.FoodCardsViewModel_HiltModules;
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.FoodDayFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.limits.FoodLimitsFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.limits.FoodLimitsViewModel_HiltModules;
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodMainViewModel_HiltModules;
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodNewMainFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.statements.FoodStatementsFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.statements.FoodStatementsViewModel_HiltModules;
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.FoodTopUpFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.FoodTopUpViewModel_HiltModules;
import ru.norvolin.iac.dnevnikspb.presentation.food.transfer.FoodTransferFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.transfer.FoodTransferViewModel_HiltModules;
import ru.norvolin.iac.dnevnikspb.presentation.grades.GradesFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.homework.ActualFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.homework.HomeWorkFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.homework.TomorrowFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.login.LoginActivity_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.main.MainActivity_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.main.MainFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.password.DeepLinkResetPassActivity_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.password.FirstScreenRecoveryFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.password.ResetPassActivity_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.password.SecondScreenRecoveryFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.pincode.PinCodeActivity_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.popups.childrens.SelectChildrensPopup_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.popups.color.SelectColorPopup_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.popups.food.info.RequisitesInfoPopup_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.popups.main.MainPopup_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.popups.sorting.SortingPopup_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.settings.SettingsFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.splash.SplashActivity_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.AttendanceFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.ProgressFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.SubjectsFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.subjectinfo.InfoFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.teachers.BySubjectFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.teachers.ByTeachersFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.teachers.TeachersFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.dayAdapter.DayFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.CalendarPagerDayFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.ScheduleWeekFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.WeekFragment_GeneratedInjector;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.subjectinfo.SubjectInfoFragment_GeneratedInjector;

/**
 * Only a holder for the component classes and builder modules below; the private constructor stops
 * it from being instantiated.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * Innermost level, for views tied to a fragment. It adds no modules or injectors of its own, so
   * its bindings come from FragmentC and the levels above.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule, which FragmentC
     * installs. FragmentC exposes it through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Injects every fragment and popup named in its supertypes, each through its own injector
   * interface. ViewWithFragmentCBuilderModule lets it create the view-with-fragment child.
   * DefaultViewModelFactories.FragmentEntryPoint lets a fragment fetch its default ViewModel
   * factory from this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      SettingsPopup_GeneratedInjector, EventsDayFragment_GeneratedInjector,
      EventsFragment_GeneratedInjector, FoodMainFragment_GeneratedInjector,
      FoodTypeTransactionsFragment_GeneratedInjector, FoodAllergensFragment_GeneratedInjector,
      FoodCardsFragment_GeneratedInjector, FoodDayFragment_GeneratedInjector,
      FoodLimitsFragment_GeneratedInjector, FoodNewMainFragment_GeneratedInjector,
      FoodStatementsFragment_GeneratedInjector, FoodTopUpFragment_GeneratedInjector,
      FoodTransferFragment_GeneratedInjector, GradesFragment_GeneratedInjector,
      ActualFragment_GeneratedInjector, HomeWorkFragment_GeneratedInjector,
      TomorrowFragment_GeneratedInjector, MainFragment_GeneratedInjector,
      FirstScreenRecoveryFragment_GeneratedInjector, SecondScreenRecoveryFragment_GeneratedInjector,
      SelectChildrensPopup_GeneratedInjector, SelectColorPopup_GeneratedInjector,
      RequisitesInfoPopup_GeneratedInjector, MainPopup_GeneratedInjector,
      SortingPopup_GeneratedInjector, SettingsFragment_GeneratedInjector,
      AttendanceFragment_GeneratedInjector, ProgressFragment_GeneratedInjector,
      SubjectsFragment_GeneratedInjector, InfoFragment_GeneratedInjector,
      BySubjectFragment_GeneratedInjector, ByTeachersFragment_GeneratedInjector,
      TeachersFragment_GeneratedInjector, DayFragment_GeneratedInjector,
      CalendarPagerDayFragment_GeneratedInjector, ScheduleWeekFragment_GeneratedInjector,
      WeekFragment_GeneratedInjector, SubjectInfoFragment_GeneratedInjector {
    // Bound in FragmentCBuilderModule, which ActivityC installs, so each fragment's component is a
    // child of its host activity's component and can use its bindings.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Level for views attached straight to an activity. It adds no modules or injectors of its own,
   * so everything it provides comes from ActivityC and above.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance per ViewModel. Each food ViewModel's BindsModule here supplies the ViewModel
   * bindings that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. The same six
   * ViewModels list their KeyModule in ActivityRetainedC, so the two lists are kept in step.
   */
  @Subcomponent(
      modules = {
          FoodCardsViewModel_HiltModules.BindsModule.class,
          FoodLimitsViewModel_HiltModules.BindsModule.class,
          FoodMainViewModel_HiltModules.BindsModule.class,
          FoodStatementsViewModel_HiltModules.BindsModule.class,
          FoodTopUpViewModel_HiltModules.BindsModule.class,
          FoodTransferViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound in ViewModelCBuilderModule, installed in ActivityRetainedC, so a ViewModel's component
    // is a child of the retained component, not of an activity, and cannot reach activity-level
    // bindings.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects the six activities named in its supertypes. FragmentCBuilderModule and
   * ViewCBuilderModule let it create fragment and view children. The builder entry points let
   * Hilt's fragment and view managers pull those builders out of an activity's component. The
   * ViewModel entry points expose the activity's default factory and creator.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      LoginActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      DeepLinkResetPassActivity_GeneratedInjector, ResetPassActivity_GeneratedInjector,
      PinCodeActivity_GeneratedInjector, SplashActivity_GeneratedInjector {
    // Bound in ActivityCBuilderModule, installed in ActivityRetainedC, so each activity's
    // component is created beneath the retained component and shares its scoped instances.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          FoodCardsViewModel_HiltModules.KeyModule.class,
          FoodLimitsViewModel_HiltModules.KeyModule.class,
          FoodMainViewModel_HiltModules.KeyModule.class,
          FoodStatementsViewModel_HiltModules.KeyModule.class,
          FoodTopUpViewModel_HiltModules.KeyModule.class,
          FoodTransferViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound in ActivityRetainedCBuilderModule, which SingletonC installs. The root hands it out
    // through the ActivityRetainedComponentBuilderEntryPoint it implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Level for services, a direct child of SingletonC. It adds no modules or injectors of its own.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound in ServiceCBuilderModule, which SingletonC installs, and reached through
     * ServiceComponentBuilderEntryPoint on the root.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          FeatureModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NavigationModule.class,
          NetworkModule.class,
          StorageModule.class
      }
  )
  public static abstract class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares ViewWithFragmentC as a subcomponent of the component that installs this module, which
   * is FragmentC. Without it FragmentC could not create that child.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so FragmentC is created as that activity's child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * A request for FragmentComponentBuilder is served by FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC alongside the fragment builder module.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * A request for ViewComponentBuilder is served by ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so a ViewModel component outlives activity recreation together
   * with its parent.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * A request for ViewModelComponentBuilder is served by ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, making ActivityC its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * A request for ActivityComponentBuilder is served by ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ActivityRetainedC the root's child.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * A request for ActivityRetainedComponentBuilder is served by ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so ServiceC sits directly under the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * A request for ServiceComponentBuilder is served by ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
