package ru.norvolin.iac.dnevnikspb.utils;

import ru.norvolin.iac.dnevnikspb.di.modules.LocalInfoHelper;
import ru.norvolin.iac.dnevnikspb.di.modules.SubjectsInfoModel;

/**
 * Short subject names from the subjects asset, matched on the full name ignoring case.
 * An unknown subject keeps its own name.
 */
public class ShortNameClass {

    public String getShortName(String subjectName) {
        for (SubjectsInfoModel.Data data : LocalInfoHelper.getInstance().getData().mData) {
            if (data.mFullName.equalsIgnoreCase(subjectName))
                return data.mShortName;
        }
        return subjectName;
    }
}
