/*
 * Supplies a fixed pair of login records and pulls their logins out into a string array.
 */
package ru.norvolin.iac.dnevnikspb.presentation.login

 class LoginDataUtils {
    companion object {
         val list: List<LoginDataModel>
             get() {
                 return listOf(
                     LoginDataModel("", ""),
                     LoginDataModel("", "")
                 )
                     .toList()
             }

        /**
         * Keeps input order and drops the passwords.
         */
        fun convert(list: List<LoginDataModel>): Array<String>{
            return list
                .map { element -> element.login }
                .toTypedArray()
        }
    }
}
