/*
 * Distinct bit flags for table orders, combinable with bitwise OR.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

public interface OrderFlag {
    public static final int IS_MERGE_TABLE_ORDER = 1;
    public static final int IS_SPLIT_TABLE_ORDER = 2;
    public static final int IS_TEMP_TABLE_ORDER = 4;
}
