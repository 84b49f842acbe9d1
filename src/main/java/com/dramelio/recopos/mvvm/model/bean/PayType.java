/*
 * Payment-method codes 0 to 14 covering other, cash, card, several third-party platforms,
 * e-wallet, debit card and member balance, gift, points and credit payments. Code 7 stands for all
 * member payments together. They are declared as a source-retention annotation so the codes can
 * tag int values. Each code is repeated in the nested Companion, reachable through the companion
 * field, in the shape of a Kotlin companion object.
 */
package com.dramelio.recopos.mvvm.model.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 支付方式常量
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PayType {
    /**
     * 其他
     */
    int PAY_TYPE_OTHER = 0;
    /**
     * 支付方式 1=现金支付
     */
    int PAY_TYPE_CASH = 1;
    /**
     * 支付方式 2=刷卡支付
     */
    int PAY_TYPE_CARD = 2;
    /**
     * 支付方式 shopeePay支付
     */
    int PAY_TYPE_SHOPEE_PAY = 3;
    /**
     * 支付方式 didi支付
     */
    int PAY_TYPE_DIDI = 4;
    /**
     * 支付方式 rappi支付
     */
    int PAY_TYPE_RAPPI = 5;
    /**
     * 支付方式 uber支付
     */
    int PAY_TYPE_UBER = 6;
    /**
     * 会员全部支出
     */
    int PAY_TYPE_VIP_ALL = 7;
    /**
     * 会员余额支付
     */
    int PAY_TYPE_VIP_AMOUNT = 8;
    /**
     * 会员赠送支付
     */
    int PAY_TYPE_VIP_GIVE = 9;
    /**
     * 会员积分支付
     */
    int PAY_TYPE_VIP_POINT = 10;
    /**
     * 电子钱包
     */
    int PAY_TYPE_ET_PAY = 11;
    /**
     * 借记卡
     */
    int PAY_TYPE_DEBIT_CARD = 12;
    /**
     * Grab支付
     */
    int PAY_TYPE_GRAB = 13;
    /**
     * 会员授信支付
     */
    int PAY_TYPE_VIP_CREDIT = 14;

    /**
     * Values must match the interface constants one for one, or the same payment type ends up with
     * two codes.
     */
    final class Companion {
        /**
         * 其他
         */
        public static final int PAY_TYPE_OTHER = 0;
        /**
         * 支付方式 1=现金支付
         */
        public static final int PAY_TYPE_CASH = 1;
        /**
         * 支付方式 2=刷卡支付
         */
        public static final int PAY_TYPE_CARD = 2;
        /**
         * 支付方式 shopeePay支付
         */
        public static final int PAY_TYPE_SHOPEE_PAY = 3;
        /**
         * 支付方式 didi支付
         */
        public static final int PAY_TYPE_DIDI = 4;
        /**
         * 支付方式 rappi支付
         */
        public static final int PAY_TYPE_RAPPI = 5;
        /**
         * 支付方式 uber支付
         */
        public static final int PAY_TYPE_UBER = 6;
        /**
         * 会员全部支出
         */
        public static final int PAY_TYPE_VIP_ALL = 7;
        /**
         * 会员余额支付
         */
        public static final int PAY_TYPE_VIP_AMOUNT = 8;
        /**
         * 会员赠送支付
         */
        public static final int PAY_TYPE_VIP_GIVE = 9;
        /**
         * 会员积分支付
         */
        public static final int PAY_TYPE_VIP_POINT = 10;
        /**
         * 电子钱包
         */
        public static final int PAY_TYPE_ET_PAY = 11;
        /**
         * 借记卡
         */
        public static final int PAY_TYPE_DEBIT_CARD = 12;
        /**
         * Grab支付
         */
        public static final int PAY_TYPE_GRAB = 13;
        /**
         * 会员授信支付
         */
        public static final int PAY_TYPE_VIP_CREDIT = 14;

        /**
         * The single instance is created eagerly when the class loads, and the private constructor
         * below prevents any other.
         */
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    /**
     * A field in an annotation type is implicitly public static final, so the companion instance
     * is reachable as PayType.companion.
     */
    Companion companion = Companion.$$INSTANCE;
}
