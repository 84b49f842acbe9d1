/*
 * Holds plain int constants for order kinds, order types and count states, with no enum or check
 * tying a value to its group. Values repeat across groups: DEFAULT, FAST_ORDER, ORDER_FAST and
 * ORDER_TYPE_NORMAL are all 0, so compare a value only against constants of its own group.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

public final class OrderDtoAnnotationKt {
    public static final int ALREADY_COUNT = 3;
    public static final int DEFAULT = 0;
    public static final int FAST_ORDER = 0;
    public static final int NO_COUNT = 1;
    public static final int ORDER_FAST = 0;
    public static final int ORDER_SHOP_TABLE_CHILD = 2;
    public static final int ORDER_SHOP_TABLE_MAIN = 1;
    public static final int ORDER_SHOP_TABLE_SPLIT_BY_PERCENTAGE = 3;
    public static final int ORDER_SHOP_TABLE_SPLIT_BY_PRODUCT = 4;
    public static final int ORDER_SUPERMARKET = 5;
    public static final int ORDER_TYPE_NORMAL = 0;
    public static final int ORDER_TYPE_QUICK_REFUND = 4;
    public static final int ORDER_TYPE_REFUND = 1;
    public static final int ORDER_TYPE_REFUND_ITEM = 2;
    public static final int ORDER_TYPE_SPLIT = 3;
    public static final int PART_COUNT = 2;
    public static final int SUPERMARKET = 1;
}
