/*
 * Handles LAN requests from other terminals by turning each request body into a print job, a
 * drawer kick, a hardware list change or a status report for the printers held in
 * SessionState.hardwareList. Most handlers read the body as a JSON string, parse it with Gson, and
 * find the printer whose id matches the requested id. A printer with status 1 prints at once; any
 * other status makes PrinterManager connect first and print from the success callback, and the
 * handler returns before that callback runs. upLoadHardWares adds printers to the database and the
 * shared list, and deleteHardwaresFromLan removes them. Replies are JSON strings built by
 * ResponseUtil, or by PosHelper.wrapBean with a code set.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import android.util.Base64
import app.business.SessionState
import app.check.util.AppUtils
import app.core.BaseApplication
import app.print.PrintTaskDispatcher
import app.print.PrinterService
import app.print.PrinterManager
import app.print.ReceiptPrinter
import app.report.settlement.BillPrintUtil
import app.util.JsonUtil
import app.vip.model.printFoodDeliverReminder
import app.vip.model.HardwareSync
import com.dramelio.recopos.mvvm.model.bean.BookDepositBillBean
import com.dramelio.recopos.mvvm.model.bean.CreditSettlementBillBean
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto
import com.dramelio.recopos.mvvm.view.util.extensions.fromJson
import com.google.gson.reflect.TypeToken
import com.melvitix.tool.bean.Bean
import com.yanzhenjie.andserver.http.RequestBody
import java.io.IOException

import app.bean.util.PosHelper
/**
 * Has no fields of its own, so every handler works on the shared SessionState.hardwareList and the
 * PrinterManager instance, and two requests handled at once act on the same list.
 */
class LanPrinterControl {
    /**
     * 打开钱箱
     */
    fun openDrawerFromLan(
        ip: String,
        id: String,
        requestBody: RequestBody,
    ): String {
        // Every entry is scanned. A connected match returns at once, while a disconnected match
        // starts a connect and the loop goes on, so duplicate ids can each start one.
        for (hardware in SessionState.hardwareList) {
            if (hardware.id == id) {
                // Status 1 counts as connected: the drawer opens on the request thread and a 200
                // bean comes back.
                if (hardware.status == 1) {
                    ReceiptPrinter.openCashDrawers()
                    return JsonUtil.toJson(PosHelper.wrapBean(null).apply { code = 200 })
                } else {
                    // The drawer opens only if this connect later succeeds. A failure is dropped,
                    // and the method still reaches the success reply below without waiting for
                    // either outcome.
                    PrinterManager.getInstance().connect(hardware, object : PrinterManager.ConnectCallback {
                        override
                        fun onSuccess() {
                            ReceiptPrinter.openCashDrawers()
                        }

                        override fun onFail(error: Throwable?) {

                        }
                    })
                }
            }
        }
        // Reached after an asynchronous connect and also when no entry has this id, so the caller
        // gets 200 in both cases.
        return ResponseUtil.success(null, 200)
    }

