package ru.norvolin.iac.dnevnikspb.utils

class StringExt {
    companion object {
        /** Runs [block] with [text] only when it is not null. */
        @JvmStatic
        inline fun <T> safeStringCall(text: String?, block: (String) -> T) {
            if (text != null) {
                block(text)
            }
        }
    }
}
