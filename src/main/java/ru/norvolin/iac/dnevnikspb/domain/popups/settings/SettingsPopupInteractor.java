/*
 * Reads and writes boolean display settings through ISharedPrefs. The keys are the constant names
 * of the COLOR_SETTING and FILTER_SETTING enums in SettingsPopupViewModel. getRadio and
 * getCheckBox return one value per constant in declaration order, and getSubjectSettings packs the
 * same values into a SubjectSetting.
 */
package ru.norvolin.iac.dnevnikspb.domain.popups.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs;

public class SettingsPopupInteractor {

    private ISharedPrefs mSharedPrefs;

    public SettingsPopupInteractor(ISharedPrefs sharedPrefs) {
        mSharedPrefs = sharedPrefs;
    }

    Boolean getParams(String param, boolean defaultValue) {
        return mSharedPrefs.getParam(param, defaultValue);
    }

    boolean saveParam(String param, boolean value) {
        return mSharedPrefs.saveParam(param, value);
    }

    /**
     * BY_GRADES defaults to true and the other colour options to false. With nothing stored the
     * list is [true, false, false], in the order BY_GRADES, BY_SUBJECT, NO_COLORS.
     */
    List<Boolean> getRadio() {

        List<Boolean> list = new ArrayList<>();
        for (SettingsPopupViewModel.COLOR_SETTING cs : SettingsPopupViewModel.COLOR_SETTING.values()) {
            list.add(getParams(cs.toString(), cs == SettingsPopupViewModel.COLOR_SETTING.BY_GRADES));
        }
        return list;
    }

    /**
     * Every filter defaults to true, so with nothing stored the result is four trues, in the order
     * HW, GRADES, ESTIMATIONS, ICONS.
     */
    List<Boolean> getCheckBox() {

        List<Boolean> list = new ArrayList<>();
        for (SettingsPopupViewModel.FILTER_SETTING fs
                : SettingsPopupViewModel.FILTER_SETTING.values()) {
            list.add(getParams(fs.toString(), true));
        }
        return list;
    }

    /**
     * Uses the same keys and defaults as getRadio and getCheckBox. Renaming an enum constant
     * therefore also requires changing the matching case label in SubjectSetting.add, or that
     * field stays null.
     */
    SubjectSetting getSubjectSettings() {
        SubjectSetting subjectSetting = new SubjectSetting();
        HashMap<String, Boolean> map = new HashMap<>();
        for (SettingsPopupViewModel.COLOR_SETTING cs : SettingsPopupViewModel.COLOR_SETTING.values()) {
            subjectSetting.add(cs.toString(), getParams(cs.toString(), cs == SettingsPopupViewModel.COLOR_SETTING.BY_GRADES));
        }
        for (SettingsPopupViewModel.FILTER_SETTING fs : SettingsPopupViewModel.FILTER_SETTING.values()) {
            subjectSetting.add(fs.toString(), getParams(fs.toString(), true));

        }
        return subjectSetting;
    }
}