    /**
     * Receives a printer list pushed by another terminal, stores all of it, and adds only unseen
     * ids to the session list. IOException comes from reading the body, and a Gson parse error is
     * not caught here.
     */
    @Throws(IOException::class)
    fun upLoadHardWares(ip: String, requestBody: RequestBody): String {
        val content = requestBody.string()
        // The anonymous TypeToken subclass gives Gson the full target type, so the body is built
        // into HardWaresBean with its list elements typed.
        val hardWaresBean = JsonUtil.gson.fromJson<HardWaresBean>(
            content,
            object : TypeToken<HardWaresBean>() {}.type)

        // 接收打印机数据
        val hardwareDtos = hardWaresBean.list
        if (AppUtils.isNotEmpty(hardwareDtos)) {
            val hardwareDtoDao = BaseDao.getDaoSession().getHardwareDtoDao()
            if (AppUtils.isNotEmpty(hardwareDtos)) {
                // Every received row is passed to insertList before any in-memory check, so rows
                // whose id is already listed in the session still reach the database.
                BaseDao.insertList(hardwareDtoDao, hardwareDtos)
                for (hardwareDto in hardwareDtos) {
                    val printerManager = PrinterManager.getInstance()
                    // A connect is tried only when PrinterManager reports ready, and with a null
                    // callback, so its outcome is not seen here.
                    if (printerManager.isReady) {
                        printerManager.connect(hardwareDto, null)
                    }

                    // 这一步要判断是不是自己，不能再把自己重复添加
                    if (AppUtils.isEmptyValue(
                            HardwareSync()
                                .findById(hardwareDto.id, SessionState.hardwareList)
                        )
                    ) {
                        // A new entry is set to status 1 when PrinterManager already holds a
                        // status for its IP address, and otherwise keeps the status it arrived
                        // with. Entries whose id is already in the list are not replaced, so their
                        // in-memory fields stay as they were.
                        if (PrinterManager.getInstance().statusMap.containsKey(hardwareDto.ipAddress)) {
                            hardwareDto.status = 1
                        }
                        // Appending here makes the printer findable by id for every other handler
                        // in this class.
                        SessionState.hardwareList.add(hardwareDto)
                    }
                }
            }
        }

        return ResponseUtil.success(mapOf(Pair("msg", "receive hareWares data success!!")), 200)
    }

    /**
     * Prints formatted bill rows or a label on the printer named by hardWareId in the body. Unlike
     * the other handlers, this one answers with the fail reply whenever nothing printed on the
     * request thread, including when it had to connect first.
     */
    @Throws(IOException::class)
    fun printFromLan(ip: String, requestBody: RequestBody): String {
        // Fields used from the body are hardWareId, printTask (its type, orderDto and
        // scanTakeAwayOrderDto), formatRows, billFormatDto and isFromBillFormatTestPrint.
        val content = requestBody.string()
        val bean = JsonUtil.gson.fromJson<PrinterBean>(
            content,
            object : TypeToken<PrinterBean>() {}.type)
        for (hardwareDto in SessionState.hardwareList) {
            if (hardwareDto.id == bean.hardWareId) {
                // Here the result of initPaperConfig, not the status field, picks the path. A
                // false result sends the request down the connect-then-print branch.
                val isInitSuccess = ReceiptPrinter.initPaperConfig(hardwareDto)
                if (isInitSuccess) {
                    // Task type 8 goes to label printing and is answered with success without any
                    // outcome check. Every other type prints bill rows.
                    if (bean.printTask.type == 8) {
                        ReceiptPrinter.printLabel(BaseApplication.getAppContext(), hardwareDto, bean.printTask)
                        return JsonUtil.toJson(
                            PosHelper.wrapBean(mapOf(Pair("msg", "print success!!"))).apply { code = 200 })
                    } else {
                        // The enabled flag is set to true, printBillRows runs, and the flag is
                        // read back as the result, so a false value means it was switched off
                        // during printing. Holding the ReceiptPrinter lock stops other code that
                        // locks the same object from changing the flag between the set and the
                        // read.
                        val printed = synchronized(ReceiptPrinter) {
                            PrintTaskDispatcher.enabled = true
                            ReceiptPrinter.printBillRows(
                                BaseApplication.getAppContext(),
                                bean.formatRows,
                                bean.printTask.orderDto,
                                bean.printTask.scanTakeAwayOrderDto,
                                hardwareDto,
                                bean.billFormatDto,
                                bean.isFromBillFormatTestPrint
                            )
                            PrintTaskDispatcher.enabled
                        }
                        // When printed is false the loop continues and, unless another entry has
                        // the same id, the method ends in the fail reply.
                        if (printed) {
                            return JsonUtil.toJson(
                                PosHelper.wrapBean(mapOf(Pair("msg", "print success!!"))).apply { code = 200 })
                        }
                    }
                } else {
                    // The callback repeats the type-8 split, but it neither sets
                    // PrintTaskDispatcher.enabled nor takes the lock, and its result never reaches
                    // the caller.
                    PrinterManager.getInstance().connect(hardwareDto, object : PrinterManager.ConnectCallback {
                        override
                        fun onSuccess() {
                            if (bean.printTask.type == 8) {
                                ReceiptPrinter.printLabel(BaseApplication.getAppContext(), hardwareDto, bean.printTask)
                            } else {
                                ReceiptPrinter.printBillRows(
                                    BaseApplication.getAppContext(),
                                    bean.formatRows,
                                    bean.printTask.orderDto,
                                    bean.printTask.scanTakeAwayOrderDto,
                                    hardwareDto,
                                    bean.billFormatDto,
                                    bean.isFromBillFormatTestPrint
                                )
                            }
                        }

                        override fun onFail(t: Throwable?) {
                        }
                    })
                }
            }
        }
        // Also returned when the id is unknown, when a bill print turned the flag off, or after an
        // asynchronous connect was started.
        return ResponseUtil.fail(mapOf(Pair("msg", "print fail!!")))
    }

