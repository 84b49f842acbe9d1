/*
 * After a successful revoke, stores ResponseUtil.success with code 200 in the holder, then saves
 * the statement detail to StatementCache. The response is set before the caching step runs.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import app.vip.model.StatementCache
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import kotlin.jvm.internal.Ref

class RevokeRechargeOnSuccess(
    private val result: Ref.ObjectRef<String>,
) : (VipStatement.StatementDetail) -> Unit {

    override fun invoke(statement: VipStatement.StatementDetail) {
        result.element = ResponseUtil.success(statement, 200)
        StatementCache.saveStatementDetail(statement)
    }
}
