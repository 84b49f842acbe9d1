/*
 * Shows a screen for one order, whose id comes from the intent, and collects payment amounts with
 * an on-screen keypad before passing a reason to the view model. The left list holds a single
 * receivable-total row, and the right list uses the view model's payment adapter, which also
 * handles keypad clicks. Most state lives in the view model: LiveData for the order list,
 * receipted price and change price drives tabs and observers. Clicking the confirm text checks the
 * change price, asks for a reason and opens a checkout dialog. Clicking the settlement text runs a
 * few order checks, asks for confirmation and a reason, then starts the settlement screen.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import app.check.util.AppUtils
import app.bean.util.PosHelper
import app.ui.dialog.AntiSettlementReasonDialog
import app.ui.dialog.ConfirmDialog
import app.ui.listener.AntiSettlementDismissListener
import app.ui.listener.AntiSettlementObserver
import app.ui.listener.OrderAntiSettlementClickListener
import app.ui.listener.OrderAntiSettlementAmountListener
import app.ui.listener.OrderAntiSettlementTabsObserver
import app.ui.listener.PaymentListObserver
import app.core.BaseApplication
import app.ui2.ViewDialog
import app.util.ToastUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityOrderAntiSettlementBinding
import com.dramelio.recopos.databinding.DialogOrderPayCheckOutBinding
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil
import com.dramelio.recopos.mvvm.view.adapter.OrderPayAmountAdapter
import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementViewModel
import app.mvvm.tasks.checkoutAll
import com.google.android.material.tabs.TabLayout
import com.melvitix.tool.base.BaseActivity

/**
 * Acts as its own tab listener. Subclasses change only the step number that is handed to the view
 * model.
 */
open class OrderAntiSettlementKActivity : BaseActivity<ActivityOrderAntiSettlementBinding>(), TabLayout.OnTabSelectedListener {

    companion object {
        const val defaultIndex = 0
    }

    val viewModel: OrderAntiSettlementViewModel by viewModels()

    /**
     * Built lazily on first use in init, with one fixed label row taken from the application
     * context.
     */
    val payAmountAdapter by lazy {
        OrderPayAmountAdapter(this).apply {
            setItems(listOf(BaseApplication.context.getString(R.string.total_receivable)))
        }
    }

    override fun setContentLayout(): Int = R.layout.activity_order_anti_settlement

