/*
 * Gson mapping target for a bare success value and error payload, both untyped Object fields.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

public class TemplateResponce {

    @SerializedName("success")
    public Object success;
    @SerializedName("errors")
    public Object mErrors;
}
