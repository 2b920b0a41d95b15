/*
 * Describes one child profile: name parts, school, group and education ids, a wallet registration
 * id and an avatar Uri. Two nested converter classes turn the Uri and SchoolModel.School fields
 * into Strings and back for storage. The Uri converter maps between Uri and its string form. The
 * school converter round-trips through Gson JSON.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import android.net.Uri;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

public class ChildsDBModel {
    public String mSurname;
    public String mFirstname;
    public String mMiddlename;
    public int userId;
    public boolean active;
    public int mInstitutionId;
    public String mInstitutionName;
    public int mEducationId;
    @Deprecated public String contractId;
    public int mGroupId;
    public String mGroupName;
    /**
     * для сервиса кошелька регистрационный идентификатор
     */
    public String regID;
    public Uri avatarPicture;
    public SchoolModel.School mSchool;

    /**
     * Wraps the education id as a one-item string list. A negative id yields an empty list; zero
     * is kept, so 0 gives ["0"].
     */
    public List<String> getEducationIdAsList() {
        List<String> educationIds = new ArrayList<>();
        if (this.mEducationId >= 0) {
            educationIds.add("" + this.mEducationId);
        }
        return educationIds;
    }

    public void setAvatarPicture(Uri str) {
        avatarPicture = str;
    }

    public static class UriConverter {
        /**
         * null passes through as null in both directions rather than being parsed.
         */
        public Uri convertTo(String value) {
            return value == null ? null : Uri.parse(value);
        }

        public String convertFrom(Uri value) {
            return value == null ? null : value.toString();
        }
    }

    public static class SchoolConvertre {
        public SchoolModel.School convertTo(String value) {
            // A new Gson instance is created on every call; a value that Gson reads as JSON null
            // comes back as null.
            return new Gson().fromJson(value, SchoolModel.School.class);
        }

        public String convertFrom(SchoolModel.School value) {
            return new Gson().toJson(value);
        }
    }

    public String nameSurname() {
        // Gives first name then surname, separated by a space; a missing part is printed as
        // "null".
        return String.format("%s %s", this.mFirstname, this.mSurname);
    }

    public void setSchooldInfo(SchoolModel.School schooldInfo) {
        this.mSchool = schooldInfo;
    }

    public boolean hasFood() {
        return StringUtils.isNotEmpty(regID);
    }
}
