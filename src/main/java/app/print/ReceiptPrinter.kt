package app.print

import android.content.Context
import app.business.SessionState
import app.core.BaseApplication
import com.dramelio.recopos.R
import app.print.tspl.TsplCommandBuilder
import app.report.settlement.BillFormatUtils
import app.report.settlement.BillPrintUtil
import app.report.settlement.PrinterHelper
import app.util.JsonUtil
import com.dramelio.recopos.mvvm.model.bean.BookDepositBillBean
import com.dramelio.recopos.mvvm.model.bean.CreditSettlementBillBean
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatRow
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Receipt printing on the printer chosen by [initPaperConfig]: text lines in ESC/POS through
 * [PrinterService] (network printers over TCP via [PrinterManager]), labels in TSPL.
 */
object ReceiptPrinter {
    @JvmField
    val printer: PrinterService = PrinterService.getInstance()

    /** Characters per line of the checked bill paper (58mm: 32, 80mm: 48). */
    @JvmField
    var lineWidth = 32

    /** Blank lines fed before the cut (the hardware's footer margin). */
    @JvmField
    var tailFeedLines = 4

    /** True while a Bluetooth connection started for printing is pending. */
    @JvmField
    var connecting = false

    @JvmStatic
    fun getPrinter(): PrinterService = printer

    @JvmStatic
    fun getLineWidth(): Int = lineWidth

    @JvmStatic
    fun getFooterMargin(): Int = tailFeedLines

    /** Selects [hardware] as the current printer and reads its paper; false if it is not ready. */
    @JvmStatic
    fun initPaperConfig(hardware: HardwareDto): Boolean {
        printer.currentHardware = hardware
        val paper = PrinterHelper.findCheckedPaper(hardware.paperBill)
        lineWidth = if (paper != null && paper.rows > 0) paper.rows else 32
        tailFeedLines = if (hardware.footerMargin > 0) hardware.footerMargin else 4
        return printer.isCurrentReady()
    }

    /** [text] repeated to [count] characters (a [scale]-wide character counts [scale] times). */
    @JvmStatic
    fun repeatText(text: String, count: Int, scale: Int): String {
        val sb = StringBuilder()
        while (text.isNotEmpty() && displayWidth(sb.toString()) * scale < count) sb.append(text)
        return sb.toString()
    }

    @JvmStatic
    fun repeatChar(text: String, count: Int, scale: Int): String = repeatText(text, count, scale)

    /** A column of [width] characters: [left] left-aligned and [right] right-aligned. */
    @JvmStatic
    fun formatRow(left: String?, right: String?, width: Int, scale: Int): String {
        val l = left ?: ""
        val r = right ?: ""
        val space = width - (displayWidth(l) + displayWidth(r)) * scale
        return if (space >= 0) l + " ".repeat(space / scale.coerceAtLeast(1)) + r else "$l\n" + " ".repeat(((width - displayWidth(r) * scale) / scale.coerceAtLeast(1)).coerceAtLeast(0)) + r
    }

    /** Printed width: CJK and other wide characters take two columns. */
    private fun displayWidth(s: String): Int = s.fold(0) { n, c -> n + if (c.code > 0x2E80) 2 else 1 }

    /** Drawer kick (ESC p 0) on every connected printer of this device. */
    @JvmStatic
    fun openCashDrawers() {
        synchronized(this) {
            for (hardware in ArrayList(SessionState.hardwareList)) {
                if (hardware.deviceId == SessionState.getShop().deviceId && initPaperConfig(hardware)) {
                    printer.sendBytes(byteArrayOf(27, 112, 0, 25, 250.toByte()))
                }
            }
        }
    }

