/*
 * Models a paged response of member credit-settlement records, with summary totals kept as the
 * server's strings. Each row is a serializable CreditDetail that formats its own amounts and
 * cancel-permission label for display. CreditDetail can also look up its order in the local
 * GreenDao store to decide whether the table is cleared. It converts itself to
 * VipCreditSettlementDto for persistence, carrying along its nested Turnover and payment lists.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.dto.VipCreditSettlementDto
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil
import app.bean.util.PosHelper
import app.check.util.AppUtils
import app.business.AppHelper
import app.util.DateUtils
import java.io.Serializable

/**
 * total is the record count reported with the page, and rows holds the records of this page; rows
 * is mutable so it can be replaced after loading.
 */
data class SettlementCreditStatement(
    val total: Int?,
    var rows: MutableList<CreditDetail>?,

    val amount: String?, //充值金
    val principal: String?, //会员卡总金额退款或续费结果剩余金额
    val deposit: String?, //消费

    // 服务器的，有赠送、积分
    val giveCash: String?, // 赠送
    val point: String?, //积分
    val pointPayment: String? //积分抵扣

) {
    data class CreditDetail(
        var id: String = "",
        val cardName: String?,
        val cardNumber: String?,
        val memberName: String?,
        val phoneNumber: String?,
        val amount: Double? = 0.0, //充值、续费金额
        val registersShopId: Int?, //销卡的商店ID
        val registersShopName: String?, //销卡的商店名称
        val operator: String?, //操作人
        val operatorDate: String?, //操作时间，服务器是字符串
        val authMode: List<Int>?, //权限，就是撤销权限
        val cardValidity: String?, //Card validity
        val shopId: Int?, //销卡的商店ID
        val shopName: String?, //销卡的商店名称
        val address: String?, //销卡的商店地址
        val orderNumber: String?, //交易订单号
        val cardFinType: Int, //1:充值,2：会员卡总金额退款或续费结果剩余金额,3:卖档剩余，4：赠送, 5：消费
        val memberCardId: String, //会员卡ID
        val surplusPrincipal: Double?, //负值Credit settlement
        val channel: Int = 0,
        var deviceId: String? = "",
        var deviceName: String = "",
        var gainPrincipal: Double? = 0.0,
        val turnovers: List<Turnover>?,
        val paymentModes: List<PaymentData>?
    ) : Serializable {

        companion object {
            /**
             * Fixed serialization version id; changing it makes previously serialized CreditDetail
             * data fail to deserialize.
             */
            private const val serialVersionUID = -6878580551196115773L
        }

        fun creditAmountStr(): String? {
            // Negates surplusPrincipal and adds amount, treating null as 0; for example,
            // surplusPrincipal -30 and amount 50 give 30 + 50 = 80 before formatting.
            return PosHelper.formatPrice((0 - (surplusPrincipal ?: 0.0)).plus(amount ?: 0.0))
        }

        fun getAmountStr(): String {
            return PosHelper.formatPrice(this.amount ?: 0.0)
        }

        /**
         * Only the first element of authMode is read: 1 gives the cancel-all text, 2 the
         * cancel-part text, and null, empty or any other value the not-cancellable text.
         */
        fun getAuthModeStr(): String {
            return when {
                AppUtils.isNotEmpty(this.authMode) && this.authMode!![0] == 1 -> {
                    AppHelper.getStringById(R.string.credit_export_cancel_all)
                }
                AppUtils.isNotEmpty(this.authMode) && this.authMode!![0] == 2 -> {
                    AppHelper.getStringById(R.string.credit_export_cancel_part)
                }
                else -> {
                    AppHelper.getStringById(R.string.credit_export_cancel_not)
                }
            }
        }

        /**
         * Uses the first local order matching orderNumber. The result is true when no order is
         * found, when its type is 0 or 5, or when tableCloseTime is set and non-zero; otherwise it
         * is false.
         */
        fun hasClearTable(): Boolean {
            val bean = GreenDaoUtil.queryOrderByOrderNumber(this.orderNumber)
            return if (AppUtils.isNotEmpty(bean)) {
                val dto = bean[0]
                when {
                    // --- 服务器桌内单"type": 5
                    // --- 桌内单且桌号列不为空,判断closeTime是否为空
                    dto.type == 0 || dto.type == 5 -> {
                        true
                    }
                    dto.type != 0 && !AppUtils.isEmptyValue(dto.tableCloseTime) && dto.tableCloseTime != (0).toLong() -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            } else {
                true
            }
        }

        fun surplusPrincipalStr(): String? {
            // Shows surplusPrincipal with its sign flipped, null as 0; for example, -30 displays
            // as 30.
            return PosHelper.formatPrice(0 - (surplusPrincipal ?: 0.0))
        }

        /**
         * Null amounts and ids become 0 in the DTO, and operatorDate is also stored as the time
         * value parsed with the dd-MM-yyyy HH:mm:ss pattern; a null operatorDate throws
         * NullPointerException at the !!.
         */
        fun convert2Dto(): VipCreditSettlementDto {
            return VipCreditSettlementDto(
                id,
                cardName,
                cardNumber,
                memberName,
                phoneNumber,
                amount ?: 0.0,
                registersShopId ?: 0,
                registersShopName,
                operator,
                operatorDate,
                DateUtils.parseDate(operatorDate!!, "dd-MM-yyyy HH:mm:ss").time,
                cardValidity,
                shopId ?: 0,
                shopName,
                address,
                orderNumber,
                cardFinType,
                memberCardId,
                surplusPrincipal ?: 0.0,
                channel,
                deviceId,
                deviceName,
                gainPrincipal ?: 0.0,
                authMode,
                turnovers,
                paymentModes
            )
        }

        /**
         * One order entry linked to this credit record; type holds the order type, and orderNumber
         * is mutable with an empty default.
         */
        data class Turnover(
            val amount: Double?,
            val orderId: String?,
            var orderNumber: String? = "",
            val turnoverId: String?,
            val type: Int //订单类型
        ) : Serializable {
            companion object {
                private const val serialVersionUID = -8976721866138733079L
            }
        }
    }
}
