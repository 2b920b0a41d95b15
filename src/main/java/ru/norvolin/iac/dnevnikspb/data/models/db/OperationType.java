/*
 * String codes for two operation types, replenishment and withdrawal, kept as constants.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

public class OperationType {

    /**
     * Пополнение
     */
    public static final String REPLENISH_OPERATION_TYPE = "2";
    /**
     * Списание
     */
    public static final String WITHDRAW_OPERATION_TYPE = "3";

    public OperationType() {

    }
}