    private fun begin(hardware: HardwareDto, title: String?): Boolean {
        if (!initPaperConfig(hardware)) {
            PrinterService.getInstance().connect(hardware)
            if (hardware.mode == 2) PrinterManager.getInstance().connect(hardware, null)
            return false
        }
        printer.sendBytes(byteArrayOf(27, 64))
        if (!title.isNullOrEmpty()) {
            printer.setAlign(1)
            printer.setBold(true)
            printer.setTextWidth(1)
            printer.setTextHeight(1)
            printer.printLine(title)
            printer.setTextWidth(0)
            printer.setTextHeight(0)
            printer.setBold(false)
            printer.setAlign(0)
        }
        return true
    }

    private fun end() {
        printer.feedLines(tailFeedLines)
        printer.endPrint()
    }

    private fun line(left: Any?, right: Any?) {
        val l = left?.toString() ?: ""
        val r = right?.toString() ?: ""
        printer.printLine(formatRow(l, r, lineWidth, 1))
    }

    private fun divider() = printer.printLine(repeatText("-", lineWidth, 1))

    private fun time(millis: Long) = SimpleDateFormat("dd-MM-yy HH:mm:ss", Locale.getDefault()).format(Date(millis))

    /** Prints every non-empty field of a record as "name: value" (nested lists as indented rows). */
    private fun fields(record: Any?) {
        if (record == null) return
        val tree = JsonUtil.gson.toJsonTree(record)
        if (tree.isJsonArray) {
            for (item in tree.asJsonArray) {
                fields(item); divider()
            }
            return
        }
        if (!tree.isJsonObject) {
            printer.printLine(tree.toString()); return
        }
        for ((key, value) in (tree as JsonObject).entrySet()) {
            when {
                value.isJsonPrimitive -> if ((value as JsonPrimitive).asString.isNotEmpty()) line("$key:", value.asString)
                value.isJsonArray && value.asJsonArray.size() > 0 -> {
                    printer.printLine("$key:")
                    for (item in value.asJsonArray) {
                        if (item.isJsonObject) for ((k, v) in item.asJsonObject.entrySet()) {
                            if (v.isJsonPrimitive) line("  $k:", v.asString)
                        } else printer.printLine("  " + item.toString())
                    }
                }
            }
        }
    }

    private fun record(hardware: HardwareDto, title: String?, record: Any?) {
        synchronized(this) {
            if (!begin(hardware, title)) return
            fields(record)
            divider()
            line("", time(System.currentTimeMillis()))
            end()
        }
    }

    private fun products(order: OrderDto?) {
        for (product: Product in order?.products ?: emptyList()) {
            line(product.name, "x" + product.counting)
            for (sub in product.products ?: emptyList()) line("  " + sub.name, "x" + sub.counting)
        }
    }

    private fun tables(hardware: HardwareDto, title: String, orders: List<OrderDto>?, oldTable: ShopTableDto?, newTable: ShopTableDto?, withProducts: Boolean) {
        synchronized(this) {
            if (!begin(hardware, title)) return
            line(oldTable?.tableName, "-> " + (newTable?.tableName ?: ""))
            divider()
            for (order in orders ?: emptyList()) {
                line(order.tableName, order.id)
                if (withProducts) products(order)
                divider()
            }
            line("", time(System.currentTimeMillis()))
            end()
        }
    }

    @JvmStatic
    fun printMergeTables(context: Context, hardware: HardwareDto, orderDtos: List<OrderDto>?, oldShopTable: ShopTableDto?, newShopTable: ShopTableDto?) {
        tables(hardware, context.getString(R.string.turn_table_bill_title), orderDtos, oldShopTable, newShopTable, false)
    }

    @JvmStatic
    fun printMergedTableBills(context: Context, hardware: HardwareDto, orderDtos: List<OrderDto>?, oldShopTable: ShopTableDto?, newShopTable: ShopTableDto?, printPendingBill: Boolean) {
        tables(hardware, context.getString(R.string.turn_table_bill_title), orderDtos, oldShopTable, newShopTable, true)
        if (printPendingBill) for (order in orderDtos ?: emptyList()) printOrderTicket(hardware, order)
    }

