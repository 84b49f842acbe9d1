/*
 * Runs a member-card settlement screen that splits an order's payable amount across member points
 * and several payment kinds, each typed on a numeric keypad, and returns the outcome as the
 * activity result. Intent extras seed the shared view model, whose LiveData fields hold every
 * amount. Tapping a payment row stores a mode code in pointsToRedeem, and every keypad action
 * reads that code to pick the field it edits. Confirm checks the points and the remaining amount,
 * asks for the card password when one is set, then settles and either finishes with RESULT_OK or
 * shows a failure dialog.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import app.check.util.AppUtils
import app.business.AppHelper.getStringById
import app.ui.dialog.PasswordDialog2
import app.ui.listener.OrderVipPayClickListener
import app.ui.listener.OrderVipPayObserver
import app.ui.listener.OrderVipPayPointsObserver
import app.ui.listener.VipSettlementClickListener
import app.ui2.ViewDialog
import app.util.ToastUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityOrderVipPayBinding
import com.dramelio.recopos.databinding.DialogReportDetailsRefundFailBinding
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry
import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView
import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel
import com.melvitix.tool.base.BaseActivity
import java.io.Serializable
import java.util.Locale
import kotlin.math.pow

/**
 * description: VIP结算
 */
class OrderVipPayActivity : BaseActivity<ActivityOrderVipPayBinding>() {

    /**
     * Activity-scoped view model that holds the amounts, the member, the order and the selected
     * mode, so the keypad listener, the click handler and the observers all read and write one
     * shared state.
     */
    val viewModel: OrderVipPayViewModel by viewModels()

    override fun setContentLayout() = R.layout.activity_order_vip_pay

    override fun init() {
        // The caller must put a MemberCardInfo under "memberCardInfo" and an OrderDto under
        // "order"; if either extra is absent, the cast to a non-null type throws here.
        viewModel.memberInfo.value = intent.getSerializableExtra("memberCardInfo") as MemberCardInfo
        // The deposit and the payable amount fall back to 0.0 when their extras are absent.
        viewModel.deposit.value = intent.getDoubleExtra("shopTableBookDeposit", 0.0)
        viewModel.payAmount.value = intent.getDoubleExtra("settlementSum", 0.0)
        // Falls back to DEFAULT_CODE (0) when the caller supplies no "authMode".
        viewModel.settlementMode = intent.getIntExtra("authMode", DEFAULT_CODE)
        viewModel.order = intent.getSerializableExtra("order") as OrderDto

        // The layout gets the view model and this activity as its click listener. Setting the
        // lifecycle owner lets its bindings follow LiveData changes.
        Binding.setViewModel(viewModel)
        Binding.setOnClickListener(this)
        Binding.setLifecycleOwner(this)

        // Both observers use this activity as lifecycle owner, so they stop receiving updates once
        // it is destroyed.
        viewModel.pointsToRedeem.observe(this, OrderVipPayPointsObserver(this))
        viewModel.vipPoints.observe(this, OrderVipPayObserver(this))
    }

