/*
 * Drives checkout for the session's draft order. init puts that order in the activity intent,
 * creates OrderSettlementViewModel and binds it, and setListeners routes each button to a dialog,
 * the card reader or settlement. The tax, service charge, tip and takeaway dialogs share one
 * layout and fill the view model's option adapters, with current selections pre-checked. Discounts
 * have their own dialog fragment. Many steps write LiveData directly or change its lists in place,
 * and refreshUi then forces the binding to re-evaluate on the UI thread. Settlement goes through a
 * handover check and then an OrderCheck permission prompt.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityOrderSettlementBinding
import com.dramelio.recopos.databinding.DialogOrderSettlementSelectBinding
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.bean.Takeaway
import com.dramelio.recopos.mvvm.model.bean.Tip
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil
import com.dramelio.recopos.mvvm.view.fragment.OrderSettlementDiscountDialogFragment
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel
import com.melvitix.tool.base.BaseActivity
import app.ui.listener.OrderSettlementAuthorizedCallback
import app.ui.listener.OrderSettlementPayClickListener
import app.ui.listener.OrderSettlementResultCallback
import app.ui.listener.ServiceChargeConfirmClickListener
import app.ui.listener.SettlementSelectListener
import app.ui.listener.TipDialogItemHandler
import app.ui.listener.WholeOrderDiscountClickListener
import app.business.SessionState
import app.bean.util.PosHelper
import app.vip.model.BuyGiftDiscountUtil
import app.vip.model.ServiceDiscountManager
import app.report.settlement.BillPrintUtil
import app.report.settlement.PermissionChecker
import app.check.util.AppUtils
import app.ui2.ViewDialog
import app.util.ToastUtils
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Open, as are several methods below, so a subclass can replace those steps and keep the dialog
 * and binding wiring.
 */
open class OrderSettlementActivity : BaseActivity<ActivityOrderSettlementBinding>() {

    /**
     * Assigned in init; the binding and every dialog use this same instance, so reading it before
     * init throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OrderSettlementViewModel

    /**
     * Registered as a property so it exists before the activity starts. A card read with RESULT_OK
     * becomes the order's member card; a cancelled card read leaves the screen as it was.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderSettlementResultCallback(this))

    /**
     * Becomes true once the OrderCheck permission is granted in goSettlement; nothing in this
     * class sets it back to false.
     */
    var settlementFlag = false

    override fun setContentLayout(): Int {
        return R.layout.activity_order_settlement
    }

    open fun goSettlement(view: View) {
        // The handover check runs before the permission check, so with no shift open (the last
        // handover completed) settlement is blocked even for users who hold the OrderCheck permission.
        if (SessionState.getShop().isHandoverEnable && BillPrintUtil.isHandoverCompleted()) {
            ToastUtils.show(getString(R.string.handover_toast_unable_pay))
            return
        }
        PermissionChecker.checkPermission(
            this,
            UserPermission(UserPermissionEnum.OrderCheck.type, UserPermissionEnum.OrderCheck.id)
        ) {
            // The flag is raised only inside the granted callback, so a refused prompt leaves it
            // false.
            settlementFlag = true
            OrderSettlementAuthorizedCallback(this).onAuthorized(it)
        }
    }

    override fun init() {
        val order = SessionState.draftOrder
        // Replaces the launching intent with one carrying the draft order under "order", and does
        // so before the view model is created.
        intent = Intent().putExtra("order", order)
        viewModel = ViewModelProvider(this)[OrderSettlementViewModel::class.java]
        Binding.vm = viewModel
        Binding.lifecycleOwner = this
        // Row change animations are off so a rechecked option or updated line redraws in place;
        // the cast requires a SimpleItemAnimator.
        val itemAnimator = Binding.recyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        refreshUi()
    }

    fun refreshUi() {
        // Posting lets callers on any thread use this; invalidateAll re-evaluates every binding
        // expression, which also picks up changes that LiveData never announced.
        UIThreadUtil.postUI {
            Binding.invalidateAll()
        }
    }