    /**
     * Takes a food delivery reminder wrapped in a Bean and passes its data to
     * printFoodDeliverReminder.
     */
    @Throws(IOException::class)
    fun printAndDispatchFoodDeliverReminderPrint(ip: String, requestBody: RequestBody): String {
        val content = requestBody.string()
        // Passing the TypeToken keeps the generic argument, so data is parsed as
        // FoodDeliverReminderPrintBean rather than as a plain map.
        val bean = content.fromJson(object : TypeToken<Bean<FoodDeliverReminderPrintBean>>() {})
        if (bean.data != null) {
            // 仅主机负责打印分发
            if (SessionState.getShop()?.isMaster == true) {
                printFoodDeliverReminder(bean.data)
            }
            // A terminal that is not master also answers success after doing nothing, so the reply
            // does not show whether anything printed.
            return ResponseUtil.success(null, 200)
        }
        // Only a missing data field leads to this fail reply.
        return ResponseUtil.fail(mapOf(Pair("msg", "print fail!!,Missing parameter.")))
    }

    /**
     * Receives an order print event and, on the master terminal only, passes the order or takeaway
     * order from the body to BillPrintUtil.dispatchPrintTask.
     */
    @Throws(IOException::class)
    fun printAndDispatchPrintTaskFromLan(ip: String, requestBody: RequestBody): String {
        val content = requestBody.string()
        val bean = content.fromJson(object : TypeToken<Bean<DispatchPrintTask>>() {})
        if (AppUtils.isNotEmpty(bean) && AppUtils.isNotEmpty(bean.data)) {
            // 仅主机负责打印分发
            if (SessionState.getShop()?.isMaster == true) {
                val data = bean.data
                val order = data.order
                val takeAwayOrder = data.takeAwayOrder
                // One of the two may be null, and both are passed on below. Only when both are
                // null does the reply carry code 500, with a message naming both ids, such as
                // orderId:42,takeAwayOrderId: null.
                if (order == null && takeAwayOrder == null) {
                    val msg = "找不到需要打印的订单信息: orderId:${data.orderId},takeAwayOrderId: ${data.takeAwayOrderId}"
                    return JsonUtil.toJson(PosHelper.wrapBean(mapOf(Pair("msg", msg))).apply { code = 500 })
                }
                BillPrintUtil.dispatchPrintTask(order, takeAwayOrder, data.event, data)
            }
            // Non-master terminals reach this line too, with no dispatch and no order check.
            return ResponseUtil.success(null, 200)
        }
        return ResponseUtil.fail(mapOf(Pair("msg", "print fail!!,Missing parameter.")))
    }

