/*
 * Builds recharge (top-up) modes by turning each payment from PosHelper.getPaymentsWithFlag into a
 * RechargeMode, chosen by the payment's type. The init block fills rechargeModeList once for scene
 * 3 with all set to true, and getRechargeModel searches only that cached list.
 * getRechargeModelByScene repeats the same mapping into a fresh list for any scene, and
 * getAllRechargeModel merges fresh lists for scenes 3 and 5. A type-1 payment always goes to the
 * front and may be followed by foreign-currency entries; unrecognised types get ids counting up
 * from 9.
 */
package com.dramelio.recopos.mvvm.model.bean

import app.vip.model.ExchangeRateHelper
import app.bean.util.PosHelper
import app.check.util.AppUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.view.util.extensions.isEmptyValue
import java.util.ArrayList

import app.business.AppHelper
/**
 * 充值方式集合
 */
object RechargeModeFactory {
    /**
     * 充值方式集合
     */
    val rechargeModeList: ArrayList<RechargeMode>

    /**
     * Runs once, on first access to the object, so the cached list reflects the payments and
     * exchange rates of that moment and is not rebuilt by this object later.
     */
    init {
        rechargeModeList = ArrayList<RechargeMode>()

        // The mapping in this loop matches getRechargeModelByScene line for line, so a change to
        // any branch has to be made in both places.
        PosHelper.getPaymentsWithFlag(3, true).forEach { payment ->
            when (payment.type) {
                1 -> {
                    // Inserted at index 0 so this entry leads the list even when payments of other
                    // types were mapped before it.
                    rechargeModeList.add(0,
                        RechargeMode(
                            1, 1,
                            payment.name, payment.isDefault == 1
                        )
                    )

                    ExchangeRateHelper.INSTANCE.let {
                        // A currency entry is added only while exchange rates are enabled and that
                        // currency's rate is non-null and greater than zero; a zero or missing
                        // rate skips just that currency.
                        if (it.loadExchangeRate().enable) {
                            val paymentRate = it.findRateByCurrency(3)
                            if (AppUtils.isNotEmpty(paymentRate) && AppUtils.isNotEmpty(paymentRate!!.rate) && paymentRate.rate!! > 0) {
                                // Each currency entry goes in at index 1, which exists because the
                                // type-1 entry was just added at index 0. Later inserts push
                                // earlier ones back, so with all three rates present the order is
                                // type-1, euro, pounds, peso.
                                rechargeModeList.add(
                                    1,
                                    RechargeMode(
                                        5, 1,
                                        AppHelper.getStringById(R.string.currency_name_peso),
                                        false,
                                        3
                                    )
                                )
                            }

                            val poundRate = it.findRateByCurrency(2)
                            if (AppUtils.isNotEmpty(poundRate) && AppUtils.isNotEmpty(poundRate!!.rate) && poundRate.rate!! > 0) {
                                rechargeModeList.add(
                                    1,
                                    RechargeMode(
                                        4,
                                        1,
                                        AppHelper.getStringById(R.string.currency_name_pounds),
                                        false,
                                        1
                                    )
                                )
                            }

                            val euroRate = it.findRateByCurrency(1)
                            if (AppUtils.isNotEmpty(euroRate) && AppUtils.isNotEmpty(euroRate!!.rate) && euroRate.rate!! > 0) {
                                rechargeModeList.add(
                                    1,
                                    RechargeMode(
                                        3,
                                        1,
                                        AppHelper.getStringById(R.string.currency_name_euro),
                                        false,
                                        1
                                    )
                                )
                            }
                        }
                    }
                }
                2 -> {
                    rechargeModeList.add(
                        RechargeMode(
                            2, 2,
                            payment.name, payment.isDefault == 1
                        )
                    )
                }
                3 -> {
                    rechargeModeList.add(
                        RechargeMode(
                            8, 7,
                            payment.name, payment.isDefault == 1
                        )
                    )
                }
                11 -> {
                    rechargeModeList.add(
                        RechargeMode(
                            6,
                            4,
                            payment.name,
                            payment.isDefault == 1
                        )
                    )
                }
                12 -> {
                    rechargeModeList.add(
                        RechargeMode(
                            7,
                            6,
                            payment.name,
                            payment.isDefault == 1
                        )
                    )
                }
                else -> {
                    // 自定义支付方式的 id 从 9 开始递增
                    val newId =
                        rechargeModeList.filter { it.id >= 9 }.run {
                            // Only ids of 9 and up are counted, which keeps custom ids clear of
                            // the fixed ids 1 to 8 used above. The first custom payment gets 9,
                            // and with 9 and 10 already present the next one gets 11.
                            if (isEmpty()) 9 else {
                                maxOf { it.id } + 1
                            }
                        }

                    rechargeModeList.add(
                        RechargeMode(
                            newId,
                            5,
                            payment.name,
                            payment.isDefault == 1
                        )
                    )
                }
            }
        }
    }

