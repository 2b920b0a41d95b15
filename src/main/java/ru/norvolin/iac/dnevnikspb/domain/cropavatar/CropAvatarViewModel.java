/*
 * Exposes LiveData streams for an avatar-cropping screen and loads the current user's avatar Uri
 * from UsersInteractor on request. The error and loading streams are the ones inherited from
 * BaseViewModel. loadAvatar must run on the main thread because it uses setValue.
 */
package ru.norvolin.iac.dnevnikspb.domain.cropavatar;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;

public class CropAvatarViewModel extends BaseViewModel {
    private MutableLiveData<Boolean> mLoginDataLiveData = new MutableLiveData<>();
    private MutableLiveData<Uri> mAvatarLiveData = new MutableLiveData<>();

    private final UsersInteractor mUsersInteractor;
    private final ISharedPrefs mSharedPrefs;

    public CropAvatarViewModel(Application application, ISharedPrefs sPrefs, UsersInteractor usersInteractor){
        super(application);
        mSharedPrefs = sPrefs;
        mUsersInteractor = usersInteractor;
    }

    public MutableLiveData<Boolean> loginData(){
        return mLoginDataLiveData;
    }

    public MutableLiveData<String> errorHandling(){
        return errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling(){
        return loadingDataLiveData;
    }

    public MutableLiveData<Uri> avatarData(){
        return mAvatarLiveData;
    }

    /**
     * Reads the Uri synchronously. When it is null, an error message is posted first and the null
     * Uri is still published to avatarData afterwards, so observers see both.
     */
    public void loadAvatar() {
        Uri avatarUri = mUsersInteractor.getAvatarUriForCurrentUser();

        if (avatarUri == null){
            errorDataLiveData.setValue("Не найден аватар");
            //TODO may be exception?
        }

        mAvatarLiveData.setValue(avatarUri);
    }
}