    /**
     * Prints a shift handover record. A body that parses to nothing, an unknown id and an
     * asynchronous connect all still get the success reply.
     */
    @Throws(IOException::class)
    fun printHandoverFromLan(ip: String, id: String, requestBody: RequestBody): String {
        val content = requestBody.string()
        val handoverDto = JsonUtil.gson.fromJson<HandoverDto>(
            content,
            object : TypeToken<HandoverDto>() {}.type)
        if (AppUtils.isNotEmpty(handoverDto)) {
            for (hardwareDto in SessionState.hardwareList) {
                if (hardwareDto.id == id) {
                    if (hardwareDto.status == 1) {
                        // This call runs on the request thread, so the 200 reply is sent only
                        // after printHandover returns.
                        ReceiptPrinter.printHandover(
                            BaseApplication.getAppContext(), hardwareDto, handoverDto
                        )
                        return JsonUtil.toJson(PosHelper.wrapBean(null).apply { code = 200 })
                    } else {
                        // Printing waits for the connect callback, and a failed connect is dropped
                        // without a trace in the reply.
                        PrinterManager.getInstance().connect(hardwareDto, object : PrinterManager.ConnectCallback {
                            override
                            fun onSuccess() {
                                ReceiptPrinter.printHandover(
                                    BaseApplication.getAppContext(), hardwareDto, handoverDto
                                )
                            }

                            override fun onFail(error: Throwable?) {

                            }
                        })
                    }
                }
            }
        }
        return ResponseUtil.success(null, 200)
    }

    /**
     * Prints a daily settlement record with the same lookup, connected check and connect fallback
     * as the handover handler. An empty body also falls through to success here.
     */
    @Throws(IOException::class)
    fun printDailySettingFromLan(
        ip: String,
        id: String,
        requestBody: RequestBody
    ): String {
        val content = requestBody.string()
        val handoverDto = JsonUtil.gson.fromJson<DailySettlementDto>(
            content,
            object : TypeToken<DailySettlementDto>() {}.type)
        if (AppUtils.isNotEmpty(handoverDto)) {
            for (hardwareDto in SessionState.hardwareList) {
                if (hardwareDto.id == id) {
                    if (hardwareDto.status == 1) {
                        ReceiptPrinter.printDailySettlement(
                            BaseApplication.getAppContext(), hardwareDto, handoverDto
                        )
                        return JsonUtil.toJson(PosHelper.wrapBean(null).apply { code = 200 })
                    } else {
                        PrinterManager.getInstance().connect(hardwareDto, object : PrinterManager.ConnectCallback {
                            override
                            fun onSuccess() {
                                ReceiptPrinter.printDailySettlement(
                                    BaseApplication.getAppContext(), hardwareDto, handoverDto
                                )
                            }

                            override fun onFail(error: Throwable?) {
                            }
                        })
                    }
                }
            }
        }
        return ResponseUtil.success(null, 200)
    }

    /**
     * Prints a booking deposit bill. Unlike the handover and settlement handlers, an empty parse
     * gives the fail reply, while any non-empty body gets success whatever the printer lookup
     * found.
     */
    @Throws(IOException::class)
    fun printBookDepositBillFromLan(
        ip: String,
        id: String,
        requestBody: RequestBody
    ): String {
        val bean = requestBody.string()
        val bookDepositBillBean =
            JsonUtil.gson.fromJson<BookDepositBillBean>(bean, object : TypeToken<BookDepositBillBean>() {}.type)
        if (AppUtils.isNotEmpty(bookDepositBillBean)) {
            for (hardwareDto in SessionState.hardwareList) {
                if (hardwareDto.id == id) {
                    if (hardwareDto.status == 1) {
                        // printDepositBill takes no context argument, unlike the handover and
                        // settlement prints.
                        ReceiptPrinter.printDepositBill(hardwareDto, bookDepositBillBean)
                        return JsonUtil.toJson(PosHelper.wrapBean(null).apply { code = 200 })
                    } else {
                        PrinterManager.getInstance().connect(hardwareDto, object : PrinterManager.ConnectCallback {
                            override
                            fun onSuccess() {
                                ReceiptPrinter.printDepositBill(hardwareDto, bookDepositBillBean)
                            }

                            override fun onFail(error: Throwable?) {

                            }
                        })
                    }
                }
            }
            // Covers an unknown id and an asynchronous connect, as well as the case of no printer
            // with status 1.
            return ResponseUtil.success(null, 200)
        }
        return ResponseUtil.fail(mapOf(Pair("msg", "print fail!!,Missing parameter.")))
    }

