/*
 * Builds the screen for refunding or cancelling a VIP member card from the extras put in by
 * createIntent, which are the operation type, the card type id, the serialized card info and the
 * auth mode. init resolves the card type through the view model and fills three lists: a read-only
 * member summary, the payment modes offered for scene 5, and the payment entries. When a default
 * mode exists, init pre-fills a payment for the full refundable amount. The listeners keep the
 * refund amount label in step with the payment list as modes are picked and entries are deleted.
 * The confirm button hands this activity to VipRefundOrCancelCardClickListener.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.widget.Toast
import app.bean.util.PosHelper
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.ui.listener.ActivityFinishClickListener
import app.ui.listener.AmountKeypadListener
import app.ui.listener.VipRefundOrCancelCardClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityVipOperateRefundOrCancelCardBinding
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.bean.RechargeMode
import com.dramelio.recopos.mvvm.model.bean.RechargeModeFactory
import com.dramelio.recopos.mvvm.model.bean.RechargePayment
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto
import com.dramelio.recopos.mvvm.view.adapter.RechargeModeOptionAdapter
import com.dramelio.recopos.mvvm.view.adapter.VipRechargeMemberInfoAdapter
import com.dramelio.recopos.mvvm.view.adapter.VipRechargePaymentAdapter
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import com.dramelio.recopos.mvvm.view.util.extensions.showToast
import com.dramelio.recopos.mvvm.viewmodel.VipOperateRefundCardViewModel
import com.melvitix.tool.base.BaseActivity
import org.jetbrains.anko.intentFor

/**
 * VIP 退卡/ 注销卡 操作界面
 */
class VipOperateRefundOrCancelCardActivity : BaseActivity<ActivityVipOperateRefundOrCancelCardBinding>() {
    /**
     * Falls back to an empty string when the extra is absent, and this value is passed unchanged
     * to getMemberCardTypeInfo.
     */
    private var cardTypeId: String = ""
    /**
     * Stays null until init fills it from the view model lookup by cardTypeId.
     */
    var memberCardTypeInfo: MemberCardTypeInfoDto? = null
    /**
     * Stays null until init reads it from the serialized "memberCardInfo" extra.
     */
    var memberCardInfo: MemberCardInfo? = null
    val viewModel by viewModels<VipOperateRefundCardViewModel>()
    private val memberInfoAdapter by lazy {
        VipRechargeMemberInfoAdapter()
    }
    private val rechargeModeAdapter by lazy {
        RechargeModeOptionAdapter<RechargeMode>()
    }
    /**
     * Holds the payment entries, and its totalAmount is shown as the refund amount.
     */
    val paymentAdapter by lazy {
        VipRechargePaymentAdapter()
    }
    /**
     * -1 is the default for a missing "authMode" extra, and init treats it as unknown by showing a
     * toast and calling finish.
     */
    var authMode = -1
    /**
     * The default of 4 matches the fallback init uses when reading the "type" extra.
     */
    var type = 4

