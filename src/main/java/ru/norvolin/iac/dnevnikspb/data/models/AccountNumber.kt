package ru.norvolin.iac.dnevnikspb.data.models

import com.google.gson.annotations.SerializedName

@JvmInline
value class AccountNumber(@SerializedName("number") val number: String) {
  companion object {
    /**
     * Wraps any string as is, without a format check.
     */
    @JvmStatic fun String.toAccount() = AccountNumber(this)
  }
}
