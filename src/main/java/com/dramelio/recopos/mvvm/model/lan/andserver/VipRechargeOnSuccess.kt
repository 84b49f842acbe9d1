/*
 * After a successful VIP recharge, stores ResponseUtil.success with code 200 in the holder, then
 * saves the statement detail to StatementCache, in that order.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import app.vip.model.StatementCache
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import kotlin.jvm.internal.Ref

class VipRechargeOnSuccess(
    private val result: Ref.ObjectRef<String>,
) : (VipStatement.StatementDetail) -> Unit {
    override fun invoke(statement: VipStatement.StatementDetail) {
        result.element = ResponseUtil.success(statement, 200)
        StatementCache.saveStatementDetail(statement)
    }
}
