/*
 * Lists the discount options offered at order settlement and decides, for each one, whether it can
 * be used now and how it is drawn. Callers assign discountProxies, for example with the list that
 * loadCommonProxies hands to its callback. On each bind, checkDiscountStatus tests the option's
 * use scope against the order mode, then its time slots against today's weekday and market type.
 * After that it runs a trial with quantity 1 through isDiscountThresholdMet, applyBuyGiftDiscount
 * or applyBargainPriceDiscount, working on clones of the view model's products. State is shared
 * through the view model's selection LiveData, which getAppliedDiscountQuantity, the trials and
 * the coupon keypad dialog all read. One observer redraws the list when the discount or member
 * data change.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.DialogSelectPaperCouponBinding
import com.dramelio.recopos.databinding.ItemOrderSettlementDiscountBinding
import com.dramelio.recopos.mvvm.model.bean.BargainDiscountMode
import com.dramelio.recopos.mvvm.model.bean.BargainDiscountProduct
import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy
import com.dramelio.recopos.mvvm.model.bean.DiscountMode
import com.dramelio.recopos.mvvm.model.bean.DiscountProduct
import com.dramelio.recopos.mvvm.model.bean.GiftDiscountMode
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult
import com.dramelio.recopos.mvvm.model.bean.order.Specs
import com.dramelio.recopos.mvvm.model.bean.order.getAllMemberDiscountPrice
import com.dramelio.recopos.mvvm.model.bean.order.defaultSpecs
import com.dramelio.recopos.mvvm.model.bean.order.getEnableBargainPriceCount
import com.dramelio.recopos.mvvm.model.bean.order.getEnableBuyCount
import com.dramelio.recopos.mvvm.model.bean.order.getEnableGiftCount
import com.dramelio.recopos.mvvm.model.bean.order.getItemMemberDiscountPrice
import com.dramelio.recopos.mvvm.model.bean.order.getItemPrice
import com.dramelio.recopos.mvvm.model.bean.order.singleDiscountItemPrice
import com.dramelio.recopos.mvvm.model.bean.order.singleDiscountPrice
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto
import com.dramelio.recopos.mvvm.model.dao.dto.ICommonProxy
import com.dramelio.recopos.mvvm.view.util.extensions.divideHalfUp
import com.dramelio.recopos.mvvm.view.util.extensions.multiplyHalfUp
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel
import app.business.AppHelper
import app.business.SessionState
import app.bean.util.PosHelper
import app.vip.model.BargainDiscountHelper
import app.vip.model.BuyGiftDiscountUtil
import app.ui.listener2.CommonDiscountClickListener
import app.ui.listener.DialogDismissClickListener
import app.ui.listener2.DiscountOptionChangeObserver
import app.ui.listener2.DiscountOptionClickListener
import app.ui.listener2.PaperCouponClickListener
import app.ui.listener2.PaperCouponDialogCallback
import app.ui.listener2.ProductBargainPriceFunction
import app.ui.listener2.ProductBuyGiftDiscountFunction
import app.ui.listener2.ProductSingleDiscountFunction
import app.ui.listener2.TotalDiscountAccumulator
import app.report.settlement.BillPrintUtil
import app.model.setting.DiscountOption
import app.ui2.ViewDialog
import app.util.ActivityStack
import app.util.DateUtils
import io.reactivex.Observable
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.system.measureTimeMillis

import app.check.util.AppUtils
/**
 * 结算优惠选项适配器
 */