    open fun clearDiscounts() {
        viewModel.memberCardInfoLiveData.value = null
        // These lists are cleared in place, which does not notify LiveData observers, so the
        // refreshUi call below is what shows the cleared state.
        viewModel.buyGiftSelectionsLiveData.value?.clear()
        viewModel.bargainSelectionsLiveData.value?.clear()
        viewModel.serviceDiscountSelectionLiveData.value = null
        refreshUi()
    }

    override fun onRestart() {
        super.onRestart()
        val model = viewModel
        // Sends the current order state to the second screen again on return from another
        // activity, such as the card reader; with no second screen, the ?. call skips it.
        PosHelper.secondScreenView?.onOrderUpdated(model, false)
    }

    // type: 0 discount, 1 tax, 2 service charge, 3 tip, 4 takeaway
    fun showSelectDialog(type: Int) {
        // Type 0 uses its own fragment. Every other value builds the shared dialog below, and a
        // value outside 1 to 4 still shows it, with only the close icon working.
        if (type == 0) {
            OrderSettlementDiscountDialogFragment(viewModel).show(supportFragmentManager, "discount")
        } else {
            val binding = DialogOrderSettlementSelectBinding.inflate(activity.layoutInflater)
            // Back cannot cancel it, and an outside tap only clears focus, so the dialog closes
            // only through cancel, confirm or the close icon.
            val viewHolder = ViewDialog(activity, binding.root, Gravity.CENTER).apply {
                dialog.setOnTouchOutsideListener { binding.root.clearFocus() }
                dialog.setCancelable(false)
            }.applyConfig()
            when (type) {
                1 -> {
                    binding.secondTextView.setText(R.string.tax_selection)
                    binding.recyclerView.adapter = viewModel.taxOptionAdapter
                    // Options load only when the list is non-empty; a tax is pre-checked when
                    // selectedTaxes contains it, so the match depends on the options' equality.
                    if (AppUtils.isNotEmpty(viewModel.taxesLiveData.value)) {
                        viewModel.taxOptionAdapter.setData(viewModel.taxesLiveData.value!!)
                        viewModel.taxesLiveData.value!!.forEach {
                            if (viewModel.selectedTaxes.value?.contains(it) == true) {
                                viewModel.taxOptionAdapter.checkedItemList.add(it)
                            }
                        }
                    }
                    binding.firstTextView.setText(R.string.cancel)
                    binding.thirdTextView.setText(R.string.confirm)
                    // Confirm rebinds the screen and closes; no selection is written in this
                    // method.
                    binding.thirdTextView.setOnClickListener {
                        refreshUi()
                        viewHolder.dismiss()
                    }
                    binding.firstTextView.setOnClickListener { viewHolder.dismiss() }
                }

                2 -> {
                    binding.secondTextView.setText(R.string.service_charge_selection)
                    val serviceChargeAdapter = viewModel.serviceChargeOptionAdapter
                    binding.recyclerView.adapter = serviceChargeAdapter
                    if (AppUtils.isNotEmpty(viewModel.serviceChargesLiveData.value)) {
                        viewModel.serviceChargeOptionAdapter.setData(viewModel.serviceChargesLiveData.value!!)
                        viewModel.serviceChargesLiveData.value?.forEach {
                            if (viewModel.selectedServiceCharges.value?.contains(it) == true) {
                                viewModel.serviceChargeOptionAdapter.checkedItemList.add(it)
                            }
                        }
                    }
                    binding.firstTextView.setText(R.string.cancel)
                    binding.thirdTextView.setText(R.string.confirm)
                    // The checked charges become the selected ones, which the amounts follow.
                    binding.thirdTextView.setOnClickListener(ServiceChargeConfirmClickListener(this, serviceChargeAdapter, viewHolder))
                    binding.firstTextView.setOnClickListener { viewHolder.dismiss() }
                }

                3 -> {
                    binding.secondTextView.setText(R.string.tips_selection)
                    binding.recyclerView.adapter = viewModel.tipOptionAdapter

                    if (AppUtils.isNotEmpty(viewModel.tips)) {
                        viewModel.tipOptionAdapter.setData(viewModel.tips)
                        viewModel.tips.forEach {
                            // Tips are matched by id, so a different Tip object with the same id
                            // is still pre-checked; the cast expects every entry in tips to be a
                            // Tip.
                            if (viewModel.selectedTip.value?.id == (it as Tip).id) {
                                viewModel.tipOptionAdapter.checkedItemList.add(it)
                            }
                        }
                    }
                    binding.firstTextView.setText(R.string.cancel)
                    binding.thirdTextView.setText(R.string.confirm)
                    // The checked tip becomes the selected one, which the amounts follow.
                    binding.thirdTextView.setOnClickListener(SettlementSelectListener(this, viewHolder))
                    binding.firstTextView.setOnClickListener { viewHolder.dismiss() }
                    // A shop tip stays checked until confirmed; "add tips" opens the custom tip dialog.
                    viewModel.tipOptionAdapter.itemClickListener = TipDialogItemHandler(this, viewHolder) as OptionAdapter.ItemClickListener<Tip>
                }

                4 -> {
                    binding.secondTextView.setText(R.string.takeaway_selection)
                    binding.recyclerView.adapter = viewModel.takeawayOptionAdapter
                    val takeaways = viewModel.takeawayListLiveData.value
                    if (AppUtils.isNotEmpty(takeaways)) {
                        viewModel.takeawayOptionAdapter.setData(takeaways!!)
                        takeaways.forEach {
                            // Takeaways use the same id match as tips, against
                            // selectedTakeawayLiveData.
                            if (viewModel.selectedTakeawayLiveData.value?.id == (it as Takeaway).id) {
                                viewModel.takeawayOptionAdapter.checkedItemList.add(it)
                            }
                        }
                    }
                    binding.firstTextView.setText(R.string.cancel)
                    binding.thirdTextView.setText(R.string.determine)
                    binding.thirdTextView.setOnClickListener {
                        refreshUi()
                        viewHolder.dismiss()
                    }
                    binding.firstTextView.setOnClickListener { viewHolder.dismiss() }
                }
            }
            viewHolder.show()
            // The close icon is wired after show, for every type, including values outside 1 to 4.
            binding.imageView.setOnClickListener {
                viewHolder.dismiss()
            }
        }
    }

