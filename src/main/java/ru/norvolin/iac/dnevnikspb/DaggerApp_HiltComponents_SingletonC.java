/*
 * Builds and wires the app's object graph. A root singleton component owns every app-wide service
 * and creates each one lazily. Nested components for retained activities, activities, fragments,
 * views, view models and services reach back to it for their dependencies. Callers start at
 * builder(), must supply an ApplicationContextModule, and then call build(); the other three
 * modules fall back to fresh default instances. Each child component keeps references to all of
 * its ancestors, so an inject call on a fragment or activity reads the singleton's provider fields
 * and gets the same cached objects everywhere. Objects are created by SwitchingProvider classes
 * that pick what to build from an integer id.
 */
package ru.norvolin.iac.dnevnikspb;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.ISessionManager;
import ru.norvolin.iac.dnevnikspb.data.api.FoodApi;
import ru.norvolin.iac.dnevnikspb.data.api.GlobalApi;
import ru.norvolin.iac.dnevnikspb.data.api.SiluetApi;
import ru.norvolin.iac.dnevnikspb.data.db.MainDataBase;
import ru.norvolin.iac.dnevnikspb.data.sources.IDataSource;
import ru.norvolin.iac.dnevnikspb.data.sources.local.IAssetReader;
import ru.norvolin.iac.dnevnikspb.data.sources.local.ILocalDataProvider;
import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs;
import ru.norvolin.iac.dnevnikspb.di.modules.LocalInfoHelper;
import ru.norvolin.iac.dnevnikspb.di.modules.NavigationModule;
import ru.norvolin.iac.dnevnikspb.di.modules.NavigationModule_ProvideCiceroneFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.NavigationModule_ProvideNavigationHolderFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.NavigationModule_ProvideRouterFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule_ProvideApiFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule_ProvideChuckerInterceptorFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule_ProvideGlolimeApiFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule_ProvideGlolimeRetrofitFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule_ProvideGsonFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule_ProvideHttpClientFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule_ProvideInterceptorFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule_ProvideRetrofitFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule_ProvideSiluetApiFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule_ProvideSiluetRetrofitFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule_ProvideUnSafeRetrofitFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule_ProvideUnsafeApiFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule_ProvideUnsafeHttpClientFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideAssetReaderFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideBDSourceFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideEventsInteractorFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideFactoryFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideIColorManagerFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideIConnectivityManagerFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideIFingerPrintInteractorFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideISecurityManagerFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideLocalDataSourceFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideLocalInfoHelperFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideMainInteractorFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideNetDataSourceFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideRepositoryFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideSessionManagerFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideSharedPrefsFactory;
import ru.norvolin.iac.dnevnikspb.di.modules.StorageModule_ProvideUsersInteractorFactory;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.events.main.EventsInteractor;
import ru.norvolin.iac.dnevnikspb.domain.food.FoodlInteractor;
import ru.norvolin.iac.dnevnikspb.domain.main.MainInteractor;
import ru.norvolin.iac.dnevnikspb.domain.pincode.IFingerPrintInteractor;
import ru.norvolin.iac.dnevnikspb.domain.pincode.ISecurityManager;
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.RequisitesPopupInteractor;
import ru.norvolin.iac.dnevnikspb.presentation.IColorManager;
import ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings.SettingsPopup;
import ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings.SettingsPopup_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.events.EventsDayFragment;
import ru.norvolin.iac.dnevnikspb.presentation.events.EventsDayFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.events.EventsFragment;
import ru.norvolin.iac.dnevnikspb.presentation.events.EventsFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodMainFragment;
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodMainFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodRouter;
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodTypeTransactionsFragment;
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodTypeTransactionsFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.allergense.FoodAllergensFragment;
import ru.norvolin.iac.dnevnikspb.presentation.food.allergense.FoodAllergensFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.cards.FoodCardsFragment;
import ru.norvolin.iac.dnevnikspb.presentation.food.cards.FoodCardsFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.cards.FoodCardsViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.cards.FoodCardsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.FoodDayFragment;
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.FoodDayFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.limits.FoodLimitsFragment;
import ru.norvolin.iac.dnevnikspb.presentation.food.limits.FoodLimitsFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.limits.FoodLimitsViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.limits.FoodLimitsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodMainViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodMainViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodNewMainFragment;
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodNewMainFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.statements.FoodStatementsFragment;
import ru.norvolin.iac.dnevnikspb.presentation.food.statements.FoodStatementsFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.statements.FoodStatementsViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.statements.FoodStatementsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.FoodTopUpFragment;
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.FoodTopUpFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.FoodTopUpViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.FoodTopUpViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.norvolin.iac.dnevnikspb.presentation.food.transfer.FoodTransferFragment;
import ru.norvolin.iac.dnevnikspb.presentation.food.transfer.FoodTransferFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.food.transfer.FoodTransferViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.transfer.FoodTransferViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.norvolin.iac.dnevnikspb.presentation.grades.GradesFragment;
import ru.norvolin.iac.dnevnikspb.presentation.grades.GradesFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.homework.ActualFragment;
import ru.norvolin.iac.dnevnikspb.presentation.homework.ActualFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.homework.HomeWorkFragment;
import ru.norvolin.iac.dnevnikspb.presentation.homework.HomeWorkFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.homework.TomorrowFragment;
import ru.norvolin.iac.dnevnikspb.presentation.homework.TomorrowFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.login.LoginActivity;
import ru.norvolin.iac.dnevnikspb.presentation.login.LoginActivity_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.main.MainActivity;
import ru.norvolin.iac.dnevnikspb.presentation.main.MainActivity_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.main.MainFragment;
import ru.norvolin.iac.dnevnikspb.presentation.main.MainFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.password.DeepLinkResetPassActivity;
import ru.norvolin.iac.dnevnikspb.presentation.password.DeepLinkResetPassActivity_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.password.FirstScreenRecoveryFragment;
import ru.norvolin.iac.dnevnikspb.presentation.password.FirstScreenRecoveryFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.password.ResetPassActivity;
import ru.norvolin.iac.dnevnikspb.presentation.password.ResetPassActivity_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.password.SecondScreenRecoveryFragment;
import ru.norvolin.iac.dnevnikspb.presentation.password.SecondScreenRecoveryFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.pincode.PinCodeActivity;
import ru.norvolin.iac.dnevnikspb.presentation.pincode.PinCodeActivity_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.popups.childrens.SelectChildrensPopup;
import ru.norvolin.iac.dnevnikspb.presentation.popups.childrens.SelectChildrensPopup_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.popups.color.SelectColorPopup;
import ru.norvolin.iac.dnevnikspb.presentation.popups.color.SelectColorPopup_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.popups.food.info.RequisitesInfoPopup;
import ru.norvolin.iac.dnevnikspb.presentation.popups.food.info.RequisitesInfoPopup_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.popups.main.MainPopup;
import ru.norvolin.iac.dnevnikspb.presentation.popups.sorting.SortingPopup;
import ru.norvolin.iac.dnevnikspb.presentation.popups.sorting.SortingPopup_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.settings.SettingsFragment;
import ru.norvolin.iac.dnevnikspb.presentation.settings.SettingsFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.splash.SplashActivity;
import ru.norvolin.iac.dnevnikspb.presentation.splash.SplashActivity_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.AttendanceFragment;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.AttendanceFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.ProgressFragment;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.ProgressFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.SubjectsFragment;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.SubjectsFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.subjectinfo.InfoFragment;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.subjectinfo.InfoFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.teachers.BySubjectFragment;
import ru.norvolin.iac.dnevnikspb.presentation.teachers.BySubjectFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.teachers.ByTeachersFragment;
import ru.norvolin.iac.dnevnikspb.presentation.teachers.ByTeachersFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.teachers.TeachersFragment;
import ru.norvolin.iac.dnevnikspb.presentation.teachers.TeachersFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.dayAdapter.DayFragment;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.dayAdapter.DayFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.CalendarPagerDayFragment;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.CalendarPagerDayFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.ScheduleWeekFragment;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.ScheduleWeekFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.WeekFragment;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.WeekFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.subjectinfo.SubjectInfoFragment;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.subjectinfo.SubjectInfoFragment_MembersInjector;
import ru.norvolin.iac.dnevnikspb.utils.IConnectivityManager;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Holds no state of its own. The private constructor stops instantiation, so builder() is the only
 * way in.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, empty Builder. Nothing is shared between builders until build()
   * creates a SingletonCImpl.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the root component exists. Setters may be called in any order
   * and repeated, and the last value wins. A null argument throws at once, so the failure shows up
   * here rather than later in build().
   */
  public static final class Builder {
    /**
     * This is the only required module: build() throws if it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * The three remaining module fields are optional; build() fills any that are still null with a
     * newly constructed default module.
     */
    private NavigationModule navigationModule;

    private NetworkModule networkModule;

    private StorageModule storageModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws on null. An explicitly passed null therefore fails here,
     * while a module that was never set fails in build() instead.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Only rejects null. The argument is stored in no field, so the component that build() returns
     * is the same whether or not this is called.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Overrides the default NavigationModule that build() would otherwise construct. The module
     * passed here is the one the Cicerone, NavigatorHolder and Router bindings read.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * A module passed here replaces the default that build() creates. Every Gson, OkHttpClient,
     * Retrofit and API binding in SingletonCImpl calls into this instance.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Stored after a null check, like the other optional modules, and defaulted in build() only if
     * it is still unset.
     */
    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Checks the one required module, fills in defaults for the others, and hands all four to
     * SingletonCImpl, whose constructor wires every provider before it returns. Calling build()
     * twice on the same Builder gives two independent singleton components, each with its own
     * DoubleCheck caches, although both share whatever module objects this Builder holds.
     */
    public App_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws an IllegalStateException naming ApplicationContextModule
      // when the module was never set; no default is possible because it carries the application.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A default is created only when the caller supplied none, so an explicitly passed module is
      // never overwritten. Because the defaults are assigned into the Builder's fields, a second
      // build() reuses them.
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      // The parameter order is application, navigation, network, storage. SingletonCImpl assigns
      // its fields by parameter name, so the differing field order there has no effect.
      return new SingletonCImpl(applicationContextModule, navigationModule, networkModule, storageModule);
    }
  }

  /**
   * Needs no seed values. Each build() makes a new ActivityRetainedCImpl under the same singleton
   * component, and each one has its own lifecycle cache.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Creates an activity component bound to one retained component and the singleton above it. The
   * activity must be set before build() is called.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity(...) is called, and build() checks for that.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws if activity(...) was skipped. ActivityCImpl receives the activity as a constructor
      // argument but keeps no field for it, so its bindings come only from ancestor components.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries all three ancestor components. This lets the fragment component read the singleton's
   * providers and reuse the activity's view model factory setup.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // A fragment is required; build() throws if fragment(...) was never called. The Fragment
      // passed on is not kept by FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component under an activity. Unlike ViewWithFragmentCBuilder, it carries no
   * fragment component.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Extends the view chain with the owning fragment component, giving it four ancestors. In this
   * file it is handed out only by FragmentCImpl.viewWithFragmentComponentBuilder().
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Requires both a SavedStateHandle and a ViewModelLifecycle. build() checks them in that order,
   * so when both are missing the error names SavedStateHandle.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws here. A handle that is never set instead fails the first check in
      // build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() creates a new ViewModelCImpl with its own six providers, so nothing is cached
      // across view model components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Attaches directly to the singleton component and skips the retained and activity levels. Only
   * the service is required.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called. ServiceCImpl receives the service but stores no
      // field for it.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Stores its ancestor components and exposes no bindings or inject methods of its own. The View
   * argument is accepted but kept in no field.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The self-reference follows the same pattern as the other components, where the field is
     * passed to child builders and providers; this component has no children, so nothing reads it.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Injects fragments and popups with values taken from the singleton's cached providers, so every
   * fragment shares one Router and one ViewModelFactory. Each public inject method forwards to a
   * private helper that sets fields in a fixed order and returns the same instance it was given.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed to viewWithFragmentComponentBuilder, so that views created under this
     * fragment know their parent fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment sees the same view model key set as its
     * host activity. Each call still produces a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the fourth ancestor. This is what separates a
      // view-with-fragment component from a plain view component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Writes nothing into the popup. The empty body satisfies the interface method, so a MainPopup
     * asking to be injected is left unchanged.
     */
    @Override
    public void injectMainPopup(MainPopup mainPopup) {
    }

    /**
     * As with every public inject method here, the helper's return value is discarded; the popup's
     * fields are set in place.
     */
    @Override
    public void injectSettingsPopup(SettingsPopup settingsPopup) {
      injectSettingsPopup2(settingsPopup);
    }

    @Override
    public void injectEventsDayFragment(EventsDayFragment eventsDayFragment) {
      injectEventsDayFragment2(eventsDayFragment);
    }

    @Override
    public void injectEventsFragment(EventsFragment eventsFragment) {
      injectEventsFragment2(eventsFragment);
    }

    @Override
    public void injectFoodMainFragment(FoodMainFragment foodMainFragment) {
      injectFoodMainFragment2(foodMainFragment);
    }

    @Override
    public void injectFoodTypeTransactionsFragment(
        FoodTypeTransactionsFragment foodTypeTransactionsFragment) {
      injectFoodTypeTransactionsFragment2(foodTypeTransactionsFragment);
    }

    @Override
    public void injectFoodAllergensFragment(FoodAllergensFragment foodAllergensFragment) {
      injectFoodAllergensFragment2(foodAllergensFragment);
    }

    @Override
    public void injectFoodCardsFragment(FoodCardsFragment foodCardsFragment) {
      injectFoodCardsFragment2(foodCardsFragment);
    }

    @Override
    public void injectFoodDayFragment(FoodDayFragment foodDayFragment) {
      injectFoodDayFragment2(foodDayFragment);
    }

    @Override
    public void injectFoodLimitsFragment(FoodLimitsFragment foodLimitsFragment) {
      injectFoodLimitsFragment2(foodLimitsFragment);
    }

    @Override
    public void injectFoodNewMainFragment(FoodNewMainFragment foodNewMainFragment) {
      injectFoodNewMainFragment2(foodNewMainFragment);
    }

    @Override
    public void injectFoodStatementsFragment(FoodStatementsFragment foodStatementsFragment) {
      injectFoodStatementsFragment2(foodStatementsFragment);
    }

    @Override
    public void injectFoodTopUpFragment(FoodTopUpFragment foodTopUpFragment) {
      injectFoodTopUpFragment2(foodTopUpFragment);
    }

    @Override
    public void injectFoodTransferFragment(FoodTransferFragment foodTransferFragment) {
      injectFoodTransferFragment2(foodTransferFragment);
    }

    @Override
    public void injectGradesFragment(GradesFragment gradesFragment) {
      injectGradesFragment2(gradesFragment);
    }

    @Override
    public void injectActualFragment(ActualFragment actualFragment) {
      injectActualFragment2(actualFragment);
    }

    @Override
    public void injectHomeWorkFragment(HomeWorkFragment homeWorkFragment) {
      injectHomeWorkFragment2(homeWorkFragment);
    }

    @Override
    public void injectTomorrowFragment(TomorrowFragment tomorrowFragment) {
      injectTomorrowFragment2(tomorrowFragment);
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectFirstScreenRecoveryFragment(
        FirstScreenRecoveryFragment firstScreenRecoveryFragment) {
      injectFirstScreenRecoveryFragment2(firstScreenRecoveryFragment);
    }

    @Override
    public void injectSecondScreenRecoveryFragment(
        SecondScreenRecoveryFragment secondScreenRecoveryFragment) {
      injectSecondScreenRecoveryFragment2(secondScreenRecoveryFragment);
    }

    @Override
    public void injectSelectChildrensPopup(SelectChildrensPopup selectChildrensPopup) {
      injectSelectChildrensPopup2(selectChildrensPopup);
    }

    @Override
    public void injectSelectColorPopup(SelectColorPopup selectColorPopup) {
      injectSelectColorPopup2(selectColorPopup);
    }

    @Override
    public void injectRequisitesInfoPopup(RequisitesInfoPopup requisitesInfoPopup) {
      injectRequisitesInfoPopup2(requisitesInfoPopup);
    }

    @Override
    public void injectSortingPopup(SortingPopup sortingPopup) {
      injectSortingPopup2(sortingPopup);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectAttendanceFragment(AttendanceFragment attendanceFragment) {
      injectAttendanceFragment2(attendanceFragment);
    }

    @Override
    public void injectProgressFragment(ProgressFragment progressFragment) {
      injectProgressFragment2(progressFragment);
    }

    @Override
    public void injectSubjectsFragment(SubjectsFragment subjectsFragment) {
      injectSubjectsFragment2(subjectsFragment);
    }

    @Override
    public void injectInfoFragment(InfoFragment infoFragment) {
      injectInfoFragment2(infoFragment);
    }

    @Override
    public void injectBySubjectFragment(BySubjectFragment bySubjectFragment) {
      injectBySubjectFragment2(bySubjectFragment);
    }

    @Override
    public void injectByTeachersFragment(ByTeachersFragment byTeachersFragment) {
      injectByTeachersFragment2(byTeachersFragment);
    }

    @Override
    public void injectTeachersFragment(TeachersFragment teachersFragment) {
      injectTeachersFragment2(teachersFragment);
    }

    @Override
    public void injectDayFragment(DayFragment dayFragment) {
      injectDayFragment2(dayFragment);
    }

    @Override
    public void injectCalendarPagerDayFragment(
        CalendarPagerDayFragment calendarPagerDayFragment) {
      injectCalendarPagerDayFragment2(calendarPagerDayFragment);
    }

    @Override
    public void injectScheduleWeekFragment(ScheduleWeekFragment scheduleWeekFragment) {
      injectScheduleWeekFragment2(scheduleWeekFragment);
    }

    @Override
    public void injectWeekFragment(WeekFragment weekFragment) {
      injectWeekFragment2(weekFragment);
    }

    @Override
    public void injectSubjectInfoFragment(SubjectInfoFragment subjectInfoFragment) {
      injectSubjectInfoFragment2(subjectInfoFragment);
    }

    /**
     * Only a ViewModelFactory is set. On a cold start, the first provideFactoryProvider.get()
     * anywhere builds the whole repository, network and storage graph behind the factory; later
     * calls return the cached object.
     */
    private SettingsPopup injectSettingsPopup2(SettingsPopup instance) {
      SettingsPopup_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * The Router is set first, then the factory. Both come from singleton DoubleCheck providers,
     * so swapping the order changes only which object is constructed first on a cold start, not
     * which instances are injected.
     */
    private EventsDayFragment injectEventsDayFragment2(EventsDayFragment instance) {
      EventsDayFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      EventsDayFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * The factory setter here is injectMModelFactory rather than injectMViewModelFactory. Setter
     * names differ per class, so renaming an injected member requires changing the matching
     * MembersInjector call.
     */
    private EventsFragment injectEventsFragment2(EventsFragment instance) {
      EventsFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      EventsFragment_MembersInjector.injectMModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * The factory is set before the router here; either order yields the same two cached objects.
     */
    private FoodMainFragment injectFoodMainFragment2(FoodMainFragment instance) {
      FoodMainFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      FoodMainFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      return instance;
    }

    /**
     * Router then factory, both read from the singleton component held by this fragment component.
     */
    private FoodTypeTransactionsFragment injectFoodTypeTransactionsFragment2(FoodTypeTransactionsFragment instance) {
      FoodTypeTransactionsFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      FoodTypeTransactionsFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    private FoodAllergensFragment injectFoodAllergensFragment2(FoodAllergensFragment instance) {
      FoodAllergensFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      FoodAllergensFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * The factory is set before the router, as in the other new food fragments below.
     */
    private FoodCardsFragment injectFoodCardsFragment2(FoodCardsFragment instance) {
      FoodCardsFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      FoodCardsFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      return instance;
    }

    private FoodDayFragment injectFoodDayFragment2(FoodDayFragment instance) {
      FoodDayFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      FoodDayFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * The fragment gets the same ViewModelFactory object that every other fragment receives. The
     * food view models built through ViewModelCImpl are a separate path and are not involved here.
     */
    private FoodLimitsFragment injectFoodLimitsFragment2(FoodLimitsFragment instance) {
      FoodLimitsFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      FoodLimitsFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      return instance;
    }

    private FoodNewMainFragment injectFoodNewMainFragment2(FoodNewMainFragment instance) {
      FoodNewMainFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      FoodNewMainFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      return instance;
    }

    private FoodStatementsFragment injectFoodStatementsFragment2(FoodStatementsFragment instance) {
      FoodStatementsFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      FoodStatementsFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      return instance;
    }

    private FoodTopUpFragment injectFoodTopUpFragment2(FoodTopUpFragment instance) {
      FoodTopUpFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      FoodTopUpFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      return instance;
    }

    private FoodTransferFragment injectFoodTransferFragment2(FoodTransferFragment instance) {
      FoodTransferFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      FoodTransferFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      return instance;
    }

    /**
     * Router and factory, both cached singletons, so the Router is the same one activities receive
     * through injectMRouter.
     */
    private GradesFragment injectGradesFragment2(GradesFragment instance) {
      GradesFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      GradesFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * Gets no Router, only the factory; HomeWorkFragment and TomorrowFragment below have the same
     * shape.
     */
    private ActualFragment injectActualFragment2(ActualFragment instance) {
      ActualFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    private HomeWorkFragment injectHomeWorkFragment2(HomeWorkFragment instance) {
      HomeWorkFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    private TomorrowFragment injectTomorrowFragment2(TomorrowFragment instance) {
      TomorrowFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * As with EventsFragment, the factory setter is injectMModelFactory, and the router is set
     * first.
     */
    private MainFragment injectMainFragment2(MainFragment instance) {
      MainFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      MainFragment_MembersInjector.injectMModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * Both password recovery screens receive the same pair of objects, so navigation between them
     * goes through one shared Router.
     */
    private FirstScreenRecoveryFragment injectFirstScreenRecoveryFragment2(
        FirstScreenRecoveryFragment instance) {
      FirstScreenRecoveryFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      FirstScreenRecoveryFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    private SecondScreenRecoveryFragment injectSecondScreenRecoveryFragment2(
        SecondScreenRecoveryFragment instance) {
      SecondScreenRecoveryFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      SecondScreenRecoveryFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * The popup receives only the factory.
     */
    private SelectChildrensPopup injectSelectChildrensPopup2(SelectChildrensPopup instance) {
      SelectChildrensPopup_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * SelectColorPopup is the only popup here that receives an IColorManager instead of a
     * ViewModelFactory. A first call builds shared prefs (id 26) before the color manager (id 31).
     */
    private SelectColorPopup injectSelectColorPopup2(SelectColorPopup instance) {
      SelectColorPopup_MembersInjector.injectMIColorManager(instance, singletonCImpl.provideIColorManagerProvider.get());
      return instance;
    }

    /**
     * Only the factory is set; SortingPopup below follows the same pattern.
     */
    private RequisitesInfoPopup injectRequisitesInfoPopup2(RequisitesInfoPopup instance) {
      RequisitesInfoPopup_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    private SortingPopup injectSortingPopup2(SortingPopup instance) {
      SortingPopup_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * Router then factory, both taken from the singleton component's cached providers.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      SettingsFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    private AttendanceFragment injectAttendanceFragment2(AttendanceFragment instance) {
      AttendanceFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      AttendanceFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    private ProgressFragment injectProgressFragment2(ProgressFragment instance) {
      ProgressFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      ProgressFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * Gets no Router, only the factory, unlike AttendanceFragment and ProgressFragment above.
     */
    private SubjectsFragment injectSubjectsFragment2(SubjectsFragment instance) {
      SubjectsFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * Receives four values. The same cached ViewModelFactory object is passed to two setters,
     * injectViewModelFactory and injectMViewModelFactory, alongside a Router and an IColorManager.
     */
    private InfoFragment injectInfoFragment2(InfoFragment instance) {
      InfoFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      InfoFragment_MembersInjector.injectViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      InfoFragment_MembersInjector.injectMIColorManager(instance, singletonCImpl.provideIColorManagerProvider.get());
      InfoFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    private BySubjectFragment injectBySubjectFragment2(BySubjectFragment instance) {
      BySubjectFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      BySubjectFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    private ByTeachersFragment injectByTeachersFragment2(ByTeachersFragment instance) {
      ByTeachersFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      ByTeachersFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * TeachersFragment gets only the factory, while its child screens BySubjectFragment and
     * ByTeachersFragment also get the Router.
     */
    private TeachersFragment injectTeachersFragment2(TeachersFragment instance) {
      TeachersFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    private DayFragment injectDayFragment2(DayFragment instance) {
      DayFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      DayFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * The factory is set before the router here, the reverse of DayFragment above.
     */
    private CalendarPagerDayFragment injectCalendarPagerDayFragment2(
        CalendarPagerDayFragment instance) {
      CalendarPagerDayFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      CalendarPagerDayFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      return instance;
    }

    /**
     * Only a Router is injected. Among the fragments here, this is the one that gets no
     * ViewModelFactory.
     */
    private ScheduleWeekFragment injectScheduleWeekFragment2(ScheduleWeekFragment instance) {
      ScheduleWeekFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      return instance;
    }

    private WeekFragment injectWeekFragment2(WeekFragment instance) {
      WeekFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      WeekFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * The color manager is set first, then the router and factory. All three come from DoubleCheck
     * providers, so the order has no effect on the injected values.
     */
    private SubjectInfoFragment injectSubjectInfoFragment2(SubjectInfoFragment instance) {
      SubjectInfoFragment_MembersInjector.injectMIColorManager(instance, singletonCImpl.provideIColorManagerProvider.get());
      SubjectInfoFragment_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      SubjectInfoFragment_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds only ancestor references and offers no bindings or inject methods. The View argument is
   * not stored.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Injects activities and hands out fragment, view and view model builders. Each activity
   * receives the NavigatorHolder and Router, both built from the one cached Cicerone<Router>, plus
   * the shared ViewModelFactory.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed as the parent when fragment and view builders are created.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new InternalFactoryFactory on each call from the current key set and a new
      // ViewModelCBuilder. View models whose keys are in that set are then created through a fresh
      // ViewModelCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Recomputed on each call. The set holds six keys, one from each food view model's key
      // provider, and these line up with the six entries of ViewModelCImpl.getHiltViewModelMap.
      // The capacity 6 matches the six add calls.
      return SetBuilder.<String>newSetBuilder(6).add(FoodCardsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FoodLimitsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FoodMainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FoodStatementsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FoodTopUpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FoodTransferViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns its own new ViewModelCBuilder and shares nothing with the one built inside
      // getHiltInternalFactoryFactory.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component as the parent, so fragments inherit its retained component
      // and singleton.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views created here get the activity as their closest ancestor, with no fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectDeepLinkResetPassActivity(
        DeepLinkResetPassActivity deepLinkResetPassActivity) {
      injectDeepLinkResetPassActivity2(deepLinkResetPassActivity);
    }

    @Override
    public void injectResetPassActivity(ResetPassActivity resetPassActivity) {
      injectResetPassActivity2(resetPassActivity);
    }

    @Override
    public void injectPinCodeActivity(PinCodeActivity pinCodeActivity) {
      injectPinCodeActivity2(pinCodeActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * The NavigatorHolder (id 2) and Router (id 4) are both built from the same cached
     * Cicerone<Router> object (id 3), so this activity and the fragments it hosts work with one
     * Cicerone.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMNavigatorHolder(instance, singletonCImpl.provideNavigationHolderProvider.get());
      LoginActivity_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      LoginActivity_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * MainActivity is the only activity here that also receives IColorManager, and it is injected
     * last.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectMNavigatorHolder(instance, singletonCImpl.provideNavigationHolderProvider.get());
      MainActivity_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      MainActivity_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      MainActivity_MembersInjector.injectMColorManager(instance, singletonCImpl.provideIColorManagerProvider.get());
      return instance;
    }

    /**
     * Same three values as LoginActivity, in the same order: holder, router, factory.
     */
    private DeepLinkResetPassActivity injectDeepLinkResetPassActivity2(
        DeepLinkResetPassActivity instance) {
      DeepLinkResetPassActivity_MembersInjector.injectMNavigatorHolder(instance, singletonCImpl.provideNavigationHolderProvider.get());
      DeepLinkResetPassActivity_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      DeepLinkResetPassActivity_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * Shares the NavigatorHolder with every other activity. Which activity is active with that
     * holder is decided by the activity code, not here.
     */
    private ResetPassActivity injectResetPassActivity2(ResetPassActivity instance) {
      ResetPassActivity_MembersInjector.injectMNavigatorHolder(instance, singletonCImpl.provideNavigationHolderProvider.get());
      ResetPassActivity_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      ResetPassActivity_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * Gets the same ViewModelFactory as all the other screens. On a cold start, if this is the
     * first injection, it builds the full graph behind the factory.
     */
    private PinCodeActivity injectPinCodeActivity2(PinCodeActivity instance) {
      PinCodeActivity_MembersInjector.injectMNavigatorHolder(instance, singletonCImpl.provideNavigationHolderProvider.get());
      PinCodeActivity_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      PinCodeActivity_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }

    /**
     * Holder, router and factory, as for the other activities. Any of them may be the first to
     * trigger the lazy construction of shared objects.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMNavigatorHolder(instance, singletonCImpl.provideNavigationHolderProvider.get());
      SplashActivity_MembersInjector.injectMRouter(instance, singletonCImpl.provideRouterProvider.get());
      SplashActivity_MembersInjector.injectMViewModelFactory(instance, singletonCImpl.provideFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Supplies the six food view models. Its providers are not wrapped in DoubleCheck, so each get()
   * constructs a new view model along with new FoodlInteractor, RequisitesPopupInteractor and
   * FoodRouter objects. The repository, users interactor and Router inside those are the
   * singleton's cached instances.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Assigned in initialize(), which the constructor calls. These six fields are non-final for
     * that reason and are set before the constructor returns.
     */
    private Provider<FoodCardsViewModel> foodCardsViewModelProvider;

    private Provider<FoodLimitsViewModel> foodLimitsViewModelProvider;

    private Provider<FoodMainViewModel> foodMainViewModelProvider;

    private Provider<FoodStatementsViewModel> foodStatementsViewModelProvider;

    private Provider<FoodTopUpViewModel> foodTopUpViewModelProvider;

    private Provider<FoodTransferViewModel> foodTransferViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      // Must run before getHiltViewModelMap() is used, because that map reads these provider
      // fields and would otherwise store nulls.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Not cached: each call wraps the singleton repository in a new FoodlInteractor.
     * FoodCardsViewModel and FoodMainViewModel each receive their own.
     */
    private FoodlInteractor foodlInteractor() {
      return new FoodlInteractor(singletonCImpl.provideRepositoryProvider.get());
    }

    /**
     * Returns a new instance on each call, built from the cached repository and users interactor;
     * a cold start builds the repository first.
     */
    private RequisitesPopupInteractor requisitesPopupInteractor() {
      return new RequisitesPopupInteractor(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUsersInteractorProvider.get());
    }

    /**
     * Returns a new FoodRouter on each call. Every one wraps the same singleton Router, so
     * navigation from any food view model goes through one Router.
     */
    private FoodRouter foodRouter() {
      return new FoodRouter(singletonCImpl.provideRouterProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 5 must match the case labels in SwitchingProvider.get(). If two ids were swapped,
      // a provider typed for one view model would return another, and the unchecked cast would
      // fail with a ClassCastException only where the result is used.
      this.foodCardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.foodLimitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.foodMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.foodStatementsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.foodTopUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.foodTransferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names. The raw Provider casts bridge, for example,
      // Provider<FoodCardsViewModel> to Provider<ViewModel>, which the generic types alone would
      // not allow. The map is rebuilt on every call but reuses the same six provider objects.
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(6).put("ru.norvolin.iac.dnevnikspb.presentation.food.cards.FoodCardsViewModel", ((Provider) foodCardsViewModelProvider)).put("ru.norvolin.iac.dnevnikspb.presentation.food.limits.FoodLimitsViewModel", ((Provider) foodLimitsViewModelProvider)).put("ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodMainViewModel", ((Provider) foodMainViewModelProvider)).put("ru.norvolin.iac.dnevnikspb.presentation.food.statements.FoodStatementsViewModel", ((Provider) foodStatementsViewModelProvider)).put("ru.norvolin.iac.dnevnikspb.presentation.food.topup.FoodTopUpViewModel", ((Provider) foodTopUpViewModelProvider)).put("ru.norvolin.iac.dnevnikspb.presentation.food.transfer.FoodTransferViewModel", ((Provider) foodTransferViewModelProvider)).build();
    }

    /**
     * Picks what to build from id on each get() call, so one class serves all six view models
     * instead of one provider class per type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed; it selects the case in get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The case is decided at call time, so fields such as provideUsersInteractorProvider are
        // read when get() runs, not when this provider was created.
        switch (id) {
          case 0: // ru.norvolin.iac.dnevnikspb.presentation.food.cards.FoodCardsViewModel 
          // Arguments are evaluated left to right. On a cold start, foodlInteractor() builds the
          // repository graph before the users interactor is fetched, and the interactor and router
          // passed here are new objects.
          return (T) new FoodCardsViewModel(viewModelCImpl.foodlInteractor(), singletonCImpl.provideUsersInteractorProvider.get(), viewModelCImpl.requisitesPopupInteractor(), viewModelCImpl.foodRouter());

          case 1: // ru.norvolin.iac.dnevnikspb.presentation.food.limits.FoodLimitsViewModel 
          // FoodLimitsViewModel, FoodTopUpViewModel and FoodTransferViewModel all take these same
          // two arguments, with no FoodlInteractor and no FoodRouter.
          return (T) new FoodLimitsViewModel(singletonCImpl.provideUsersInteractorProvider.get(), viewModelCImpl.requisitesPopupInteractor());

          case 2: // ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodMainViewModel 
          // Same four dependencies as case 0, but with its own new interactor and router objects;
          // only the users interactor is shared.
          return (T) new FoodMainViewModel(viewModelCImpl.foodlInteractor(), singletonCImpl.provideUsersInteractorProvider.get(), viewModelCImpl.requisitesPopupInteractor(), viewModelCImpl.foodRouter());

          case 3: // ru.norvolin.iac.dnevnikspb.presentation.food.statements.FoodStatementsViewModel 
          // Needs neither the requisites interactor nor a FoodRouter, only the food interactor and
          // users interactor.
          return (T) new FoodStatementsViewModel(viewModelCImpl.foodlInteractor(), singletonCImpl.provideUsersInteractorProvider.get());

          case 4: // ru.norvolin.iac.dnevnikspb.presentation.food.topup.FoodTopUpViewModel 
          return (T) new FoodTopUpViewModel(singletonCImpl.provideUsersInteractorProvider.get(), viewModelCImpl.requisitesPopupInteractor());

          case 5: // ru.norvolin.iac.dnevnikspb.presentation.food.transfer.FoodTransferViewModel 
          return (T) new FoodTransferViewModel(singletonCImpl.provideUsersInteractorProvider.get(), viewModelCImpl.requisitesPopupInteractor());

          // Reached only for an id outside 0..5; the AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Owns one ActivityRetainedLifecycle, created on first request and then reused. Every activity
   * component built from this component shares it and its singleton parent.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Set in initialize() during construction, so it is non-final.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs before the constructor returns, so getActivityRetainedLifecycle() never sees a null
      // provider.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle a single instance per retained component: the first get()
      // calls the factory, and later calls return the cached object, even when first calls race.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call creates a new ActivityCBuilder tied to this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Repeated calls on one component return the same object, while a different
      // ActivityRetainedCImpl gets its own.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A one-case version of the id dispatch used elsewhere in this file; 0 is the only valid id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Takes no arguments from the component, so the lifecycle depends on nothing else in the
          // graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the singleton reference. It has no inject methods or child builders, and the
   * Service is not stored.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * The root component owns the four modules and one cached provider per app-wide binding, 32 in
   * all (ids 0 to 31). Construction creates only provider wrappers. A binding's object is made on
   * its first get(), which pulls in its own dependencies through the same provider fields.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final NavigationModule navigationModule;

    private final StorageModule storageModule;

    private final NetworkModule networkModule;

    /**
     * Self-reference handed to every SwitchingProvider, so that get() can read sibling provider
     * fields and modules.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<ILocalDataProvider> provideLocalDataSourceProvider;

    private Provider<LocalInfoHelper> provideLocalInfoHelperProvider;

    private Provider<IAssetReader> provideAssetReaderProvider;

    private Provider<IFingerPrintInteractor> provideIFingerPrintInteractorProvider;

    private Provider<ISecurityManager> provideISecurityManagerProvider;

    private Provider<IColorManager> provideIColorManagerProvider;

    private Provider<ViewModelFactory> provideFactoryProvider;

    private Provider<UsersInteractor> provideUsersInteractorProvider;

    private Provider<MainInteractor> provideMainInteractorProvider;

    private Provider<EventsInteractor> provideEventsInteractorProvider;

    private Provider<NavigatorHolder> provideNavigationHolderProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<IRepository> provideRepositoryProvider;

    private Provider<ISharedPrefs> provideSharedPrefsProvider;

    private Provider<ISessionManager> provideSessionManagerProvider;

    private Provider<IDataSource> provideNetDataSourceProvider;

    private Provider<IConnectivityManager> provideIConnectivityManagerProvider;

    private Provider<MainDataBase> provideBDSourceProvider;

    /**
     * There are two GlobalApi providers. This one (id 9) sits on the Retrofit from id 10, while
     * provideUnsafeApiProvider (id 14) sits on the Retrofit from id 15; each yields its own
     * instance.
     */
    private Provider<GlobalApi> provideApiProvider;

    /**
     * There are four Retrofit providers (ids 10, 15, 20, 22). This one alone uses OkHttpClient id
     * 11; the other three share client id 16.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * This client (id 11) is the only consumer of the session manager among the network bindings.
     * It is also the only consumer of provideUnsafeApiProvider.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<Interceptor> provideInterceptorProvider;

    private Provider<OkHttpClient> provideUnsafeHttpClientProvider;

    private Provider<FoodApi> provideGlolimeApiProvider;

    private Provider<Retrofit> provideGlolimeRetrofitProvider;

    private Provider<SiluetApi> provideSiluetApiProvider;

    private Provider<Retrofit> provideSiluetRetrofitProvider;

    /**
     * One Cicerone<Router> shared by the NavigatorHolder (id 2) and Router (id 4) providers.
     */
    private Provider<Cicerone<Router>> provideCiceroneProvider;

    private Provider<GlobalApi> provideUnsafeApiProvider;

    private Provider<Retrofit> provideUnSafeRetrofitProvider;

    private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

    /**
     * One Gson instance feeds all four Retrofit builders.
     */
    private Provider<Gson> provideGsonProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        NavigationModule navigationModuleParam, NetworkModule networkModuleParam, StorageModule storageModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.navigationModule = navigationModuleParam;
      this.storageModule = storageModuleParam;
      this.networkModule = networkModuleParam;


      // Assigns every provider field before the constructor returns; no object in the graph is
      // built yet.
      initialize(applicationContextModuleParam, navigationModuleParam, networkModuleParam, storageModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam,
        final StorageModule storageModuleParam) {
      // The assignment order need not follow dependency order. SwitchingProvider.get() reads
      // sibling fields only when called, and nothing calls get() during initialization. Each
      // provider is wrapped in DoubleCheck, so its value is created at most once per component.
      this.provideAssetReaderProvider = DoubleCheck.provider(new SwitchingProvider<IAssetReader>(singletonCImpl, 1));
      this.provideLocalInfoHelperProvider = DoubleCheck.provider(new SwitchingProvider<LocalInfoHelper>(singletonCImpl, 0));
      this.provideCiceroneProvider = DoubleCheck.provider(new SwitchingProvider<Cicerone<Router>>(singletonCImpl, 3));
      this.provideNavigationHolderProvider = DoubleCheck.provider(new SwitchingProvider<NavigatorHolder>(singletonCImpl, 2));
      this.provideRouterProvider = DoubleCheck.provider(new SwitchingProvider<Router>(singletonCImpl, 4));
      this.provideBDSourceProvider = DoubleCheck.provider(new SwitchingProvider<MainDataBase>(singletonCImpl, 8));
      this.provideInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 12));
      this.provideSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<ISessionManager>(singletonCImpl, 13));
      this.provideChuckerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ChuckerInterceptor>(singletonCImpl, 17));
      this.provideUnsafeHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 16));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 18));
      this.provideUnSafeRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 15));
      this.provideUnsafeApiProvider = DoubleCheck.provider(new SwitchingProvider<GlobalApi>(singletonCImpl, 14));
      // The OkHttpClient for id 11 is wired after the id 14 chain it depends on, although, as with
      // all these assignments, correctness relies only on every field being set before any get().
      this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 11));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 10));
      this.provideApiProvider = DoubleCheck.provider(new SwitchingProvider<GlobalApi>(singletonCImpl, 9));
      this.provideGlolimeRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 20));
      this.provideGlolimeApiProvider = DoubleCheck.provider(new SwitchingProvider<FoodApi>(singletonCImpl, 19));
      this.provideSiluetRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 22));
      this.provideSiluetApiProvider = DoubleCheck.provider(new SwitchingProvider<SiluetApi>(singletonCImpl, 21));
      this.provideNetDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<IDataSource>(singletonCImpl, 7));
      this.provideIConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<IConnectivityManager>(singletonCImpl, 23));
      this.provideLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ILocalDataProvider>(singletonCImpl, 24));
      this.provideSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<ISharedPrefs>(singletonCImpl, 26));
      this.provideISecurityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ISecurityManager>(singletonCImpl, 25));
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IRepository>(singletonCImpl, 6));
      this.provideUsersInteractorProvider = DoubleCheck.provider(new SwitchingProvider<UsersInteractor>(singletonCImpl, 27));
      this.provideMainInteractorProvider = DoubleCheck.provider(new SwitchingProvider<MainInteractor>(singletonCImpl, 28));
      this.provideEventsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<EventsInteractor>(singletonCImpl, 29));
      this.provideIFingerPrintInteractorProvider = DoubleCheck.provider(new SwitchingProvider<IFingerPrintInteractor>(singletonCImpl, 30));
      // provideFactoryProvider is the entry point most screens use. Its first get() calls nine
      // other cached providers plus the Application lookup (see case 5).
      this.provideFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ViewModelFactory>(singletonCImpl, 5));
      this.provideIColorManagerProvider = DoubleCheck.provider(new SwitchingProvider<IColorManager>(singletonCImpl, 31));
    }

    @Override
    public void injectApp(App app) {
      // The first call builds LocalInfoHelper (id 0), which in turn builds the asset reader (id
      // 1).
      injectApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set on every call, so the component contributes no values for the
      // fragment context fix flag.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, so each retained component created from it is separate.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a component directly under the singleton, with no activity-level ancestors.
      return new ServiceCBuilder(singletonCImpl);
    }

    private App injectApp2(App instance) {
      // LocalInfoHelper is the only value set on App here, and it is the same cached object any
      // later consumer would receive.
      App_MembersInjector.injectLocalInfoHelper(instance, provideLocalInfoHelperProvider.get());
      return instance;
    }

    /**
     * One class backs all 32 singleton bindings, with id selecting the binding in get(). Each
     * instance is reachable only through its DoubleCheck wrapper from initialize(), so its get()
     * runs at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Ids are not in field order or initialization order. Adding a binding needs a new case
        // here, a new field, and its DoubleCheck wrapping in initialize() with the same id.
        switch (id) {
          case 0: // ru.norvolin.iac.dnevnikspb.di.modules.LocalInfoHelper 
          // The Application is fetched from applicationContextModule on each use rather than
          // stored in a field. The asset reader comes from its cached provider, so App and the
          // repository (case 6) share one IAssetReader.
          return (T) StorageModule_ProvideLocalInfoHelperFactory.provideLocalInfoHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAssetReaderProvider.get());

          case 1: // ru.norvolin.iac.dnevnikspb.data.sources.local.IAssetReader 
          // Depends only on the Application, which makes it a leaf that several other bindings can
          // build on.
          return (T) StorageModule_ProvideAssetReaderFactory.provideAssetReader(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // ru.terrakok.cicerone.NavigatorHolder 
          // Both this case and the Router case read provideCiceroneProvider, so whichever runs
          // first creates the Cicerone.
          return (T) NavigationModule_ProvideNavigationHolderFactory.provideNavigationHolder(singletonCImpl.navigationModule, singletonCImpl.provideCiceroneProvider.get());

          case 3: // ru.terrakok.cicerone.Cicerone<ru.terrakok.cicerone.Router> 
          // No dependencies beyond the navigation module, and cached once through DoubleCheck.
          return (T) NavigationModule_ProvideCiceroneFactory.provideCicerone(singletonCImpl.navigationModule);

          case 4: // ru.terrakok.cicerone.Router 
          // The Router every screen and FoodRouter receive; it is built from the same Cicerone as
          // the NavigatorHolder.
          return (T) NavigationModule_ProvideRouterFactory.provideRouter(singletonCImpl.navigationModule, singletonCImpl.provideCiceroneProvider.get());

          case 5: // ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory 
          // The widest fan-in in the graph. On a cold start, this call builds the repository with
          // its network and storage chain, then shared prefs, session manager, local data source,
          // users, security, main, events and fingerprint interactors, all before the factory
          // exists. Arguments are evaluated left to right, so the repository (id 6) comes first.
          return (T) StorageModule_ProvideFactoryFactory.provideFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideUsersInteractorProvider.get(), singletonCImpl.provideISecurityManagerProvider.get(), singletonCImpl.provideMainInteractorProvider.get(), singletonCImpl.provideEventsInteractorProvider.get(), singletonCImpl.provideIFingerPrintInteractorProvider.get());

          case 6: // ru.norvolin.iac.dnevnikspb.data.IRepository 
          // The repository pulls the network data source (7), connectivity (23), session (13),
          // local data source (24), security (25), shared prefs (26) and asset reader (1). Each is
          // cached, so the repository shares those objects with every other consumer.
          return (T) StorageModule_ProvideRepositoryFactory.provideRepository(singletonCImpl.storageModule, singletonCImpl.provideNetDataSourceProvider.get(), singletonCImpl.provideIConnectivityManagerProvider.get(), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideISecurityManagerProvider.get(), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideAssetReaderProvider.get());

          case 7: // ru.norvolin.iac.dnevnikspb.data.sources.IDataSource 
          // Combines the database (8), the GlobalApi from id 9, FoodApi (19), SiluetApi (21) and
          // the session manager. The database also feeds the local data source (24), so both data
          // sources use the same MainDataBase object.
          return (T) StorageModule_ProvideNetDataSourceFactory.provideNetDataSource(singletonCImpl.storageModule, singletonCImpl.provideBDSourceProvider.get(), singletonCImpl.provideApiProvider.get(), singletonCImpl.provideGlolimeApiProvider.get(), singletonCImpl.provideSiluetApiProvider.get(), singletonCImpl.provideSessionManagerProvider.get());

          case 8: // ru.norvolin.iac.dnevnikspb.data.db.MainDataBase 
          // Built from the storage module and the Application. Caching means there is one
          // MainDataBase per component.
          return (T) StorageModule_ProvideBDSourceFactory.provideBDSource(singletonCImpl.storageModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 9: // ru.norvolin.iac.dnevnikspb.data.api.GlobalApi 
          // The main API chain: id 9 needs Retrofit 10, which needs OkHttpClient 11 and Gson 18.
          return (T) NetworkModule_ProvideApiFactory.provideApi(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 10: // retrofit2.Retrofit 
          // Combines client 11 with the shared Gson. This Retrofit is consumed only by the id 9
          // GlobalApi.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 11: // okhttp3.OkHttpClient 
          // Building this client first builds the GlobalApi from id 14, which sits on a separate
          // Retrofit (15) and client (16); a first call here therefore constructs the whole id 14
          // chain. The Interceptor (12) and ChuckerInterceptor (17) are the same objects client 16
          // uses.
          return (T) NetworkModule_ProvideHttpClientFactory.provideHttpClient(singletonCImpl.networkModule, singletonCImpl.provideInterceptorProvider.get(), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideUnsafeApiProvider.get(), singletonCImpl.provideChuckerInterceptorProvider.get());

          case 12: // okhttp3.Interceptor 
          // No inputs but the module. The one Interceptor instance goes to both OkHttpClient
          // providers.
          return (T) NetworkModule_ProvideInterceptorFactory.provideInterceptor(singletonCImpl.networkModule);

          case 13: // ru.norvolin.iac.dnevnikspb.data.ISessionManager 
          // Needs only the Application. It is shared by client 11, the repository, the network
          // data source, the factory and the events interactor.
          return (T) StorageModule_ProvideSessionManagerFactory.provideSessionManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 14: // ru.norvolin.iac.dnevnikspb.data.api.GlobalApi 
          // The second GlobalApi binding, distinct from id 9. Here only the OkHttpClient of id 11
          // consumes it.
          return (T) NetworkModule_ProvideUnsafeApiFactory.provideUnsafeApi(singletonCImpl.networkModule, singletonCImpl.provideUnSafeRetrofitProvider.get());

          case 15: // retrofit2.Retrofit 
          // Uses client 16, not 11. The chain stays acyclic: 11 depends on 14, 14 on 15, 15 on 16,
          // and nothing under 16 depends on 11.
          return (T) NetworkModule_ProvideUnSafeRetrofitFactory.provideUnSafeRetrofit(singletonCImpl.networkModule, singletonCImpl.provideUnsafeHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 16: // okhttp3.OkHttpClient 
          // Takes the shared Interceptor and ChuckerInterceptor but no session manager, unlike
          // client 11. It backs three Retrofit instances: 15, 20 and 22.
          return (T) NetworkModule_ProvideUnsafeHttpClientFactory.provideUnsafeHttpClient(singletonCImpl.networkModule, singletonCImpl.provideInterceptorProvider.get(), singletonCImpl.provideChuckerInterceptorProvider.get());

          case 17: // com.chuckerteam.chucker.api.ChuckerInterceptor 
          // Built from the Application, and one instance feeds both OkHttpClient providers.
          return (T) NetworkModule_ProvideChuckerInterceptorFactory.provideChuckerInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 18: // com.google.gson.Gson 
          // Depends only on the network module, so it can be built at any point without building
          // anything else.
          return (T) NetworkModule_ProvideGsonFactory.provideGson(singletonCImpl.networkModule);

          case 19: // ru.norvolin.iac.dnevnikspb.data.api.FoodApi 
          // FoodApi comes from the Glolime Retrofit (id 20) and is consumed by the network data
          // source.
          return (T) NetworkModule_ProvideGlolimeApiFactory.provideGlolimeApi(singletonCImpl.networkModule, singletonCImpl.provideGlolimeRetrofitProvider.get());

          case 20: // retrofit2.Retrofit 
          // Shares client 16 and the Gson with the UnSafe and Siluet Retrofit instances, but is a
          // separate Retrofit object.
          return (T) NetworkModule_ProvideGlolimeRetrofitFactory.provideGlolimeRetrofit(singletonCImpl.networkModule, singletonCImpl.provideUnsafeHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 21: // ru.norvolin.iac.dnevnikspb.data.api.SiluetApi 
          // SiluetApi comes from the Siluet Retrofit (id 22) and is consumed only by the network
          // data source.
          return (T) NetworkModule_ProvideSiluetApiFactory.provideSiluetApi(singletonCImpl.networkModule, singletonCImpl.provideSiluetRetrofitProvider.get());

          case 22: // retrofit2.Retrofit 
          // The same inputs as id 20, client 16 and the shared Gson, producing a separate Retrofit
          // object.
          return (T) NetworkModule_ProvideSiluetRetrofitFactory.provideSiluetRetrofit(singletonCImpl.networkModule, singletonCImpl.provideUnsafeHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 23: // ru.norvolin.iac.dnevnikspb.utils.IConnectivityManager 
          // Needs the storage module and the Application, and is consumed only by the repository.
          return (T) StorageModule_ProvideIConnectivityManagerFactory.provideIConnectivityManager(singletonCImpl.storageModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 24: // ru.norvolin.iac.dnevnikspb.data.sources.local.ILocalDataProvider 
          // Wraps the cached MainDataBase. It is used by the factory, the repository and the users
          // interactor, which therefore share one local data source.
          return (T) StorageModule_ProvideLocalDataSourceFactory.provideLocalDataSource(singletonCImpl.storageModule, singletonCImpl.provideBDSourceProvider.get());

          case 25: // ru.norvolin.iac.dnevnikspb.domain.pincode.ISecurityManager 
          // The security manager reads shared prefs (26), so prefs are built first if they do not
          // yet exist.
          return (T) StorageModule_ProvideISecurityManagerFactory.provideISecurityManager(singletonCImpl.provideSharedPrefsProvider.get());

          case 26: // ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs 
          // Takes no arguments, not even the Application or a module instance. It is a leaf for
          // cases 5, 6, 25, 27, 28, 29 and 31.
          return (T) StorageModule_ProvideSharedPrefsFactory.provideSharedPrefs();

          case 27: // ru.norvolin.iac.dnevnikspb.domain.UsersInteractor 
          // The users interactor needs the repository. Fetching it, as every food view model does,
          // therefore builds the repository graph on a cold start.
          return (T) StorageModule_ProvideUsersInteractorFactory.provideUsersInteractor(singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideRepositoryProvider.get());

          case 28: // ru.norvolin.iac.dnevnikspb.domain.main.MainInteractor 
          // Built from the cached repository and shared prefs, and consumed only by the factory.
          return (T) StorageModule_ProvideMainInteractorFactory.provideMainInteractor(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideSharedPrefsProvider.get());

          case 29: // ru.norvolin.iac.dnevnikspb.domain.events.main.EventsInteractor 
          // Needs the Application, repository, shared prefs and session manager. Like the main
          // interactor, it is consumed only by the factory.
          return (T) StorageModule_ProvideEventsInteractorFactory.provideEventsInteractor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideSessionManagerProvider.get());

          case 30: // ru.norvolin.iac.dnevnikspb.domain.pincode.IFingerPrintInteractor 
          // Depends on the Application alone, and is consumed only by the factory.
          return (T) StorageModule_ProvideIFingerPrintInteractorFactory.provideIFingerPrintInteractor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 31: // ru.norvolin.iac.dnevnikspb.presentation.IColorManager 
          // Shared prefs are fetched before the Application is looked up. One cached IColorManager
          // goes to MainActivity, InfoFragment, SubjectInfoFragment and SelectColorPopup.
          return (T) StorageModule_ProvideIColorManagerFactory.provideIColorManager(singletonCImpl.provideSharedPrefsProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Any id outside 0..31 ends here, and the AssertionError carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
