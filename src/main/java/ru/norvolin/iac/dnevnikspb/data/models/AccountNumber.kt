package ru.norvolin.iac.dnevnikspb.data.models

import com.google.gson.annotations.SerializedName

@JvmInline
value class AccountNumber(@SerializedName("number") val number: String) {
  companion object {
    /**
     * Wraps any string as is, without a format check.
     */
    @JvmStatic fun String.toAccount() = AccountNumber(this)

    /**
     * The same for callers that pass the string as an argument, as AccountNumber.toAccount(it).
     */
    @JvmName("toAccountOf") fun toAccount(number: String) = AccountNumber(number)
  }
}
