/*
 * Collects a recharge amount and payment methods for one member card and passes them to
 * VipRechargeViewModel to perform the recharge. init reads the card id, card type id, auth mode
 * and an optional MemberCardInfo from the intent and looks up the card type. It then either shows
 * the passed card at once or loads it by id before calling showMemberInfo. showMemberInfo fills
 * the member details, the recharge mode options and the reward rows; picking a mode replaces the
 * payment list, and updateAmounts recalculates rewards for an entered amount. Scan-to-pay results
 * arrive as EventBus events and go to the ScanPayViewModel registered through scanPayCallback,
 * matched by the order's id.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.ui.listener.VipRechargeClickListener
import app.ui.listener.VipRechargeCloseClickListener
import app.ui.listener.VipRechargeKeypadListener
import app.util.ToastUtils
import app.util.DeviceSerial
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityVipRechargeBinding
import com.dramelio.recopos.databinding.ItemVipRechargePaymentBinding
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.bean.MqttBean
import com.dramelio.recopos.mvvm.model.bean.QrCodePayResult
import com.dramelio.recopos.mvvm.model.bean.RechargeMode
import com.dramelio.recopos.mvvm.model.bean.RechargeModeFactory
import com.dramelio.recopos.mvvm.model.bean.RechargePayment
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.view.adapter.RechargeModeOptionAdapter
import com.dramelio.recopos.mvvm.view.adapter.VipRechargeMemberInfoAdapter
import com.dramelio.recopos.mvvm.view.adapter.VipRechargePaymentAdapter
import com.dramelio.recopos.mvvm.view.util.extensions.formatFloat
import com.dramelio.recopos.mvvm.viewmodel.ScanPayViewModel
import com.dramelio.recopos.mvvm.viewmodel.VipRechargeViewModel
import com.melvitix.tool.base.BaseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.intentFor

import app.check.util.AppUtils
class VipRechargeActivity : BaseActivity<ActivityVipRechargeBinding>() {
    private var id = ""
    private var cardTypeId = ""
    val viewModel : VipRechargeViewModel by viewModels()
    private val memberInfoAdapter by lazy { VipRechargeMemberInfoAdapter() }
    private val rechargeModeAdapter by lazy { RechargeModeOptionAdapter<RechargeMode>() }
    val paymentAdapter by lazy { VipRechargePaymentAdapter() }
    /**
     * Built on first access with a random id; orderNumber is set only when the callback given to
     * getEtPayOrderNum runs.
     */
    val order by lazy {
        OrderDto().apply {
            id = DeviceSerial.randomUuid()
            viewModel.getEtPayOrderNum{ s -> orderNumber = s }
        }
    }
    /**
     * Stays -1 when the intent carries no auth mode, which init treats as an error and exits.
     */
    private var authMode = -1

    private var scanPayViewModel : ScanPayViewModel? = null
    var memberCardInfo : MemberCardInfo? = null
    var memberCardTypeInfo: MemberCardTypeInfoDto? = null

    /**
     * Until this lambda is invoked, scanPayViewModel is null and onEvent ignores incoming pay
     * results.
     */
    val scanPayCallback : (ScanPayViewModel) -> Unit = { scanPayVM ->
        this.scanPayViewModel = scanPayVM
    }

    /**
     * Cash reward is the rewardAmount of the highest tier reached. With tiers 100→10 and 500→60, d
     * = 300 matches 100 and gives 10, then stops at 500; d = 50 gives 0, and a null card type
     * gives 0.0. Points are all or nothing: with rechargeAmount 200, d = 150 shows 0 and d = 200
     * shows the full givePoint.
     */
    fun updateAmounts(d: Double) {
        //本次储值
        Binding.fourthInfo.tvInfoSecond.text = AppUtils.toPlainString(d)

        //本次赠送现金
        Binding.secondInfo.tvInfoSecond.text = AppUtils.toPlainString(memberCardTypeInfo?.run {
            var giveCash = 0.0
            if (!memberCardCashRewardList.isNullOrEmpty()) {
                val sortedList = memberCardCashRewardList
                // Sorts the card type's own list in place, because sortedList is the same
                // reference. The early break below depends on this ascending rechargeAmount order.
                sortedList.sortBy { it.rechargeAmount }
                for (memberCardCashReward in sortedList) {
                    if (d >= memberCardCashReward.rechargeAmount) {
                        giveCash = memberCardCashReward.rewardAmount
                    } else {
                        break
                    }
                }
            }
            return@run giveCash
        } ?: 0.0)

        //本次赠送积分
        Binding.thirdInfo.tvInfoSecond.text =
            (if(memberCardTypeInfo != null && d >= memberCardTypeInfo!!.rechargeAmount) memberCardTypeInfo!!.givePoint else 0)
                .toString()
    }

    /**
     * Runs on the main thread. Reading order.id here creates the order if it does not exist yet,
     * so the id passed on matches the one later used by recharge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: MqttBean<QrCodePayResult>) {
        if (scanPayViewModel != null) {
            scanPayViewModel!!.onQrCodeResult(bean, order.id)
        }
    }

    override fun setContentLayout(): Int = R.layout.activity_vip_recharge

    override fun init() {
        intent.apply {
            id = getStringExtra("id") ?: ""
            // The value is assigned even when it is -1; finish() inside showErrorAndExit does not
            // return from init, so the remaining lines still run after the toast.
            authMode = getIntExtra("authMode", -1).also { type ->
                if(type == -1) {
                    getString(R.string.unknown_member_auth_mode).showErrorAndExit()
                }
            }
            cardTypeId = getStringExtra("cardTypeId") ?: ""
            // Yields null when the extra is absent, which sends init down the load-by-id path.
            memberCardInfo = getSerializableExtra("memberCardInfo") as MemberCardInfo?
        }

        memberCardTypeInfo = viewModel.getCardTypeInfoDto(cardTypeId)

        // A missing card type fails first. After that, either an id or a passed card is required;
        // a passed card is shown directly, and otherwise the card is fetched by id.
        if (memberCardTypeInfo == null) {
            getString(R.string.unknown_member_card_info).showErrorAndExit()
        } else if (id.isEmpty() && memberCardInfo == null) {
            getString(R.string.unknown_member_card_info).showErrorAndExit()
        } else if (memberCardInfo == null) {
            memberInfo()
        } else {
            showMemberInfo()
        }

        Binding.secondRecyclerView.adapter = paymentAdapter
        Binding.ivBack.setOnClickListener(VipRechargeCloseClickListener(this))
    }

    override fun setListeners() {
        rechargeModeAdapter.itemClickListener = rechargeListener
        paymentAdapter.setOnClickHandler(paymentListener)
        Binding.tvConfirmPayment.setOnClickListener(VipRechargeClickListener(this))
        Binding.tvRechargeAmount.setOnClickListener(VipRechargeKeypadListener(this))
    }

    /**
     * Requires memberCardInfo to be loaded and selectedPosition to be a valid index into the
     * current payment list. On success, a recharge statement is requested only when the agreement
     * box is unchecked. The flags then return to an existing VipOperateActivity, clearing the
     * activities above it.
     */
    fun recharge(num: Double, order: OrderDto?) {
        with(paymentAdapter.currentList) {
            viewModel.recharge(
                memberCardInfo!!.id, num, authMode, paymentAdapter.firstPaymentMode(),
                this[paymentAdapter.selectedPosition], order?.orderNumber ?: "", order?.id ?: ""
            ){
                if (!Binding.vipRechargeAgreement.isChecked) viewModel.rechargeStatement(it)
                startActivity(
                    VipOperateActivity.newIntent(this@VipRechargeActivity)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
        }
    }

    /**
     * Shows the receiver string as a toast, then closes this activity.
     */
    fun String.showErrorAndExit() {
        ToastUtils.show(this)
        finish()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showMemberInfo() {
        Binding.memberInfoRecyclerView.adapter = memberInfoAdapter
        memberInfoAdapter.submitList(memberCardInfo!!.run {
            listOf(
                getString(R.string.text_name) to memberName,
                getString(R.string.text_cardNum) to cardNumber,
                getString(R.string.text_phoneNumber) to phoneNumber,
                getString(R.string.text_Principal) to principal.formatFloat(),
                getString(R.string.text_GiftCash) to giveCash.formatFloat(),
                getString(R.string.text_availablePoint) to availablePoints.toString()
            )
        })
        // Offers the recharge modes for scene 3. The payment list is cleared so that payments from
        // an earlier display do not remain.
        Binding.firstRecyclerView.adapter = rechargeModeAdapter
        val rechargeModeList = RechargeModeFactory.getRechargeModelByScene(3)
        rechargeModeAdapter.submitList(rechargeModeList)
        paymentAdapter.submitList(null)

        // The first mode flagged isDefault is pre-checked and becomes the initial payment with
        // amount 0.0; if no mode is default, the payment list stays empty.
        val defaultMode = rechargeModeList.find { it.isDefault }
        if (defaultMode != null) {
            defaultMode!!.apply {
                rechargeModeAdapter.checkedItemList.add(this)
                rechargeModeAdapter.notifyDataSetChanged()
                paymentAdapter.addPayment(RechargePayment(id, paymentMode, name, isDefault, 0.0, currencyType))
            }
        }

        // The deposit is only shown for a card type with a deposit and a member in status 6
        if (memberCardTypeInfo!!.deposit != 0.0) {
            if (memberCardInfo!!.memberStatus == 6) {
                Binding.firstInfo.setInfo(getString(R.string.text_Deposit) to "${memberCardTypeInfo!!.deposit}")
                Binding.firstInfo.root.visibility = View.VISIBLE
            } else {
                Binding.firstInfo.root.visibility = View.GONE
            }
        } else {
            Binding.firstInfo.root.visibility = View.GONE
        }

        //totalRecharge本次储值
        Binding.fourthInfo.setInfo(getString(R.string.text_totalRechargeprice) to "0.00")

        //赠送现金
        Binding.secondInfo.setInfo(getString(R.string.text_SentCash) to "0.00")
        //赠送积分
        Binding.thirdInfo.setInfo(getString(R.string.text_SentPoint) to "0")
    }

    /**
     * Looks the card up by id and card type. On success it stores the card and renders it; on
     * failure it shows the unknown-card error and exits.
     */
    private fun memberInfo() {
        viewModel.getMemberInfoOrRechargeInfo(
            id, cardTypeId,
            { cardInfo ->
                memberCardInfo = cardInfo
                showMemberInfo()
            },
            { getString(R.string.unknown_member_card_info).showErrorAndExit() }
        )
    }

    /**
     * Choosing a mode discards every existing payment and leaves exactly one, for that mode, with
     * amount 0.0.
     */
    private val rechargeListener: (View, RechargeMode, Int) -> Unit = { _, rechargeMode, _ ->
        val payment = RechargePayment(rechargeMode.id, rechargeMode.paymentMode, rechargeMode.name, rechargeMode.isDefault, 0.0, rechargeMode.currencyType)
        paymentAdapter.submitList(null)
        paymentAdapter.addPayment(payment)
    }

    /**
     * The view may be null. Only the radio and delete views act: the radio marks the row used by
     * recharge, and delete removes it from the list.
     */
    private val paymentListener: (View?, ItemVipRechargePaymentBinding, RechargePayment, Int) -> Unit = { v, _, _, pos ->
        when(v?.id){
            R.id.rb_radio -> paymentAdapter.selectPosition(pos)
            R.id.iv_delete -> paymentAdapter.removePayment(pos)
        }
    }

    companion object {
        /**
         * The extra keys must match those read in init. authMode has no default, and passing -1
         * makes the activity exit; a null cardTypeId becomes an empty string in init.
         */
        fun createIntent(
            context: Context,
            id: String = "",
            cardTypeId: String? = "",
            memberCardInfo: MemberCardInfo? = null,
            authMode: Int
        ): Intent {
            return context.intentFor<VipRechargeActivity>(
                "id" to id,
                "cardTypeId" to cardTypeId,
                "memberCardInfo" to memberCardInfo,
                "authMode" to authMode
            )
        }
    }
}