    /**
     * Same shape as the deposit handler: an empty parse fails, a non-empty one succeeds, and
     * printing goes through printCreditSettlement.
     */
    @Throws(IOException::class)
    fun printCreditSettlementBillFromLan(
        ip: String,
        id: String,
        requestBody: RequestBody
    ): String {
        val bean = requestBody.string()
        val creditSettlementBillBean =
            JsonUtil.gson.fromJson<CreditSettlementBillBean>(bean, object : TypeToken<CreditSettlementBillBean>() {}.type)
        if (AppUtils.isNotEmpty(creditSettlementBillBean)) {
            for (hardwareDto in SessionState.hardwareList) {
                if (hardwareDto.id == id) {
                    if (hardwareDto.status == 1) {
                        ReceiptPrinter.printCreditSettlement(hardwareDto, creditSettlementBillBean)
                        return JsonUtil.toJson(PosHelper.wrapBean(null).apply { code = 200 })
                    } else {
                        PrinterManager.getInstance().connect(hardwareDto, object : PrinterManager.ConnectCallback {
                            override
                            fun onSuccess() {
                                ReceiptPrinter.printCreditSettlement(hardwareDto, creditSettlementBillBean)
                            }

                            override fun onFail(error: Throwable?) {

                            }
                        })
                    }
                }
            }
            return ResponseUtil.success(null, 200)
        }
        return ResponseUtil.fail(mapOf(Pair("msg", "print fail!!,Missing parameter.")))
    }

    /**
     * The body is a JSON array of statement details, not an object, and each detail prints as its
     * own slip in list order.
     */
    @Throws(IOException::class)
    fun printVipStatementBillFromLan(
        ip: String,
        id: String,
        requestBody: RequestBody
    ): String {
        val bean = requestBody.string()
        // The TypeToken carries the element type, so Gson builds StatementDetail objects instead
        // of maps.
        val statementDetailList =
            JsonUtil.gson.fromJson<List<VipStatement.StatementDetail>>(
                bean,
                object : TypeToken<List<VipStatement.StatementDetail>>() {}.type
            )
        if (AppUtils.isNotEmpty(statementDetailList)) {
            for (hardwareDto in SessionState.hardwareList) {
                if (hardwareDto.id == id) {
                    if (hardwareDto.status == 1) {
                        for (statementDetail in statementDetailList) {
                            // The when has no else branch, so a menuType outside 1 to 6 prints
                            // nothing, and 4 and 5 share the coupon slip. For example, types [1,
                            // 4, 9] print a member card slip, then a coupon slip, and nothing for
                            // 9.
                            when (statementDetail.menuType) {
                                1 ->                                     //会员卡流水详情
                                    ReceiptPrinter.printMemberCardStatement(
                                        hardwareDto,
                                        statementDetail
                                    ) // 打印会员卡流水
                                2 ->                                     //储值流水详情
                                    ReceiptPrinter.printDepositStatement(
                                        hardwareDto,
                                        statementDetail
                                    ) // 打印储值流水
                                3 ->                                     //充值流水详情
                                    ReceiptPrinter.printRechargeStatement(
                                        hardwareDto,
                                        statementDetail
                                    ) // 打印充值流水
                                4, 5 -> ReceiptPrinter.printCouponStatement(
                                    hardwareDto,
                                    statementDetail
                                )
                                6 ->                                     //积分流水详情
                                    ReceiptPrinter.printPointChangeStatement(
                                        hardwareDto,
                                        statementDetail
                                    ) // 打印积分流水
                            }
                        }
                        // One 200 reply covers the whole list. An exception from one slip stops
                        // the remaining slips and leaves the method.
                        return JsonUtil.toJson(PosHelper.wrapBean(null).apply { code = 200 })
                    } else {
                        PrinterManager.getInstance().connect(hardwareDto, object : PrinterManager.ConnectCallback {
                            override
                            fun onSuccess() {
                                // The callback repeats the per-detail dispatch above, so a change
                                // to one branch must be made in both places.
                                for (statementDetail in statementDetailList) {
                                    when (statementDetail.menuType) {
                                        1 ->                                             //会员卡流水详情
                                            ReceiptPrinter.printMemberCardStatement(
                                                hardwareDto,
                                                statementDetail
                                            )

                                        2 ->                                             //储值流水详情
                                            ReceiptPrinter.printDepositStatement(
                                                hardwareDto,
                                                statementDetail
                                            )

                                        3 ->                                             //充值流水详情
                                            ReceiptPrinter.printRechargeStatement(
                                                hardwareDto,
                                                statementDetail
                                            )

                                        4, 5 -> ReceiptPrinter.printCouponStatement(
                                            hardwareDto,
                                            statementDetail
                                        )

                                        6 ->                                             //积分流水详情
                                            ReceiptPrinter.printPointChangeStatement(
                                                hardwareDto,
                                                statementDetail
                                            )
                                    }
                                }
                            }

                            override fun onFail(error: Throwable?) {
                            }
                        })
                    }
                }
            }
        }
        return ResponseUtil.success(null, 200)
    }