    override fun setListeners() {
        // Every keypad callback switches on pointsToRedeem: 2 edits vipPoints, 3 cash, 4 voucher,
        // 5 card, 6 UnionPay, 7 other and 8 Alipay, matching the codes set in onClick. Any other
        // or null code matches no branch, so the key does nothing; the !! reads require the
        // selected payment's LiveData to hold a value.
        Binding.keypad.setOnClickListener(object : NumericKeypadView.OnKeyActionListener {
            @SuppressLint("SetTextI18n", "NonConstantResourceId")
            override fun onKeyInput(text: String) {
                when (viewModel.pointsToRedeem.value) {
                    // Points are typed as a whole number by appending digits, so 12 followed by
                    // "5" gives 125. The new figure goes through queryVipPoints, only the value
                    // its callback returns is stored, and then recalculatePayments is called.
                    2 -> {
                        val pl = viewModel.vipPoints.value
                        // With no points entered yet, "0" or "00" stays 0. A zero total is left
                        // out of the prefix, so the typed text starts the number.
                        val hp = if (pl == 0 && ("0" == text || "00" == text)) {
                            0
                        } else {
                            "${if (pl == 0) "" else pl}$text".toInt()
                        }
                        viewModel.queryVipPoints(hp) {
                            viewModel.vipPoints.value = it
                            viewModel.recalculatePayments()
                        }
                    }
                    3 -> {
                        val paymentTemp = viewModel.cashPayment.value!!
                        val v = paymentTemp.value
                        var value = v
                        // Pressing 0, 00 or 000 while the amount is still zero is ignored, so no
                        // leading zeros build up.
                        if (v != 0.0 || "0" != text && "00" != text && "000" != text) {
                            if (LanguageCountry.isEsMx()) {
                                // These limits keep the amount within eight integer digits: a
                                // single key is refused above 9999999.99, "00" above 999999.99 and
                                // "000" above 99999.99.
                                if (v > 9999999.99 || (v > 999999.99 && "00" == text) || (v > 99999.99 && "000" == text)) {
                                    return
                                }
                                // When LanguageCountry.isEsMx() is true, digits fill in from the
                                // cents. The amount is formatted to two decimals, the key is
                                // appended, and the result is multiplied by 10 per typed digit:
                                // 1.23 then "4" gives 1.234 × 10 = 12.34, and 0.00 then "5" gives
                                // 0.05. A key containing a dot leaves the amount unchanged.
                                if (!text.contains(".")) {
                                    // 追加输入的数字，保留两位小数
                                    value = String.format(
                                        Locale.ENGLISH, "%.2f",
                                        (String.format(Locale.ENGLISH, "%.2f", v) + text).toDouble() * 10.0.pow(text.length)
                                    ).toDouble()
                                }
                            } else {
                                // Otherwise amounts are whole units. The key is appended to the
                                // integer part, so 12 then "3" gives 123, and a zero amount is
                                // replaced by the key. Any cents already present are dropped by
                                // toInt.
                                value = "${if (v == 0.0) "" else v.toInt()}$text".toDouble()
                            }

                            paymentTemp.value = value
                            // Writing the clone() result back sets a new LiveData value, which is
                            // what notifies the observers of cashPayment; mutating the held object
                            // alone does not.
                            viewModel.cashPayment.value = paymentTemp.clone()
                        }
                    }
                    // Card edits currencyAmount rather than value, with the same zero guard, digit
                    // limits and entry rules as cash. UnionPay (6) and other (7) below repeat this
                    // for their own payments.
                    5 -> {
                        val t = viewModel.cardPayment.value!!
                        val v = t.currencyAmount
                        if (v != 0.0 || "0" != text && "00" != text && "000" != text) {
                            var value: Double
                            if (LanguageCountry.isEsMx()) {
                                // The same three digit limits as in the cash branch, checked one
                                // at a time.
                                if (v > 9999999.99) {
                                    return
                                }
                                if (v > 999999.99 && "00" == text) {
                                    return
                                }
                                if (v > 99999.99 && "000" == text) {
                                    return
                                }

                                value = v
                                if (!text.contains(".")) {
                                    value = String.format(
                                        Locale.ENGLISH, "%.2f",
                                        (String.format(Locale.ENGLISH, "%.2f", value) + text).toDouble() * 10.0.pow(text.length)
                                    ).toDouble()
                                }
                            } else {
                                // Whole-unit entry, as in the cash branch.
                                value = "${if (v == 0.0) "" else v.toInt()}$text".toDouble()
                            }

                            t.currencyAmount = value
                            viewModel.cardPayment.value = t.clone()
                        }
                    }
                    // UnionPay mirrors the card branch, working on unionPayPayment.currencyAmount.
                    6 -> {
                        val t = viewModel.unionPayPayment.value!!
                        val v = t.currencyAmount
                        if (v != 0.0 || "0" != text && "00" != text && "000" != text) {
                            var value: Double
                            if (LanguageCountry.isEsMx()) {
                                if (v > 9999999.99) {
                                    return
                                }
                                if (v > 999999.99 && "00" == text) {
                                    return
                                }
                                if (v > 99999.99 && "000" == text) {
                                    return
                                }

                                value = v
                                if (!text.contains(".")) {
                                    value = String.format(
                                        Locale.ENGLISH, "%.2f",
                                        (String.format(Locale.ENGLISH, "%.2f", value) + text).toDouble() * 10.0.pow(text.length)
                                    ).toDouble()
                                }
                            } else {
                                value = "${if (v == 0.0) "" else v.toInt()}$text".toDouble()
                            }

                            t.currencyAmount = value
                            viewModel.unionPayPayment.value = t.clone()
                        }
                    }
                    // Other payments mirror the card branch, working on
                    // otherPayment.currencyAmount.
                    7 -> {
                        val t = viewModel.otherPayment.value!!
                        val v = t.currencyAmount
                        if (v != 0.0 || "0" != text && "00" != text && "000" != text) {
                            var value: Double
                            if (LanguageCountry.isEsMx()) {
                                if (v > 9999999.99) {
                                    return
                                }
                                if (v > 999999.99 && "00" == text) {
                                    return
                                }
                                if (v > 99999.99 && "000" == text) {
                                    return
                                }

                                value = v
                                if (!text.contains(".")) {
                                    value = String.format(
                                        Locale.ENGLISH, "%.2f",
                                        (String.format(Locale.ENGLISH, "%.2f", value) + text).toDouble() * 10.0.pow(text.length)
                                    ).toDouble()
                                }
                            } else {
                                value = "${if (v == 0.0) "" else v.toInt()}$text".toDouble()
                            }

                            t.currencyAmount = value
                            viewModel.otherPayment.value = t.clone()
                        }
                    }
                    // Voucher entry uses the value field and the cash entry rules, plus a cap tied
                    // to leftAmount.
                    4 -> {
                        val t = viewModel.voucherPayment.value!!
                        val v = t.value
                        var value = v
                        if (v != 0.0 || "0" != text && "00" != text && "000" != text) {
                            if (LanguageCountry.isEsMx()) {
                                if (v > 9999999.99 || (v > 999999.99 && "00" == text) || (v > 99999.99 && "000" == text)) {
                                    return
                                }
                                if (!text.contains(".")) {
                                    value = String.format(
                                        Locale.ENGLISH, "%.2f",
                                        (String.format(Locale.ENGLISH, "%.2f", v) + text).toDouble() * 10.0.pow(text.length)
                                    ).toDouble()
                                }
                            } else {
                                value = "${if (v == 0.0) "" else v.toInt()}$text".toDouble()
                            }

                            // 不超过剩余待付金额
                            val left = viewModel.leftAmount.value!!
                            // The cap is the voucher's current amount plus leftAmount. With a
                            // voucher of 20 and 30 left, 50 is the most, so typing 200 stores 50.
                            if (value > t.value + left) {
                                value = viewModel.leftAmount.value!! + t.value
                            }
                            // Any result at or below zero, which the cap gives when leftAmount is
                            // negative enough, is stored as 0.0.
                            t.value = if (value <= 0.0) 0.0 else value
                            viewModel.voucherPayment.value = t.clone()
                        }
                    }
                    // Alipay follows the voucher branch on alipayPayment.value, including the cap
                    // at its current amount plus leftAmount.
                    8 -> {
                        val t = viewModel.alipayPayment.value!!
                        val v = t.value
                        var value = v
                        if (v != 0.0 || "0" != text && "00" != text && "000" != text) {
                            if (LanguageCountry.isEsMx()) {
                                if (v > 9999999.99 || (v > 999999.99 && "00" == text) || (v > 99999.99 && "000" == text)) {
                                    return
                                }
                                if (!text.contains(".")) {
                                    value = String.format(
                                        Locale.ENGLISH, "%.2f",
                                        (String.format(Locale.ENGLISH, "%.2f", v) + text).toDouble() * 10.0.pow(text.length)
                                    ).toDouble()
                                }
                            } else {
                                value = "${if (v == 0.0) "" else v.toInt()}$text".toDouble()
                            }

                            // 不超过剩余待付金额
                            val left = viewModel.leftAmount.value!!
                            if (value > t.value + left) {
                                value = viewModel.leftAmount.value!! + t.value
                            }
                            t.value = if (value <= 0.0) 0.0 else value
                            viewModel.alipayPayment.value = t.clone()
                        }
                    }
                }
            }

            // Clear sets the selected mode's amount to zero. Points go straight to 0, with no
            // queryVipPoints call and no recalculatePayments.
            override fun clear() {
                when (viewModel.pointsToRedeem.value) {
                    2 -> viewModel.vipPoints.value = 0
                    3 -> {
                        val paymentTemp = viewModel.cashPayment.value!!
                        // Clearing resets the field the keypad edits: value for cash, voucher and
                        // Alipay, currencyAmount for card, UnionPay and other.
                        paymentTemp.value = 0.0
                        viewModel.cashPayment.value = paymentTemp.clone()
                    }
                    5 -> {
                        val t = viewModel.cardPayment.value!!
                        t.currencyAmount = 0.0
                        viewModel.cardPayment.value = t.clone()
                    }
                    6 -> {
                        val t = viewModel.unionPayPayment.value!!
                        t.currencyAmount = 0.0
                        viewModel.unionPayPayment.value = t.clone()
                    }
                    7 -> {
                        val t = viewModel.otherPayment.value!!
                        t.currencyAmount = 0.0
                        viewModel.otherPayment.value = t.clone()
                    }
                    4 -> {
                        val t = viewModel.voucherPayment.value!!
                        t.value = 0.0
                        viewModel.voucherPayment.value = t.clone()
                    }
                    8 -> {
                        val t = viewModel.alipayPayment.value!!
                        t.value = 0.0
                        viewModel.alipayPayment.value = t.clone()
                    }
                }
            }

            // Delete removes the last digit of the selected amount.
            override fun delete() {
                when (viewModel.pointsToRedeem.value) {
                    2 -> {
                        // Integer division drops the last digit, so 125 becomes 12. Unlike typing,
                        // this result is not passed through queryVipPoints.
                        viewModel.vipPoints.value = viewModel.vipPoints.value!!.div(10)
                    }
                    3 -> {
                        val t = viewModel.cashPayment.value!!
                        // When isEsMx() is true, the two-decimal text loses its last character and
                        // is divided by 10: 12.34 becomes "12.3", which becomes 1.23. Otherwise
                        // the amount is divided by 10 and truncated, so 123 becomes 12.
                        t.value = if (LanguageCountry.isEsMx()) {
                            // 去掉最后一位数字
                            val formatted = String.format(Locale.ENGLISH, "%.2f", t.value)
                            String.format(
                                Locale.ENGLISH, "%.2f",
                                formatted.substring(0, formatted.length - 1).toDouble() / 10
                            ).toDouble()
                        } else {
                            (t.value / 10).toInt().toDouble()
                        }
                        viewModel.cashPayment.value = t.clone()
                    }
                    // Card, UnionPay and other below remove a digit from currencyAmount in the
                    // same way; voucher and Alipay remove it from value.
                    5 -> {
                        val t = viewModel.cardPayment.value!!
                        t.currencyAmount = if (LanguageCountry.isEsMx()) {
                            val formatted = String.format(Locale.ENGLISH, "%.2f", t.currencyAmount)
                            String.format(
                                Locale.ENGLISH, "%.2f",
                                formatted.substring(0, formatted.length - 1).toDouble() / 10
                            ).toDouble()
                        } else {
                            (t.currencyAmount / 10).toInt().toDouble()
                        }
                        viewModel.cardPayment.value = t.clone()
                    }
                    6 -> {
                        val t = viewModel.unionPayPayment.value!!
                        t.currencyAmount = if (LanguageCountry.isEsMx()) {
                            val formatted = String.format(Locale.ENGLISH, "%.2f", t.currencyAmount)
                            String.format(
                                Locale.ENGLISH, "%.2f",
                                formatted.substring(0, formatted.length - 1).toDouble() / 10
                            ).toDouble()
                        } else {
                            (t.currencyAmount / 10).toInt().toDouble()
                        }
                        viewModel.unionPayPayment.value = t.clone()
                    }
                    7 -> {
                        val t = viewModel.otherPayment.value!!
                        t.currencyAmount = if (LanguageCountry.isEsMx()) {
                            val formatted = String.format(Locale.ENGLISH, "%.2f", t.currencyAmount)
                            String.format(
                                Locale.ENGLISH, "%.2f",
                                formatted.substring(0, formatted.length - 1).toDouble() / 10
                            ).toDouble()
                        } else {
                            (t.currencyAmount / 10).toInt().toDouble()
                        }
                        viewModel.otherPayment.value = t.clone()
                    }
                    4 -> {
                        val t = viewModel.voucherPayment.value!!
                        t.value = if (LanguageCountry.isEsMx()) {
                            val formatted = String.format(Locale.ENGLISH, "%.2f", t.value)
                            String.format(
                                Locale.ENGLISH, "%.2f",
                                formatted.substring(0, formatted.length - 1).toDouble() / 10
                            ).toDouble()
                        } else {
                            (t.value / 10).toInt().toDouble()
                        }
                        viewModel.voucherPayment.value = t.clone()
                    }
                    8 -> {
                        val t = viewModel.alipayPayment.value!!
                        t.value = if (LanguageCountry.isEsMx()) {
                            val formatted = String.format(Locale.ENGLISH, "%.2f", t.value)
                            String.format(
                                Locale.ENGLISH, "%.2f",
                                formatted.substring(0, formatted.length - 1).toDouble() / 10
                            ).toDouble()
                        } else {
                            (t.value / 10).toInt().toDouble()
                        }
                        viewModel.alipayPayment.value = t.clone()
                    }
                }
            }
        })
    }