    override fun setContentLayout(): Int {
        return R.layout.activity_vip_operate_refund_or_cancel_card
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        // The extra names read here must match the keys written by createIntent.
        intent.getIntExtra("type", 4).let {
            this.type = it
        }
        intent.getIntExtra("authMode", -1).let {
            this.authMode = it
        }
        if (authMode == -1) {
            getString(R.string.unknown_member_auth_mode).showToast(Toast.LENGTH_LONG)
            finish()
        }
        cardTypeId = intent.getStringExtra("cardTypeId") ?: ""

        // 卡信息
        memberCardInfo = intent.getSerializableExtra("memberCardInfo") as MemberCardInfo?

        // 卡类型信息
        memberCardTypeInfo = viewModel.getMemberCardTypeInfo(cardTypeId)

        // Both the card info and the card type are required, and if either is missing no adapter
        // is attached and only a toast is shown.
        if (memberCardTypeInfo == null || memberCardInfo == null) {
            getString(R.string.unknown_member_card_info).showToast(Toast.LENGTH_LONG)
            finish()
        } else {
           memberCardInfo!!.let { cardInfo ->

                Binding.listFirst.adapter = memberInfoAdapter

                // Six summary rows are built in this fixed order. The deposit row goes in at
                // list.size - 2, which is index 4 of the six, so it lands after principal and
                // before give cash and points.
                mutableListOf(
                    Pair(getString(R.string.vip_activity_member_info), cardInfo.memberName),
                    Pair(getString(R.string.vip_activity_member_card), cardInfo.cardNumber),
                    Pair(getString(R.string.vip_remark_member_phone), cardInfo.phoneNumber),
                    Pair(getString(R.string.vip_remark_current_principal), cardInfo.principal.toString()),
                    Pair(getString(R.string.vip_remark_currency_give_mount), cardInfo.giveCash.toString()),
                    Pair(getString(R.string.vip_remark_member_points), cardInfo.availablePoints.toString()),
                ).let { list ->

                    // 定金
                    memberCardTypeInfo?.let { cardType ->
                        if (cardType.deposit >= 0.0) {

                            (if (cardInfo.memberStatus == 6) 0.0 else cardType.deposit).let { deposit ->
                                list.add(
                                    list.size - 2,
                                    Pair(getString(R.string.vip_card_deposit), deposit.toString())
                                )
                            }
                        }
                    }

                    memberInfoAdapter.submitList(list as List<Pair<*, *>>)
                }

                // 支付方式
                Binding.listSecond.adapter = rechargeModeAdapter

                // Only non-foreign-currency modes for scene 5 are offered.
                RechargeModeFactory.getRechargeModelByScene(5).filter { mode ->

                    !mode.isForeignCurrency
                }.let { rechargeModes ->

                    rechargeModeAdapter.run {

                        // The items are replaced and any earlier selection is cleared before one
                        // notify call, so no stale checked mode survives a rebuild.
                        items.clear()
                        items.addAll(rechargeModes)
                        checkedItemList.clear()
                        rechargeModeAdapter.notifyDataSetChanged()
                    }

                    // 支付列表清空
                    paymentAdapter.submitList(null)

                    // 默认支付方式
                    val mode = rechargeModes.firstOrNull {
                        it.isDefault
                    }

                    // A payment is pre-filled only when one of the filtered modes is marked
                    // default. Otherwise the payment list stays empty after the clear above.
                    if (mode.isNotEmpty()) {

                        // The default mode is marked as checked so the option list shows which
                        // mode the pre-filled payment uses.
                        rechargeModeAdapter.checkedItemList.add(mode!!)
                        rechargeModeAdapter.notifyDataSetChanged()

                        (if (cardInfo.memberStatus == 6) {
                            cardInfo.principal
                        } else {
                            cardInfo.principal + memberCardTypeInfo!!.deposit
                        }).let { amount ->

                            // 支付方式信息
                            RechargePayment(
                                mode.id,
                                mode.paymentMode,
                                mode.name,
                                mode.isDefault,
                                amount
                            )
                        }.apply {

                            paymentAdapter.addPayment(this)
                        }
                    }
                }

                Binding.listThird.adapter = paymentAdapter

                // 键盘
                Binding.keypad.setOnClickListener(AmountKeypadListener(this@VipOperateRefundOrCancelCardActivity))

                // The total line uses the same principal-plus-deposit rule as the default payment,
                // but it is computed from the card itself, so it does not change when payments are
                // edited or removed.
                Binding.refundInfoSecond.apply {
                    setInfo(getString(R.string.vip_refund_card_total) to cardInfo.run {
                        (principal + if (this.memberStatus == 6) {
                            0.0
                        } else {
                            memberCardTypeInfo!!.deposit
                        }).let { PosHelper.formatCurrency(it) }
                    })
                }

                // 退款金额
                Binding.refundInfoFirst.setInfo(getString(R.string.vip_refund_amount) to paymentAdapter.totalAmount().let { PosHelper.formatCurrency(it) })
            }
        }
    }

    override fun setListeners() {
        // Picking a mode clears the payment list and adds a single entry for that mode with amount
        // 0.0. The refund amount label is then refreshed from the new total.
        rechargeModeAdapter.itemClickListener = { _, rechargeMode, _ ->

            RechargePayment(
                rechargeMode.id,
                rechargeMode.paymentMode,
                rechargeMode.name,
                rechargeMode.isDefault,
                0.0
            ).let { paymentInfo ->

                // 支付列表清空
                paymentAdapter.submitList(null)

                paymentAdapter.addPayment(paymentInfo)

                Binding.refundInfoFirst.secondText.text =
                    paymentAdapter.totalAmount().let { PosHelper.formatCurrency(it) }
            }
        }

        // Clicks inside a payment row are told apart by the id of the clicked view.
        paymentAdapter.onClickHandler = { view, _, _, position ->

            when (view?.id) {

                // [编辑]
                R.id.button_payment_btn -> {

                    // Marks the row at this position as selected in the adapter.
                    paymentAdapter.selectPosition(position)
                }

                // [删除]
                R.id.imageButton_payment_del -> {

                    // Removing a row changes the total, so the refund amount label is rewritten
                    // right after.
                    paymentAdapter.removePayment(position)

                    Binding.refundInfoFirst.secondText.text =
                        paymentAdapter.totalAmount().let { PosHelper.formatCurrency(it) }
                }
            }
        }


        // 返回
        Binding.textFirst.setOnClickListener(ActivityFinishClickListener(this))

        // 退卡或注销
        Binding.textSecond.setOnClickListener(VipRefundOrCancelCardClickListener(this))
    }

    /**
     * createIntent writes the same four keys that init reads, and the card info travels as a
     * Serializable extra.
     */
    companion object {

        /**
         * 创建意图
         * @param context 上下文
         * @param type Int 操作类型
         * @param cardTypeId String 卡类型id
         * @param memberCardInfo MemberCardInfo 卡信息
         * @param authMode Int 授权方式
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            type: Int,
            cardTypeId: String,
            memberCardInfo: MemberCardInfo,
            authMode: Int
        ): Intent = context.intentFor<VipOperateRefundOrCancelCardActivity>(
            "type" to type,
            "cardTypeId" to cardTypeId,
            "memberCardInfo" to memberCardInfo,
            "authMode" to authMode
        )
    }


}
