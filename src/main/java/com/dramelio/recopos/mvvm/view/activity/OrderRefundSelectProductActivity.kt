/*
 * Shows the products of an order that can be refunded, one tab per order, and lets the user set
 * refund reasons before confirming. init copies the "orderId" extra into the view model and turns
 * each emission of refundOrderList into tabs tagged with their OrderDto. Selecting a tab builds,
 * or reuses from vm.orderMap, the refundable orders and loads them into the shared vm.adapter.
 * Reason clicks open a dialog whose answer comes back through onReasonSelected, and confirm_text
 * goes through onClickRefund. refundLauncher passes its result to resultCallback, so the callback
 * must be set before launching.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.dramelio.recopos.R
import com.dramelio.recopos.app.aspect.AspectUtil
import com.dramelio.recopos.app.aspect.SingleClick
import app.ui.listener.RefundProductAroundClosure
import org.aspectj.runtime.reflect.Factory
import com.dramelio.recopos.databinding.ActivityOrderRefundSelectProductBinding
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.view.fragment.ShopTableRefundReasonDialogFragment
import com.dramelio.recopos.mvvm.view.util.extensions.multiplyHalfUp
import com.dramelio.recopos.mvvm.viewmodel.OrderRefundSelectProductViewModel
import com.google.android.material.tabs.TabLayout
import com.melvitix.tool.base.BaseActivity
import app.business.SessionState
import app.vip.model.BrabeViaModel
import app.check.util.AppUtils

import app.bean.util.PosHelper
/**
 * Description: 退款页面
 */
