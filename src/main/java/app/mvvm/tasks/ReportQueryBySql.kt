/*
 * Builds a SQLite query over COLD_ORDER_DTO from the ReportViewModel's time range, the session
 * shop and the selected filters, then runs it through BaseDao's database and maps each row to a
 * ReportOrderInfo. Payment-method filtering is done afterwards in memory on the fetched rows, not
 * in SQL. The final list is handed to onResult on the main dispatcher. Any exception is logged and
 * turns into an empty list for the caller instead of an error.
 */
package app.mvvm.tasks

import app.business.SessionState
import app.check.util.AppUtils
import app.crash.ExceptionLogger
import app.report.settlement.AppLogger
import com.dramelio.recopos.mvvm.model.bean.ReportOrderInfo
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.view.util.extensions.isNumericValue
import com.dramelio.recopos.mvvm.viewmodel.ReportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @Description 查询报表订单任务
 */
class ReportQueryBySql(
    private val model: ReportViewModel,
    private val onResult: (List<ReportOrderInfo>) -> Unit
) {

    /**
     * Must be called from a coroutine; the query and cursor reads run on the caller's dispatcher,
     * and only the callback is switched to Main.
     */
    suspend fun execute() {
        val reportError = false
        try {

            // The start time is kept so that slow queries can be logged at the end.
            val startTime = System.currentTimeMillis()
            // The base query bounds CREATE_TIME by the model's begin and end millis, with null
            // read as 0, so an unset end makes the range end at 0.
            val sql = StringBuilder()
            // 基本查询部分 (准备使用 冷数据结果)
            val baseSql =
                """
                            SELECT 
                                T."ID",
                                T."ORDER_TABLE",
                                T."ORDER_NUMBER",
                                T."ORDER_TYPE",
                                T."CREATE_TIME",
                                T."SETTLEMENT_SUM",
                                T."PAYMENTS",
                                T."REFUND_SUM",
                                T."TYPE",
                                T."TABLE_NAME",
                                T."TABLE_SETTLEMENT_SUM",
                                T."TABLE_TOTAL_PAYMENT",
                                T."SETTLE_STATUS",
                                T."CHANNEL_SOURCE_FLAG"
                             FROM "COLD_ORDER_DTO" T  
                             WHERE 
                                (T."CREATE_TIME">=${model.beginTimeMillis.value?: 0} AND T."CREATE_TIME"<=${model.endTimeMillis.value?:0})
                                AND T."SHOP_ID"= '${SessionState.shop.getId()}'
                                AND T."TYPE" IN (0,1,5) 
                        """.trimIndent()

            sql.append(baseSql)
            // Optional conditions collect here and are appended only if any were added.
            val where = StringBuilder()
            // 将查询数据 都赋值给变量
            val orderNumber = model.searchText.value ?: "" // 订单或账单编号
            val remark = model.remarkText.value ?: "" // 桌位或表单标签
            val sources = model.sourceAdapter.selectedValues // 渠道
            val orderTypes = model.boxCriteria.selectedValues // 订单方式
            val paymentMethods = model.paymentCriteria.selectedValues // 支付方式
            val remarkText = model.searchTextLiveData.value ?: ""
            // A search text of one character after trimming is ignored, so "7" adds no condition
            // but "72" does; single quotes are doubled so that they stay inside the SQL literal.
            if (AppUtils.isNotEmpty(orderNumber) && orderNumber.trim().length > 1)  // 订单或账单
                where.append(" AND T.ORDER_NUMBER LIKE '%${orderNumber.trim().replace("'", "''")}%' ")

            // The gate reads searchTextLiveData, while the LIKE patterns use remark; one pattern
            // is matched against both the table and the table-name columns.
            if (remarkText.isNumericValue)           // 台位或标签 都支持
                where.append(" AND ( T.ORDER_TABLE LIKE '%${remark.replace("'", "''")}%' OR T.TABLE_NAME LIKE '%${remark.replace("'", "''")}%' ) ")

            if (sources.isNumericValue) {
                // The selected channel flags are OR-ed into one mask; for example, selections 1
                // and 4 give 5, so rows with flag 4 match and rows with flag 2 do not.
                val sourceFlag = sources.fold(0) { acc, i -> acc or i }
                where.append(" AND T.CHANNEL_SOURCE_FLAG & ${sourceFlag} <> 0 ") // 按位与
            }
            // The selected order types are joined straight into an IN list, such as "IN (1,3)".
            if (orderTypes.isNumericValue) //订单方式
                where.append(" AND T.ORDER_TYPE IN (${orderTypes.joinToString(",")}) ")

            if (where.isNotBlank())
                sql.append(" ").append(where).append(" ");

            // 排序
            sql.append(" ORDER BY T.'CREATE_TIME' DESC LIMIT 1000")

            // 结果
            val orderList = mutableListOf<ReportOrderInfo>()

            // The cursor is closed by use even if mapping throws; the column names match the
            // aliases in the SELECT list.
            BaseDao.getDaoSession().database.rawQuery(sql.toString(), null).use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getString(cursor.getColumnIndex("ID"))
                    // Text columns that are null become empty strings before ReportOrderInfo is
                    // built.
                    val orderTable = cursor.getString(cursor.getColumnIndex("ORDER_TABLE")) ?: ""
                    val orderNumber = cursor.getString(cursor.getColumnIndex("ORDER_NUMBER")) ?: ""
                    val orderType = cursor.getInt(cursor.getColumnIndex("ORDER_TYPE"))
                    val createTime = cursor.getLong(cursor.getColumnIndex("CREATE_TIME"))
                    val settlementSum = cursor.getDouble(cursor.getColumnIndex("SETTLEMENT_SUM"))
                    val payments = cursor.getString(cursor.getColumnIndex("PAYMENTS")) ?: ""
                    val refundSum = cursor.getDouble(cursor.getColumnIndex("REFUND_SUM"))
                    val type = cursor.getInt(cursor.getColumnIndex("TYPE"))
                    val tableName = cursor.getString(cursor.getColumnIndex("TABLE_NAME")) ?: ""
                    val tableSettlementSum =
                        cursor.getDouble(cursor.getColumnIndex("TABLE_SETTLEMENT_SUM"))
                    val tableTotalPayment =
                        cursor.getString(cursor.getColumnIndex("TABLE_TOTAL_PAYMENT")) ?: ""
                    val settleStatus = cursor.getInt(cursor.getColumnIndex("SETTLE_STATUS"))
                    val channelSourceFlag =
                        cursor.getInt(cursor.getColumnIndex("CHANNEL_SOURCE_FLAG"))

                    val info =
                        ReportOrderInfo(
                            id,
                            orderTable,
                            orderNumber,
                            orderType,
                            createTime,
                            settlementSum,
                            payments,
                            refundSum,
                            type,
                            tableName,
                            tableSettlementSum,
                            tableTotalPayment,
                            settleStatus,
                            channelSourceFlag
                        )
                    orderList.add(info)
                }
            }

            // 处理 支付方式 匹配查询结果  在内存中
            if (paymentMethods.isNumericValue) {
                // This runs after LIMIT 1000, so it can only narrow the rows already fetched.
                val results = ArrayList<ReportOrderInfo>()
                for (item in orderList) {
                    // Payment names come from each row's parsed payments and table-payment lists,
                    // compared by realName.
                    val orderMethods = item.getPaymentsList().map {it.realName }
                    val billMethods = item.getTableTotalPaymentList().map { it.realName }

                    // Rows of TYPE 0 or 5 match on their own payments, while TYPE 1 rows match on
                    // table payments only when SETTLE_STATUS is not 0; rows of any other type are
                    // dropped.
                    val isOrderValid =
                        item.type in listOf(0, 5) && paymentMethods.any { it in orderMethods }
                    val isBillValid =
                        item.type == 1 && item.settleStatus != 0 && paymentMethods.any { it in billMethods }

                    if (isOrderValid || isBillValid)
                        results.add(item)
                    
                }
                // The list is refilled in place, so the later code keeps using orderList.
                orderList.clear()
                orderList.addAll(results)
            }

            val duration1 = System.currentTimeMillis() - startTime
            // Only runs taking 6000 ms or more are logged, together with the full SQL text.
            if (duration1 >= 6000)
                AppLogger.logMessage("报表查询订单缓慢!! size:${orderList.size} 此次耗时: ${duration1} ms . sql: \n ${sql}")

            // The callback is switched to Main, so onResult may touch UI state.
            withContext(Dispatchers.Main) {
                onResult(orderList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportError)
                ExceptionLogger.reportException(e, "")
            AppLogger.logWarning("报表查询订单出错: ${e.message} ")
            // On failure the caller still gets a result, an empty list, on Main.
            withContext(Dispatchers.Main) { onResult( mutableListOf() ) }
        }
    }
}