    /** Kitchen ticket: table, order and the (already filtered) products of [order]. */
    @JvmStatic
    fun printOrderTicket(hardware: HardwareDto, order: OrderDto) {
        synchronized(this) {
            if (!begin(hardware, order.tableName)) return
            line(order.id, time(System.currentTimeMillis()))
            divider()
            products(order)
            end()
        }
    }

    /**
     * Prints a bill laid out by [rows] (the bill format): each view's text with the order's
     * placeholders filled, sized by its weight and aligned by its gravity; a view with rows of its
     * own repeats them for every product of the order.
     */
    @JvmStatic
    fun printBillRows(context: Context, rows: List<FormatRow>?, orderDto: OrderDto?, scanTakeAwayOrderDto: ScanTakeAwayOrderDto?, hardware: HardwareDto, billFormatDto: BillFormatDto?, isTest: Boolean) {
        synchronized(this) {
            if (!begin(hardware, null)) {
                PrintTaskDispatcher.enabled = false
                return
            }
            billRows(context, rows ?: emptyList(), orderDto, null, scanTakeAwayOrderDto, hardware, billFormatDto)
            end()
        }
    }

    private fun billRows(context: Context, rows: List<FormatRow>, order: OrderDto?, product: Product?, takeAway: ScanTakeAwayOrderDto?, hardware: HardwareDto, format: BillFormatDto?) {
        for (row in rows) {
            val views = row.views ?: continue
            val nested = views.firstOrNull { !it.rows.isNullOrEmpty() }
            if (nested != null) {
                for (p in order?.products ?: emptyList()) billRows(context, nested.rows, order, p, takeAway, hardware, format)
                continue
            }
            val scale = views.maxOf { it.textWidth }.coerceAtLeast(1)
            printer.setBold(views.any { it.bold == 1 })
            printer.setTextWidth(scale - 1)
            printer.setTextHeight(views.maxOf { it.textHeight }.coerceAtLeast(1) - 1)
            val sb = StringBuilder()
            for (view in views) {
                val width = (lineWidth / scale * view.weight / 100f).toInt()
                var text = view.text ?: ""
                if (view.separator != 0) text = repeatText(if (text.isEmpty()) "-" else text, width, 1)
                else if (order != null) {
                    if (product != null) text = BillPrintUtil.fillProductPlaceholders(context, order, product, text, takeAway != null, format)
                    text = BillPrintUtil.fillOrderVariables(context, hardware, order, takeAway, text, takeAway != null, format, scale > 1)
                }
                val space = (width - displayWidth(text)).coerceAtLeast(0)
                sb.append(when (view.gravity) {
                    1 -> " ".repeat(space / 2) + text + " ".repeat(space - space / 2)
                    2 -> " ".repeat(space) + text
                    else -> text + " ".repeat(space)
                })
            }
            printer.printLine(sb.toString().trimEnd())
        }
        printer.setTextWidth(0)
        printer.setTextHeight(0)
        printer.setBold(false)
    }

    /**
     * Prints a queued task with the bill format of its type; 1 printed, -1 printer not ready. A
     * printed task is marked done; a failed one stays queued and may be dispatched again.
     */
    @JvmStatic
    fun processPrintTask(context: Context, hardware: HardwareDto, task: PrintTask): Int {
        val printed = if (task.type == 8) printLabel(context, hardware, task) else {
            val format = BillFormatUtils.findByBillType(BaseDao.findAll(BaseDao.getDaoSession().billFormatDtoDao), task.type)
                ?: SessionState.billFormat
            PrintTaskDispatcher.enabled = true
            printBillRows(context, if (format != null) BillFormatUtils.parseFormatRows(format) else emptyList(), task.orderDto, task.scanTakeAwayOrderDto, hardware, format, false)
            PrintTaskDispatcher.enabled
        }
        PrintTaskResultHandler(task).invoke(printed)
        return if (printed) 1 else -1
    }

