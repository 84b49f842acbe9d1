package com.dramelio.recopos.mvvm.model.bean

import app.util.JsonUtil
import com.dramelio.recopos.mvvm.model.dao.dto.VipStatementDto

/**
 * 会员卡流水分页结果：total为总条数，rows为本页明细
 */
class VipStatement(var total: Int = 0, var rows: List<StatementDetail>? = null) {

    /**
     * 一条会员卡流水，字段与本地保存的VipStatementDto相同
     */
    class StatementDetail : VipStatementDto() {
        fun convert2Dto(): VipStatementDto = JsonUtil.fromJson(JsonUtil.toJson(this), VipStatementDto::class.java)
    }
}
