/*
 * Screen that splits the refund of a settled order across the refund modes chosen with the mode
 * buttons, using a numeric keypad for entry. init loads the order passed by createIntent and the
 * refund products held in SessionState into the view model, whose LiveData values the layout binds
 * to. Each keypad key, clear or delete acts only on the value of the current selectedMode. Amounts
 * are built digit by digit: two-decimal shifting entry for the EsMx locale, whole-number entry
 * otherwise, then capped by a remainder derived from refundSum and mediator. Confirm submits only
 * when mediator equals refundSum and is nonzero, then shows a success or retryable failure dialog.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import app.util.ToastUtils
import app.ui2.ViewDialog
import app.business.AppHelper
import app.business.SessionState
import app.pos.core.common.util.math.SUB
import app.ui.listener.ScanOrderVipRefundDismissListener
import app.ui.listener.ScanRefundDismissListener
import app.ui.listener.ScanOrderVipRefundCheckClickListener
import app.ui.listener.VipRefundClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityScanOrderVipRefundBinding
import com.dramelio.recopos.databinding.DialogReportDetailsRefundFailBinding
import com.dramelio.recopos.databinding.DialogReportDetailsRefundSuccessBinding
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView
import com.dramelio.recopos.mvvm.viewmodel.ScanOrderVipRefundViewModel
import com.melvitix.tool.base.BaseActivity
import java.util.Locale
import kotlin.math.pow

// Selected modes: 1 VIP amount, 2 points, 3 cash, 4 stored value, 8 wallet
class ScanOrderVipRefundActivity : BaseActivity<ActivityScanOrderVipRefundBinding>() {

    /**
     * Scoped to this activity via viewModels(), so entered amounts live in the view model's
     * LiveData rather than in the activity's own fields.
     */
    val viewModel: ScanOrderVipRefundViewModel by viewModels()

    override fun setContentLayout(): Int {
        return R.layout.activity_scan_order_vip_refund
    }

    /**
     * Fills the view model before binding so the layout's first bind already sees the order and
     * product list.
     */
    override fun init() {
        // Falls back to an empty list when no refund products are held in the session, so the list
        // LiveData is never null.
        viewModel.refundProductList.value = SessionState.refundProducts ?: ArrayList()
        // The cast is non-null, so opening this screen without the "settlementOrder" extra (see
        // createIntent) throws here.
        viewModel.settlementOrder.value = intent.getSerializableExtra("settlementOrder") as OrderDto
        Binding.setViewModel(viewModel)
        Binding.setOnClickListener(this)
        Binding.lifecycleOwner = this
    }

    /**
     * Every key action reads selectedMode at the moment of the key press; if no mode matches, the
     * keypad does nothing.
     */
    override fun setListeners() {
        Binding.keypadView.setOnClickListener(object : NumericKeypadView.OnKeyActionListener {
            // Each branch appends key to the selected mode's current value, caps the result and
            // writes it back; a leading zero key on an empty value is ignored.
            override fun onKeyInput(key: String) {
                when (viewModel.selectedMode.value) {
                    1 -> {
                        var doubleData = viewModel.refundAmountInput.value!!
                        // Pressing "0", "00" or "000" while the amount is still 0.0 is dropped so
                        // no leading zeros build up.
                        if(!(doubleData==0.0&&(key=="0"||key=="00"||key=="000"))){
                            // Example of the EsMx path: 1.23 with key "4" becomes "1.234" times 10
                            // = 12.34; 1.23 with key "00" becomes "1.2300" times 100 = 123.00; a
                            // key containing "." is ignored.
                            if (LanguageCountry.isEsMx()) {
                                if(!key.contains(".")){
                                    // shift the entered digits in behind the two decimals
                                    doubleData =
                                        "${String.format(Locale.ENGLISH, "%.2f", doubleData)}${key}".toDouble() *
                                                  10.0.pow(key.length)
                                    // Re-rounding to two decimals strips the floating-point noise
                                    // left by the multiplication.
                                    doubleData =  String.format(
                                        Locale.ENGLISH,
                                        "%.2f",
                                        doubleData
                                    ).toDouble()
                                }
                            }else{
                                // Whole-number entry drops any fraction: 12.0 with key "3" gives
                                // "123" = 123.0.
                                if (doubleData!=0.0) {
                                    doubleData=
                                        "${ doubleData.toInt()}${key}".toDouble()
                                }else{
                                    // Here the value is 0.0, so only the key itself is parsed,
                                    // e.g. "7" gives 7.0.
                                    doubleData=
                                        "${if(doubleData!=0.0){ doubleData.toInt()}else{""}}${key}".toDouble()
                                }
                            }
                            // The remainder is computed with SUB from refundSum and mediator minus
                            // this mode's value before the key; the new value may not exceed it.
                            val remainder=viewModel.refundSum.value!!.SUB(viewModel.mediator.value!!-viewModel.refundAmountInput.value!!).toDouble()
                            if (doubleData>remainder){
                                doubleData=remainder
                            }
                            // The VIP amount gets a second cap that the other modes do not: it may
                            // not exceed netPaymentSum.
                            if (doubleData>viewModel.netPaymentSum.value!!) {
                                doubleData=viewModel.netPaymentSum.value!!
                            }
                            viewModel.refundAmountInput.value =doubleData
                        }

                    }
                    // Points are whole numbers appended as digits, e.g. 12 with key "3" gives 123.
                    2 -> {
                        val intData = viewModel.vipPoints.value
                        // With 0 points and key "0" or "00" the value stays 0 instead of becoming
                        // a leading-zero string.
                        val input = if (intData != 0 || (key != "0" && key != "00")) {
                            "${if (intData != 0){ intData.toString() }else { "" }}${key}".toInt()
                        } else {
                            intData
                        }
                        // The view model decides the stored value; vipPoints is only set through
                        // the callback it passes back.
                        viewModel.limitPointsInput(input) { viewModel.vipPoints.value = it }
                    }
                    // Cash, stored value (4) and wallet (8) repeat the VIP-amount entry logic on a
                    // payment object's value, without the netPaymentSum cap.
                    3 -> {
                        val cashPayment = viewModel.cashPayment.value!!
                        var doubleData = cashPayment.value
                        if(!(doubleData==0.0&&(key=="0"||key=="00"||key=="000"))){
                            if (LanguageCountry.isEsMx()) {
                                if(!key.contains(".")){
                                    doubleData =
                                        "${String.format(Locale.ENGLISH, "%.2f", doubleData)}${key}".toDouble() *
                                                10.0.pow(key.length)
                                    doubleData =  String.format(
                                        Locale.ENGLISH,
                                        "%.2f",
                                        doubleData
                                    ).toDouble()
                                }
                            }else{
                                if (doubleData!=0.0) {
                                    doubleData=
                                        "${ doubleData.toInt()}${key}".toDouble()
                                }else{
                                    doubleData=
                                        "${if(doubleData!=0.0){ doubleData.toInt()}else{""}}${key}".toDouble()
                                }
                            }
                            // mediator minus this payment's value before the key press is what the
                            // remainder is derived from.
                            val refundDueAmount = viewModel.mediator.value!! - cashPayment.value
                            val remainder=viewModel.refundSum.value!!.SUB(refundDueAmount).toDouble()
                            if (doubleData>remainder){
                                doubleData=remainder
                            }
                            cashPayment.value =doubleData
                            // The held object was mutated in place above; a clone is then
                            // published so the LiveData holds a new instance carrying the new
                            // value.
                            viewModel.cashPayment.value =cashPayment.clone()
                        }

                    }
                    // Same entry rules as cash, applied to paymentScene2.
                    4 -> {
                        val payment = viewModel.paymentScene2.value!!
                        var doubleData = payment.value
                        if(!(doubleData==0.0&&(key=="0"||key=="00"||key=="000"))){
                            if (LanguageCountry.isEsMx()) {
                                if(!key.contains(".")){
                                    doubleData =
                                        "${String.format(Locale.ENGLISH, "%.2f", doubleData)}${key}".toDouble() *
                                                  10.0.pow(key.length)
                                    doubleData =  String.format(
                                        Locale.ENGLISH,
                                        "%.2f",
                                        doubleData
                                    ).toDouble()
                                }
                            }else{
                                if (doubleData!=0.0) {
                                    doubleData=
                                        "${ doubleData.toInt()}${key}".toDouble()
                                }else{
                                    doubleData=
                                        "${if(doubleData!=0.0){ doubleData.toInt()}else{""}}${key}".toDouble()
                                }
                            }
                            val refundDueAmount = viewModel.mediator.value!! - payment.value
                            val remainder=viewModel.refundSum.value!!.SUB(refundDueAmount).toDouble()
                            if (doubleData>remainder){
                                doubleData=remainder
                            }
                            payment.value =doubleData
                            viewModel.paymentScene2.value =payment.clone()
                        }
                    }
                    // Same entry rules as cash, applied to paymentScene12.
                    8 -> {
                        val payment = viewModel.paymentScene12.value!!
                        var doubleData = payment.value
                        if(!(doubleData==0.0&&(key=="0"||key=="00"||key=="000"))){
                            if (LanguageCountry.isEsMx()) {
                                if(!key.contains(".")){
                                    doubleData =
                                        "${String.format(Locale.ENGLISH, "%.2f", doubleData)}${key}".toDouble() *
                                              10.0.pow(key.length)
                                    doubleData =  String.format(
                                        Locale.ENGLISH,
                                        "%.2f",
                                        doubleData
                                    ).toDouble()
                                }
                            }else{
                                if (doubleData!=0.0) {
                                    doubleData=
                                        "${ doubleData.toInt()}${key}".toDouble()
                                }else{
                                    doubleData=
                                        "${if(doubleData!=0.0){ doubleData.toInt()}else{""}}${key}".toDouble()
                                }
                            }
                            val refundDueAmount = viewModel.mediator.value!! - payment.value
                            val remainder=viewModel.refundSum.value!!.SUB(refundDueAmount).toDouble()
                            if (doubleData>remainder){
                                doubleData=remainder
                            }
                            payment.value =doubleData
                            viewModel.paymentScene12.value = payment.clone()
                        }
                    }
                }

            }

            // Resets only the current mode's value to zero; the other modes keep their entries.
            override fun clear() {
                when (viewModel.selectedMode.value) {
                    1 -> {

                        viewModel.refundAmountInput.value=0.0
                    }
                    2 -> {
                        viewModel.vipPoints.value = 0
                    }
                    3 -> {
                        val cashPayment  = viewModel.cashPayment.value!!
                        cashPayment.value=0.0
                        // As in key entry, the zeroed payment is republished as a clone.
                        viewModel.cashPayment.value = cashPayment.clone()
                    }
                    4 -> {

                        val  payment= viewModel.paymentScene2.value!!
                       payment.value=0.0
                        viewModel.paymentScene2.value = payment.clone()
                    }
                    8 -> {

                        val  walletPayment= viewModel.paymentScene12.value!!
                        walletPayment.value=0.0
                        viewModel.paymentScene12.value = walletPayment.clone()
                    }
                }
            }

            // Removes the last entered digit of the current mode's value, the reverse of
            // onKeyInput.
            override fun delete() {
                when (viewModel.selectedMode.value) {
                    1 -> {
                       var doubleData= viewModel.refundAmountInput.value!!
                        // EsMx example: 12.34 formats to "12.34", drops the last character to
                        // "12.3", divides by 10 to 1.23, so the cents shift right by one digit.
                        if (LanguageCountry.isEsMx()) {
                            val format = String.format(Locale.ENGLISH, "%.2f", doubleData)
                            doubleData= String.format(Locale.ENGLISH, "%.2f", format.substring(0, format.length - 1).toDouble() / 10).toDouble()
                        } else {
                            // Whole-number delete truncates: 123.0 gives 12.0, and 5.0 gives 0.0.
                            doubleData= (doubleData / 10).toInt().toDouble()
                        }
                        viewModel.refundAmountInput.value=doubleData
                    }
                    2 -> {
                        val intData = viewModel.vipPoints.value!!
                        // Integer division drops the last point digit: 123 gives 12, 7 gives 0.
                        viewModel.vipPoints.value = intData / 10
                    }
                    3 -> {
                        val payment = viewModel.cashPayment.value!!
                        var dData =payment.value
                        if (LanguageCountry.isEsMx()) {
                            val format = String.format(Locale.ENGLISH, "%.2f", dData)
                            dData= String.format(Locale.ENGLISH, "%.2f", format.substring(0, format.length - 1).toDouble() / 10).toDouble()
                        } else {
                            dData= (dData / 10).toInt().toDouble()
                        }
                        payment.value = dData
                        viewModel.cashPayment.value = payment.clone()
                    }
                    4 -> {
                        val payment = viewModel.paymentScene2.value!!
                        var dData =payment.value
                        if (LanguageCountry.isEsMx()) {
                            val format = String.format(Locale.ENGLISH, "%.2f", dData)
                            dData= String.format(Locale.ENGLISH, "%.2f", format.substring(0, format.length - 1).toDouble() / 10).toDouble()
                        } else {
                            dData= (dData / 10).toInt().toDouble()
                        }
                        payment.value = dData
                        viewModel.paymentScene2.value = payment.clone()
                    }
                    8 -> {
                        val payment = viewModel.paymentScene12.value!!
                        var dData =payment.value
                        if (LanguageCountry.isEsMx()) {
                            val format = String.format(Locale.ENGLISH, "%.2f", dData)
                            dData= String.format(Locale.ENGLISH, "%.2f", format.substring(0, format.length - 1).toDouble() / 10).toDouble()
                        } else {
                            dData= (dData / 10).toInt().toDouble()
                        }
                        payment.value = dData
                        viewModel.paymentScene12.value = payment.clone()
                    }
                }
            }

        })
    }

    /**
     * Mode buttons only switch which value the keypad edits; the numbers stored for each mode
     * match the modes listed above the class.
     */
    override fun onClick(v: View?) {
        if (v === Binding.vipButton) {
            viewModel.selectedMode.value = 1
        }else if (v === Binding.pointsButton) {
            viewModel.selectedMode.value = 2
        }else if (v === Binding.cashButton) {
            viewModel.selectedMode.value = 3
        }else if (v === Binding.storedValueButton) {
            viewModel.selectedMode.value = 4
        }else if (v === Binding.walletButton) {
            viewModel.selectedMode.value = 8
        }else if (v === Binding.backButton) {
            finish()
        }else if (v === Binding.confirmButton) {
            // The amounts entered must add up exactly: submission is blocked with a toast whenever
            // mediator differs from refundSum.
            if(viewModel.mediator.value!=viewModel.refundSum.value) {
                ToastUtils.showShortToast(getString(R.string.refund_amount_error))
                return
            }
            // When both totals are 0.0 the confirm tap passes the check above but submits nothing
            // and shows nothing.
            if (viewModel.mediator.value != 0.0) {
                // The callback passes the built request to the failure dialog so its buttons can
                // act on that same request.
                viewModel.submitOrderRefund { isSuccess, message, request -> if (isSuccess) showRefundSuccessDialog(this) else showRefundFailDialog(this, message, request) }
            }
        }
    }

    companion object {
        const val defaultCode = 0
        /**
         * 显示退款成功对话框
         */
        @JvmStatic
        fun showRefundSuccessDialog(act:ScanOrderVipRefundActivity) {
            // The dialog cannot be dismissed by touching outside it; closing it goes through its
            // confirm button, and the dismiss listener then acts on this activity.
            val successBinding = DialogReportDetailsRefundSuccessBinding.inflate( act.layoutInflater)
            val successDialog = ViewDialog(act.getActivity(), successBinding.root, Gravity.CENTER)
            // Only the success dialog has a dismiss listener; the failure dialog leaves the
            // activity open for retry or cancel.
            successDialog.dialog.setOnDismissListener(ScanRefundDismissListener(act))
            // Set before applyConfig(), as in the failure dialog.
            successDialog.cancelOnTouchOutside = false
            successDialog.applyConfig()
            // The confirm button only receives a listener built from the dialog itself, not from
            // the activity.
            successBinding.confirmButton.setOnClickListener(ScanOrderVipRefundDismissListener(successDialog))
            successDialog.show()
        }
        /**
         * 显示退款失败对话框
         */
        @JvmStatic
        fun showRefundFailDialog(act:ScanOrderVipRefundActivity,exception: String,request: VipSettlementRefundReq) {
            // Built the same way as the success dialog, but its buttons offer a retry instead of a
            // single acknowledgement.
            val failBinding = DialogReportDetailsRefundFailBinding.inflate(act.layoutInflater)
            val failDialog = ViewDialog(act.getActivity(), failBinding.root, Gravity.CENTER)
            failDialog.cancelOnTouchOutside = false
            failDialog.applyConfig()
            // The confirm button is relabelled as a retry action for this dialog.
            failBinding.confirmButton.setText(R.string.refund_try_again)
            // An empty message from the submission falls back to the generic refund-failure
            // string.
            if (exception.isNullOrEmpty()) {
                failBinding.messageText.text = AppHelper.getStringById(R.string.refund_fail)
            } else {
                failBinding.messageText.text = exception
            }
            // Retry and cancel both receive the original request and the dialog, so each can act
            // on the same refund and close the dialog.
            failBinding.confirmButton.setOnClickListener(VipRefundClickListener(act,request,failDialog))
            failBinding.cancelButton.setOnClickListener(ScanOrderVipRefundCheckClickListener(request,act,failDialog))
            failDialog.show()
        }
        /**
         * The extra key must stay equal to the one init reads, or init's cast fails.
         */
        fun createIntent(context: Context?, settlementOrder: OrderDto): Intent {
            return Intent(context, ScanOrderVipRefundActivity::class.java)
                .putExtra("settlementOrder", settlementOrder)
        }
    }
}
