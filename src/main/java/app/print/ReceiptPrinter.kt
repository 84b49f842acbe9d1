/*
 * Builds printed slips line by line and sends them to whichever printer initPaperConfig last
 * selected. Each print routine holds the object's lock from choosing the printer until the end, so
 * two jobs cannot interleave or change printer partway through. begin selects the printer, starts
 * a connect when it is not ready and prints an optional title. line, divider and formatRow lay
 * text into lineWidth columns, counting wide characters twice, and end feeds the footer margin.
 * Bill formats are walked recursively by billRows, queued tasks go through processPrintTask, and
 * the statement, settlement and stock slips share slip and rows.
 */
package app.print

import android.content.Context
import app.bean.util.PosHelper
import app.business.SessionState
import app.core.BaseApplication
import com.dramelio.recopos.R
import app.print.tspl.TsplCommandBuilder
import app.report.settlement.BillFormatUtils
import app.report.settlement.BillPrintUtil
import app.report.settlement.NumberFormatUtil
import app.report.settlement.PrinterHelper
import app.vip.model.DepartmentQueries
import app.vip.model.LossRecordSync
import com.dramelio.recopos.mvvm.model.bean.BookDepositBillBean
import com.dramelio.recopos.mvvm.model.bean.CreditSettlementBillBean
import com.dramelio.recopos.mvvm.model.bean.MaterialInStoragePrepare
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatRow
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsProduct
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OfferDetailsEnum
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OperationStatus
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OrderOperationEnum
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask
import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDto
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter
import com.dramelio.recopos.mvvm.view.util.extensions.multiplyHalfUp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Receipt printing on the printer chosen by [initPaperConfig]: text lines in ESC/POS through
 * [PrinterService] (network printers over TCP via [PrinterManager]), labels in TSPL.
 */
