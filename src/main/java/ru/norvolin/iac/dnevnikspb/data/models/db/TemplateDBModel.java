/*
 * Holds a template's id, name and code, read by Gson from JSON keys id, name and code.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import com.google.gson.annotations.SerializedName;

public class TemplateDBModel {
    @SerializedName("id")
    public int mId;
    @SerializedName("name")
    public String mName;
    @SerializedName("code")
    public String mCode;
}
