/*
 * Holds the VIP statement query state and turns a result count into a page label, inheriting the
 * printing methods above.
 */
package com.dramelio.recopos.mvvm.viewmodel

import androidx.lifecycle.viewModelScope

import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq

import app.util.ToastUtils
import app.vip.model.VipModel
import app.mvvm.tasks.PosDataCache

import kotlinx.coroutines.launch

class VipStatementViewModel  : VipStatementPinterViewModel() {
    var statement: VipStatement? = null
    var creditStatement: SettlementCreditStatement? = null
    val statementApi = PosDataCache()
    /**
     * The same request object is sent on every query, so paging and filter fields set on it carry
     * over.
     */
    var request = VipStatementReq()

    /**
     * Runs in viewModelScope, so clearing the ViewModel cancels it; a result goes to listener and
     * a failure message is shown as a long toast.
     */
    fun queryVipStatement(listener: (VipStatement) -> Unit) {
        viewModelScope.launch {
            VipModel.queryVipStatement(
                request,
                listener,
                fail = {
                    ToastUtils.showLongToast(it)
                },
                finally = null
            )
        }
    }

    // 格式化页码
    fun formatPageIndicator(totalSize: Int): String {
        // Ceiling division: 45 items with pageSize 20 give 2 full pages plus 1 for the remainder
        // 5, so page 1 reads "1/3". A null pageSize throws here, and zero fails the division.
        val pageNum = request.pageNum
        val pageSize = request.pageSize!!
        val count = (totalSize % pageSize).let {
            totalSize / pageSize  + if (it != 0) 1 else 0
        }
        return "$pageNum/$count"
    }

}
