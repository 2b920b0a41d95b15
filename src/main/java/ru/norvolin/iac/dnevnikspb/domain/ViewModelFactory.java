/*
 * Builds each ViewModel the app requests by matching the requested class against a fixed chain of
 * checks and wiring in its dependencies. The constructor stores the repository, shared prefs,
 * session manager and several ready-made interactors. For most ViewModels, create() passes these
 * shared objects along and builds a new screen-specific interactor on each call. Most screens
 * receive the same UsersInteractor instance, and a class that matches no branch ends in an
 * IllegalArgumentException.
 */
package ru.norvolin.iac.dnevnikspb.domain;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.ISessionManager;
import ru.norvolin.iac.dnevnikspb.data.sources.local.ILocalDataProvider;
import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs;
import ru.norvolin.iac.dnevnikspb.domain.calendar.CalendarInteractor;
import ru.norvolin.iac.dnevnikspb.domain.calendar.CalendarViewModel;
import ru.norvolin.iac.dnevnikspb.domain.cropavatar.CropAvatarViewModel;
import ru.norvolin.iac.dnevnikspb.domain.detail.DetailViewModel;
import ru.norvolin.iac.dnevnikspb.domain.events.main.EventsInteractor;
import ru.norvolin.iac.dnevnikspb.domain.events.main.EventsViewModel;
import ru.norvolin.iac.dnevnikspb.domain.food.FoodlInteractor;
import ru.norvolin.iac.dnevnikspb.domain.grades.GradesInteractor;
import ru.norvolin.iac.dnevnikspb.domain.grades.GradesViewModel;
import ru.norvolin.iac.dnevnikspb.domain.homework.HomeWorkInteractor;
import ru.norvolin.iac.dnevnikspb.domain.homework.HomeWorkViewModel;
import ru.norvolin.iac.dnevnikspb.domain.homework.atual.ActualInteractor;
import ru.norvolin.iac.dnevnikspb.domain.homework.atual.ActualViewModel;
import ru.norvolin.iac.dnevnikspb.domain.homework.tomorrow.TomorrowInteractor;
import ru.norvolin.iac.dnevnikspb.domain.homework.tomorrow.TomorrowViewModel;
import ru.norvolin.iac.dnevnikspb.domain.login.LoginInteractor;
import ru.norvolin.iac.dnevnikspb.domain.login.LoginViewModel;
import ru.norvolin.iac.dnevnikspb.domain.main.MainInteractor;
import ru.norvolin.iac.dnevnikspb.domain.main.MainViewModel;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.domain.main.SubjectsSharedViewModel;
import ru.norvolin.iac.dnevnikspb.domain.pass.ResetPassInteractor;
import ru.norvolin.iac.dnevnikspb.domain.pass.ResetPassViewModel;
import ru.norvolin.iac.dnevnikspb.domain.pincode.IFingerPrintInteractor;
import ru.norvolin.iac.dnevnikspb.domain.pincode.ISecurityManager;
import ru.norvolin.iac.dnevnikspb.domain.pincode.PinCodeInteractor;
import ru.norvolin.iac.dnevnikspb.domain.pincode.PinCodeViewModel;
import ru.norvolin.iac.dnevnikspb.domain.popups.childrens.SelectChildrenPopupInteractor;
import ru.norvolin.iac.dnevnikspb.domain.popups.childrens.SelectChildrenPopupViewModel;
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.RequisitesPopupInteractor;
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.RequisitsPopupViewModel;
import ru.norvolin.iac.dnevnikspb.domain.popups.settings.SettingsPopupInteractor;
import ru.norvolin.iac.dnevnikspb.domain.popups.settings.SettingsPopupViewModel;
import ru.norvolin.iac.dnevnikspb.domain.settings.grades.SettingsInteractor;
import ru.norvolin.iac.dnevnikspb.domain.settings.grades.SettingsViewModel;
import ru.norvolin.iac.dnevnikspb.domain.splash.SplashInteractor;
import ru.norvolin.iac.dnevnikspb.domain.splash.SplashViewModel;
import ru.norvolin.iac.dnevnikspb.domain.subjects.SubjectsInteractor;
import ru.norvolin.iac.dnevnikspb.domain.subjects.SubjectsViewModel;
import ru.norvolin.iac.dnevnikspb.domain.teachers.TeachersInteractor;
import ru.norvolin.iac.dnevnikspb.domain.teachers.TeachersViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodViewModel;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

	/**
	 * Static, so all factory instances share it, and each constructor call replaces the value seen
	 * by every earlier instance too.
	 */
	private static IRepository mRepository;
	private Application mApplication;
	private ISharedPrefs mSharedPrefs;
	private ISessionManager mSessionManager;
	private ILocalDataProvider mLocalDataProvider;
	/**
	 * A single instance handed to most ViewModels and to several new interactors, such as the
	 * calendar, child-selection and requisites ones.
	 */
	private UsersInteractor mUsersInteractor;
	private MainInteractor mMainInteractor;
	private ISecurityManager mSecurityManager;
	private IFingerPrintInteractor mFfingerPrintIntercator;
	private EventsInteractor mEventsInteractor;

	/**
	 * Only stores references. Nothing is built until create() is asked for a ViewModel.
	 */
	public ViewModelFactory(Application application,
							IRepository repository,
							ISharedPrefs sharedPrefs,
							ISessionManager sessionManager,
							ILocalDataProvider localDataProider,
							UsersInteractor userIteractor,
							MainInteractor mainInteractor,
							ISecurityManager securityManager,
							IFingerPrintInteractor fingerPrint,
							EventsInteractor eventsInteractor) {

		mApplication = application;
		mRepository = repository;
		mSharedPrefs = sharedPrefs;
		mSessionManager = sessionManager;
		mLocalDataProvider = localDataProider;
		mUsersInteractor = userIteractor;
		mMainInteractor = mainInteractor;
		mSecurityManager = securityManager;
		mFfingerPrintIntercator = fingerPrint;
		mEventsInteractor = eventsInteractor;
	}

	/**
	 * Checks run top to bottom and the first match wins. isAssignableFrom is true when modelClass
	 * is the named class or one of its supertypes. So asking for ViewModel itself gets the first
	 * branch, EventsViewModel, while a subclass of a listed ViewModel does not match that class's
	 * branch. The unchecked cast holds because each branch builds an instance of a class that
	 * modelClass is assignable from.
	 */
	@NonNull
	@Override
	public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

		// Reuses the injected events interactor instead of building one per call.
		if (modelClass.isAssignableFrom(EventsViewModel.class)) {
			//noinspection unchecked
			return (T) new EventsViewModel(mApplication, mEventsInteractor);
		}

		// Gets both the injected main interactor and the shared user interactor.
		if (modelClass.isAssignableFrom(MainViewModel.class)) {
			//noinspection unchecked
			return (T) new MainViewModel(mApplication, mMainInteractor, mUsersInteractor);
		}

		// A new calendar interactor is made per call, built on the repository and the shared user
		// interactor.
		if (modelClass.isAssignableFrom(CalendarViewModel.class)) {
			//noinspection unchecked
			return (T) new CalendarViewModel(mApplication,
					new CalendarInteractor(mRepository, mUsersInteractor));
		}

		// Gets the repository directly, with no interactor in between.
		if (modelClass.isAssignableFrom(DetailViewModel.class)) {
			//noinspection unchecked
			return (T) new DetailViewModel(mApplication, mRepository);
		}

		// Also works on the repository and shared prefs directly, without an interactor.
		if (modelClass.isAssignableFrom(SharedMainMenuViewModel.class)) {
			//noinspection unchecked
			return (T) new SharedMainMenuViewModel(mApplication, mRepository, mSharedPrefs);
		}

		// The splash interactor is the only interactor here that also receives the Application,
		// along with the session manager.
		if (modelClass.isAssignableFrom(SplashViewModel.class)) {
			//noinspection unchecked
			return (T) new SplashViewModel(mApplication,
					new SplashInteractor(mApplication, mRepository, mSharedPrefs, mSessionManager));
		}

		// Login needs the session manager alongside the repository, but no user interactor.
		if (modelClass.isAssignableFrom(LoginViewModel.class)) {
			//noinspection unchecked
			return (T) new LoginViewModel(mApplication,
					new LoginInteractor(mRepository, mSessionManager));
		}

		// Password reset uses the repository, prefs and session manager, but no user interactor.
		if (modelClass.isAssignableFrom(ResetPassViewModel.class)) {
			//noinspection unchecked
			return (T) new ResetPassViewModel(mApplication,
					new ResetPassInteractor(mRepository, mSharedPrefs, mSessionManager));
		}

		// Receives prefs and the user interactor itself instead of a new interactor.
		if (modelClass.isAssignableFrom(CropAvatarViewModel.class)) {
			//noinspection unchecked
			return (T) new CropAvatarViewModel(mApplication, mSharedPrefs, mUsersInteractor);
		}

		if (modelClass.isAssignableFrom(HomeWorkViewModel.class)) {
			//noinspection unchecked
			return (T) new HomeWorkViewModel(mApplication,
					new HomeWorkInteractor(mRepository), mUsersInteractor);
		}

		// ActualInteractor is built with no arguments, unlike the other homework interactors.
		if (modelClass.isAssignableFrom(ActualViewModel.class)) {
			//noinspection unchecked
			return (T) new ActualViewModel(mApplication,
					new ActualInteractor(), mUsersInteractor);
		}
		
		// The tomorrow interactor also reads shared prefs, unlike the plain homework interactor.
		if (modelClass.isAssignableFrom(TomorrowViewModel.class)) {
			//noinspection unchecked
			return (T) new TomorrowViewModel(mApplication,
					new TomorrowInteractor(mRepository, mSharedPrefs), mUsersInteractor);
		}

		if (modelClass.isAssignableFrom(FoodViewModel.class)) {
			//noinspection unchecked
			return (T) new FoodViewModel(mApplication,
					new FoodlInteractor(mRepository),
					mUsersInteractor);
		}

		// The teachers interactor needs shared prefs as well as the repository.
		if (modelClass.isAssignableFrom(TeachersViewModel.class)) {
			//noinspection unchecked
			return (T) new TeachersViewModel(mApplication,
					new TeachersInteractor(mRepository, mSharedPrefs), mUsersInteractor);
		}

		// This branch and the next each build their own SubjectsInteractor, so the two ViewModels
		// never share an interactor instance.
		if (modelClass.isAssignableFrom(SubjectsViewModel.class)) {
			//noinspection unchecked
			return (T) new SubjectsViewModel(mApplication,
					new SubjectsInteractor(mRepository), mUsersInteractor);
		}

		if (modelClass.isAssignableFrom(SubjectsSharedViewModel.class)) {
			//noinspection unchecked
			return (T) new SubjectsSharedViewModel(mApplication,
					new SubjectsInteractor(mRepository), mUsersInteractor);
		}

		if (modelClass.isAssignableFrom(GradesViewModel.class)) {
			//noinspection unchecked
			return (T) new GradesViewModel(mApplication,
					new GradesInteractor(mRepository), mUsersInteractor);
		}

		if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
			//noinspection unchecked
			return (T) new SettingsViewModel(mApplication,
					new SettingsInteractor(mRepository), mUsersInteractor);
		}

		// The only branch that passes in the security manager and the fingerprint interactor. The
		// pin-code interactor pairs the security manager with prefs.
		if (modelClass.isAssignableFrom(PinCodeViewModel.class)) {
			//noinspection unchecked
			return (T) new PinCodeViewModel(mApplication,
					new PinCodeInteractor(mSecurityManager, mSharedPrefs), mUsersInteractor, mFfingerPrintIntercator);
		}

		// The settings popup works from shared prefs alone, with no repository or user interactor.
		if(modelClass.isAssignableFrom(SettingsPopupViewModel.class)) {
			//noinspection unchecked
			return (T) new SettingsPopupViewModel(mApplication,
					new SettingsPopupInteractor(mSharedPrefs));
		}

		// Here the user interactor goes into the new interactor rather than straight to the
		// ViewModel.
		if (modelClass.isAssignableFrom(SelectChildrenPopupViewModel.class)) {
			//noinspection unchecked
			return (T) new SelectChildrenPopupViewModel(mApplication,
					new SelectChildrenPopupInteractor(mSharedPrefs, mUsersInteractor));
		}

		// As with child selection, the user interactor is wrapped inside the requisites interactor
		// together with the repository.
		if (modelClass.isAssignableFrom(RequisitsPopupViewModel.class)) {
			//noinspection unchecked
			return (T) new RequisitsPopupViewModel(mApplication,
					new RequisitesPopupInteractor(mRepository, mUsersInteractor));
		}

		// Reached when no branch matches, including for subclasses of the listed ViewModels. The
		// message names the requested class.
		throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
	}
}