    /**
     * Prints through printMergeTables using the orders and the old and new shop tables from the
     * body, with the usual connected check and connect fallback. An empty body and an unknown id
     * both end in success.
     */
    @Throws(IOException::class)
    fun printTurnTableFromLan(
        ip: String,
        id: String,
        requestBody: RequestBody
    ): String {
        val bean = requestBody.string()
        val printerTurnTableBean =
            JsonUtil.gson.fromJson<PrinterTurnTableBean>(bean, object : TypeToken<PrinterTurnTableBean>() {}.type)
        if (AppUtils.isNotEmpty(printerTurnTableBean)) {
            for (hardwareDto in SessionState.hardwareList) {
                if (hardwareDto.id == id) {
                    if (hardwareDto.status == 1) {
                        ReceiptPrinter.printMergeTables(
                            BaseApplication.getAppContext(),
                            hardwareDto,
                            printerTurnTableBean.orderDtos,
                            printerTurnTableBean.oldShopTable,
                            printerTurnTableBean.newShopTable
                        )
                        return JsonUtil.toJson(PosHelper.wrapBean(null).apply { code = 200 })
                    } else {
                        PrinterManager.getInstance().connect(hardwareDto, object : PrinterManager.ConnectCallback {
                            override
                            fun onSuccess() {
                                ReceiptPrinter.printMergeTables(
                                    BaseApplication.getAppContext(),
                                    hardwareDto,
                                    printerTurnTableBean.orderDtos,
                                    printerTurnTableBean.oldShopTable,
                                    printerTurnTableBean.newShopTable
                                )
                            }

                            override fun onFail(error: Throwable?) {

                            }
                        })
                    }
                }
            }
        }
        return ResponseUtil.success(null, 200)
    }

    /**
     * Same flow as the handler above, but prints through printMergedTableBills and also passes
     * printByDefault from the body.
     */
    @Throws(IOException::class)
    fun printTurnProductFromLan(
        ip: String,
        id: String,
        requestBody: RequestBody
    ): String {
        val bean = requestBody.string()
        val printerTurnTableBean =
            JsonUtil.gson.fromJson<PrinterTurnProductBean>(bean, object : TypeToken<PrinterTurnProductBean>() {}.type)
        if (AppUtils.isNotEmpty(printerTurnTableBean)) {
            for (hardwareDto in SessionState.hardwareList) {
                if (hardwareDto.id == id) {
                    if (hardwareDto.status == 1) {
                        ReceiptPrinter.printMergedTableBills(
                            BaseApplication.getAppContext(),
                            hardwareDto,
                            printerTurnTableBean.orderDtos,
                            printerTurnTableBean.oldShopTable,
                            printerTurnTableBean.newShopTable,
                            printerTurnTableBean.printByDefault
                        )
                        return JsonUtil.toJson(PosHelper.wrapBean(null).apply { code = 200 })
                    } else {
                        PrinterManager.getInstance().connect(hardwareDto, object : PrinterManager.ConnectCallback {
                            override
                            fun onSuccess() {
                                ReceiptPrinter.printMergedTableBills(
                                    BaseApplication.getAppContext(),
                                    hardwareDto,
                                    printerTurnTableBean.orderDtos,
                                    printerTurnTableBean.oldShopTable,
                                    printerTurnTableBean.newShopTable,
                                    printerTurnTableBean.printByDefault
                                )
                            }

                            override fun onFail(error: Throwable?) {

                            }
                        })
                    }
                }
            }
        }
        return ResponseUtil.success(null, 200)
    }

