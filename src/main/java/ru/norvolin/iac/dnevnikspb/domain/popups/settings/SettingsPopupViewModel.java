/*
 * Backs the settings popup. It pulls stored radio and checkbox states from SettingsPopupInteractor
 * and pushes them to the view through PublishSubjects, and it saves changes back by key.
 * updateFilters re-reads all settings as a SubjectSetting and emits it on filterDAta().
 * PublishSubject does not replay, so a view must subscribe before calling loadRadion,
 * loadCheckBoxes or updateFilters, or it misses that emission.
 */
package ru.norvolin.iac.dnevnikspb.domain.popups.settings;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;

public class SettingsPopupViewModel extends BaseViewModel {
    private PublishSubject<List<Boolean>> checkBoxData = PublishSubject.create();
    private PublishSubject<List<Boolean>> radioData = PublishSubject.create();
    private PublishSubject<SubjectSetting> filterDate = PublishSubject.create();
    private final SettingsPopupInteractor mInteractor;

    public SettingsPopupViewModel(Application application, SettingsPopupInteractor interactor) {
        super(application);
        mInteractor = interactor;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public LiveData<String> errorHandling() {
        return errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling() {
        return loadingDataLiveData;
    }

    /**
     * Each constant name is a preference key, and the declaration order fixes the index of each
     * value in the list returned by getRadio.
     */
    public enum COLOR_SETTING {
        BY_GRADES, //закрашивать по оценкам
        BY_SUBJECT, //закрашивать цветом предмета
        NO_COLORS//не закрашивать
    }

    /**
     * Each constant name is a preference key and must match a case in SubjectSetting.add. The
     * order fixes each index in the getCheckBox list, so index 3 is ICONS.
     */
    public enum FILTER_SETTING {
        HW,//показывать домашнее задание
        GRADES,//показывать оценки
        ESTIMATIONS,
        ICONS,//показывать иконки к названиям предметов
    }

    public void loadRadion() {
        radioData.onNext(mInteractor.getRadio());
    }

    public void loadCheckBoxes() {
        checkBoxData.onNext(mInteractor.getCheckBox());
    }

    public PublishSubject<List<Boolean>> onCheckBoxData() {
        return checkBoxData;
    }

    public PublishSubject<List<Boolean>> onRadioData() {
        return radioData;
    }

    /**
     * value is used directly as the preference key, so it should be a constant name such as
     * "GRADES" for the interactor to read it back. The boolean returned by saveParam is discarded.
     */
    public void updateCheckBoxValue(String value, boolean checked) {
        mInteractor.saveParam(value, checked);
    }

    public void updateFilters() {
        filterDate.onNext(getFiltersData());
    }

    /**
     * Reads all seven preferences synchronously on the calling thread and returns them without
     * emitting anything.
     */
    public SubjectSetting getFiltersData() {
        return mInteractor.getSubjectSettings();
    }

    public PublishSubject<SubjectSetting> filterDAta() {
        return filterDate;
    }
}