    /**
     * Clicking a payment row only stores the mode code the keypad reads. The other buttons change
     * the points, close the screen, or confirm.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View?) {
        // The clicked view is matched by equality against the binding's views.
        when (view) {
            Binding.pointsPay -> {
                viewModel.pointsToRedeem.value = 2
            }
            Binding.cashPay -> {
                viewModel.pointsToRedeem.value = 3
            }
            Binding.cardPay -> {
                viewModel.pointsToRedeem.value = 5
            }
            Binding.unionPay -> {
                viewModel.pointsToRedeem.value = 6
            }
            Binding.otherPay -> {
                viewModel.pointsToRedeem.value = 7
            }
            Binding.voucherPay -> {
                viewModel.pointsToRedeem.value = 4
            }
            Binding.alipayPay -> {
                viewModel.pointsToRedeem.value = 8
            }
            // Selects points mode and asks for the member's whole availablePoints. It then stores
            // the returned figure and recalculates payments, as typed points do.
            Binding.useAllPoints -> {
                // 使用全部可用积分
                viewModel.pointsToRedeem.value = 2

                viewModel.queryVipPoints(viewModel.memberInfo.value!!.availablePoints) {
                    viewModel.vipPoints.value = it
                    viewModel.recalculatePayments()
                }
            }
            // Steps the points down by one integralConversion from paymentSetting, floored at 0.
            // For example, with a step of 100, 150 gives 50 and 80 gives 0.
            Binding.pointsMinus -> {
                // -1个消费点兑换比例的积分
                val tp = viewModel.vipPoints.value!!
                val tp2 = tp - viewModel.paymentSetting.integralConversion
                viewModel.queryVipPoints(if (tp2 < 0) 0 else tp2) {
                    val before = viewModel.vipPoints.value
                    // The returned figure is stored only when it differs from the current one.
                    // This callback does not call recalculatePayments.
                    if (before == null || it != before) viewModel.vipPoints.value = it
                }
            }
            // Steps the points up by one integralConversion; queryVipPoints again decides the
            // stored result.
            Binding.pointsPlus -> {
                // +1个消费点兑换比例的积分
                val tp = viewModel.vipPoints.value!!
                viewModel.queryVipPoints(tp + viewModel.paymentSetting.integralConversion) {
                    val before = viewModel.vipPoints.value
                    if (before == null || it != before) viewModel.vipPoints.value = it
                }
            }
            Binding.back -> finish()

            Binding.confirm -> {
                if (viewModel.pointsToRedeem.value == 2) {
                    // In points mode, the entered points are first passed through
                    // roundToConversion. If that changes them, the rounded figure is shown with a
                    // toast and confirm stops, so a second press is needed to settle.
                    val pl = viewModel.roundToConversion(viewModel.vipPoints.value!!)
                    val current = viewModel.vipPoints.value
                    if (current == null || pl != current) {
                        viewModel.vipPoints.value = pl
                        ToastUtils.showLongToast(getStringById(R.string.information_points_not_available))
                        return
                    }
                }

                // Settling is refused while leftAmount is above zero, that is, while part of the
                // bill has no payment method.
                if (viewModel.leftAmount.value!! > 0.0) {
                    ToastUtils.showLongToast(getStringById(R.string.please_specify_payment_method))
                    return
                }

                // If the view model holds no member, confirm does nothing further.
                viewModel.memberInfo.value?.let { memberInfo ->
                    // 会员卡未设置密码
                    if (!AppUtils.isNotEmpty(memberInfo.password)) {
                        // The card has no password, so settlement starts at once. The callback
                        // reports success, an error text, the payments, the settlement request and
                        // the settlement result.
                        viewModel.buildPaymentsAndSettle { isSuccess, errorMsg, payments, order, res ->
                            if (isSuccess) {
                                // The caller receives the payments, the change taken from
                                // negatedLeftAmount, the notPrinter checkbox state, and the
                                // settlement result. That result is sent only when
                                // AppUtils.isNotEmpty accepts it, and null otherwise.
                                setResult(
                                    Activity.RESULT_OK,
                                    Intent().putExtra("payments", payments as Serializable)
                                        .putExtra("change", viewModel.negatedLeftAmount.value as Double)
                                        .putExtra("notPrinter", Binding.notPrinter.isChecked)
                                        .putExtra("vipSettlementRes", if (AppUtils.isNotEmpty(res)) res as Serializable else null)
                                )
                                // On failure the screen stays open, and the dialog below receives
                                // the error text, the request and the payments.
                                finish()
                            } else showRefundFailDialog(this, errorMsg, order, payments)
                        }
                    } else {
                        // 校验密码
                        PasswordDialog2(this, memberInfo.password!!) {
                            // PasswordDialog2 gets the stored password and reports a boolean. Only
                            // true leads to settlement, which returns the same extras, except that
                            // the settlement result is passed as is.
                            if (it) viewModel.buildPaymentsAndSettle { isSuccess, errorMsg, payments, order, res ->
                                if (isSuccess) {
                                    setResult(
                                        Activity.RESULT_OK,
                                        Intent().putExtra("payments", payments as Serializable)
                                            .putExtra("change", viewModel.negatedLeftAmount.value as Double)
                                            .putExtra("notPrinter", Binding.notPrinter.isChecked)
                                            .putExtra("vipSettlementRes", res as Serializable)
                                    )
                                    finish()
                                } else showRefundFailDialog(this, errorMsg, order, payments)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * 显示积分付款失败的弹框
         *
         * @param activity
         * @param errorMsg 为空时显示默认提示
         * @param res 支付方式列表
         */
        @SuppressLint("InflateParams")
        fun showRefundFailDialog(
            activity: OrderVipPayActivity, errorMsg: String, req: VipSettlementReq?, res: List<Payment>) {

            // Builds the failure dialog from its own inflated binding and shows it centered.
            // Touching outside it does not dismiss it.
            val bindingReportDetailsRefundFailBinding = DialogReportDetailsRefundFailBinding.inflate(activity.layoutInflater)

            val viewDialog = ViewDialog(activity.activity, bindingReportDetailsRefundFailBinding.root, Gravity.CENTER)

            viewDialog.apply {
                this.cancelOnTouchOutside = false
                applyConfig()
            }

            // The confirm button's label is replaced here.
            bindingReportDetailsRefundFailBinding.confirmButton.setText(R.string.confirm_button_4)

            if (errorMsg.isEmpty()) {
                bindingReportDetailsRefundFailBinding.messageText.setText(getStringById(R.string.information_exchange_failed))
            } else {
                bindingReportDetailsRefundFailBinding.messageText.setText(errorMsg)
            }

            // Both buttons get listeners that hold the activity, the request and the dialog. Only
            // the cancel listener also gets the payment list.
            bindingReportDetailsRefundFailBinding.confirmButton.setOnClickListener(OrderVipPayClickListener(activity, req, viewDialog))

            bindingReportDetailsRefundFailBinding.cancelButton.setOnClickListener(VipSettlementClickListener(activity, req, viewDialog, res))

            viewDialog.show()

        }

        /**
         * Default for the "authMode" extra, stored as settlementMode when the caller passes none.
         */
        const val DEFAULT_CODE = 0
    }
}
