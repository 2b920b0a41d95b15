/*
 * Tracks which child user is current and the avatar URI for each child, combining the
 * shared-preferences store, the local database of child records and the repository. The current
 * user id lives in shared prefs. selectDefaultUser falls back to the first stored child and saves
 * it. The avatar methods change prefs first, then reload every child, copy each avatar URI from
 * prefs onto its record and write it back.
 */
package ru.norvolin.iac.dnevnikspb.domain;

import android.net.Uri;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.sources.local.ILocalDataProvider;
import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

import timber.log.Timber;

public class UsersInteractor {

	private final ISharedPrefs mSharedPrefs;
	private ILocalDataProvider mLocalDataProvider;
	private IRepository mRepository;

	public UsersInteractor(ISharedPrefs sharedPrefs, ILocalDataProvider localDataProvider, IRepository repository) {
		mSharedPrefs = sharedPrefs;
		mLocalDataProvider = localDataProvider;
		mRepository = repository;
	}

	/**
	 * Emits the saved id. If none is saved, it stores and emits the first child's id, or errors
	 * when the child list is empty or null.
	 */
	public Maybe<Integer> selectDefaultUser() {
		Integer currentUserId = mSharedPrefs.getCurrentUserId();
		if(currentUserId == null) {
			return mLocalDataProvider.getChildList().flatMap(list -> {
				if (ArrayUtils.isNotEmptyOrNull(list)) {
					mSharedPrefs.saveCurrentUser(list.get(0).userId);
					return Maybe.just(list.get(0).userId);
				} else {
					return Maybe.error(new Exception("Нет загруженных пользователей"));
				}
			});
		} else {
			return Maybe.just(currentUserId);
		}
	}

	public Observable<List<ChildsDBModel>> saveImageByCurrentUser(Uri resultUri) {
		Integer currentUserId = mSharedPrefs.getCurrentUserId();
		if (currentUserId != null) {
			mSharedPrefs.saveImageByCurrentUser(currentUserId, resultUri);
		} else {
			Timber.d(new Exception("Не выбран дефолтный пользователь"));
		}

		// The reload runs even when no user is selected, so avatars for every child are still
		// refreshed from prefs.
		return  mLocalDataProvider.getChildList()
				.map(this::matchAvatarsToModels).flatMapObservable(Observable::just);
	}

	/**
	 * Mutates and persists each model in place, using each child's own id, not only the current
	 * user's. A null list passes through unchanged.
	 */
	private List<ChildsDBModel> matchAvatarsToModels(List<ChildsDBModel> childsDBModels) {
		if (childsDBModels != null) {
			for (ChildsDBModel model : childsDBModels) {
				model.setAvatarPicture(mSharedPrefs.getAvatarUriForCurrentUser(model.userId));
				mLocalDataProvider.insertOrUpdate(model);
			}
		}
		return childsDBModels;
	}

	public Uri getAvatarUriForCurrentUser() {
		Integer currentUserId = mSharedPrefs.getCurrentUserId();
		if (currentUserId != null) {
			return mSharedPrefs.getAvatarUriForCurrentUser(currentUserId);
		} else {
			return null;
		}
	}

	public Maybe<ChildsDBModel> getCurrentUser() {
		// The id from prefs is passed on unchecked and may be null when no user is selected.
		return mLocalDataProvider.getChildById(mSharedPrefs.getCurrentUserId());
	}

	public Observable<List<ChildsDBModel>> removeAvatar() {
		Integer currentUserId = mSharedPrefs.getCurrentUserId();
		if (currentUserId != null) {
			mSharedPrefs.removeAvatar(currentUserId);
		} else {
			Timber.d(new Exception("Не выбран дефолтный пользователь"));
		}

		return  mLocalDataProvider.getChildList()
				.map(this::matchAvatarsToModels).flatMapObservable(Observable::just);
	}

	public Maybe<List<ChildsDBModel>> getChildList() {
		// zipWith emits only when both Maybes succeed, so an empty result from either side gives
		// an empty result. For example, children 3 and 7 with current user 7 mark only the second
		// as active.
		return mRepository.getChildList().zipWith(mRepository.getCurrentUser(), (list, model) -> {
			for(ChildsDBModel model1: list) {
				model1.active = (model1.userId == model.userId);
			}
			return list;
		});
	}
}
