/*
 * Pulls recent member statement data from the server into local GreenDao tables on the master
 * device, inserting only rows whose ids are not already stored. downLoadVipStatementData builds
 * one date-range request and runs four queries in turn on a GlobalScope coroutine, changing
 * menuType between them. Each result is passed to a save step that removes duplicates. Errors
 * surface through the callback's onFail. Both DAOs are taken from the shared DAO session once,
 * when the object is first used.
 */
package app.vip.model

import app.business.SessionState
import app.check.util.AppUtils.isNotEmpty
import app.util.DateUtils
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.VipStatementDtoDao
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil
import com.dramelio.recopos.mvvm.view.util.extensions.whereIn
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Date

object StatementCache {

    /**
     * Statement detail rows are written through this DAO, and credit settlement rows through the
     * one below.
     */
    val vipStatementDtoDao = BaseDao.getDaoSession().vipStatementDtoDao
    val vipCreditSettlementDtoDao = BaseDao.getDaoSession().vipCreditSettlementDtoDao

    /**
     * On a non-master shop, this reports success at once without fetching anything. On the master,
     * it launches the download and returns immediately, and the outcome arrives later through the
     * callback.
     */
    fun downLoadVipStatementData(upLoadResultCallBack: ResultCallback) {
        if (!SessionState.shop.isMaster()) {
            upLoadResultCallBack.onSuccess()
            return
        }
        // The range starts at the last daily settlement's start time, but never earlier than 30
        // days ago. A settlement that began 45 days ago gives a start 30 days back, and one that
        // began 10 days ago is kept. With no settlement at all, the start is 30 days back.
        val settlementDetail = GreenDaoUtil.queryLastDailySettlement()
        var startTime: Long
        if (settlementDetail != null) {
            startTime = settlementDetail.startTime
            val cTime = DateUtils.addDays(Date(), -30).time
            if (startTime < cTime) {
                startTime = cTime
            }
        } else {
            startTime = DateUtils.addDays(Date(), -30).time
        }
        // Paging and filters are left null so the request covers the whole range. Both ends are
        // formatted as day-month-year strings, and orderType is set to "desc".
        val req = VipStatementReq().apply {
            pageNum = null
            pageSize = null
            menuType = null

            this.startTime = DateUtils.formatDate(Date(startTime),"dd-MM-yyyy")
            endTime = DateUtils.formatDate(Date(),"dd-MM-yyyy")

            memberName = null
            createBy = null
            deviceUuid = null

            paymentMode = null
            orderName = null
            orderType = "desc"
        }
        // Any uncaught exception in the launched coroutine is reported through onFail, and then
        // the coroutine's context is cancelled.
        val exception = CoroutineExceptionHandler { context, t ->
            upLoadResultCallBack.onFail(t)
            context.cancel()
        }
        GlobalScope.launch(exception) {
            // The same request object is reused, so all four queries share one date range and only
            // menuType changes. Each error lambda turns the server message into a thrown
            // exception.
            req.menuType = 2
            VipModel.queryVipStatement(req, { statement2 ->
                if (isNotEmpty(statement2) && isNotEmpty(statement2.rows)) {
                    val data = statement2.rows!!
                    saveStatementDetails(data)
                }
            }, { msg -> throw Exception(msg) }, null, false)

            req.menuType = 4
            VipModel.queryVipStatement(req, { statement4 ->
                if (isNotEmpty(statement4) && isNotEmpty(statement4.rows)) {
                    val data = statement4.rows!!
                    saveStatementDetails(data)
                }
            }, { msg -> throw Exception(msg) }, null, false)

            req.menuType = 5
            VipModel.queryVipStatement(req, { statement5 ->
                if (isNotEmpty(statement5) && isNotEmpty(statement5.rows)) {
                    val data = statement5.rows!!
                    saveStatementDetails(data)
                }
            }, { msg -> throw Exception(msg) }, null, false)

            req.menuType = 7
            // Credit settlement rows go to their own DAO and are deduplicated the same way as in
            // saveStatementDetails. Empty items are dropped, existing ids are looked up, and only
            // new items are converted and inserted.
            VipModel.vipCreditSettlementList(req, { statement7 ->
                if (isNotEmpty(statement7) && isNotEmpty(statement7.rows)) {
                    val data = statement7.rows!!
                    val copy = ArrayList<SettlementCreditStatement.CreditDetail>().apply {
                        for (item in data) {
                            if (isNotEmpty(item)) add(item)
                        }
                    }
                    val ids = ArrayList<String>().apply {
                        for (item in copy) {
                            item.id?.let { add(it) }
                        }
                    }
                    val dtoIds = ArrayList<String>().apply {
                        vipCreditSettlementDtoDao.queryBuilder().whereIn(
                            VipStatementDtoDao.Properties.Id.columnName,
                            ids
                        ).buildCursor().query().use {
                            while (it.moveToNext()) {
                                add(it.getString(0))
                            }
                        }
                    }
                    val dtoList = copy.filter { !(dtoIds as List<String>).contains(it.id) }.map {
                        it.convert2Dto()
                    }
                    BaseDao.insertList(vipCreditSettlementDtoDao, dtoList)
                }
            }, { msg -> throw Exception(msg) }, null, false)
            // Success is reported once the four query calls have returned.
            upLoadResultCallBack.onSuccess()
        }
    }

    /**
     * Inserts one detail with no check for an id already stored locally, unlike
     * saveStatementDetails.
     */
    fun saveStatementDetail(statement: VipStatement.StatementDetail) {
        BaseDao.insert(vipStatementDtoDao, statement.convert2Dto())
    }

    /**
     * Drops empty items, collects the non-null ids, reads which of those ids already exist locally
     * and inserts only the rest. For incoming ids A, B and C with B already stored, only A and C
     * are converted and inserted. Items with a null id are not matched by the lookup, so they pass
     * the filter.
     */
    fun saveStatementDetails(details: List<VipStatement.StatementDetail>) {
        val detailsCopy = ArrayList<VipStatement.StatementDetail>().apply {
            for (item in details) {
                if (isNotEmpty(item)) add(item)
            }
        }
        val ids = ArrayList<String>().apply {
            for (item in detailsCopy) {
                item.id?.let { add(it) }
            }
        }
        // ids already stored locally, so only new rows get inserted
        val dtoIds = ArrayList<String>().apply {
            vipStatementDtoDao.queryBuilder().whereIn(
                VipStatementDtoDao.Properties.Id.columnName,
                ids
            ).buildCursor().query().use {
                while (it.moveToNext()) {
                    add(it.getString(0))
                }
            }
        }
        val dtoList = detailsCopy.filter { !(dtoIds as List<String>).contains(it.id) }.map {
            it.convert2Dto()
        }
        // When every item is already stored, an empty list still reaches insertList.
        BaseDao.insertList(vipStatementDtoDao, dtoList)
    }
}