class OrderSettlementDiscountOptionAdapter(val viewModel: OrderSettlementViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //展示数据
    var discountProxies: List<CommonDiscountProxy> = arrayListOf()

    /**
     * A single observer instance is shared by all four LiveData so that onDetachedFromRecyclerView
     * can remove exactly the instance that was added. A fresh observer there could not be removed,
     * because LiveData matches observers by instance.
     */
    private val changeObserver = DiscountOptionChangeObserver(this, viewModel)

    /**
     * observeForever keeps this observer active whatever the lifecycle state until the adapter is
     * detached from its RecyclerView, and it is added again on attach. Changes to the
     * service, buy-gift and bargain discounts and to the member card info all reach the same
     * observer.
     */
    init {
        //监听优惠选择及相关数据变化
        viewModel.serviceDiscountsLiveData.observeForever(changeObserver)
        viewModel.buyGiftDiscountsLiveData.observeForever(changeObserver)
        viewModel.bargainPriceDiscountsLiveData.observeForever(changeObserver)
        viewModel.memberCardInfoLiveData.observeForever(changeObserver)
    }

    /**
     * discountProxies is a plain property with no setter logic, so assigning a new list changes
     * this count without notifying the RecyclerView; the caller has to trigger the refresh.
     */
    override fun getItemCount(): Int {
        return discountProxies.size
    }

    /**
     * LiveData ignores an observeForever call for an observer it already holds forever. On the
     * first attach after init this therefore registers nothing twice; it only matters after a
     * detach has removed the observer.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        observedData().forEach { it.observeForever(changeObserver) }
    }

    /**
     * While registered, each LiveData keeps the observer, which was built with this adapter.
     * Removing it here ends that link while no RecyclerView shows the adapter.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        observedData().forEach { it.removeObserver(changeObserver) }
    }

    // The data that init observes, released while the adapter is off its RecyclerView.
    private fun observedData() = listOf(
        viewModel.serviceDiscountsLiveData,
        viewModel.buyGiftDiscountsLiveData,
        viewModel.bargainPriceDiscountsLiveData,
        viewModel.memberCardInfoLiveData
    )

    /**
     *加载通用优惠实体
     *
     */
    fun <T : ICommonProxy> loadCommonProxies(
        memberCardInfo: MemberCardInfo,
        data: List<T>,
        callback: (data: List<CommonDiscountProxy>) -> Unit
    ) {
        // The member card type is loaded by id from the local DAO session. Its useScope decides
        // whether member-discount options must be hidden.
        val memberCardTypeId = memberCardInfo.memberCardTypeId
        val disCountRange = BaseDao.getDaoSession().memberCardTypeInfoDtoDao.load(memberCardTypeId)
        //没有会员卡类型配置时不做权益限制
        if (disCountRange == null) {
            // With no card type configured, every item is converted through commonProxy() and
            // passed on in its original order, with no filtering.
            callback.invoke(data.map<T, CommonDiscountProxy> { it.commonProxy() })
            return
        }
        // A missing shop or a missing empowerment object counts the same as memberDiscount not
        // being 1, so either one triggers the filter below.
        val shop = SessionState.getShop()
        val shopMemberCardOperateEmpower = shop?.shopMemberCardOperateEmpower
        //会员卡使用范围为2 并且 门店没有会员折扣授权时,移除优惠类型为30的优惠
        if (disCountRange.useScope == 2 &&
            (shopMemberCardOperateEmpower == null || shopMemberCardOperateEmpower.memberDiscount != 1)
        ) {

            val commonDiscountProxies =
                data.map<T, CommonDiscountProxy> { it.commonProxy() }.toMutableList()
            // Removal goes through the iterator because removing from the list inside a for-each
            // loop would throw ConcurrentModificationException. Example: proxies of types 10, 30
            // and 40 under useScope 2 without authorization leave 10 and 40, in that order.
            val iterator = commonDiscountProxies.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().discountType == 30) {
                    iterator.remove()
                }
            }
            // Each branch invokes the callback exactly once, synchronously on the calling thread,
            // before the method returns.
            callback.invoke(commonDiscountProxies)
        } else {
            callback.invoke(data.map<T, CommonDiscountProxy> { it.commonProxy() })
        }
    }

    /**
     * 检查优惠状态
     * 可用:1
     * 其他:0
     * 未达到优惠门槛:2
     * 不在可用时间内:3
     * 不满足使用权益:4
     * 达不到购买数量:5
     */
    fun checkDiscountStatus(proxy: CommonDiscountProxy, localViewModel: OrderSettlementViewModel): Int {
        // The market type code and the weekday come from the current clock once per call, so the
        // same option can get a different status at another time of day.
        val marketTypeCode = BillPrintUtil.findMarketTypeCodeAt(System.currentTimeMillis())
        val dayOfWeek = DateUtils.getDayOfWeek(Date())
        // The first order in orderListLiveData is required; if the value is null or empty this
        // line throws.
        val orderDto = localViewModel.orderListLiveData.value!![0]
        val item = proxy.item
        val products = localViewModel.products
        // All three known item types follow the same three steps: use scope, then time slot, then
        // a trial application. Any other item type falls through and returns 0.
        when (item) {
            is DiscountFromServicesDto -> {
                //使用范围
                if (orderDto.mode == 0) {
                    // Order mode 0 needs "3" in useScope and modes 1 and 2 need "4"; any other
                    // mode skips the scope check entirely.
                    if (!item.useScope.contains("3")) {
                        return 4
                    }
                } else if (orderDto.mode == 2 || orderDto.mode == 1) {
                    if (!item.useScope.contains("4")) {
                        return 4
                    }
                }
                // A slot matches only when its days contain today and its marketTypeCode equals
                // the current one; one matching slot is enough. With no supplyTime at all the
                // option is out of time (3).
                if (item.supplyTime != null) {
                    val filter = item.supplyTime!!.filter {
                        //周组合
                        if (it.days.contains(dayOfWeek)) {
                            //判断市场类型
                            return@filter marketTypeCode == it.marketTypeCode
                        } else {
                            return@filter false
                        }
                    }
                    // The trial uses quantity 1. Example: mode 0, useScope containing "3", and one
                    // slot whose days include today with the current market code leads to the
                    // threshold test, which returns 1 or 2.
                    if (!AppUtils.isEmptyValue(filter)) {
                        return if (isDiscountThresholdMet(products, Pair(item, 1)))
                            1 else 2   //达到/未达到优惠门槛
                    }
                }
                return 3//不在可用时间内
            }
            is BuyGiftDiscountDto -> {
                //使用范围
                if (orderDto.mode == 0) {
                    if (!item.useScope.contains("3")) {
                        return 4
                    }
                } else if (orderDto.mode == 2 || orderDto.mode == 1) {
                    if (!item.useScope.contains("4")) {
                        return 4
                    }
                }
                if (item.supplyTime != null) {
                    val filter = item.supplyTime!!.filter {
                        //周组合
                        if (it.days.contains(dayOfWeek)) {
                            //判断市场类型
                            return@filter marketTypeCode == it.marketTypeCode
                        } else {
                            return@filter false
                        }
                    }
                    // A matching slot hands the decision to a trial buy-gift application; failure
                    // there, for example too few qualifying products, gives 5.
                    if (!AppUtils.isEmptyValue(filter)) {
                        //达到/达不到购买数量
                        return if (applyBuyGiftDiscount(products, Pair(item, 1))) 1 else 5
                    }
                }
                return 3//不在可用时间内
            }
            is BargainPriceDiscountDto -> {
                //使用范围
                if (orderDto.mode == 0) {
                    if (!item.useScope.contains("3")) {
                        return 4
                    }
                } else if (orderDto.mode == 2 || orderDto.mode == 1) {
                    if (!item.useScope.contains("4")) {
                        return 4
                    }
                }
                if (item.supplyTime != null) {
                    val filter = item.supplyTime!!.filter {
                        //周组合
                        if (it.days.contains(dayOfWeek)) {
                            //判断市场类型
                            return@filter marketTypeCode == it.marketTypeCode
                        } else {
                            return@filter false
                        }
                    }
                    // A matching slot hands the decision to a trial bargain application; failure
                    // there gives 5.
                    if (!AppUtils.isEmptyValue(filter)) {
                        //达到/达不到购买数量
                        return if (applyBargainPriceDiscount(products, Pair(item, 1))) 1 else 5
                    }
                }
                return 3//不在可用时间内
            }
        }
        return 0
    }


    /**
     * 获取本单已经使用该优惠的次数
     */
    fun getAppliedDiscountQuantity(data: CommonDiscountProxy): Int {
        // menuType 1 has a single selected whole-order discount stored as a (dto, count) pair.
        // Types 2 and 3 hold lists of pairs, and the first pair whose dto id matches counts.
        // Example: buy-gift selections [(A,2),(B,1)] and data.id equal to B's id give 1. Any other
        // menuType gives 0.
        return when (data.menuType) {
            1 -> {
                val serviceDiscountSelection =
                    viewModel.serviceDiscountSelectionLiveData.value
                val serviceDiscountDto: DiscountFromServicesDto? =
                    serviceDiscountSelection?.first
                if (serviceDiscountDto?.id == data.id) {
                    viewModel.serviceDiscountSelectionLiveData.value?.second ?: 0
                } else {
                    0
                }
            }
            2 -> {
                val buyGiftSelections = viewModel.buyGiftSelectionsLiveData.value
                val findGift = buyGiftSelections?.find { it.first.id == data.id }
                findGift?.second ?: 0
            }
            3 -> {
                val bargainSelections = viewModel.bargainSelectionsLiveData.value
                val findBargin = bargainSelections?.find { it.first.id == data.id }
                findBargin?.second ?: 0
            }
            else -> 0
        }
    }

    /**
     * 判断是否达到整单优惠门槛
     */
    fun isDiscountThresholdMet(
        prods: List<Product>,
        data: Pair<DiscountFromServicesDto, Int>
    ): Boolean {
        // A pair that AppUtils reports as empty fails the threshold at once.
        if (AppUtils.isEmptyValue(data)) {
            return false
        }
        // The products are cloned, so the exclusion filtering, the price pipeline and the later
        // updateProductsTotal call all work on this cloned list rather than the list that was
        // passed in.
        val tempProduct = prods.map { it.clone() }
        val serviceDto = data.first
        val quantity = data.second
        val removeDiscountProductList = serviceDto.removeDiscountProductList
        var serviceDiscountValue = 0.0
        val serviceDiscountMode = serviceDto.discountModeType
        val discountModeList = serviceDto.discountModeList
        //计算金额
        val discountCountQuantity = Ref.DoubleRef()
        var filterProducts: List<Product>
        //排除不参与活动的商品
        if (AppUtils.isNotEmpty(removeDiscountProductList)) {
            // A product stays in the calculation only if no excluded entry matches both its id and
            // its default specs id. getDefaultSpecs(...)!! throws for a product without default
            // specs.
            val outProducts: MutableList<Product> = ArrayList()
            for (product in tempProduct) {
                val specs1: Specs = PosHelper.getDefaultSpecs(product.specs)!!
                val productUuid = product.id
                val discountProducts: MutableList<DiscountProduct> = ArrayList<DiscountProduct>()
                for (item in removeDiscountProductList!!) {
                    if (item.productUuid == productUuid && specs1.id == item.specsUuid) {
                        discountProducts.add(item)
                    }
                }
                if (AppUtils.isEmptyValue(
                        discountProducts
                    )
                ) {
                    outProducts.add(product)
                }
            }
            filterProducts = outProducts
        } else {
            filterProducts = tempProduct
        }

        // Observable.just with map and subscribe and no scheduler runs synchronously on this
        // thread, so every product has reached the accumulator before the mode loop reads it.
        // Example: item price 12.5 and finalCount 2 put 25.0 into the chain.
        for (product in filterProducts) {
            val subtotal = product.getItemPrice()
            //本次使用数量
            val count = product.finalCount
            val subtotalMoney: Double = count * subtotal
            Observable.just(subtotalMoney)
                .map(ProductSingleDiscountFunction(product))
                .map(ProductBargainPriceFunction(product, serviceDto))
                .map(ProductBuyGiftDiscountFunction(product))
                .doOnNext(
                    TotalDiscountAccumulator(
                        discountCountQuantity
                    )
                ).subscribe()
        }
        // Each of the quantity rounds picks the mode with the largest minus among those with no
        // full value, or with full at most the current amount, or with full of 0. The amount then
        // shrinks, so later rounds can lose eligibility.
        for (i in 0 until quantity) {
            //最优的优惠
            var currentMode: DiscountMode? = null
            for (mode in discountModeList) {
                if (AppUtils.isEmptyValue(mode.full)) {
                    //无门槛
                    if (currentMode == null || currentMode.minus.toDouble() < mode.minus.toDouble()
                    ) {
                        currentMode = mode
                    }
                } else {
                    //满减
                    if (mode.full.toDouble() <= discountCountQuantity.element || mode.full.toDouble() == 0.0) {
                        if (currentMode == null || currentMode.minus.toDouble() < mode.minus.toDouble()
                        ) {
                            currentMode = mode
                        }
                    }
                }
            }
            // If no mode qualifies in any round, the whole threshold fails, even when earlier
            // rounds succeeded.
            if (!AppUtils.isNotEmpty(currentMode)) {
                return false
            }
            //本次循环带来的优惠
            serviceDiscountValue = when (serviceDiscountMode) {
                1 -> if (currentMode!!.minus.toDouble() >= discountCountQuantity.element) {
                    //直接抵消
                    discountCountQuantity.element
                } else {
                    //满减
                    currentMode.minus.toDouble()
                }
                else -> discountCountQuantity.element * currentMode!!.minus.toDouble() / 100
            }
            //修改优惠后价格
            discountCountQuantity.element -= serviceDiscountValue
        }

        // The reduced amount is compared with the settlement rule. A fixed discount contributes
        // its amount directly; otherwise the rule's applyDiscount runs on totals recomputed from
        // the clones, and a null rule contributes 0.
        var totalCountDiscount = 0.0
        val couponUseRules = viewModel.settlementLiveData.value
        totalCountDiscount = if (couponUseRules is DiscountOption.FixedDiscount) {
            // 一口价
            couponUseRules.amount
        } else {
            val countList = viewModel.updateProductsTotal(tempProduct)
            viewModel.settlementLiveData.value?.applyDiscount(countList) ?: 0.0
        }
        // Equality counts as met. Example: 80 remaining against a fixed amount of 80 gives true.
        return if (discountCountQuantity.element - totalCountDiscount >= 0) {
            true //达到优惠门槛
        } else {
            false //未达到优惠门槛
        }
    }

    /**
     *使用特价优惠
     *
     * @param prod
     * @param data
     */
    fun applyBargainPriceDiscount(
        prod: List<Product>?,
        data: Pair<BargainPriceDiscountDto, Int>
    ): Boolean {
        // A null product list gives a null clone list. Every loop below is then skipped,
        // isUseProduct stays false, and the method returns false.
        val tempProduct = prod?.map { it.clone() }
        val bargainPriceDiscount = data.first

        // Only discountType 40 has a coupon cap here. Example: a limit of 3 with 3 already used
        // returns false before any product is examined.
        when (bargainPriceDiscount.discountType) {
            40 -> {
                //最大优惠券张数控制
                if (bargainPriceDiscount.discountCouponQuantity <= bargainPriceDiscount.alreadyUseCouponQuanity) {
                    return false
                }
            }
        }
        val quantity = data.second
        when (bargainPriceDiscount.type) {
            // Type 1 ignores data.second: each product is matched once against the first bargain
            // entry with the same id and default specs id and a positive enabled bargain count.
            1 -> {
                //独立满足 每个商品优惠一次
                var isUseProduct = false

                tempProduct?.forEach { product ->
                    val findBargainProduct =
                        bargainPriceDiscount.bargainPriceProductList.find { bargainProduct ->
                            product.id == bargainProduct.productUuid &&
                                    product.defaultSpecs?.id == bargainProduct.specsUuid &&
                                    product.getEnableBargainPriceCount(bargainPriceDiscount) > 0
                        }
                    if (findBargainProduct != null) {

                        if (!AppUtils.isEmptyValue(findBargainProduct)) {
                            val currentDiscount = when (
                                bargainPriceDiscount.discountModeType
                            ) {
                                // Mode type 5 discounts the difference from the bargain price; for
                                // example, an item price of 20 and a bargain price of 15 give 5.
                                // Other mode types ask BargainDiscountHelper, using only the first
                                // mode in the list.
                                5 -> {
                                    //折抵金额（特价）
                                    product.getItemPrice() - findBargainProduct.bargainPrice
                                }
                                else -> {
                                    //费率（折扣）/金额（减免）
                                    BargainDiscountHelper.computeDiscountPrice(
                                        product, bargainPriceDiscount,
                                        bargainPriceDiscount.discountModeList[0] as BargainDiscountMode
                                    )
                                }
                            }
                            //最大优惠
                            if (product.singleDiscountItemPrice < currentDiscount &&
                                product.getItemMemberDiscountPrice() < currentDiscount
                            ) {

                                product.setRevisionPrice(0.0)
                                product.setDiscountRate(0)
                                product.setIsDiscount(0)
                                product.setMemberPrice(0.0)
                                product.setMemberPrice(false)
                                product.setMemberPriceType(0)
                                product.averageBargainPriceDiscountPrice = PosHelper.addValues(
                                    product.averageBargainPriceDiscountPrice,
                                    currentDiscount
                                ).toDouble()
                                product.bargainPriceDiscounts.add(
                                    ServiceDiscountResult(
                                        bargainPriceDiscount.id,
                                        bargainPriceDiscount.menuType,
                                        bargainPriceDiscount.discountType,
                                        bargainPriceDiscount.discountModeType,
                                        bargainPriceDiscount.discountName,
                                        if (bargainPriceDiscount.discountModeType == 5) ""
                                        else (bargainPriceDiscount.discountModeList[0] as BargainDiscountMode).id,
                                        0,
                                        0,
                                        product.finalCount,
                                        0,
                                        if (bargainPriceDiscount.discountModeType == 5) "0" else (bargainPriceDiscount.discountModeList[0] as BargainDiscountMode).full,
                                        if (bargainPriceDiscount.discountModeType == 5) findBargainProduct.bargainPrice.toString()
                                        else (bargainPriceDiscount.discountModeList[0] as BargainDiscountMode).minus,
                                        "0",
                                        bargainPriceDiscount.isDiscountCouponShare,
                                        currentDiscount.multiplyHalfUp(product.finalCount)
                                    )
                                )
                                isUseProduct = true
                            }
                        }
                    }
                }

                // Type 1 succeeds if at least one product took the bargain.
                if (!isUseProduct) {
                    return false
                }

            }

            else -> {
                var isUseProduct = false
                // Other types run data.second rounds, and each round gives the discount to the one
                // product/entry pair with the largest discount. Whether the same product can win
                // again in a later round depends on getEnableBargainPriceCount after its record is
                // added.
                for (i in 0 until quantity) {

                    //按特价折扣金额进行
                    if (bargainPriceDiscount.discountModeType == 5) {
                        var currentProduct: Product? = null
                        var currentBargainProduct: BargainDiscountProduct? = null
                        var specialDiscount = 0.0

                        // For weighed products the per-unit difference is multiplied by
                        // finalCount, and other products count once. A pair is first compared with
                        // the current best and only then checked for beating the single and member
                        // discounts and not being a gift, so a larger but ineligible pair leaves
                        // the earlier best in place.
                        tempProduct?.forEach { product ->
                            bargainPriceDiscount.bargainPriceProductList.forEach { bargainProduct ->
                                val currentDiscount =
                                    (product.getItemPrice() - bargainProduct.bargainPrice) *
                                            if (product.isWeightType) product.finalCount else 1.0
                                if (product.id == bargainProduct.productUuid &&
                                    product.defaultSpecs?.id == bargainProduct.specsUuid &&
                                    product.getEnableBargainPriceCount(bargainPriceDiscount) > 0
                                ) {
                                    if (currentBargainProduct == null || ((currentProduct!!.getItemPrice() - currentBargainProduct!!.bargainPrice) *
                                                (if (currentProduct!!.isWeightType) currentProduct!!.finalCount else 1.0) < currentDiscount)
                                    ) {
                                        if (product.singleDiscountPrice < currentDiscount
                                            && product.getAllMemberDiscountPrice() < currentDiscount
                                            && product.isGive != 1
                                        ) {
                                            specialDiscount = currentDiscount
                                            currentBargainProduct = bargainProduct
                                            currentProduct = product
                                        }
                                    }
                                }
                            }
                        }
                        // The product's final price is reset to its total before pricing is
                        // cleared. The average adds the discount divided by settlementCount,
                        // rounded half up; for example, 6 over a settlementCount of 2 adds 3.
                        if (AppUtils.isNotEmpty(currentProduct)
                            && AppUtils.isNotEmpty(currentBargainProduct) &&
                            specialDiscount > 0
                        ) {
                            //进行优惠
                            currentProduct!!.setFinalPrice(PosHelper.getProductTotalPrice(currentProduct!!))
                            currentProduct!!.setRevisionPrice(0.0)
                            currentProduct!!.setDiscountRate(0)
                            currentProduct!!.setIsDiscount(0)
                            currentProduct!!.setMemberPrice(0.0)
                            currentProduct!!.setMemberPrice(false)
                            currentProduct!!.setMemberPriceType(0)
                            currentProduct!!.averageBargainPriceDiscountPrice =
                                PosHelper.addValues(
                                    currentProduct!!.averageBargainPriceDiscountPrice,
                                    specialDiscount.divideHalfUp(currentProduct!!.settlementCount)
                                ).toDouble()
                            val bargainPriceDiscountResult = ServiceDiscountResult(
                                bargainPriceDiscount.id,
                                bargainPriceDiscount.menuType,
                                bargainPriceDiscount.discountType,
                                bargainPriceDiscount.discountModeType,
                                bargainPriceDiscount.discountName,
                                "",
                                0,
                                0,
                                if (currentProduct!!.isWeightType) currentProduct!!.finalCount else 1.0,
                                0,
                                "0",
                                currentBargainProduct!!.bargainPrice.toString(),
                                "0",
                                bargainPriceDiscount.isDiscountCouponShare,
                                specialDiscount
                            )
                            currentProduct!!.bargainPriceDiscounts.add(
                                bargainPriceDiscountResult
                            )
                            isUseProduct = true
                        }
                    } else {
                        //其它优惠按折抵金额进行优惠
                        var currentProduct: Product? = null
                        var currentDiscount = 0.0

                        // The helper's discount is scaled by settlementCount for weighed products.
                        // Besides beating the single and member discounts and not being a gift, it
                        // must not exceed the item price scaled the same way. Example: a price of
                        // 10, settlementCount 1.5 and a helper value of 2 give 3.0 against a cap
                        // of 15.0.
                        tempProduct?.forEach { product ->

                            bargainPriceDiscount.bargainPriceProductList.forEach { bargainProduct ->

                                //商品折抵金额
                                val itemDiscount =
                                    BargainDiscountHelper.computeDiscountPrice(
                                        product, bargainPriceDiscount,
                                        bargainPriceDiscount.discountModeList[0] as BargainDiscountMode
                                    ).multiplyHalfUp(
                                        if (product.isWeightType) product.settlementCount else 1.0
                                    )
                                //比较与当前最高优惠
                                if (product.id == bargainProduct.productUuid
                                    && product.defaultSpecs?.id == bargainProduct.specsUuid &&
                                    product.getEnableBargainPriceCount(bargainPriceDiscount) > 0
                                ) {
                                    // The current best's discount is recomputed through the helper
                                    // at each comparison rather than read from currentDiscount.
                                    if (currentProduct == null ||
                                        BargainDiscountHelper.computeDiscountPrice(
                                            currentProduct!!, bargainPriceDiscount,
                                            bargainPriceDiscount.discountModeList[0] as BargainDiscountMode
                                        ).multiplyHalfUp(
                                            if (currentProduct!!.isWeightType) currentProduct!!.settlementCount else 1.0
                                        ) < itemDiscount
                                    ) {

                                        //最大优惠
                                        if (product.singleDiscountPrice < itemDiscount
                                            && product.getAllMemberDiscountPrice() < itemDiscount
                                            && product.isGive != 1 && itemDiscount <= product.getItemPrice()
                                                .multiplyHalfUp(
                                                    if (product.isWeightType) product.settlementCount else 1.0
                                                )
                                        ) {
                                            currentDiscount = itemDiscount
                                            currentProduct = product
                                        }
                                    }
                                }

                            }
                        }
                        // The winner of this round loses its manual and member pricing. It gets
                        // the discount averaged over settlementCount and a record that carries the
                        // first mode's id, full and minus.
                        if (currentProduct != null && !AppUtils.isEmptyValue(
                                currentProduct
                            )
                        ) {
                            //进行优惠
                            currentProduct!!.setRevisionPrice(0.0)
                            currentProduct!!.setDiscountRate(0)
                            currentProduct!!.setIsDiscount(0)
                            currentProduct!!.setMemberPrice(0.0)
                            currentProduct!!.setMemberPrice(false)
                            currentProduct!!.setMemberPriceType(0)
                            currentProduct!!.averageBargainPriceDiscountPrice =
                                PosHelper.addValues(
                                    currentProduct!!.averageBargainPriceDiscountPrice,
                                    currentDiscount.divideHalfUp(currentProduct!!.settlementCount)
                                ).toDouble()

                            val bargainPriceDiscountResult = ServiceDiscountResult(
                                bargainPriceDiscount.id,
                                bargainPriceDiscount.menuType,
                                bargainPriceDiscount.discountType,
                                bargainPriceDiscount.discountModeType,
                                bargainPriceDiscount.discountName,
                                (bargainPriceDiscount.discountModeList[0] as BargainDiscountMode).id,
                                0,
                                0,
                                if (currentProduct!!.isWeightType) currentProduct!!.finalCount else 1.0,
                                0,
                                (bargainPriceDiscount.discountModeList[0] as BargainDiscountMode).full,
                                (bargainPriceDiscount.discountModeList[0] as BargainDiscountMode).minus,
                                "0",
                                bargainPriceDiscount.isDiscountCouponShare,
                                currentDiscount
                            )

                            currentProduct!!.bargainPriceDiscounts.add(
                                bargainPriceDiscountResult
                            )
                            isUseProduct = true

                        }

                    }

                }

                // The whole call fails only if no round found a product; rounds after a successful
                // one may find nothing without failing.
                if (!isUseProduct) {
                    return false
                }
            }

        }
        //未选择整单优惠时不校验门槛
        val thresholdMet = if (!AppUtils.isNotEmpty(
                viewModel.serviceDiscountSelectionLiveData.value
            )
        ) {
            true
        } else {
            isDiscountThresholdMet(
                tempProduct!!,
                viewModel.serviceDiscountSelectionLiveData.value!!
            )
        }
        return thresholdMet
    }


    /**
     * 使用买赠优惠
     */
    fun applyBuyGiftDiscount(
        prod: List<Product>?,
        data: Pair<BuyGiftDiscountDto, Int>
    ): Boolean {
        val tempProduct = prod?.map { it.clone() }
        val buyGiftDiscount = data.first
        // Discount types 40 and 30 are refused once the coupons already used reach the coupon
        // quantity.
        when (buyGiftDiscount.discountType) {
            40, 30 -> {
                //最大优惠券张数控制
                if (buyGiftDiscount.discountCouponQuantity <= buyGiftDiscount.alreadyUseCouponQuanity) {
                    return false
                }
            }
        }
        //循环可使用次数
        val quantity = data.second
        //储存活动所需商品
        val buyProduct: MutableList<Product> = ArrayList()
        val giftProduct: MutableList<Product> = ArrayList()
        measureTimeMillis { }

        //获取购买商品
        buyGiftDiscount.buyGiftDiscountProductList.forEach { discountProduct ->

            val products = tempProduct?.filter {
                // getDefaultSpecs(...)!! throws for a product without default specs, which ends
                // the trial with an exception rather than false.
                val specs1: Specs = PosHelper.getDefaultSpecs(it.specs)!!
                //满足活动商品条件
                if (it.id == discountProduct.productUuid && specs1.id == discountProduct.specsUuid
                    && it.getEnableBuyCount(buyGiftDiscount) > 0 && it.isGive != 1
                ) {
                    return@filter true
                } else {
                    return@filter false
                }
            }

            if (AppUtils.isNotEmpty(products)) {
                buyProduct.addAll(products!!)
            }
            measureTimeMillis { }
        }
        System.currentTimeMillis()

        //获取赠送商品
        buyGiftDiscount.discountProductList.forEach { discountProduct ->
            val filter = tempProduct?.filter {
                //满足活动商品条件
                if (it.id == discountProduct.productUuid &&
                    it.defaultSpecs?.id == discountProduct.specsUuid
                    && it.getEnableGiftCount() > 0 && it.isGive != 1
                ) {
                    return@filter true
                } else {
                    return@filter false
                }
            }
            if (AppUtils.isNotEmpty(filter)) {
                giftProduct.addAll(filter!!)
            }
            measureTimeMillis { }
        }

        System.currentTimeMillis()

        // Without any gift candidate the discount cannot apply, and the method returns false.
        if (AppUtils.isNotEmpty(giftProduct)) {
            // Each gift candidate is expanded into one single-unit clone per enabled gift count,
            // so combinations are drawn per unit. Example: a candidate with 3 giftable units adds
            // three clones with count 1.
            val laterDtos: MutableList<Product> = ArrayList<Product>()
            for (item in giftProduct) {
                //单商品满足数量
                val theSame: MutableList<Product> = ArrayList<Product>()

                val max = item.getEnableGiftCount()
                for (i in 0 until max) {
                    //按次数和数量进行添加
                    theSame.add(item.clone().apply {
                        setCompatCount(1.0)
                    })
                }
                laterDtos.addAll(theSame)
            }
            measureTimeMillis { }
            //最优方案
            for (i in 0 until quantity) {
                var buyGiftProducts: List<Product> = ArrayList()
                var currentMode: GiftDiscountMode? = null

                //获取最优解（最大优惠）
                for (mode in buyGiftDiscount.discountModeList) {
                    System.currentTimeMillis()
                    //满足活动条件的商品组合
                    val modeProducts: MutableList<List<Product>> = ArrayList<List<Product>>()
                    //商品集合
                    val product = when (buyGiftDiscount.discountModeType) {
                        4 -> {
                            laterDtos.filter { product ->
                                product.getItemPrice() >= mode.minus.toDouble()
                            }
                        }
                        else -> laterDtos
                    }

                    //商品满足活动数量时
                    if (product.size >= mode.discountQuantity) {
                        System.currentTimeMillis()
                        // Unit groups of the mode's discountQuantity are built only when there are
                        // enough units for one group.
                        val combinations = PosHelper.combineProductGroups(product, mode.discountQuantity)
                        System.currentTimeMillis()
                        measureTimeMillis { combinations.size }

                        //过滤出符合活动条件的组合
                        combinations.forEach { products ->

                            val countmap = LinkedHashMap<String, Int>()

                            // The buy-count map is rebuilt for every group so that deductions made
                            // for one group do not carry into the next. Counts of products sharing
                            // an id-and-specs key are summed.
                            buyProduct.forEach { product ->

                                val key = "${product.id}${product.defaultSpecs?.id}"

                                if (countmap.containsKey(key)) {

                                    val get = countmap.get(key)
                                    countmap.set(
                                        key,
                                        product.getEnableBuyCount(buyGiftDiscount) + get!!
                                    )
                                } else {

                                    countmap.set(key, product.getEnableBuyCount(buyGiftDiscount))
                                }
                                measureTimeMillis { }
                            }
                            System.currentTimeMillis()


                            // A unit in the group whose key is also a buy key uses up one buy
                            // count, never below zero. Example: key A with 3 buyable units,
                            // buyQuantity 2, and one A unit in the group leave 2, so the group
                            // qualifies.
                            products.forEach { product ->

                                val key = "${product.id}${product.defaultSpecs?.id}"

                                if (countmap.containsKey(key)) {
                                    if (countmap.get(key)!! > 0) {
                                        countmap.set(
                                            key,
                                            countmap.get(key)!! - 1
                                        )
                                    }
                                }
                                measureTimeMillis { }
                            }

                            val sumOf = countmap.values.sum()

                            System.currentTimeMillis()
                            if (sumOf >= mode.buyQuantity) {
                                modeProducts.add(products)
                                measureTimeMillis { }
                            }
                        }

                        System.currentTimeMillis()

                        // From the qualifying groups, BuyGiftDiscountUtil picks one. A later mode
                        // replaces the current choice only with a strictly larger buyQuantity, so
                        // on ties the earlier mode in discountModeList wins.
                        if (AppUtils.isNotEmpty(modeProducts)) {
                            //从活动解决方案中选取一组表现最好的一组商品
                            val products = BuyGiftDiscountUtil.pickBestDiscountList(modeProducts)

                            //如果当前方案比已有方案更优（买赠数量最大）
                            if (AppUtils.isEmptyValue(
                                    currentMode
                                )
                            ) {
                                buyGiftProducts = products
                                currentMode = mode
                            } else {
                                if (currentMode!!.buyQuantity < mode.buyQuantity) {
                                    buyGiftProducts = products
                                    currentMode = mode
                                }
                            }
                            measureTimeMillis { }
                        }
                    }
                }

                System.currentTimeMillis()

                if (!AppUtils.isNotEmpty(
                        currentMode
                    )
                ) {
                    //没有满足条件的活动方案
                    data.first.discountName
                    System.currentTimeMillis()
                    return false
                }
                //为选中的商品应用赠送优惠
                for (item in buyGiftProducts) {

                    val giftProducts = giftProduct.filter {
                        item.id == it.id &&
                                item.defaultSpecs?.id == it.defaultSpecs?.id &&
                                it.getEnableGiftCount() > 0
                    }

                    if (AppUtils.isNotEmpty(giftProducts)) {
                        BuyGiftDiscountUtil.addGiftDiscount(
                            giftProducts[0],
                            buyGiftDiscount,
                            currentMode!!
                        )
                    }

                    measureTimeMillis { }
                }
                System.currentTimeMillis()
                //按购买数量分配购买商品的优惠记录
                var surplusSum = 0
                // Buy records share out the mode's buyQuantity over the products that
                // selectBuyProducts returns. A product whose enabled buy count is below the
                // remaining need gets a record for its whole count. The first product that covers
                // the rest gets the remainder, and the loop stops. Example: a need of 5 and a
                // first product with 2 records 2 on it.
                for (it in BuyGiftDiscountUtil.selectBuyProducts(
                    buyProduct,
                    buyGiftDiscount,
                    currentMode!!.buyQuantity
                )) {
                    val remainCount = currentMode.buyQuantity - surplusSum
                    if (remainCount > it.getEnableBuyCount(buyGiftDiscount)) {
                        it.buyGiftDiscounts.add(
                            ServiceDiscountResult(
                                currentMode.id,
                                buyGiftDiscount.menuType,
                                buyGiftDiscount.discountType,
                                buyGiftDiscount.discountModeType,
                                buyGiftDiscount.discountName,
                                currentMode.id,
                                it.getEnableBuyCount(buyGiftDiscount),
                                0,
                                0.0,
                                0,
                                currentMode.full,
                                currentMode.minus,
                                "0",
                                buyGiftDiscount.isDiscountCouponShare,
                                0.0
                            )
                        )
                        surplusSum += it.getEnableBuyCount(buyGiftDiscount)
                    } else {
                        it.buyGiftDiscounts.add(
                            ServiceDiscountResult(
                                currentMode.id,
                                buyGiftDiscount.menuType,
                                buyGiftDiscount.discountType,
                                buyGiftDiscount.discountModeType,
                                buyGiftDiscount.discountName,
                                currentMode.id,
                                remainCount,
                                0,
                                0.0,
                                0,
                                currentMode.full,
                                currentMode.minus,
                                "0",
                                buyGiftDiscount.isDiscountCouponShare,
                                0.0
                            )
                        )
                        break
                    }
                }
                measureTimeMillis { }

            }

            //未选择整单优惠时不校验门槛
            val thresholdMet = if (AppUtils.isNotEmpty(
                    viewModel.serviceDiscountSelectionLiveData.value
                )
            ) {
                isDiscountThresholdMet(
                    tempProduct!!,
                    viewModel.serviceDiscountSelectionLiveData.value!!
                )
            } else {
                data.first.discountName
                System.currentTimeMillis()
                true
            }
            return thresholdMet
        } else {
            //没有可赠送的商品
            data.first.discountName
            System.currentTimeMillis()
            return false
        }
    }


    fun showCouponKeypadDialog(data: CommonDiscountProxy) {
        // The current context is boxed so that the confirm listener receives the same context the
        // dialog was built with.
        val contextRef = Ref.ObjectRef<Context?>()
        val context = ActivityStack.getCurrentContext()
        contextRef.element = context
        // Nothing happens unless the current context is an Activity that is not finishing.
        if (context is Activity && !context.isFinishing) {

            val dialogBinding = DialogSelectPaperCouponBinding.inflate(context.layoutInflater)
            val dialog = ViewDialog(
                context,
                dialogBinding.root, Gravity.CENTER
            )
            dialog.dialog.setOnTouchOutsideListener(PaperCouponDialogCallback(dialogBinding))
            dialog.dialog.setCancelable(false)
            dialog.applyConfig()

            //本单使用限制
            val limitedUseCount = min(
                data.orderUseQuantity,
                data.discountCouponQuantity - data.alreadyUseCouponQuantity
            )
            // The span covers all nine characters of "backspace", so an icon is shown in their
            // place, and KeypadListener.onKeyInput treats the text "backspace" as a delete.
            val spannableStringBuilder = SpannableStringBuilder("backspace")
            spannableStringBuilder.setSpan(
                ImageSpan(context, R.mipmap.icon_backspace),
                0,
                9,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            dialogBinding.numericKeypad.setKeys(
                arrayOf<CharSequence>(
                    "1", "2", "3",
                    "4", "5", "6",
                    "7", "8", "9",
                    "Del", "0", spannableStringBuilder
                )
            )
            //禁用数字键盘的小数点
            val point = dialogBinding.numericKeypad.findViewById<LinearLayout>(R.id.ll_point)
            // findViewById may return null when the keypad has no such view, hence the safe call.
            point?.visibility = View.GONE

            // The count field starts at the current selected count for this exact item, found by
            // equality of the dto in the selection pair, and at "0" otherwise.
            if (data.item is DiscountFromServicesDto) {
                val serviceDiscountSelection = viewModel.serviceDiscountSelectionLiveData.value
                if (serviceDiscountSelection?.first == data.item) {
                    dialogBinding.numberOfCountEdit.setText("${serviceDiscountSelection!!.second}")
                } else {
                    dialogBinding.numberOfCountEdit.setText("0")
                }
            } else if (data.item is BuyGiftDiscountDto) {

                val serviceDiscountSelection = viewModel.buyGiftSelectionsLiveData.value
                val selectChoices = serviceDiscountSelection?.filter { item ->
                    item.first == data.item
                }
                if (AppUtils.isNotEmpty(selectChoices)) {
                    dialogBinding.numberOfCountEdit.setText("${selectChoices!![0].second}")
                } else {
                    dialogBinding.numberOfCountEdit.setText("0")
                }
            } else if (data.item is BargainPriceDiscountDto) {

                val serviceDiscountSelection = viewModel.bargainSelectionsLiveData.value
                val selectChoices = serviceDiscountSelection?.filter { item ->
                    item.first == data.item
                }
                if (AppUtils.isNotEmpty(selectChoices)) {
                    dialogBinding.numberOfCountEdit.setText("${selectChoices!![0].second}")
                } else {
                    dialogBinding.numberOfCountEdit.setText("0")
                }
            }
            // The listener caps each entry at limitedUseCount.
            dialogBinding.numericKeypad.setOnClickListener(
                KeypadListener("backspace", dialogBinding, limitedUseCount)
            )

            dialogBinding.cancelButton.setOnClickListener(
                DialogDismissClickListener(
                    dialog
                )
            )

            // Confirming is handled by PaperCouponClickListener, which receives this adapter, the
            // dialog, the option and the boxed context.
            dialogBinding.confirmButton.setOnClickListener(
                PaperCouponClickListener(
                    dialogBinding,
                    this,
                    dialog,
                    data, contextRef
                )
            )
            dialog.show()
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val javaClass = ItemOrderSettlementDiscountBinding::class.java
        // The binding is created through its static method named "inflate" with (LayoutInflater,
        // ViewGroup, boolean). getMethod throws NoSuchMethodException if no method of that
        // signature exists.
        val inflateMethod =
            javaClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
        val invoke = inflateMethod.invoke(null, layoutInflater, parent, false)
        val binding = invoke as ItemOrderSettlementDiscountBinding

        // findViewTreeLifecycleOwner can return null, and the binding then has no lifecycle owner
        // for LiveData expressions in the layout.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()

        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only for holders created by onCreateViewHolder above.
        val viewBinding = (holder as ViewHolder<*>).binding as ItemOrderSettlementDiscountBinding
        //设置优惠名称

        val commonDto = discountProxies[position]
        viewBinding.discountNameText.text = commonDto.disCountName
        //设置优惠内容
        viewBinding.discountContentText.text = buildString {
            // Content text is written only when the option has exactly one mode. With several
            // modes, or none, the text is empty.
            if (commonDto.isWholeDiscount) {
                //整单
                val discountProxy = commonDto.item as DiscountFromServicesDto
                val discountModeList = discountProxy.discountModeList
                if (null != discountModeList && discountModeList.size == 1) {
                    val discountMode = discountProxy.discountModeList[0]
                    val discountModeType = discountProxy.discountModeType
                    //优惠模式,1-满减,其他-折扣
                    if (1 == discountModeType) {
                        //满减
                        if (!AppUtils.isEmptyValue(discountMode.full) && discountMode.full != "0") {
                            val format: String =
                                if (discountProxy.discountType != 40 && discountProxy.discountType != 30) {
                                    AppHelper.getStringById(R.string.discount_from_server_mj)
                                } else {
                                    AppHelper.getStringById(R.string.discount_from_server_pre_mj)
                                }
                            append(
                                String.format(
                                    format,
                                    discountMode.full,
                                    discountMode.minus
                                )
                            )
                        } else {
                            //无门槛
                            append(
                                String.format(
                                    AppHelper.getStringById(R.string.discount_from_server_mj_full_zero),
                                    discountMode.minus
                                )
                            )
                        }
                    } else {
                        //折扣
                        append(
                            String.format(
                                AppHelper.getStringById(R.string.discount_from_server_zk),
                                discountMode.full,
                                discountMode.minus
                            )
                        )
                    }
                }

            } else if (commonDto.isBuyGiftDiscount) {
                //买赠
                val buyGiftDiscountDto = commonDto.item as BuyGiftDiscountDto
                val discountModeList = buyGiftDiscountDto.discountModeList
                if (null != discountModeList && discountModeList.size == 1) {
                    val discountMode =
                        buyGiftDiscountDto.discountModeList[0] as GiftDiscountMode
                    val discountModeType = buyGiftDiscountDto.discountModeType

                    // Buy-gift text exists only for mode types 2, 3 and 4; any other type leaves
                    // the text empty.
                    if (discountModeType == 2) {
                        append(
                            String.format(
                                AppHelper.getStringById(R.string.buy_gift_zk),
                                discountMode.minus
                            )
                        )
                    } else if (discountModeType == 3) {
                        append(
                            String.format(
                                AppHelper.getStringById(R.string.buy_gift_tj),
                                discountMode.minus
                            )
                        )
                    } else if (discountModeType == 4) {
                        append(
                            String.format(
                                AppHelper.getStringById(R.string.buy_gift_lj),
                                discountMode.minus
                            )
                        )
                    }
                }
            } else if (commonDto.isBarginPriceDiscount) {
                //特价
                val bargainPriceDiscountDto = commonDto.item as BargainPriceDiscountDto
                val discountModeList = bargainPriceDiscountDto.getDiscountModeList()
                if (null != discountModeList && discountModeList.size == 1) {
                    val discountMode =
                        bargainPriceDiscountDto.getDiscountModeList()
                            .get(0) as BargainDiscountMode
                    val discountModeType = bargainPriceDiscountDto.getDiscountModeType()

                    // Bargain options reuse the buy-gift strings for the same three mode types.
                    if (discountModeType == 2) {
                        append(
                            String.format(
                                AppHelper.getStringById(R.string.buy_gift_zk),
                                discountMode.minus
                            )
                        )
                    } else if (discountModeType == 3) {
                        append(
                            String.format(
                                AppHelper.getStringById(R.string.buy_gift_tj),
                                discountMode.minus
                            )
                        )
                    } else if (discountModeType == 4) {
                        append(
                            String.format(
                                AppHelper.getStringById(R.string.buy_gift_lj),
                                discountMode.minus
                            )
                        )
                    }
                }
            }
        }

        // These colours and the background come from the proxy and are overwritten below when the
        // option is unusable.
        viewBinding.discountItemLayout.background = AppHelper.getDrawableById(commonDto.background)
        viewBinding.discountNameText.setTextColor(AppHelper.getColor(commonDto.titleTextColor))
        viewBinding.discountContentText.setTextColor(AppHelper.getColor(commonDto.contentTextColor))

        viewBinding.remarkText.setText(commonDto.remarkText)

        val serviceDiscountSelection = viewModel.serviceDiscountSelectionLiveData.value
        val buyGiftSelectionsLiveData = viewModel.buyGiftSelectionsLiveData.value
        val bargainSelectionsLiveData = viewModel.bargainSelectionsLiveData.value


        // checkDiscountStatus runs a full trial application on every bind, so binding cost grows
        // with the number of products and modes.
        val timeAvailable = checkDiscountStatus(commonDto, viewModel)

        val useCount = getAppliedDiscountQuantity(commonDto)

        // An option already applied stays in the usable style and stays clickable even if its
        // status is no longer 1. Example: status 5 with a count of 1 still takes this branch.
        if (timeAvailable == 1 || useCount > 0) {

            if (useCount > 0) {

                // Types 40 and 30 show the applied count on the badge; other types show only the
                // selected icon.
                if (commonDto.discountType == 40 || commonDto.discountType == 30) {
                    //优惠券显示已使用张数
                    viewBinding.useCountText.background = AppHelper.getDrawableById(R.drawable.icon_selected_discount)
                    viewBinding.useCountText.text = "$useCount"
                } else {
                    viewBinding.useCountText.background = AppHelper.getDrawableById(R.mipmap.icon_selected_discount)
                    viewBinding.useCountText.text = ""
                }

            } else {
                viewBinding.useCountText.background = AppHelper.getDrawableById(R.mipmap.bg_unselected_discount)
                viewBinding.useCountText.text = ""
            }

            viewBinding.discountItemLayout.setOnClickListener(
                DiscountOptionClickListener(
                    commonDto,
                    this
                )
            )

        } else {
            //不可用样式
            viewBinding.discountItemLayout.background = AppHelper.getDrawableById(R.mipmap.icon_bg_discount_disable)
            viewBinding.discountNameText.setTextColor(AppHelper.getColor(R.color.discount_name_selected))
            viewBinding.discountContentText.setTextColor(AppHelper.getColor(R.color.discount_name_selected))

            viewBinding.useCountText.background = AppHelper.getDrawableById(R.mipmap.bg_unselected_discount)
            viewBinding.useCountText.text = ""

            // The disabled click listener receives the status code, so it can react to the
            // specific reason from 0 to 5.
            viewBinding.discountItemLayout.setOnClickListener(
                CommonDiscountClickListener(
                    timeAvailable,
                    commonDto
                )
            )
        }

    }

    /**
     * Drives the paper coupon count field from the numeric keypad: one key sets the field to that
     * digit, delete removes the last character, and values above maxCount are lowered to maxCount.
     */
    class KeypadListener constructor(
        s: String,
        viewBinding: DialogSelectPaperCouponBinding,
        maxCount: Int
    ) : NumericKeypadView.OnKeyActionListener {

        override fun delete() {
            val editable = binding.numberOfCountEdit.editableText
            if (AppUtils.isNotEmpty(
                    editable
                )
            ) {
                // With one character left, the field is set to "0" rather than emptied, so it
                // always holds a number for toInt below.
                if (editable.length == 1) {
                    //最后一位保留0
                    binding.numberOfCountEdit.setText("0")
                } else {
                    editable.delete(editable.length - 1, editable.length)
                }
            }
        }

        override fun onKeyInput(text: String) {

            if (text == "Del" || text == "backspace") {
                delete()
            } else {
                // The key text replaces the whole field instead of appending, so the count is a
                // single digit. Example: maxCount 2 and key 7 leave "2".
                binding.numberOfCountEdit.setText(text)
                if (binding.numberOfCountEdit.editableText.toString().toInt() > maxCount) {
                    binding.numberOfCountEdit.setText(maxCount.toString())
                }
            }
        }

        override fun clear() {
            // Clearing resets to "0", which keeps the field parseable.
            binding.numberOfCountEdit.setText("0")
        }

        /**
         * Property initializers run when the object is constructed, before any listener method can
         * be called, so these fields are set even though they are declared after the methods.
         */
        private val binding: DialogSelectPaperCouponBinding = viewBinding
        private val maxCount = maxCount
    }

}
