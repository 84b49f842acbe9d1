/*
 * Payment-scene codes 1 to 8 covering cashier, refund, recharge, deposit, card deposit refund,
 * order deposit refund, balance refund and credit settlement. They are declared as a
 * source-retention annotation so the codes can mark int values. The same constants are repeated in
 * the nested Companion for companion-style access, and its single instance is exposed through the
 * companion field.
 */
package com.dramelio.recopos.mvvm.model.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 支付场景
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PayScene {
    /**
     * 收银台
     */
    int PAY_SCENE_CASHIER = 1;
    /**
     * 退款
     */
    int PAY_SCENE_REFUND = 2;
    /**
     * 充值
     */
    int PAY_SCENE_RECHARGE = 3;
    /**
     * 订金
     */
    int PAY_SCENE_DEPOSIT = 4;
    /**
     * 卡退押金
     */
    int PAY_SCENE_CARD_REFUND = 5;
    /**
     * 订单退款退订金
     */
    int PAY_SCENE_REFUND_DEPOSIT = 6;
    /**
     * 快速退款(就是余额退款)
     */
    int PAY_SCENE_QUICK_REFUND = 7;
    /**
     * 赊账结算
     */
    int PAY_SCENE_CREDIT_SETTLEMENT = 8;

    /**
     * Each value copies the interface constant of the same name, so a code changed in only one
     * place makes the two sets disagree.
     */
    final class Companion {
        /**
         * 收银台
         */
        public static final int PAY_SCENE_CASHIER = 1;
        /**
         * 退款
         */
        public static final int PAY_SCENE_REFUND = 2;
        /**
         * 充值
         */
        public static final int PAY_SCENE_RECHARGE = 3;
        /**
         * 订金
         */
        public static final int PAY_SCENE_DEPOSIT = 4;
        /**
         * 卡退押金
         */
        public static final int PAY_SCENE_CARD_REFUND = 5;
        /**
         * 订单退款退订金
         */
        public static final int PAY_SCENE_REFUND_DEPOSIT = 6;
        /**
         * 快速退款(就是余额退款)
         */
        public static final int PAY_SCENE_QUICK_REFUND = 7;
        /**
         * 赊账结算
         */
        public static final int PAY_SCENE_CREDIT_SETTLEMENT = 8;

        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    Companion companion = Companion.$$INSTANCE;
}
