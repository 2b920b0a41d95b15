/*
 * Lets Retrofit turn enum arguments of string-converted parameters, such as @Query or @Path, into
 * the constant's @SerializedName value, matching Gson, or into toString() when there is none.
 */
package ru.norvolin.iac.dnevnikspb.data.api

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Type

import retrofit2.Converter
import retrofit2.Retrofit

class EnumConverterFactory : Converter.Factory() {

    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {

        if (type is Class<*> && type.isEnum) {

            return Converter<Enum<*>, String> { value ->
                var name: String? = null
                // Any reflection failure leaves name null, so the constant falls back to
                // toString().
                try {
                    val ann = value.javaClass.getField(value.name)
                        .getAnnotation(SerializedName::class.java)
                    if (ann != null) {
                        name = ann.value
                    }
                } catch (ex: Exception) {
                }

                // not use default name if has @SerializedName
                if (name == null) value.toString() else name
            }
        }

        // Null tells Retrofit this factory declines non-enum types, so the next factory is tried.
        return null
    }

}