    /** One TSPL label per product unit of the task's order, on the checked label paper. */
    @JvmStatic
    fun printLabel(context: Context, hardware: HardwareDto, task: PrintTask): Boolean {
        synchronized(this) {
            if (!initPaperConfig(hardware)) return false
            val paper = PrinterHelper.findCheckedPaper(hardware.paperTag) ?: PrinterHelper.getLabelPapers()[1]
            val order = task.orderDto ?: return true
            for (product in order.products ?: emptyList()) {
                for (i in 1..product.counting.coerceAtLeast(1)) {
                    val tspl = TsplCommandBuilder()
                    tspl.setSize(paper.width, paper.height)
                    tspl.setGap(2)
                    tspl.appendBytes("CLS\r\n")
                    var y = 10
                    for (text in listOf(order.tableName ?: "", product.name ?: "", "$i/${product.counting}", time(task.time))) {
                        tspl.addText(10, y, TsplCommandBuilder.FontType.SIMPLIFIED_CHINESE, TsplCommandBuilder.Rotation.ROTATION_0,
                            TsplCommandBuilder.Multiplier.MUL_1, TsplCommandBuilder.Multiplier.MUL_1, text)
                        y += paper.textHeight.coerceAtLeast(25) + 5
                    }
                    tspl.print(1, 1)
                    printer.sendBytes(tspl.commands.toByteArray())
                }
            }
            return true
        }
    }

    @JvmStatic
    fun printSelfTest(context: Context, hardware: HardwareDto) {
        synchronized(this) {
            if (!begin(hardware, hardware.name)) return
            line(hardware.model, hardware.ipAddress ?: hardware.hardwareDeviceID)
            line(lineWidth.toString(), time(System.currentTimeMillis()))
            divider()
            end()
        }
    }

    @JvmStatic
    fun testPrint(context: Context, hardware: HardwareDto) = printSelfTest(context, hardware)

    @JvmStatic
    fun printHandover(context: Context, hardware: HardwareDto, handover: Any?) = record(hardware, context.getString(R.string.activity_handover_bill), handover)

    @JvmStatic
    fun printDailySettlement(context: Context, hardware: HardwareDto, dailySettlement: Any?) = record(hardware, context.getString(R.string.activity_daily_settlement_bill), dailySettlement)

    @JvmStatic
    fun printDepositBill(hardware: HardwareDto, bean: BookDepositBillBean) = record(hardware, BaseApplication.appContext.getString(R.string.print_title_book_deposit), bean)

    @JvmStatic
    fun printCreditSettlement(hardware: HardwareDto, bean: CreditSettlementBillBean) = record(hardware, bean.shopName, bean)

    @JvmStatic
    fun printMemberCardStatement(hardware: HardwareDto, statement: Any?) = record(hardware, "", statement)

    @JvmStatic
    fun printDepositStatement(hardware: HardwareDto, statement: Any?) = record(hardware, "", statement)

    @JvmStatic
    fun printRechargeStatement(hardware: HardwareDto, statement: Any?) = record(hardware, "", statement)

    @JvmStatic
    fun printCouponStatement(hardware: HardwareDto, statement: Any?) = record(hardware, "", statement)

    @JvmStatic
    fun printPointChangeStatement(hardware: HardwareDto, statement: Any?) = record(hardware, "", statement)

    @JvmStatic
    fun printStatement(hardware: HardwareDto, statement: Any?) = record(hardware, "", statement)

    @JvmStatic
    fun printLossRecord(hardware: HardwareDto, record: Any?) = record(hardware, "", record)

    @JvmStatic
    fun printSemiFinishedRecords(hardware: HardwareDto, records: List<*>?) = record(hardware, "", records)

    @JvmStatic
    fun print(context: Context, hardware: HardwareDto, items: List<*>?) = record(hardware, "", items)

    @JvmStatic
    fun printPurchaseDetails(context: Context, hardware: HardwareDto, materials: List<*>?) = record(hardware, "", materials)

    @JvmStatic
    fun printInventoryPrepare(context: Context, hardware: HardwareDto, items: List<*>?) = record(hardware, "", items)
}