    /**
     * Prints the printer's self-test page through the same connected check and connect-then-print
     * fallback.
     */
    fun printTestFromLan(ip: String, id: String, requestBody: RequestBody): String {
        for (hardwareDto in SessionState.hardwareList) {
            if (hardwareDto.id == id) {
                if (hardwareDto.status == 1) {
                    ReceiptPrinter.printSelfTest(BaseApplication.getAppContext(), hardwareDto)
                    return JsonUtil.toJson(PosHelper.wrapBean(null).apply { code = 200 })
                } else {
                    PrinterManager.getInstance().connect(hardwareDto, object : PrinterManager.ConnectCallback {
                        override
                        fun onSuccess() {
                            ReceiptPrinter.printSelfTest(BaseApplication.getAppContext(), hardwareDto)
                        }

                        override fun onFail(error: Throwable?) {

                        }
                    })
                }
            }
        }
        // As in the other handlers, success here does not mean a page printed.
        return ResponseUtil.success(null, 200)
    }

    /**
     * Removes the printer with the given id from the database, closes its connection and drops it
     * from the session list.
     */
    fun deleteHardwaresFromLan(ip: String, id: String, requestBody: RequestBody): String {
        for (hardwareDto in SessionState.hardwareList) {
            if (hardwareDto.id == id) {
                // Every entry with the matching id is deleted by key and has its connection
                // closed, so duplicates are each handled.
                BaseDao.deleteByKey(BaseDao.getDaoSession().getHardwareDtoDao(), hardwareDto.id)
                PrinterService.getInstance().closeConnection(hardwareDto)
            }
        }
        // Building a new list of the other entries, rather than removing inside the loop above,
        // avoids changing the list while it is being iterated.
        val list = ArrayList<HardwareDto>()
        for (hardwareDto in SessionState.hardwareList) {
            if (hardwareDto.id != id) {
                list.add(hardwareDto)
            }
        }
        // Assigning the new list replaces the shared reference that every other handler reads.
        SessionState.hardwareList = (list)
        // Returned even when no entry had this id.
        return ResponseUtil.success(null, 200)
    }

    /**
     * Reports PrinterManager's per-key status bytes and its error status as one JSON object.
     */
    fun getIpPrinterStatus(ip: String, devidesId: String, requestBody: RequestBody): String {
        val statusMap = mutableMapOf<String?, String?>()
        // Each value is raw bytes, so it is Base64 encoded to travel as text. With Base64.DEFAULT
        // the encoded text is wrapped into lines and ends with a newline.
        PrinterManager.getInstance().getStatusMap().forEach { (key: String?, value: ByteArray?) ->
            var valueBase64: String? = null
            // An encoding failure is printed and leaves that key mapped to null, so one bad entry
            // does not fail the whole reply.
            try {
                valueBase64 = Base64.encodeToString(value, Base64.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            statusMap.put(key, valueBase64)
        }
        // Pairs the encoded map with the error status read from PrinterManager at this moment.
        val printerStatus =
            IpPrinterStatus(
                statusMap,
                PrinterManager.getInstance().getErrorStatus()
            )
        return ResponseUtil.success(printerStatus, 200)
    }
}
