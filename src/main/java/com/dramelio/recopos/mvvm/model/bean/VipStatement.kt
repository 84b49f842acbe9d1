package com.dramelio.recopos.mvvm.model.bean

import app.business.AppHelper
import app.util.JsonUtil
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.dto.VipStatementDto

/**
 * 会员卡流水分页结果：total为总条数，rows为本页明细
 */
class VipStatement(var total: Int = 0, var rows: List<StatementDetail>? = null) {
    /** 汇总：金额、本金、押金、赠送金、积分、积分抵扣 */
    var amount: String? = null
    var principal: String? = null
    var deposit: String? = null
    var giveCash: String? = null
    var point: String? = null
    var pointPayment: String? = null

    /**
     * 一条会员卡流水，字段与本地保存的VipStatementDto相同
     */
    class StatementDetail : VipStatementDto() {
        fun convert2Dto(): VipStatementDto = JsonUtil.fromJson(JsonUtil.toJson(this), VipStatementDto::class.java)

        // Same labels as ActivateCardStatement: 1 bio, 2 QR, joined with commas.
        fun getAuthModeStr(): String = authMode?.takeIf { it.isNotEmpty() }?.joinToString(",") {
            when (it) { 1 -> AppHelper.getStringById(R.string.vip_auth_bio); 2 -> AppHelper.getStringById(R.string.vip_auth_qr); else -> "" }
        } ?: AppHelper.getStringById(R.string.common_unknown)

        fun getActivateModeStr(): String = when (activationMode) {
            1 -> "POS"
            2 -> AppHelper.getStringById(R.string.app)
            else -> AppHelper.getStringById(R.string.common_unknown)
        }

        // Label of the change type, from the same list the statement filter offers.
        fun getPointChangeTypeString(): String? = app.mvvm.tasks.FilterOptionsLoader.INSTANCE.invoke().firstOrNull { it.first == type }?.second

        // cardFinType 1 is a credit card (see QueryCardCoroutine).
        fun isCreditMember(): Boolean = cardFinType == 1
    }
}