    override fun init() {
        // The "orderId" extra is required, because `!!` throws if the intent lacks it.
        viewModel.orderId.value = intent.getStringExtra("orderId")!!

        // 设置支付场景
        viewModel.settlementStep = getSettlementStep()

        Binding.leftList.adapter = payAmountAdapter
        // Change animations are turned off on the next line, which needs the default item
        // animator. Without this, a changed payment row would cross-fade on every update.
        Binding.rightList.adapter = viewModel.getPaymentAdapter()
        (Binding.rightList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        // Keypad clicks go to the object that getPaymentAdapter returns, so typed amounts land in
        // the payment rows.
        Binding.keypadView.setOnClickListener(viewModel.getPaymentAdapter())
        Binding.viewModel = viewModel
        // Without a lifecycle owner, binding expressions that read LiveData would not refresh.
        Binding.lifecycleOwner = this

        viewModel.hasVipPay.observe(this, PaymentListObserver(this))
    }

    /**
     * The base screen passes step 1. The nested subclasses pass 2 and 7.
     */
    open fun getSettlementStep(): Int = 1

    override fun setListeners() {
        Binding.titleText.setOnClickListener(this)
        Binding.settlementText.setOnClickListener(this)
        Binding.confirmText.setOnClickListener(this)
        payAmountAdapter.setOnItemClickListener(OrderAntiSettlementAmountListener(this))
        Binding.tabLayout.addOnTabSelectedListener(this)

        // The order list drives the tabs, and each tab selection comes back through onTabSelected.
        viewModel.orderList.observe(this, OrderAntiSettlementTabsObserver(this))
        viewModel.receiptedPrice.observe(this, AntiSettlementObserver.instance)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm_text -> {
                val changePrice = viewModel.changePrice.value
                // Only a change price of zero or less can go on. For example, 5.0 shows the tip
                // and returns, while 0.0 opens the reason dialog.
                if (changePrice == null || changePrice > 0) {
                    ToastUtils.show(resources.getString(R.string.anti_amount_tip))
                    return
                }

                // 原因弹窗
                AntiSettlementReasonDialog(this, { reason: String ->
                    viewModel.confirmAntiSettlement(reason)
                    // Runs after confirmAntiSettlement returns, inside the reason callback, so
                    // closing the dialog without a reason shows no checkout.
                    showCheckoutDialog()
                })
            }

            R.id.settlement_text -> {
                val orderNameList: MutableList<OrderDto> =
                    GreenDaoUtil.queryRefundOrderByOldIdFromColdData(viewModel.orderId.value)
                // Stops if any refund order in cold data points to this order id.
                if (AppUtils.isNotEmpty(orderNameList)) {
                    ToastUtils.show(getString(R.string.cl009))
                    return
                }
                // Only a flag count of 0 gets past these checks. A count of 1 and a count above 1
                // each show their own toast. The count is queried twice.
                if (viewModel.settlementRepository.countSettlementFlags(viewModel.orderId.value!!) == 1) {
                    ToastUtils.show(getString(R.string.no_anti_order))
                    return
                }
                if (viewModel.settlementRepository.countSettlementFlags(viewModel.orderId.value!!) > 1) {
                    ToastUtils.show(getString(R.string.partial_anti_order))
                    return
                }

                GreenDaoUtil.queryOrderByIdFromColdData(viewModel.orderId.value)

                ConfirmDialog(
                    this, getString(R.string.wh013), null, true, true,
                    getString(R.string.switch_hint_yes),
                    getString(R.string.switch_hint_no),
                    {
                        // Opens only when the confirmation dialog's positive callback fires.
                        AntiSettlementReasonDialog(this) { reason ->
                            // The result arrives on an IO thread.
                            viewModel.checkoutAll(reason) { settlementId -> runOnUiThread {
                                // With an empty id, the screen stays open and nothing is shown.
                                if (AppUtils.isNotEmpty(settlementId)) {
                                    startActivity(
                                        ShopTableOrderSettlementActivity.newIntent(
                                            this@OrderAntiSettlementKActivity,
                                            settlementId, 0
                                        )
                                    )
                                    AppUtils.postEvent("Order_Anti_Settlement_Complete_all")
                                    // Finishes after posting the event, so the back stack goes to
                                    // the started settlement screen.
                                    finish()
                                } }

                            }
                        }

                    },
                    null
                )
            }

            R.id.title_text -> {
                onBackPressed()
            }
        }
    }

    // 显示结账弹窗
    private fun showCheckoutDialog() {
        // A new binding and dialog are inflated on each call.
        val checkoutBinding = DialogOrderPayCheckOutBinding.inflate(layoutInflater)
        val checkoutDialog = ViewDialog(activity, checkoutBinding.root, Gravity.CENTER)
        checkoutDialog.dialog.setOnDismissListener(AntiSettlementDismissListener(this))
        // Outside taps don't close it, so it closes through its OK button listener or other
        // dismissal, which the dismiss listener handles.
        checkoutDialog.cancelOnTouchOutside = false
        checkoutDialog.applyConfig()
        // The amount shown is always formatted from 0.0.
        checkoutBinding.amountText.text = PosHelper.formatAmount(0.0)
        checkoutBinding.okText.setOnClickListener(OrderAntiSettlementClickListener(checkoutDialog))
        checkoutDialog.show()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        //  选中的tab重新点击触发
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // tab退出选中状态时调用

    }

    /**
     * The tab position goes straight to selectTab, so tab order must match the view model's order
     * list.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        // 选中的tab选中的时候调用
        viewModel.selectTab(tab.position)
    }

    /**
     * Same screen, but it passes step 2 to the view model.
     */
    class RefundOrderAntiSettlementActivity : OrderAntiSettlementKActivity() {

        companion object {
            const val defaultFlag = 0
        }

        override fun getSettlementStep(): Int {
            // 退货场景
            return 2

        }
    }

    /**
     * Same screen, but it passes step 7 to the view model.
     */
    class QuickRefundOrderAntiSettlementActivity : OrderAntiSettlementKActivity() {

        companion object {
            const val defaultFlag = 0
        }

        override fun getSettlementStep(): Int {
            // 速退场景
            return 7
        }
    }

}
