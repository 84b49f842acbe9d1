/*
 * Shows cash income and expense records for a chosen date range and lets the user reload, reset,
 * extend or print them. loadCashPayRecords runs CashPayReportRefreshListener as the source of an
 * RxJava Observable on the io scheduler and delivers the list on the main thread, where it is
 * written into the view model's records and adapter. The click handler in setListeners dispatches
 * on the tapped view: it opens the date-range calendar dialog, opens the add-record dialog only
 * when today has no settlement, prints the current records, or reloads. The print path and the
 * totals read the records last stored by loadCashPayRecords, so printing before any load prints an
 * empty list.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.check.util.AppUtils
import app.bean.util.PosHelper
import app.business.AppHelper
import app.business.SessionState
import app.print.CashExpenseFilter
import app.print.CashIncomeFilter
import app.print.ReceiptPrinter
import app.ui.listener.CashPayRecordSaveAction
import app.ui.listener.CashPayReportDismissListener
import app.ui.listener.CashPayReportObserver
import app.ui.listener.CashPayReportRefreshListener
import app.ui.listener.DateRangeClickListener
import app.ui.listener.CashPayReportCalendarDismissListener
import app.ui.listener.SettingCashPayDismissListener
import app.ui.listener.SettingCashPayKeypadListener
import app.report.settlement.BillPrintUtil
import app.ui2.ViewDialog
import app.util.DateUtils
import app.util.ToastUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivitySettingCashPayReportBinding
import com.dramelio.recopos.databinding.DialogAddCashPayRecordBinding
import com.dramelio.recopos.databinding.DialogCalendarBinding
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto
import com.dramelio.recopos.mvvm.viewmodel.CashPayReportViewModel
import com.melvitix.tool.base.BaseActivity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

class SettingCashPayReportActivity : BaseActivity<ActivitySettingCashPayReportBinding>() {
    /**
     * Shared with the layout binding and with both dialogs, so every screen writes to the same
     * date range, page and record state.
     */
    val viewModel: CashPayReportViewModel by viewModels()

    override fun setContentLayout(): Int = R.layout.activity_setting_cash_pay_report

    override fun init() {
        Binding.viewModel = viewModel
        Binding.lifecycleOwner = this

        // Sets the initial report range with argument 1, the same call the reset button uses; this
        // does not fetch records by itself.
        viewModel.setReportDateRange(1)
    }

    /**
     * The returned subscription is not kept, so a load started here is never cancelled when the
     * activity goes away.
     */
    @SuppressLint("CheckResult")
    fun loadCashPayRecords() {
        Observable.create<List<CashPaymentRecordDto>>(CashPayReportRefreshListener(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<CashPaymentRecordDto>> {
                override fun onSubscribe(d: Disposable) {

                }

                // Falls back to the throwable's string when it has no message, so the toast is
                // never blank.
                override fun onError(e: Throwable) {
                    ToastUtils.showShortToast(e.message ?: e.toString())

                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onNext(value: List<CashPaymentRecordDto>) {
                    // An empty result also resets the page number to 1 (writing only if it
                    // differs, to avoid a redundant LiveData emission) and the report type to
                    // defaultIndex.
                    if (value.isEmpty()) {
                        if (viewModel.pageNumber.value != 1) viewModel.pageNumber.value = 1
                        viewModel.reportType.value = defaultIndex
                    }

                    viewModel.records.value = value
                    viewModel.cashPayAdapter.setItems(value)

                    // Jumps the list back to the first row after every load, including a reload of
                    // the same range.
                    with(Binding.recyclerViewA.layoutManager as LinearLayoutManager) {
                        scrollToPosition(defaultIndex)
                    }
                }

                override fun onComplete() {}
            })
    }

    @SuppressLint("SetTextI18n")
    override fun setListeners() {
        AppHelper.setClickListener(arrayOf<View>(Binding.linearLayout, Binding.textViewF, Binding.textViewA, Binding.textViewD, Binding.textViewE, Binding.textViewB)) {
            when (this) {
                Binding.linearLayout -> finish()
                Binding.textViewF -> {
                    //时间范围
                    val bind = DialogCalendarBinding.inflate(layoutInflater)
                    // Calendar dialog for picking the date range; the next button's listener
                    // receives the binding, this activity and the dialog to apply the chosen
                    // dates.
                    val dialog = ViewDialog(activity, bind.root, Gravity.CENTER)
                    // Cancelling on outside taps is turned off before applyConfig so the
                    // configured dialog already has it.
                    dialog.cancelOnTouchOutside = false
                    dialog.applyConfig()

                    bind.closeImage.setOnClickListener(CashPayReportDismissListener(dialog))

                    bind.prevButton.setOnClickListener(CashPayReportCalendarDismissListener(dialog))

                    bind.nextButton.setOnClickListener(DateRangeClickListener(bind, this@SettingCashPayReportActivity, dialog))

                    // Preselects the view model's current range; both millis values are assumed
                    // non-null here, otherwise the !! throws.
                    bind.calendarView.setSelectedRange(Date(viewModel.beginTimeMillis.value!!), Date(viewModel.endTimeMillis.value!!))

                    dialog.show()
                }

                Binding.textViewA -> {
                    // The callback flag is true when a settlement exists for today; in that case
                    // only a toast is shown and no record can be added.
                    BillPrintUtil.checkSettlementToday {
                        if (it) ToastUtils.showShortToast(AppHelper.getStringById(R.string.daily_settlement_toast_unable_cash_pay))
                        else {
                            //添加现金流水
                            setTheme(R.style.CashPayRecordTheme)
                            val bind = DialogAddCashPayRecordBinding.inflate(layoutInflater)
                            val dialog = ViewDialog(activity, bind.root, Gravity.CENTER)

                            dialog.cancelOnTouchOutside = false
                            dialog.applyConfig()
                            // The activity-level dismiss listener runs on any close of the add
                            // dialog, whether by cancel, close or confirm.
                            dialog.dialog.setOnDismissListener(SettingCashPayDismissListener(this@SettingCashPayReportActivity))

                            bind.viewModel = viewModel
                            bind.lifecycleOwner = this@SettingCashPayReportActivity

                            // One action object handles close, cancel and confirm, telling them
                            // apart by the view it is invoked for.
                            AppHelper.setClickListener(arrayOf<View>(bind.closeButton, bind.cancelButton, bind.confirmButton), CashPayRecordSaveAction(bind, dialog, this@SettingCashPayReportActivity))

                            bind.keypad.setOnClickListener(SettingCashPayKeypadListener(this@SettingCashPayReportActivity))

                            dialog.show()
                        }
                    }
                }

                Binding.textViewD -> with(viewModel) {
                    // A null record list is treated as empty, so the receipt prints the header
                    // with zero totals and no entries.
                    val records = records.value ?: mutableListOf()
                    val title = beginTimeText.value
                    val endTitle = endTimeText.value

                    val width = ReceiptPrinter.getLineWidth()
                    // Locking on the ReceiptPrinter class keeps this receipt's commands from
                    // interleaving with other code that locks the same class.
                    synchronized(ReceiptPrinter::class.java) {
                        if (AppUtils.isNotEmpty(SessionState.hardwareList)) {
                            // First default printer whose paper settings can be applied
                            val hardware = SessionState.hardwareList.find {
                                // initPaperConfig is tried on each default printer in list order,
                                // and the first one for which it returns true is used.
                                it.isDefault == 1 && ReceiptPrinter.initPaperConfig(it)
                            }

                            // With no configured default printer or a non-positive line width, the
                            // block exits and nothing is printed.
                            if (hardware == null || width <= 0) return@synchronized
                            val printer = ReceiptPrinter.getPrinter()

                            // Header block: spacing and text size 3 with the choice flag on for
                            // the title, then both are reset to 0/false before the body lines.
                            printer.sendSpacer(1)
                            printer.setTextSize(3)
                            printer.sendEmptyChoice(true)
                            printer.printLine(AppHelper.getStringById(R.string.cash_pay_records_bill_title))
                            printer.feedLines(2)
                            printer.setTextSize(0)
                            printer.sendEmptyChoice(false)
                            printer.sendSpacer(0)
                            printer.printLine("${AppHelper.getStringById(R.string.text_property_date_range)}:" + title + "/" + endTitle)
                            printer.printLine(AppHelper.getStringById(R.string.all_income_amount) + ":" + PosHelper.formatPrice(records.filter(CashExpenseFilter.INSTANCE).sumOf { it.amount }))
                            printer.printLine(AppHelper.getStringById(R.string.all_expend_amount) + ":" + PosHelper.formatPrice(records.filter(CashIncomeFilter.INSTANCE).sumOf { it.amount }))
                            printer.feedLines(1)

                            // Each record is printed as a dash separator of the full line width
                            // followed by operator, time, type, source, amount and remark.
                            for (item in records) {
                                printer.printLine(ReceiptPrinter.repeatChar("-", width, 1))
                                printer.feedLines(1)

                                printer.printLine(AppHelper.getStringById(R.string.printer_operator) + item.userName)
                                printer.printLine(AppHelper.getStringById(R.string.printer_operation_time) + ":" + DateUtils.format(java.sql.Date(item.createTime), "dd-MM-yyyy HH:mm:ss"))
                                printer.feedLines(1)

                                // A revenueType of 1 is printed as an expense; every other value
                                // is printed as income.
                                printer.printLine(AppHelper.getStringById(R.string.status) + ":" + (if (item.revenueType == 1) AppHelper.getStringById(R.string.expend) else AppHelper.getStringById(R.string.income)))
                                printer.printLine(AppHelper.getStringById(R.string.expend_or_income_sources) + ":" + item.recordTypeName)
                                printer.printLine(AppHelper.getStringById(R.string.text_property_money) + ":" + PosHelper.formatPrice(item.amount))
                                printer.printLine(AppHelper.getStringById(R.string.guide_apply_remark) + ":" + item.remark)
                                printer.feedLines(1)
                            }
                            // Footer feed and the final send finish the job before the status
                            // check is requested for the printer that was used.
                            printer.feedLines(ReceiptPrinter.getFooterMargin())
                            printer.sendEmpty()

                            // Event text is the fixed prefix with ";;" and the chosen hardware id
                            // appended.
                            AppUtils.postEvent("Printer_Check_Status;;${hardware.hardwareId}")
                        }
                    }
                }

                Binding.textViewE -> loadCashPayRecords()

                Binding.textViewB -> {
                    // Reset restores the initial range and then reloads, since setReportDateRange
                    // does not fetch.
                    viewModel.setReportDateRange(1)

                    loadCashPayRecords()
                }
            }
        }

        // Registered after the click handlers; the observer receives this activity so page changes
        // can act on it.
        viewModel.pageNumber.observe(this, CashPayReportObserver(this))
    }

    companion object {
        /**
         * Used both as the reset value for reportType and as the scroll target after loading.
         */
        const val defaultIndex = 0
    }

    override fun onClick(v: View?) {

    }
}