    /**
     * 获取充值方式
     */
    fun getRechargeModel(paymentType: Int): RechargeMode? {
        // Scans the cached list built in init, not a fresh one, so payments changed after first
        // access are not seen here.
        rechargeModeList.forEach { rechargeMode ->
            if (rechargeMode.paymentMode == paymentType) {
                // The first entry whose paymentMode equals paymentType wins; this return leaves
                // the whole function because forEach is inline.
                return rechargeMode
            }
        }

        // Reached when no entry matches, including when the list is empty.
        return null
    }

    /**
     * 按场景获取充值方式
     */
    fun getRechargeModelByScene(scene: Int, all: Boolean = true): ArrayList<RechargeMode> {
        // This local list shadows the object's rechargeModeList, so the inserts at index 0 and 1
        // and the custom id numbering act only on this call's result and leave the cached list
        // untouched.
        val rechargeModeList = ArrayList<RechargeMode>()

        // scene and all are passed straight through; all defaults to true.
        PosHelper.getPaymentsWithFlag(scene, all).forEach { payment ->
            when (payment.type) {
                1 -> {
                    rechargeModeList.add(0,
                        RechargeMode(
                            1, 1,
                            payment.name, payment.isDefault == 1
                        )
                    )

                    ExchangeRateHelper.INSTANCE.let {
                        // Same currency rules and insertion order as in the init block.
                        if (it.loadExchangeRate().enable) {
                            val paymentRate = it.findRateByCurrency(3)
                            if (AppUtils.isNotEmpty(paymentRate) && AppUtils.isNotEmpty(paymentRate!!.rate) && paymentRate.rate!! > 0) {
                                rechargeModeList.add(
                                    1,
                                    RechargeMode(
                                        5, 1,
                                        AppHelper.getStringById(R.string.currency_name_peso),
                                        false,
                                        3
                                    )
                                )
                            }

                            val poundRate = it.findRateByCurrency(2)
                            if (AppUtils.isNotEmpty(poundRate) && AppUtils.isNotEmpty(poundRate!!.rate) && poundRate.rate!! > 0) {
                                rechargeModeList.add(
                                    1,
                                    RechargeMode(
                                        4,
                                        1,
                                        AppHelper.getStringById(R.string.currency_name_pounds),
                                        false,
                                        1
                                    )
                                )
                            }

                            val euroRate = it.findRateByCurrency(1)
                            if (AppUtils.isNotEmpty(euroRate) && AppUtils.isNotEmpty(euroRate!!.rate) && euroRate.rate!! > 0) {
                                rechargeModeList.add(
                                    1,
                                    RechargeMode(
                                        3,
                                        1,
                                        AppHelper.getStringById(R.string.currency_name_euro),
                                        false,
                                        1
                                    )
                                )
                            }
                        }
                    }
                }
                2 -> {
                    rechargeModeList.add(
                        RechargeMode(
                            2, 2,
                            payment.name, payment.isDefault == 1
                        )
                    )
                }
                3 -> {
                    rechargeModeList.add(
                        RechargeMode(
                            8, 7,
                            payment.name, payment.isDefault == 1
                        )
                    )
                }
                11 -> {
                    rechargeModeList.add(
                        RechargeMode(
                            6,
                            4,
                            payment.name,
                            payment.isDefault == 1
                        )
                    )
                }
                12 -> {
                    rechargeModeList.add(
                        RechargeMode(
                            7,
                            6,
                            payment.name,
                            payment.isDefault == 1
                        )
                    )
                }
                else -> {
                    // 自定义支付方式的 id 从 9 开始递增
                    val newId = rechargeModeList.filter { it.id >= 9 }.run {
                        // Custom ids are counted only within this call's list, so each scene's
                        // list starts again at 9.
                        if (isEmpty()) 9 else {
                            maxOf { it.id } + 1
                        }
                    }

                    rechargeModeList.add(
                        RechargeMode(
                            newId,
                            5,
                            payment.name,
                            payment.isDefault == 1
                        )
                    )
                }
            }
        }

        return rechargeModeList
    }

    /**
     * 合并场景 3 与场景 5 的充值方式，并排除外币
     */
    fun getAllRechargeModel(): List<RechargeMode> {
        // Starts from a fresh scene-3 list and appends each scene-5 entry that is not already
        // there.
        return getRechargeModelByScene(3).apply {
            getRechargeModelByScene(5).forEach { temp ->
                this.find {
                    // An entry counts as already present only when both paymentMode and name
                    // match; the same mode under a different name is kept as a separate entry.
                    it.paymentMode == temp.paymentMode && it.name == temp.name
                }.let { found ->
                    if (found.isEmptyValue()) {
                        // Appended at the end, so entries found only in scene 5 follow every
                        // scene-3 entry, in their scene-5 order.
                        this.add(temp)
                    }
                }
            }
        }.run {
            // Copies into a new list, dropping every entry whose isForeignCurrency returns true
            // and keeping the remaining order.
            val temp = ArrayList<RechargeMode>()
            this.forEach {
                if (!it.isForeignCurrency()) temp.add(it)
            }

            temp
        }
    }
}