class OrderRefundSelectProductActivity : BaseActivity<ActivityOrderRefundSelectProductBinding>(),
        TabLayout.OnTabSelectedListener,
        ShopTableRefundReasonDialogFragment.OnReasonSelectedListener {

    /**
     * Holds orderId, refundOrderList, the orderMap cache and the adapter that every handler here
     * reads and writes.
     */
    val vm: OrderRefundSelectProductViewModel by viewModels()

    /**
     * 退款结果记录
     */
    var resultCallback: ((ActivityResult) -> Unit)? = null

    /**
     * Registering in a property initializer runs at construction, before the activity starts, as
     * registerForActivityResult requires; if resultCallback is null the result is dropped.
     */
    val refundLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) {
        resultCallback?.invoke(it)
    }

    /**
     * ### 退款
     */
    @SingleClick(time = 1000L)
    private fun onClickRefund() {
        // The click aspect runs the refund (RefundProductAroundClosure: the chosen products, their
        // reasons, then the confirm screen), at most once a second.
        AspectUtil.aspectOf().onSingleClick(RefundProductAroundClosure(arrayOf(this, Factory.makeJP(onClickRefundPart, this, this))).linkClosureAndJoinPoint(69648))
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_order_refund_select_product
    }

    override fun init() {
        setSupportActionBar(Binding.toolbar)
        // The extra must be present: with no "orderId" the !! throws NullPointerException during
        // init.
        vm.orderId.value = intent.getStringExtra("orderId")!!
        Binding.lifecycleOwner = this@OrderRefundSelectProductActivity
        Binding.viewModel = vm
        Binding.tabLayout.addOnTabSelectedListener(this)
        Binding.itemTableBinding.container.visibility = View.VISIBLE
        /**
         * 观察订单
         */
        vm.refundOrderList.observe(this) { orderList ->
            Binding.tabLayout.removeAllTabs()
            // Tabs are cleared first, so a new emission replaces the tabs instead of adding
            // duplicates; the tag carries the order that onTabSelected casts back.
            orderList.forEach {
                Binding.tabLayout.addTab(Binding.tabLayout.newTab().setText(it.id).setTag(it))
            }
        }
        /**
         * 原因选择
         */
        vm.adapter.setOnRefundItemReasonClickListener { orderPosition, productPosition, proxy ->
            ShopTableRefundReasonDialogFragment.newInstance(orderPosition, productPosition,
                    BrabeViaModel().getReasonsBySceneId(3), proxy.selectedReasons, proxy.customReason)
                    .show(supportFragmentManager, "reason")
        }
    }

    /**
     * A null orderPosition means the batch request from all_refund_text, applied to every product
     * being refunded; otherwise one product at the given positions is updated.
     */
    override fun onReasonSelected(orderPosition: Int?, productPosition: Int?, selectedReasonList: ArrayList<String>, otherReason: String?) {
        val adapter = vm.adapter
        val orderList = adapter.orders
        if (orderPosition == null) {
            orderList.forEach { order ->
                val checkedProductList = order.productProxyList.filter {
                    // Only products with a refund quantity above zero get the reasons, so a
                    // product left at 0 keeps its earlier reasons.
                    it.compatRefundQuantity > 0
                }
                if (!AppUtils.isEmptyValue(checkedProductList)) {
                    checkedProductList.forEach { proxy ->
                        proxy.setRefundReason(selectedReasonList, otherReason)
                    }
                }
            }
            adapter.notifyDataSetChanged()
        } else {
            // With a null productPosition and a non-null orderPosition, nothing is changed.
            productPosition?.let {
                val proxy = orderList[orderPosition].productProxyList[it]
                proxy.setRefundReason(selectedReasonList, otherReason)
                // Positions index adapter.orders, so the whole order at orderPosition is
                // refreshed.
                adapter.notifyItemChanged(orderPosition)
            }
        }
    }

    /**
     * tab 选择监听
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tags are set in the refundOrderList observer; a tag of another type makes this cast
        // throw.
        val dto = tab.tag as OrderDto
        val map = vm.orderMap
        // The result is cached by order id, so later selections reuse the same objects and the
        // quantities and reasons entered earlier survive switching tabs.
        val cur = map[dto.id] ?: let {
            // Types 0 and 5 refund the order itself; any other type loads the cold orders whose
            // SettlementId equals this id and converts each with PosHelper.toOrderDto.
            val iterable = when (dto.type) {
                0, 5 -> listOf(dto)
                else -> {
                    BaseDao.getDaoSession().coldOrderDtoDao.queryBuilder()
                    .where(ColdOrderDtoDao.Properties.SettlementId.eq(dto.id))
                    .list()?.map { PosHelper.toOrderDto(it) }
                }
            }
            val compatRefundOrder = ArrayList<OrderDto>(0)
            iterable?.forEach {
                // Only sub-orders with orderType 0 are offered for refund.
                if (it.orderType == 0) compatRefundOrder.add(it)
            }
            val refundOrderList = compatRefundOrder.map {
                val refundOrder = ShopTableRefundOrder(it)
                /**
                 * 设置最大可退数量
                 */
                refundOrder.productProxyList.forEach { proxy ->
                    val product = proxy.product
                    // Example: count 5, already refunded 1 and orderCompatRefundQuantity 2 give a
                    // maximum of 5 − 1 − 2 = 2.
                    proxy.compatMaxCount = product.compatCount - product.compatRefundQuantity - product.orderCompatRefundQuantity
                }
                refundOrder
            }
            map.put(dto.id, refundOrderList)
            refundOrderList
        }
        val adapter = vm.adapter
        // The adapter's list is replaced in place, keeping the same list object that
        // onReasonSelected indexes.
        adapter.orders.clear()
        adapter.orders.addAll(cur)
        adapter.notifyDataSetChanged()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    /**
     * All three buttons go through onClick below.
     */
    override fun setListeners() {
        with(Binding) {
            cancelText.setOnClickListener(this@OrderRefundSelectProductActivity)
            confirmText.setOnClickListener(this@OrderRefundSelectProductActivity)
            allRefundText.setOnClickListener(this@OrderRefundSelectProductActivity)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Opens the reason dialog with null positions, which selects batch mode, pre-filled
            // from the first product of the first order; if there are no orders or products,
            // nothing opens.
            R.id.all_refund_text -> {
                val list = vm.adapter.orders
                if (!list.isEmpty()) {
                    list[0].productProxyList.let {
                        if (!it.isEmpty()) {
                            val proxy = it[0]
                            ShopTableRefundReasonDialogFragment.newInstance(null, null,
                                    BrabeViaModel().getReasonsBySceneId(3), proxy.selectedReasons, proxy.customReason)
                                    .show(supportFragmentManager, "reason")
                        }
                    }
                }
            }
            R.id.cancel_text -> {
                // Leaves the screen and clears the refund products and order list kept in
                // SessionState.
                onBackPressed()
                SessionState.refundProducts = null
                SessionState.orderList = null
            }
            R.id.confirm_text -> onClickRefund()
        }
    }

    override fun onDestroy() {
        // The listener is detached before super.onDestroy so no tab callback reaches this activity
        // after it is destroyed.
        Binding.tabLayout.removeOnTabSelectedListener(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Built once and passed to Factory.makeJP on every confirm click, so the click aspect
         * receives the onClickRefund method signature with each join point.
         */
        private val onClickRefundPart = Factory("OrderRefundSelectProductActivity.kt", OrderRefundSelectProductActivity::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("12", "onClickRefund", "com.dramelio.recopos.mvvm.view.activity.OrderRefundSelectProductActivity", "", "", "", "void"), 57)
        }

        // The screen reads the order to refund from the "orderId" extra.
        fun start(context: Context, orderId: String) =
            context.startActivity(Intent(context, OrderRefundSelectProductActivity::class.java).putExtra("orderId", orderId))
    }
}
