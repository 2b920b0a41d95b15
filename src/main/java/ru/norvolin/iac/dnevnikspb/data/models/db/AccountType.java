/*
 * String codes for the hot-meal and buffet account types, which AccountsDBModel compares against
 * its type id.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

public class AccountType {

    /**
     * Горячее питание
     */
    public static final String HOT_TYPE = "1";
    /**
     * Буфет
     */
    public static final String BUFFET_TYPE = "2";

    public AccountType() {

    }
}