    open fun launchReadCard() {
        // Three extras go to the card reader; the outcome returns through resultLauncher, not
        // through this method.
        val pair: Pair<String, Any?> = Pair("launcherType", 5)
        val pair1: Pair<String, Any?> = Pair("cardTypeId", null)
        val pair2: Pair<String, Any?> = Pair("tabUuid", "")
        val intent =
            AnkoInternals.createIntent(this, VipOperateReadCardActivity::class.java, arrayOf(pair, pair1, pair2))
        return resultLauncher.launch(intent)
    }

    override fun setListeners() {
        // Whole-order discount and the tip label use their own listener classes; the fee button
        // opens the service charge dialog, type 2.
        Binding.discountBtn.setOnClickListener(WholeOrderDiscountClickListener(this))
        Binding.feeSelectBtn.setOnClickListener { showSelectDialog(2) }
        Binding.tvTipLabel.setOnClickListener(OrderSettlementPayClickListener(this))
        Binding.cardOperationBtn.setOnClickListener { launchReadCard() }
        Binding.cashBtn.setOnClickListener { goSettlement(it) }
        // Auto discount does no calculation here; it only forces a rebind.
        Binding.autoDiscountBtn.setOnClickListener { refreshUi() }
        Binding.clearDiscountBtn.setOnClickListener { clearDiscounts() }

        Binding.discountEditView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Each keystroke reruns both discount queries with the whole current text and replaces
            // both of the view model's discount lists.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val discountText = s.toString()
                if (AppUtils.isNotEmpty(viewModel)) {
                    viewModel.serviceDiscountsLiveData.value =
                        ServiceDiscountManager.queryDiscounts(discountText)
                    viewModel.buyGiftDiscountsLiveData.value =
                        BuyGiftDiscountUtil.queryBuyGiftDiscounts(discountText)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    open fun onMemberCardSelected(memberCardInfo: MemberCardInfo, position: Int) {

    }

}