object ReceiptPrinter {
    /**
     * The one PrinterService every slip writes through, to whatever hardware is set as its
     * currentHardware.
     */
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
        // Set before anything else, so the readiness check and every later send refer to this row,
        // even when false is returned.
        printer.currentHardware = hardware
        val paper = PrinterHelper.findCheckedPaper(hardware.paperBill)
        // A paper without a positive row count falls back to 32; a checked paper with 48 rows
        // gives 48.
        lineWidth = if (paper != null && paper.rows > 0) paper.rows else 32
        // A footer margin of 0 or less means 4 lines.
        tailFeedLines = if (hardware.footerMargin > 0) hardware.footerMargin else 4
        return printer.isCurrentReady()
    }

    /** [text] repeated to [count] characters (a [scale]-wide character counts [scale] times). */
    @JvmStatic
    fun repeatText(text: String, count: Int, scale: Int): String {
        val sb = StringBuilder()
        // Appends whole copies of text until its width times scale reaches count, so the result
        // can overshoot: "-" to 32 gives 32 dashes, but "ab" to 5 gives "ababab". An empty text
        // returns an empty string instead of looping forever.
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
        // space is the number of columns left after both texts at this scale: width 32 with
        // "Total" and "12.50" leaves 22. When it falls short, the value moves to the next line,
        // e.g. width 10 with "Description" and "5" prints "5" after 9 spaces on a line of its own.
        val space = width - (displayWidth(l) + displayWidth(r)) * scale
        // A label and a value keep at least one space between them, or the value goes to a line of its own.
        return if (space >= (if (l.isEmpty() || r.isEmpty()) 0 else scale)) l + " ".repeat(space / scale.coerceAtLeast(1)) + r else "$l\n" + " ".repeat(((width - displayWidth(r) * scale) / scale.coerceAtLeast(1)).coerceAtLeast(0)) + r
    }

    /** Printed width: CJK and other wide characters take two columns. */
    private fun displayWidth(s: String): Int = s.fold(0) { n, c -> n + if (c.code > 0x2E80) 2 else 1 }

    /** Drawer kick (ESC p 0) on every connected printer of this device. */
    @JvmStatic
    fun openCashDrawers() {
        // Locked like the print routines, so a drawer kick cannot land inside another slip. Each
        // printer of this device that initPaperConfig reports ready gets the kick, and the current
        // printer ends up as the last one tried.
        synchronized(this) {
            for (hardware in ArrayList(SessionState.hardwareList)) {
                if (hardware.deviceId == SessionState.getShop().deviceId && initPaperConfig(hardware)) {
                    printer.sendBytes(byteArrayOf(27, 112, 0, 25, 250.toByte()))
                }
            }
        }
    }

    /**
     * When the printer is not ready, nothing is printed: PrinterService is asked to connect it, a
     * network printer (mode 2) is also connected through the manager, and callers abandon the job
     * on false.
     */
    private fun begin(hardware: HardwareDto, title: String?): Boolean {
        if (!initPaperConfig(hardware)) {
            PrinterService.getInstance().connect(hardware)
            if (hardware.mode == 2) PrinterManager.getInstance().connect(hardware, null)
            return false
        }
        printer.sendBytes(byteArrayOf(27, 64))
        // The title prints with align 1, bold and text size 1, then these go back to 0 and false,
        // so body lines start from the plain settings.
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
        // Feeds the footer margin that initPaperConfig read, then ends the job.
        printer.feedLines(tailFeedLines)
        printer.endPrint()
    }

    /**
     * Nulls print as empty and any value goes through toString, so numbers and ids can be passed
     * in directly.
     */
    private fun line(left: Any?, right: Any?) {
        val l = left?.toString() ?: ""
        val r = right?.toString() ?: ""
        printer.printLine(formatRow(l, r, lineWidth, 1))
    }

    private fun divider() = printer.printLine(repeatText("-", lineWidth, 1))

    /**
     * A new formatter for each call, because SimpleDateFormat is not thread-safe.
     */
    private fun time(millis: Long) = SimpleDateFormat("dd-MM-yy HH:mm:ss", Locale.getDefault()).format(Date(millis))

    /** A slip: [title], the lines that [body] prints, then the print time. */
    private fun slip(hardware: HardwareDto, title: String?, body: () -> Unit) {
        // If begin returns false, the job ends before body runs and nothing partial is printed;
        // the closing divider and print time are added here.
        synchronized(this) {
            if (!begin(hardware, title)) return
            body()
            divider()
            line("", time(System.currentTimeMillis()))
            end()
        }
    }

    /** Each label (a string id) with its value, "unknown" where there is none, as the details screens show them. */
    private fun rows(vararg rows: Pair<Int, Any?>) {
        // A null value prints the unknown string; an empty string is not null and prints as empty.
        val context = BaseApplication.appContext
        for ((label, value) in rows) line(context.getString(label), value ?: context.getString(R.string.unknown))
    }

    /** An amount given as text, with PosHelper's formatting; text that is no number stays as it is. */
    private fun price(amount: String?) = amount?.toDoubleOrNull()?.let { PosHelper.formatPrice(it) } ?: amount

    /**
     * A null order or product list prints nothing. Sub-products are indented two spaces under
     * their product, one level deep.
     */
    private fun products(order: OrderDto?) {
        for (product: Product in order?.products ?: emptyList()) {
            line(product.name, "x" + product.counting)
            for (sub in product.products ?: emptyList()) line("  " + sub.name, "x" + sub.counting)
        }
    }

    /**
     * Shared by the table-change slips: the old table with an arrow to the new one, then each
     * order's table and id, with its products only when withProducts is set.
     */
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
        // The table slip with products prints first; with printPendingBill, each order then gets
        // its own kitchen ticket, each taking the lock separately.
        tables(hardware, context.getString(R.string.turn_table_bill_title), orderDtos, oldShopTable, newShopTable, true)
        if (printPendingBill) for (order in orderDtos ?: emptyList()) printOrderTicket(hardware, order)
    }

    /** Kitchen ticket: table, order and the (already filtered) products of [order]. */
    @JvmStatic
    fun printOrderTicket(hardware: HardwareDto, order: OrderDto) {
        synchronized(this) {
            // The table name is the ticket's title; a null or empty name prints no title.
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
            // A printer that is not ready clears PrintTaskDispatcher.enabled; processPrintTask
            // reads that flag back to learn that the bill did not print.
            if (!begin(hardware, null)) {
                PrintTaskDispatcher.enabled = false
                return
            }
            // Starts at the top level with no product, so product placeholders are filled only
            // inside nested rows.
            billRows(context, rows ?: emptyList(), orderDto, null, scanTakeAwayOrderDto, hardware, billFormatDto)
            end()
        }
    }

    private fun billRows(context: Context, rows: List<FormatRow>, order: OrderDto?, product: Product?, takeAway: ScanTakeAwayOrderDto?, hardware: HardwareDto, format: BillFormatDto?) {
        for (row in rows) {
            // A row with no views is skipped.
            val views = row.views ?: continue
            // The first view that holds rows of its own turns the whole row into a repeat: its
            // rows print once for each product of the order, and the row's other views are not
            // printed. With no order or no products, nothing prints.
            val nested = views.firstOrNull { !it.rows.isNullOrEmpty() }
            if (nested != null) {
                for (p in order?.products ?: emptyList()) billRows(context, nested.rows, order, p, takeAway, hardware, format)
                continue
            }
            // The scale is the widest view's textWidth, at least 1; the printer is given scale
            // minus 1, so textWidth 1 prints at size 0.
            val scale = views.maxOf { it.textWidth }.coerceAtLeast(1)
            // One bold view makes the whole line bold, because size and weight are set once for
            // each printed line.
            printer.setBold(views.any { it.bold == 1 })
            printer.setTextWidth(scale - 1)
            printer.setTextHeight(views.maxOf { it.textHeight }.coerceAtLeast(1) - 1)
            val sb = StringBuilder()
            for (view in views) {
                // Each view gets its weight as a percentage of the columns left at this scale:
                // lineWidth 48, scale 2 and weight 50 give 48/2 = 24, then 24 * 50 / 100 = 12
                // columns.
                val width = (lineWidth / scale * view.weight / 100f).toInt()
                var text = view.text ?: ""
                // Type 3 views are separators: their symbol repeated to fill the width.
                if (view.type == 3) text = repeatText(BillPrintUtil.toSymbol(view.separator), width, 1)
                else if (order != null) {
                    // Product placeholders are filled first, then the order's; the flags passed
                    // are whether a takeaway order is present and whether scale is above 1.
                    if (product != null) text = BillPrintUtil.fillProductPlaceholders(context, order, product, text, takeAway != null, format)
                    text = BillPrintUtil.fillOrderVariables(context, hardware, order, takeAway, text, takeAway != null, format, scale > 1)
                }
                // Text wider than its width gets no padding and pushes the later views to the
                // right.
                val space = (width - displayWidth(text)).coerceAtLeast(0)
                // Gravity 1 splits the padding with the odd space on the right, 2 pads on the
                // left, and anything else pads on the right: 5 spare columns give 2 before and 3
                // after for gravity 1.
                sb.append(when (view.gravity) {
                    1 -> " ".repeat(space / 2) + text + " ".repeat(space - space / 2)
                    2 -> " ".repeat(space) + text
                    else -> text + " ".repeat(space)
                })
            }
            // Trailing spaces are trimmed before printing.
            printer.printLine(sb.toString().trimEnd())
        }
        // Size and bold reset after each level of rows, nested ones included.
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
        // Type 8 tasks are labels. Every other type prints as a bill in the format matching its
        // type, or in the session's format if none matches.
        val printed = if (task.type == 8) printLabel(context, hardware, task) else {
            val format = BillFormatUtils.findByBillType(BaseDao.findAll(BaseDao.getDaoSession().billFormatDtoDao), task.type)
                ?: SessionState.billFormat
            synchronized(this) {
                // The flag is set true, then read back inside the same lock after printing;
                // printBillRows clears it only when the printer is not ready.
                PrintTaskDispatcher.enabled = true
                // With no format at all, an empty bill body prints, and it still counts as
                // printed.
                printBillRows(context, if (format != null) BillFormatUtils.parseFormatRows(format) else emptyList(), task.orderDto, task.scanTakeAwayOrderDto, hardware, format, false)
                PrintTaskDispatcher.enabled
            }
        }
        // The handler receives the boolean result whatever it is; the returned int maps true to 1
        // and false to -1.
        PrintTaskResultHandler(task).invoke(printed)
        return if (printed) 1 else -1
    }

    /** One TSPL label per product unit of the task's order, on the checked label paper. */
    @JvmStatic
    fun printLabel(context: Context, hardware: HardwareDto, task: PrintTask): Boolean {
        synchronized(this) {
            // A printer that is not ready returns false and prints no label.
            if (!initPaperConfig(hardware)) return false
            // Without a checked label paper, the second entry of getLabelPapers is used.
            val paper = PrinterHelper.findCheckedPaper(hardware.paperTag) ?: PrinterHelper.getLabelPapers()[1]
            // A task without an order counts as printed.
            val order = task.orderDto ?: return true
            for (product in order.products ?: emptyList()) {
                // One label per unit: counting 3 gives labels 1/3, 2/3 and 3/3. A counting of 0 or
                // less still prints one label, numbered 1/0 or 1/-1.
                for (i in 1..product.counting.coerceAtLeast(1)) {
                    val tspl = TsplCommandBuilder()
                    tspl.setSize(paper.width, paper.height)
                    tspl.setGap(2)
                    // CLS clears the label buffer, so each label starts empty.
                    tspl.appendBytes("CLS\r\n")
                    var y = 10
                    for (text in listOf(order.tableName ?: "", product.name ?: "", "$i/${product.counting}", time(task.time))) {
                        tspl.addText(10, y, TsplCommandBuilder.FontType.SIMPLIFIED_CHINESE, TsplCommandBuilder.Rotation.ROTATION_0,
                            TsplCommandBuilder.Multiplier.MUL_1, TsplCommandBuilder.Multiplier.MUL_1, text)
                        // Lines step down by the paper's text height, at least 25, plus 5: with a
                        // height of 20, y goes 10, 40, 70, 100.
                        y += paper.textHeight.coerceAtLeast(25) + 5
                    }
                    // Each label is sent on its own as soon as it is built.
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
            // The hardware name is the title; the lines show the model, then the address, then the
            // line width and print time.
            if (!begin(hardware, hardware.name)) return
            // A null IP address falls back to the hardware device id.
            line(hardware.model, hardware.ipAddress ?: hardware.hardwareDeviceID)
            line(lineWidth.toString(), time(System.currentTimeMillis()))
            divider()
            end()
        }
    }

    @JvmStatic
    fun testPrint(context: Context, hardware: HardwareDto) = printSelfTest(context, hardware)

    /** The handover details: its header, then the income overview's summary and the operation status that were chosen. */
    @JvmStatic
    fun printHandover(context: Context, hardware: HardwareDto, handover: HandoverDto) =
        slip(hardware, context.getString(R.string.activity_handover_bill)) {
            // handoverStatus 1 adds the closing user, the end time and the order count. The start
            // time ends with a range mark, and the end time, when printed, sits right-aligned on
            // the next line.
            val closed = handover.handoverStatus == 1
            line(context.getString(R.string.text_shift_time1), handover.startUserName)
            if (closed) line(context.getString(R.string.text_shift_second), handover.endUserName)
            line("POS", handover.pos)
            line(context.getString(R.string.text_time_w), PosHelper.formatDateTime(handover.startTime) + "\uff5e")
            if (closed) {
                line("", PosHelper.formatDateTime(handover.endTime))
                line(context.getString(R.string.handover_order_count), handover.orderTotal)
            }
            handover.incomeOverview?.let { overview ->
                divider()
                printer.printLine(context.getString(R.string.activity_daily_settlement_details_income_overview))
                // buildIncomeDetails supplies the titled amounts, each formatted by PosHelper.
                for (item in BillPrintUtil.buildIncomeDetails(overview, handover)) line(item.title, PosHelper.formatPrice(item.price))
            }
            handover.operationStatus?.let { operationStatus(context, it) }
        }

    /** The daily settlement details: its header, then each section of the details screen that was chosen. */
    @JvmStatic
    fun printDailySettlement(context: Context, hardware: HardwareDto, daily: DailySettlementDto) =
        slip(hardware, context.getString(R.string.activity_daily_settlement_bill)) {
            line(context.getString(R.string.activity_daily_settlement_operator), daily.nickName)
            line(context.getString(R.string.activity_daily_settlement_date), PosHelper.formatDateTime(daily.startTime))
            line(context.getString(R.string.activity_daily_settlement_create_time), PosHelper.formatDateTime(daily.createTime))
            daily.incomeOverview?.let { overview ->
                divider()
                printer.printLine(context.getString(R.string.activity_daily_settlement_details_income_overview))
                line(context.getString(R.string.activity_daily_settlement_details_today_income), PosHelper.formatPrice(overview.todayIncome))
                // Each pair is a list and the sign its section shows: returns and expenses print
                // negative and income positive, and the cash section combines expenses (-1) with
                // income (+1) under one total.
                payments(context, R.string.activity_daily_settlement_details_sales_revenue, overview.salesRevenue to 1)
                payments(context, R.string.activity_daily_settlement_details_return_expenses, overview.returnExpenses to -1)
                payments(context, R.string.activity_daily_settlement_details_cash_pay_income_expend, overview.cashPayExpendRecord to -1, overview.cashPayIncomeRecord to 1)
                payments(context, R.string.activity_daily_settlement_details_vip_income, overview.vipIncomeRecord to 1)
                payments(context, R.string.activity_daily_settlement_details_vip_credit, overview.vipCreditRecord to 1)
                payments(context, R.string.activity_daily_settlement_details_vip_expend, overview.vipExpendRecord to -1)
                payments(context, R.string.activity_daily_settlement_details_revenue_breakdown, overview.revenueBreakdown to 1)
                payments(context, R.string.activity_daily_settlement_details_non_revenue_breakdown, overview.nonRevenueBreakdown to 1)
            }
            daily.operationStatus?.let { operationStatus(context, it) }
            // Refunded sources print only when order sources are present, each with its own
            // negative formatting.
            if (daily.orderSource != null) {
                divider()
                printer.printLine(context.getString(R.string.fragment_report_source))
                for (source in daily.orderSource) line("  " + source.name + " x" + source.count, source.formatValue())
                for (source in daily.refundOrderSource ?: emptyList()) line("  " + source.name + " x" + source.count, source.formatNegativeValue())
            }
            daily.categoryStatistics?.let { statistics ->
                divider()
                printer.printLine(context.getString(R.string.activity_daily_settlement_details_category_statistics))
                products(context, R.string.activity_daily_settlement_details_statistics_by_category, statistics.statisticsByCategory)
                products(context, R.string.activity_daily_settlement_details_package_statistics, statistics.packageStatistics)
                products(context, R.string.activity_daily_settlement_details_refund_statistics, statistics.refundStatistics)
                products(context, R.string.activity_daily_settlement_details_return_statistics, statistics.returnStatistics)
            }
            daily.averageStatistics?.let { average ->
                divider()
                printer.printLine(context.getString(R.string.activity_daily_settlement_details_average_statistics))
                line(context.getString(R.string.activity_daily_settlement_details_checkout_orders), average.checkoutOrders)
                line(context.getString(R.string.activity_daily_settlement_details_number_of_return_orders), average.numberOfReturnOrders)
                line(context.getString(R.string.activity_daily_settlement_details_single_consumption), PosHelper.formatAmount(average.singleConsumption, false))
                // The discount rate is shown as a percentage: 0.125 times 100, rounded half-up,
                // gives 12.5 before formatting.
                line(context.getString(R.string.activity_daily_settlement_details_discount_rate), PosHelper.formatAmount(average.discountRate.multiplyHalfUp(100.0), false) + "%")
            }
        }

    /** [value] with the sign of its section; zero stays unsigned, as on the details screens. */
    private fun signed(value: Double, sign: Int) = if (value == 0.0) value else value * sign

    /** A section of payments: its title and total, then each payment with its count and amount. Empty sections are left out. */
    private fun payments(context: Context, title: Int, vararg lists: Pair<List<DsPayment>?, Int>) {
        // Pairs every payment with its list's sign, so the title total is a signed sum: expenses
        // of 30 and income of 50 under one title give 20.
        val rows = lists.flatMap { (list, sign) -> (list ?: emptyList()).map { it to sign } }
        // Null or empty lists give no rows, and then the section is skipped.
        if (rows.isEmpty()) return
        line(context.getString(title), PosHelper.formatPrice(rows.sumOf { (payment, sign) -> signed(payment.value, sign) }))
        for ((payment, sign) in rows) line("  " + payment.paymentName + " x" + payment.count, PosHelper.formatPrice(signed(payment.value, sign)))
    }

    /** The operation status: the order operations (the first entry is their total) and the offers, with the details screen's signs. */
    private fun operationStatus(context: Context, status: OperationStatus) {
        // The divider and heading print even when both lists are empty.
        divider()
        printer.printLine(context.getString(R.string.activity_daily_settlement_details_operation_status))
        val operations = status.orderOperation ?: emptyList()
        // The first operation's value is the heading total; drop(1) keeps it out of the list
        // below.
        if (operations.isNotEmpty()) line(context.getString(R.string.activity_daily_settlement_details_order_operation), PosHelper.formatPrice(operations[0].value))
        for (item in operations.drop(1)) {
            val title = OrderOperationEnum.getTitle(item.type)
            // Operation types 2, 3 and 5 print negated; a type whose getTitle returns 0 is left
            // out.
            val sign = if (item.type == 2 || item.type == 3 || item.type == 5) -1 else 1
            if (title != 0) line("  " + context.getString(title) + " x" + NumberFormatUtil.formatNumber(item.compatCount), PosHelper.formatPrice(signed(item.value, sign)))
        }
        val offers = status.offerDetails ?: emptyList()
        if (offers.isEmpty()) return
        // The offers' heading total is the negated sum of the type 0 entries alone; the first
        // entry is then skipped in the list, as with the operations.
        line(context.getString(R.string.activity_daily_settlement_details_offer_details), PosHelper.formatPrice(signed(offers.filter { it.type == 0 }.sumOf { it.value }, -1)))
        for (item in offers.drop(1)) {
            val title = OfferDetailsEnum.getTitle(item.type)
            // Type 4 offers print positive and all others negative; zero values stay unsigned.
            if (title != 0) line("  " + context.getString(title) + " x" + NumberFormatUtil.formatNumber(item.compatCount), PosHelper.formatPrice(signed(item.value, if (item.type == 4) 1 else -1)))
        }
    }

    /** A category statistics list: its title and total, then each category or product with its count and amount, products of a category below it. */
    private fun products(context: Context, title: Int, list: List<DsProduct>?) {
        // Null or empty lists print nothing.
        if (list.isNullOrEmpty()) return
        // The total sums only the top-level values; nested entries are listed but not added to it.
        line(context.getString(title), PosHelper.formatPrice(list.sumOf { it.value }))
        fun rows(items: List<DsProduct>?, indent: String) {
            for (item in items ?: emptyList()) {
                // Type 2 entries are categories, shown by name; the others are products, with
                // their spec after a slash when there is one.
                val name = if (item.type == 2) item.categoryName else item.productName + if (item.specName.isNullOrEmpty()) "" else "/" + item.specName
                line(indent + name + " x" + NumberFormatUtil.formatNumber(item.compatCount), PosHelper.formatPrice(item.value))
                // Recurses into each entry's own list, indenting two more spaces at each level.
                rows(item.dsProducts, "$indent  ")
            }
        }
        rows(list, "  ")
    }

    /** The deposit of a booking: its operator and time, then each payment taken with its amount. */
    @JvmStatic
    fun printDepositBill(hardware: HardwareDto, bean: BookDepositBillBean) =
        slip(hardware, BaseApplication.appContext.getString(R.string.print_title_book_deposit)) {
            rows(R.string.table_title_operator to bean.operator, R.string.printer_operation_time to PosHelper.formatDateTime(bean.dealDate))
            divider()
            // Each payment is listed by name and amount, with no total line.
            for (payment in bean.payments) line(payment.name, PosHelper.formatPrice(payment.value))
        }

    /** A member's credit settlement with the fields of the credit statement details. */
    @JvmStatic
    fun printCreditSettlement(hardware: HardwareDto, bean: CreditSettlementBillBean) =
        slip(hardware, bean.shopName) {
            val context = BaseApplication.appContext
            line(context.getString(R.string.text_time_w), bean.startTime + "\uff5e")
            line("", bean.endTime)
            line(context.getString(R.string.card_name), bean.cardName)
            line(context.getString(R.string.card_number), bean.cardNumber)
            line(context.getString(R.string.text_property_validity), bean.cardValidity)
            line(context.getString(R.string.operator), bean.operator)
            line(context.getString(R.string.device_name), bean.deviceName)
            divider()
            // A null amount or remaining principal prints as zero.
            line(context.getString(R.string.amount), PosHelper.formatPrice(bean.settlementAmount ?: 0.0))
            line(context.getString(R.string.amount_remaining), PosHelper.formatPrice(bean.surplusPrincipal ?: 0.0))
        }

    /** A member card's activation with the fields of its statement details. */
    @JvmStatic
    fun printMemberCardStatement(hardware: HardwareDto, statement: VipStatement.StatementDetail) =
        slip(hardware, BaseApplication.appContext.getString(R.string.activate_card_record_details)) {
            with(statement) {
                rows(R.string.text_property_name to cardName, R.string.member_num to cardNumber, R.string.member_name to memberName,
                    R.string.phone_num to phoneNumber, R.string.text_property_register_shop to registersShopName,
                    R.string.text_property_activate_mode to getActivateModeStr(), R.string.text_property_gain_point to gainPoint,
                    R.string.table_title_operator to operator, R.string.printer_operation_time to operatorDate,
                    R.string.text_property_auth_mode to getAuthModeStr(), R.string.text_property_device to deviceName,
                    R.string.text_property_validity to cardValidity)
            }
        }

    /** A recharge (statement menu 2) with the fields and labels of its statement details. */
    @JvmStatic
    fun printDepositStatement(hardware: HardwareDto, statement: VipStatement.StatementDetail) =
        slip(hardware, BaseApplication.appContext.getString(R.string.vip_recharge_record_details)) {
            with(statement) {
                rows(R.string.big_font_card_name to cardName, R.string.big_font_card_number to cardNumber, R.string.big_font_member_name to memberName,
                    R.string.big_font_phone_number to phoneNumber, R.string.big_font_registers_shop_name to registersShopName,
                    R.string.big_font_operator to operator, R.string.big_font_operator_date to operatorDate, R.string.big_font_auth_mode to getAuthModeStr(),
                    R.string.big_font_device_name to deviceName, R.string.big_font_payment_mode to paymentModeStr, R.string.big_font_amount to price(amount),
                    R.string.big_font_deposit to price(deposit), R.string.big_font_gain_principal to price(gainPrincipal),
                    R.string.big_font_gain_give_cash to price(gainGiveCash), R.string.big_font_gain_point to gainPoint, R.string.big_font_shop_name to shopName,
                    R.string.big_font_surplus_principal to price(surplusPrincipal), R.string.big_font_surplus_give_cash to price(surplusGiveCash),
                    R.string.big_font_surplus_point to surplusPoint)
            }
        }

    /** A consumption (statement menu 3) with the fields and labels of its statement details: wages for a credit member, stored value for the others. */
    @JvmStatic
    fun printRechargeStatement(hardware: HardwareDto, statement: VipStatement.StatementDetail) =
        slip(hardware, BaseApplication.appContext.getString(R.string.vip_consume_record_details)) {
            with(statement) {
                // Credit members get the wage labels and the others get the stored-value ones; for
                // a credit member every minus sign is removed from the remaining principal, so
                // "-120" prints as 120.
                val credit = isCreditMember()
                rows(R.string.card_custom_type to cardName, R.string.text_security_code to cardNumber, R.string.consume_member_name to memberName,
                    R.string.mobile_phone_number to phoneNumber, R.string.adapter_order_state_belogns to registersShopName, R.string.Operator to operator,
                    R.string.order_time to operatorDate, R.string.auth_mode to getAuthModeStr(), R.string.operator_machine to deviceName,
                    R.string.belongs_shop to shopName, R.string.order_number to orderNumber, R.string.apportioned_amount to price(amount),
                    (if (credit) R.string.earn_wage else R.string.gain_stored_value) to price(gainPrincipal),
                    (if (credit) R.string.accumulated_wage else R.string.remain_stored_value) to price(if (credit) surplusPrincipal?.replace("-", "") else surplusPrincipal),
                    R.string.earn_boun to price(gainGiveCash), R.string.remain_boun to price(surplusGiveCash),
                    R.string.earn_integral to gainPoint, R.string.use_integral to paymentPoint, R.string.remain_integral to surplusPoint)
            }
        }

    /** A card's refund (statement type 4) or cancellation with the fields and labels of its statement details. */
    @JvmStatic
    fun printCouponStatement(hardware: HardwareDto, statement: VipStatement.StatementDetail) {
        // Type 4 selects the refund title and amount label; any other type prints as a
        // cancellation.
        val refund = statement.type == 4
        slip(hardware, BaseApplication.appContext.getString(if (refund) R.string.vip_refund_card_record_details else R.string.vip_cancel_card_record_details)) {
            with(statement) {
                rows(R.string.text_property_name to cardName, R.string.member_num to cardNumber, R.string.member_name to memberName,
                    R.string.phone_num to phoneNumber, R.string.text_property_register_shop to registersShopName,
                    (if (refund) R.string.text_property_refund_card_amount else R.string.text_property_cancel_card_amount) to price(amount),
                    R.string.text_property_refund_deposit to price(deposit), R.string.text_property_surplus_principal to price(surplusPrincipal),
                    R.string.text_property_surplus_give_cash to price(surplusGiveCash), R.string.text_property_surplus_point to surplusPoint,
                    R.string.table_title_operator to operator, R.string.printer_operation_time to operatorDate, R.string.text_property_device to deviceName)
            }
        }
    }

    /** A points change with the fields and labels of its statement details. */
    @JvmStatic
    fun printPointChangeStatement(hardware: HardwareDto, statement: VipStatement.StatementDetail) =
        slip(hardware, BaseApplication.appContext.getString(R.string.vip_point_changed_record_details)) {
            with(statement) {
                rows(R.string.vip_statement_item_point_card_name to cardName, R.string.vip_statement_item_point_card_number to cardNumber,
                    R.string.vip_statement_member_big_name to memberName, R.string.phone to phoneNumber, R.string.vip_register_shop to registersShopName,
                    R.string.operator to operator, R.string.operatorDateStr to operatorDate, R.string.authentication_mode to getAuthModeStr(),
                    R.string.vip_statement_device_name to deviceName, R.string.shop_name to shopName, R.string.vip_statement_point_surplus to surplusPoint,
                    R.string.vip_statement_point_changed_type to getPointChangeTypeString(), R.string.vip_statement_point_change to pointChange)
            }
        }

    /** The statement of a card just refunded or cancelled. */
    @JvmStatic
    fun printStatement(hardware: HardwareDto, statement: VipStatement.StatementDetail) = printCouponStatement(hardware, statement)

    /** A loss record with the fields of its details screen and its row (the department). */
    @JvmStatic
    fun printLossRecord(hardware: HardwareDto, record: LossRecordDto) =
        slip(hardware, BaseApplication.appContext.getString(R.string.loss_record_bill_title)) {
            // The operator is loaded by id only when an id is set; no id or no user found prints
            // the unknown string.
            val operator = record.operatorId?.takeIf { it.isNotEmpty() }?.let { BaseDao.getDaoSession().userDaoDao.load(it) }
            // Responsible ids are turned into nicknames, with a null list passed as empty.
            rows(R.string.printer_department to record.departmentName, R.string.printer_loss_total_money to PosHelper.formatPrice(record.lossMoney),
                R.string.printer_loss_responsible to LossRecordSync.INSTANCE.resolveNicknames(record.responsibleIds ?: ""),
                R.string.printer_loss_reason to record.lossReason, R.string.printer_operator to operator?.nickName,
                R.string.printer_operation_time to PosHelper.formatTimeByResource(record.time))
        }

    /** Semi-finished product batches as their list shows them: the product, and the amount made in its unit. */
    @JvmStatic
    fun printSemiFinishedRecords(hardware: HardwareDto, records: List<SemiFinishedProductMakeRecordDto>) =
        slip(hardware, BaseApplication.appContext.getString(R.string.make_semi_finished_product_bill_title)) {
            for (record in records) line(record.disPlayName(), NumberFormatUtil.formatNumber(record.cookMaterialAmount) + (record.measureName ?: ""))
        }

    /** The materials to put in storage as their list shows them: the material and its unit, the quantity and the total price. */
    @JvmStatic
    fun print(context: Context, hardware: HardwareDto, items: List<MaterialInStoragePrepare>) =
        slip(hardware, context.getString(R.string.in_storage_bill_title)) {
            // The total price goes through price, so text that parses as a number is formatted and
            // any other text prints as given.
            for (item in items) line(item.materialName + "/" + item.materialUnit + " x" + item.quantity, price(item.totalPrice))
        }

    /** The materials to purchase as their list shows them: the material and its unit, and the quantity. */
    @JvmStatic
    fun printPurchaseDetails(context: Context, hardware: HardwareDto, details: List<PurchaseDetailDto>) =
        slip(hardware, context.getString(R.string.purchase_materials_bill_title)) {
            for (detail in details) {
                // The cached material supplies the name and unit; without it the purchase name is
                // used and the unit is left empty.
                val material = SessionState.materialCache[detail.purchaseId]
                line((material?.disPlayName() ?: detail.purchaseName) + "/" + (material?.unit ?: ""), NumberFormatUtil.formatNumber(detail.purchaseQuantity))
            }
        }

    /** The stocktake's counted materials, as the result screen prints them: department, operator, then each material with its count. */
    @JvmStatic
    fun printInventoryPrepare(context: Context, hardware: HardwareDto, items: List<RawInventoryPrepareAdapter.MaterialRawInventroyPrepare>) =
        slip(hardware, context.getString(R.string.raw_inventory_list)) {
            // The department comes from the first item; an empty list or an unknown department
            // prints an empty value.
            line(context.getString(R.string.department_colon), items.firstOrNull()?.let { DepartmentQueries.getDepartmentById(it.deptId)?.name })
            line(context.getString(R.string.operator_colon), SessionState.currentUser.nickName)
            divider()
            for (item in items) line(item.material.name + "/" + item.material.unit, NumberFormatUtil.formatNumber(item.marginCount))
        }
}
