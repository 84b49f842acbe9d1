/*
 * Runs the settlement screen for a single order taken from saved state. The order list feeds
 * LiveData maps that derive the products, order id, service charges, taxes and original total, and
 * the adapters are bound to those results. The init block filters tips for the order's settle
 * mode, works out the original products total, and registers one SettlementPriceObserver on every
 * total and selection source so that any change recomputes payable and final price. settleOrder
 * clears each product's derived amounts, applies member prices where they beat single discounts,
 * and pushes the snapshot total through a fixed RxJava mapper chain before OrderSettlementConsumer
 * and the completion action run. makeSettlement starts that chain on the IO dispatcher with a
 * clone of the last order.
 */
package com.dramelio.recopos.mvvm.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.bean.ServiceCharge
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult
import com.dramelio.recopos.mvvm.model.bean.Takeaway
import com.dramelio.recopos.mvvm.model.bean.Tax
import com.dramelio.recopos.mvvm.model.bean.Tip
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.getItemMemberDiscountPrice
import com.dramelio.recopos.mvvm.model.bean.order.getItemMemberPrice
import com.dramelio.recopos.mvvm.model.bean.order.getItemPrice
import com.dramelio.recopos.mvvm.model.bean.order.singleDiscountItemPrice
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDtoParcelable
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter
import com.dramelio.recopos.mvvm.view.adapter.OrderServiceDiscountAdapter
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementDiscountOptionAdapter
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementMemberInfoAdapter
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementProductAdapter
import com.dramelio.recopos.mvvm.view.adapter.ServiceChargeResultAdapter
import com.dramelio.recopos.mvvm.view.adapter.ShopTableOrderSettlementTaxAdapter
import com.dramelio.recopos.mvvm.view.util.extensions.observeOnce
import app.business.SessionState
import app.pos.core.common.util.math.DIV
import app.pos.core.common.util.math.MUL
import app.pos.core.common.util.math.PLUS
import app.pos.core.common.util.math.SUB
import app.bean.util.PosHelper.showProgressDialog
import app.vip.model.BargainDiscountHelper
import app.vip.model.BuyGiftDiscountUtil
import app.vip.model.FunsCache
import app.vip.model.ServiceDiscountManager
import app.vip.model.TakeawayModel
import app.vip.model.ProductTaxCollector
import app.model.setting.DiscountOption
import app.report.settlement.BillPrintUtil
import app.mvvm.tasks.BargainPriceCalculator
import app.mvvm.tasks.DiscountConsumer
import app.mvvm.tasks.GiftDiscountFunction
import app.mvvm.tasks.OrderBatchLoadAction
import app.mvvm.tasks.OrderDiscountApplier
import app.mvvm.tasks.OrderServiceChargeMapper
import app.mvvm.tasks.OrderSettlementConsumer
import app.mvvm.tasks.OrderSettlementListObserver
import app.mvvm.tasks.OrderSettlementTaxMapper
import app.mvvm.tasks.OrderTipApplier
import app.pos.core.data.tasks.PrinterConstants
import app.mvvm.tasks.ProductTaxDiscountMapper
import app.mvvm.tasks.ProductAverageDiscount
import app.mvvm.tasks.ProductDiscountedPriceMapper
import app.mvvm.tasks.ProductFinalPriceMapper
import app.mvvm.tasks.RoundingOrderFunction
import app.mvvm.tasks.SelectedShopsMapper
import app.mvvm.tasks.OrderServiceDiscountCalculator
import app.mvvm.tasks.ServiceRefundFunction
import app.mvvm.tasks.SettlementBuyGiftDiscountMapper
import app.mvvm.tasks.SettlementPriceObserver
import app.mvvm.tasks.SettlementRefresher
import app.mvvm.tasks.SettlementTakeawayPriceApplier
import app.mvvm.tasks.TaxUpdateFunction
import app.pos.core.data.tasks.TotalSumMapper
import app.check.util.AppUtils
import app.util.DeviceSerial
import app.util.JsonUtil
import io.reactivex.Observable
import io.reactivex.functions.Action
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.math.BigDecimal

/**
 * Property initializers run top to bottom before init, so every LiveData map, adapter and discount
 * query below is built during construction, and several helpers receive this partly built
 * instance.
 */
open class OrderSettlementViewModel(application: Application, savedStateHandle: SavedStateHandle) :
    AndroidViewModel(application) {

    /**
     * Null when the saved state has no "order" entry; getOrderList dereferences it with !!, so
     * construction fails without it.
     */
    val order: OrderDto? = savedStateHandle.get<OrderDto>("order")
    /**
     * Holds a one-element list built by getOrderList; because that method is open, an override
     * runs while this constructor is still initializing fields.
     */
    @JvmField var orderListLiveData = MutableLiveData(getOrderList())

    // Product 列表
    @JvmField var productListLiveData: MutableLiveData<List<Product>> =
        Transformations.map(orderListLiveData, ProductTaxDiscountMapper.instance as androidx.arch.core.util.Function<List<OrderDto>, List<Product>>) as MutableLiveData<List<Product>>;
    /**
     * Declared after productListLiveData, and that order matters: Kotlin initializes properties in
     * sequence, so the maps and adapters below that read productListLiveData must stay after it.
     */
    @JvmField var orderIdLiveData: MutableLiveData<String> =
        Transformations.map(orderListLiveData, PrinterConstants.orderIdMapper) as MutableLiveData<String>
    @JvmField var products: List<Product> = emptyList()

    //服务费和税 列表
    @JvmField var serviceChargesLiveData: LiveData<List<ServiceCharge>> =
        Transformations.map(productListLiveData, SettlementRefresher(this) as androidx.arch.core.util.Function<List<Product>, List<ServiceCharge>>)
    /**
     * The map runs only while the LiveData has an observer; in init it is watched once through
     * OrderSettlementListObserver.
     */
    @JvmField var taxesLiveData: LiveData<List<Tax>> =
        Transformations.map(productListLiveData, SelectedShopsMapper(this) as androidx.arch.core.util.Function<List<Product>, List<Tax>>)
    /**
     * Assigned only in init; it stays empty when tips are disabled for the shop.
     */
    @JvmField val tips: List<Tip>

    //勾选的服务费和税列表
    @JvmField var selectedServiceCharges: MutableLiveData<List<ServiceCharge>> =
        MutableLiveData(ArrayList())
    /**
     * Has no value until something selects taxes.
     */
    @JvmField var selectedTaxes: MutableLiveData<List<Tax>> = MutableLiveData();
    @JvmField var selectedTip: MutableLiveData<Tip?> = MutableLiveData(null);

    //  折扣
    @JvmField var serviceDiscountsLiveData = MutableLiveData(ServiceDiscountManager.queryDiscounts(""))
    @JvmField var buyGiftDiscountsLiveData =
        MutableLiveData(BuyGiftDiscountUtil.queryBuyGiftDiscounts(""))
    @JvmField var bargainPriceDiscountsLiveData =
        MutableLiveData(BargainDiscountHelper.queryByName(""))

    //有效折扣的展示
    @JvmField val serviceDiscountSelectionLiveData = MutableLiveData<Pair<DiscountFromServicesDto, Int>?>(null)
    @JvmField val buyGiftSelectionsLiveData = MutableLiveData<MutableList<Pair<BuyGiftDiscountDto, Int>>>(java.util.ArrayList())
    @JvmField val bargainSelectionsLiveData =  MutableLiveData<MutableList<Pair<BargainPriceDiscountDto, Int>>>(java.util.ArrayList())

    //原价
    @JvmField val productsTotalLiveData = MutableLiveData<Double?>()
    /**
     * Also handed to memberInfoAdapter; settleOrder reads it to compare member prices against
     * single discounts.
     */
    @JvmField var memberCardInfoLiveData: MutableLiveData<MemberCardInfo> = MutableLiveData()
    @JvmField val authModeLiveData = MutableLiveData<Int>()
    @JvmField var personCountLiveData = MutableLiveData(0)

    /**
     * Receives the product LiveData itself, not a snapshot.
     */
    @JvmField val productAdapter: OrderSettlementProductAdapter = OrderSettlementProductAdapter(productListLiveData)
    /**
     * The tax and service charge lists are display-only: they allow neither selection nor clicks.
     * The tip list below disables only selection, and the takeaway list is selectable.
     */
    @JvmField val taxOptionAdapter: OptionAdapter<Tax> = OptionAdapter<Tax>().apply {
        selectable = false
        clickable = false
    }
    @JvmField val serviceChargeOptionAdapter: OptionAdapter<ServiceCharge> = OptionAdapter<ServiceCharge>().apply {
        selectable = false
        clickable = false
    }
    @JvmField val tipOptionAdapter: OptionAdapter<Tip> = OptionAdapter<Tip>().apply {
        selectable = false
    }
    @JvmField val takeawayOptionAdapter: OptionAdapter<Takeaway> = OptionAdapter<Takeaway>().apply {
        selectable = true
    }
    /**
     * Receives the whole view model rather than a single LiveData.
     */
    @JvmField val discountOptionAdapter: OrderSettlementDiscountOptionAdapter =
        OrderSettlementDiscountOptionAdapter(this)
    @JvmField var serviceDiscountAdapter: OrderServiceDiscountAdapter = OrderServiceDiscountAdapter()
    @JvmField var taxAdapter: ShopTableOrderSettlementTaxAdapter = ShopTableOrderSettlementTaxAdapter()
    @JvmField var serviceChargeResultAdapter: ServiceChargeResultAdapter = ServiceChargeResultAdapter()
    @JvmField var memberInfoAdapter: OrderSettlementMemberInfoAdapter =
        OrderSettlementMemberInfoAdapter(memberCardInfoLiveData)

    /**
     * Has no initial value.
     */
    @JvmField var serviceChargeResultsLiveData: MutableLiveData<List<ServiceChargeResult>> =
        MutableLiveData()
    /**
     * settleOrder reads this with !!, so it must hold a value by then; getTakeawayParcelable
     * treats a missing value as 0.0.
     */
    @JvmField var totalSum: LiveData<Double> = Transformations.map(orderListLiveData, TotalSumMapper.totalSumMapper)
    /**
     * These discount amounts start at 0.0; getTakeawayParcelable subtracts each of them from
     * totalSum.
     */
    @JvmField var singleDiscountLiveData = MutableLiveData(0.0)
    @JvmField var memberPriceDiscountLiveData = MutableLiveData(0.0)
    @JvmField var barginPriceDiscountLiveData = MutableLiveData(0.0)
    @JvmField var buyGiftDiscountLiveData = MutableLiveData(0.0)
    @JvmField var settlementLiveData: MutableLiveData<DiscountOption> = MutableLiveData()
    @JvmField var discountLiveData = MutableLiveData(0.0);
    @JvmField var serviceDiscountLiveData = MutableLiveData(0.0);
    /**
     * Typed as LiveData but created as MutableLiveData so that init can cast it and hand it, with
     * payableLiveData, to SettlementPriceObserver as a writable target.
     */
    @JvmField var finalPriceLiveData: LiveData<Double> = MutableLiveData<Double>()
    @JvmField var payableLiveData: LiveData<Double> = MutableLiveData(0.0)
    /**
     * Watched by the summation observer, so choosing or clearing a takeaway reprices the order.
     */
    @JvmField val selectedTakeawayLiveData: MutableLiveData<Takeaway?> = MutableLiveData<Takeaway?>()
    /** Takeaway charge of the current settlement, published by SettlementTakeawayPriceApplier. */
    @JvmField val takeawayPriceLiveData = MutableLiveData(0.0)
    /**
     * Backed by the "takeawayList" saved-state key, so the store is read only when no list was
     * saved; a recreated view model reuses the saved list.
     */
    @JvmField var takeawayListLiveData =
        savedStateHandle.getLiveData<List<Takeaway>>("takeawayList").also {
            if (it.value == null) {
                // 首次创建时从本地存储加载可用的外卖选项
                viewModelScope.launch {
                    // first() suspends until the store emits once, and only enabled takeaways are
                    // kept. viewModelScope runs on the main dispatcher, so the direct value
                    // assignment is allowed.
                    it.value = TakeawayModel.takeawayStore.data
                        .first()
                        .filterTo(ArrayList()) { takeaway -> takeaway.isEnabled() }

                    // For mode 2 orders the first enabled takeaway is preselected, which also
                    // triggers the summation observer.
                    if (AppUtils.isNotEmpty(it.value)) {
                        it.value?.let { takeaways ->
                            if (takeaways.isNotEmpty() && order?.mode == 2) {
                                selectedTakeawayLiveData.setValue(it.value!![0]);
                            }
                        }
                    }
                }
            }
        }

    @JvmField val finalTotalLiveData = MutableLiveData<Double>()

    /**
     * Registering the observers must follow all property initialization, because
     * SettlementPriceObserver and OrderSettlementListObserver read this instance's fields.
     */
    init {
        // Maps order mode to a settle mode: 1 gives 2, 2 gives 3, and anything else, including a
        // null order, gives 0.
        val settleMode = if (order?.mode == 1) {
            2
        } else {
            if (order?.mode == 2) {
                3
            } else {
                0
            }
        }
        // Tips are collected only when the shop enables them and FunsCache.hasFun(15) is true.
        val usableTips = ArrayList<Tip>()
        if (SessionState.shop.enableTips  && FunsCache.hasFun(15)) {
            // A tip is kept when its useType string starts with the settle mode digit; for
            // example, settleMode 3 keeps a useType of "3" or "31". A clone is added rather than
            // the shop's own instance.
            SessionState.shop?.tips?.forEach { tip ->
                val canUse = tip?.useType?.startsWith("$settleMode") == true;
                if (canUse) {
                    usableTips.add(tip.clone())
                }
            }
            //增加Tip
            val tipRecordNo = Tip()
            // One extra type 1 tip is appended after the configured ones. Its id is the first 8
            // characters of DeviceSerial.randomUuid().
            tipRecordNo.id = DeviceSerial.randomUuid().substring(0, 8)
            tipRecordNo.type = 1
            usableTips.add(tipRecordNo)
        }
        // After this point tips is fixed; tip choices change selectedTip, not this list.
        tips = usableTips

        // Uses whatever product list is present at construction; a null list posts 0.0.
        this@OrderSettlementViewModel.updateProductsTotal(
            productListLiveData.value,
        )

        // One observer instance is shared by all nine sources, so a change to the total, the
        // discount option, selected charges, taxes, tip, any discount selection or the takeaway
        // recomputes the payable and final price the same way.
        val summationObserver = SettlementPriceObserver(this@OrderSettlementViewModel, payableLiveData as MutableLiveData<Double>, finalPriceLiveData as MutableLiveData<Double>);
        totalSum.observeForever(summationObserver);
        settlementLiveData.observeForever(summationObserver);
        selectedServiceCharges.observeForever(summationObserver);
        selectedTaxes.observeForever(summationObserver)
        selectedTip.observeForever(summationObserver)
        serviceDiscountSelectionLiveData.observeForever(summationObserver);
        buyGiftSelectionsLiveData.observeForever(summationObserver)
        bargainSelectionsLiveData.observeForever(summationObserver);
        selectedTakeawayLiveData.observeForever(summationObserver)
        // Watching taxes once also activates the map chain back through productListLiveData to
        // orderListLiveData, so the first tax value triggers the list setup exactly once.
        taxesLiveData.observeOnce(OrderSettlementListObserver(this) as androidx.lifecycle.Observer<List<Tax>>)
    }

    //按商品计算可用税费，并汇总每种税的金额
    @Throws(CloneNotSupportedException::class)
    open fun calculateOptionTaxes(products: List<Product>): List<Tax> {
        // When either the products or the applicable taxes are empty, the else branch returns an
        // empty list and leaves the products' tax fields untouched. Otherwise every product's tax
        // fields are reset before they are rebuilt.
        val taxes = ProductTaxCollector.collectApplicableTaxes(products)
        return if (AppUtils.isNotEmpty(products) && AppUtils.isNotEmpty(taxes)) {
            val taxMap = LinkedHashMap<String, Tax>()
            // A tax with useType 0 applies to every product; any other tax applies only when its
            // productList contains the product id. Each match is cloned, so the map entries and
            // per-product lists never hold the collector's instances.
            for (product in products) {
                product.taxAmount = 0.0
                product.averageSingleTaxPrice = 0.0
                product.singleProductTax?.clear()
                product.productTaxes?.clear()
                val productTaxList = ArrayList<Tax>()
                for (tax in taxes) {
                    if (tax.useType == 0) {
                        productTaxList.add(tax.clone())
                        continue
                    }
                    if (tax.productList.contains(product.getId())) {
                        productTaxList.add(tax.clone())
                    }
                }
                if (AppUtils.isNotEmpty(productTaxList)) {
                    // In Es-Mx the plain item price is taxed; elsewhere the single, member,
                    // bargain, buy-gift, service and order discounts are subtracted first.
                    val singleProductPrice: Double = if (LanguageCountry.isEsMx()) {
                        product.getItemPrice()
                    } else {
                        product.getItemPrice()
                            .SUB(product.singleDiscountItemPrice)
                            .SUB(product.getItemMemberDiscountPrice())
                            .SUB(product.averageBargainPriceDiscountPrice)
                            .SUB(product.averageBuyGiftDiscountPrice)
                            .SUB(product.averageServiceDiscountPrice)
                            .SUB(product.averageDiscountPrice)
                            .toDouble()
                    }
                    // Prices here include tax, so the pre-tax unit price below is price / (100 +
                    // total rate) × 100, truncated to 2 places. Example: price 110 with a single
                    // 10 rate gives 110/110 = 1.0000, then × 100 = 100.00.
                    val taxRateSum = productTaxList.sumOf { it.doubleValue }
                    //价格含税，先算出税前单价
                    val singleProductTaxPreValue = singleProductPrice.DIV(
                        100.0 + taxRateSum, 4, BigDecimal.ROUND_DOWN
                    ).MUL(100).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
                    // Each rate is applied to the pre-tax price separately. Continuing the example
                    // with 10: unit tax 100.00 × 10 / 100 = 10.00, and for finalCount 3 the line
                    // tax is 30.00. Both are truncated with ROUND_DOWN.
                    productTaxList.forEach {
                        val singleTax: Tax =
                            JsonUtil.fromJson(JsonUtil.toJsonType(it, Tax::class.java), Tax::class.java)
                        val totalTax: Tax =
                            JsonUtil.fromJson(JsonUtil.toJsonType(it, Tax::class.java), Tax::class.java)
                        val singleTaxValue = singleProductTaxPreValue.MUL(it.doubleValue)
                            .DIV(100.0, 2, BigDecimal.ROUND_DOWN).toDouble()
                        val totalTaxValue = singleTaxValue.MUL(product.finalCount)
                            .setScale(2, BigDecimal.ROUND_DOWN).toDouble()
                        product.taxAmount = product.taxAmount.PLUS(totalTaxValue).toDouble()
                        product.averageSingleTaxPrice = product.averageSingleTaxPrice.PLUS(singleTaxValue).toDouble()
                        // The map is keyed by tax id in first-seen order. The first product stores
                        // its clone with that product's line amount, and later products add their
                        // line amounts to the same entry, so the returned list holds one total per
                        // tax.
                        val existTax = taxMap[it.id]
                        if (AppUtils.isNotEmpty(existTax)) {
                            existTax!!.sum = existTax.sum.PLUS(totalTaxValue).toDouble()
                            existTax.normalTaxSum = existTax.normalTaxSum.PLUS(totalTaxValue).toDouble()
                            existTax.serviceTaxSum = 0.0
                        } else {
                            it.sum = totalTaxValue
                            it.normalTaxSum = totalTaxValue
                            it.serviceTaxSum = 0.0
                            taxMap[it.id] = it
                        }
                        // singleTax carries unit amounts for singleProductTax and totalTax carries
                        // line amounts for productTaxes; the service part stays 0.0 in this
                        // calculation.
                        singleTax.sum = singleTax.sum.PLUS(singleTaxValue).toDouble()
                        singleTax.serviceTaxSum = 0.0
                        singleTax.normalTaxSum = singleTax.normalTaxSum.PLUS(singleTaxValue).toDouble()
                        totalTax.sum = totalTax.sum.PLUS(totalTaxValue).toDouble()
                        totalTax.serviceTaxSum = 0.0
                        totalTax.normalTaxSum = totalTax.normalTaxSum.PLUS(totalTaxValue).toDouble()
                        if (product.singleProductTax == null) {
                            product.singleProductTax = ArrayList<Tax>()
                        }
                        product.singleProductTax.add(singleTax)
                        if (product.productTaxes == null) {
                            product.productTaxes = ArrayList<Tax>()
                        }
                        product.productTaxes.add(totalTax)
                    }
                }
            }
            taxMap.values.toList()
        } else {
            ArrayList()
        }
    }

    //获取可用服务费，根据用餐类型
    open fun getOptionsServiceCharges(): List<ServiceCharge> {
        // Mode 2 orders get no service charges. Otherwise the settle type is 0 for mode 0 and mode
        // + 1 for other modes, so mode 1 uses type 2; it needs at least one order in
        // orderListLiveData.
        return if (order?.mode == 2) {
            emptyList()
        } else {
            BillPrintUtil.getServiceChargesBySettleType(
                1,
                orderListLiveData.value!!.get(0).let {
                    if (it.mode == 0) {
                        0
                    } else {
                        it.mode + 1
                    }
                },
                productListLiveData.value,
                null
            )
        }
    }

    //获取订单列表
    open fun getOrderList(): List<OrderDto> {
        // Wraps the saved order in a mutable one-element list.
        return arrayOf(order!!).asList().toMutableList()
    }

    /**
     * Uses the same settle-type mapping as getOptionsServiceCharges, together with the currently
     * selected charges and the first order's table uuid; the list must not be empty.
     */
    open fun calculateServiceCharges(productsList: List<Product?>?): List<ServiceChargeResult?>? {
        val orderDto = orderListLiveData.value!!.get(0);
        return BillPrintUtil.calcServiceChargeResults(
            if (orderDto.mode == 0) {
                0
            } else {
                orderDto.mode + 1
            },
            productsList, selectedServiceCharges.value, orderListLiveData.value!!.get(0).tableUuid
        )
    }

    /**
     * 更新最终的原价格
     */
    fun updateProductsTotal(productsList: List<Product>?): Double {
        // Only products whose final discount is enabled are counted. Each one starts at item price
        // × (count − refunded count) and passes through the discount mappers before
        // DiscountConsumer adds it to totalRef. Observable.just with no scheduler emits
        // synchronously, so totalRef is complete when it is read below.
        val totalRef = Ref.DoubleRef()
        productsList?.let {
            for (product in productsList) {
                if (product.isFinalDiscountEnable()) {
                    Observable
                        .just(product.getItemPrice().MUL(product.compatCount.SUB(product.compatRefundQuantity)).toDouble())
                        .map(ProductDiscountedPriceMapper(product))
                        .map(ProductAverageDiscount(product))
                        .map(GiftDiscountFunction(product))
                        .map(ServiceRefundFunction(product))
                        .doOnNext(DiscountConsumer(totalRef))
                        .subscribe()
                }
            }
        }
        productsTotalLiveData.postValue(totalRef.element)
        return totalRef.element
    }

    /**
     * Zeroes every amount that settleOrder's chain derives again: bargain, buy-gift, service and
     * order discounts, taxes, service charges, tip, takeaway and rounding. finalPrice and the
     * member-price fields are left as they are.
     */
    fun clearProductDiscounts(product: Product) {
        product.averageBargainPriceDiscountPrice = 0.0
        product.setBargainPriceDiscounts(java.util.ArrayList())
        product.averageBuyGiftDiscountPrice = (0.0)
        product.setBuyGiftDiscounts(java.util.ArrayList())
        product.setServiceDiscounts(java.util.ArrayList())
        product.serviceDiscountPrice = (0.0)
        product.averageServiceDiscountPrice = (0.0)
        product.discountPrice = (0.0)
        product.averageDiscountPrice = (0.0)
        product.averageSingleTaxPrice = (0.0)
        product.productTaxes = (ArrayList<Tax>())
        product.taxAmount = (0.0)
        product.averageSingleServiceChargePrice = (0.0)
        product.serviceChargeAmount = (0.0)
        product.productServiceCharges = (ArrayList())
        product.serviceChargeList = (ArrayList())
        product.averageTipPrice = (0.0)
        product.tipPrice = (0.0)
        product.averageTakeAwayPrice = (0.0)
        product.takeAwayPrice = (0.0)
        product.roundingPrice = (0.0)
        product.averageRoundingPrice = (0.0)
    }

    /**
     * 结算操作
     * @param order 订单
     * @param onComplete 结算完成后执行
     */
    fun settleOrder(
        order: OrderDto,
        onComplete: Action
    ) {
        // With no orders this returns without running onComplete, so a caller waiting on it gets
        // no callback.
        val orderDtoModels = orderListLiveData.value
        if (orderDtoModels == null || orderDtoModels.isEmpty()) {
            return
        }
        // The order is marked price-includes-tax only when taxes are enabled, the shop sets prices
        // as tax-inclusive, and the locale is Es-Mx.
        order.setPriceIncludesTax(SessionState.shop.taxesIsEnable && SessionState.shop.priceIncludesTax && LanguageCountry.isEsMx())
        order.validityPeriod = (SessionState.shop.validityPeriod)
        // Snapshot of the original total that seeds the chain and is also handed to the tip and
        // takeaway appliers.
        val productSumEnd = totalSum.value!!
        //在结算的时候清除商品折扣的相关数据
        val products = productListLiveData.value
            ?.map {
                // Products are cleared in place; the new list holds the same instances, so the
                // member-price loop below sees the cleared products even before postValue takes
                // effect.
                clearProductDiscounts(it)
                it
            }
        productListLiveData.postValue(products!!)
        // Member pricing replaces a product's price only when its member discount is larger than
        // its single discount. Example: a single discount of 2.0 against a member discount of 3.0
        // applies the member price and clears revision price, discount rate and the discount flag.
        if (AppUtils.isNotEmpty(memberCardInfoLiveData.value)) {
            // 刷新卡权益价格，与商品折扣比较大小
            memberCardInfoLiveData.value!!.apply {
                val memberPrice = memberPrice
                productListLiveData.value!!.forEach { product ->
                    val singleDiscountItemPrice = product.singleDiscountItemPrice
                    val singleMemberPrice = product.getItemMemberDiscountPrice(memberPrice)
                    if (singleDiscountItemPrice < singleMemberPrice) {
                        product.finalPrice = product.getItemMemberPrice(memberPrice)
                        product.revisionPrice = 0.0
                        product.discountRate = 0
                        product.isDiscount = 0
                        product.memberPrice = product.getItemMemberPrice(memberPrice)
                        product.setMemberPrice(true)
                        product.memberPriceType = memberPrice
                    }
                }
            }
        }

        // Each mapper receives the previous result, so the order matters: product discounts, then
        // service and order discounts, then service charges, taxes, tip, takeaway and rounding.
        // The chain runs synchronously on the calling thread and completes after its single
        // emission.
        Observable
            .just(productSumEnd)
            .map(BargainPriceCalculator(this))
            .map(SettlementBuyGiftDiscountMapper(this))
            .map(ProductFinalPriceMapper(this))
            .map(OrderServiceDiscountCalculator(this, order))
            .map(OrderDiscountApplier(this, order) as io.reactivex.functions.Function<Any, Double>)
            .map(OrderServiceChargeMapper(this, order))
            .map(OrderSettlementTaxMapper(this, order))
            .map(TaxUpdateFunction(this, order))
            .map(OrderTipApplier(this, order, productSumEnd))
            .map(SettlementTakeawayPriceApplier(order, this,productSumEnd))
            .map(RoundingOrderFunction(order))
            .doOnNext(OrderSettlementConsumer(order, orderDtoModels))
            .doOnComplete(onComplete)
            .subscribe()
    }

    //修改时重新计算税费
    fun recalculateTaxes(
        currentTaxList: List<Tax>?,
        currentProdList: List<Product>?
    ) {
        // Unlike calculateOptionTaxes, this adds tax on top of the price. Nothing happens when
        // either list is empty, and the per-product tax fields are reset first so repeated calls
        // do not accumulate.
        if (AppUtils.isNotEmpty(currentTaxList)
            && AppUtils.isNotEmpty(currentProdList)
        ) {
            //初始化
            currentProdList!!.forEach { it.setTaxAmount(0.0) }
            currentProdList.forEach { it.setAverageSingleTaxPrice(0.0) }
            currentProdList.forEach { it.singleProductTax?.clear() }
            currentProdList.forEach { it.productTaxes?.clear() }
            // A useType 1 tax with an empty productList, or any useType other than 0 or 1, gets no
            // products; its sums are still reset to 0.0.
            currentTaxList!!.forEach { selectTaxData ->
                //在这获取判断是否对每个Product都生效
                var useProduct: List<Product>? = null
                //只针对某一部分Product生效
                if (selectTaxData.useType == 1
                    && AppUtils.isNotEmpty(selectTaxData.productList)
                ) {
                    useProduct = ArrayList<Product>()
                    for (product in currentProdList) {
                        if (selectTaxData.productList.contains(product.getId())) {
                            (useProduct as ArrayList<Product>).add(product)
                        }
                    }
                    //对每个Product生效
                } else if (selectTaxData.useType == 0) {
                    useProduct = currentProdList
                }
                // Each tax's sums are reset before accumulating, so the tax objects passed in
                // carry only this run's totals.
                selectTaxData.sum = 0.0
                selectTaxData.normalTaxSum = (0.0)
                selectTaxData.serviceTaxSum = (0.0)
                // Price basis: in Es-Mx, item price × settlement count; elsewhere, finalPrice ×
                // settlement count minus the service and order discounts. Example: finalPrice 20,
                // count 2 and no discounts give 40, a rate of 10 gives 4.00, and the unit tax is
                // 2.00.
                if (AppUtils.isNotEmpty(useProduct)) {
                    for (product in useProduct!!) {
                        val productPrice : Number
                        if (LanguageCountry.isEsMx()) {
                            productPrice = product.getItemPrice().MUL(product.settlementCount)
                        } else {
                            productPrice = product.finalPrice.MUL(product.settlementCount)
                                .SUB(product.serviceDiscountPrice)
                                .SUB(product.discountPrice)
                                .toDouble()
                        }
                        //需要新生成一个Tax，不然tax版本会被污染
                        val serviceCharge: Tax =
                            JsonUtil.fromJson(
                                JsonUtil.toJsonType(
                                    selectTaxData,
                                    Tax::class.java
                                ), Tax::class.java
                            )
                        // The copy named serviceCharge holds unit figures and goes into
                        // singleProductTax, while theTaxJson holds line figures and goes into
                        // productTaxes.
                        val theTaxJson: Tax =
                            JsonUtil.fromJson(
                                JsonUtil.toJsonType(
                                    selectTaxData,
                                    Tax::class.java
                                ), Tax::class.java
                            )
                        val productTax = productPrice.MUL(selectTaxData.doubleValue)
                            .DIV(100.0, 2).toDouble()
                        val singleProductTax = productTax.DIV(product.settlementCount, 2).toDouble()
                        // 服务费计算的时候是要暂时税的
                        //计算产品服务费的暂时税
                        var serviceAveragePrice = 0.0
                        var serviceSingPrice = 0.0;
                        // Only in the Indonesian locale does the product's service charge amount
                        // also bear this tax. Example: a charge of 50 at rate 10 gives 5.00, or
                        // 2.50 per unit at count 2; this part is tracked separately in
                        // serviceTaxSum.
                        if (LanguageCountry.isInId()) {
                            serviceSingPrice = product.serviceChargeAmount.MUL(selectTaxData.doubleValue)
                                .DIV(100.0, 2).toDouble()
                        }
                        if (LanguageCountry.isInId()) {
                            serviceAveragePrice = serviceSingPrice.DIV(product.settlementCount, 2).toDouble()
                        }
                        product.setTaxAmount(
                            product.taxAmount.PLUS(productTax).PLUS(serviceSingPrice).toDouble()
                        )
                        product.setAverageSingleTaxPrice(
                            product.averageSingleTaxPrice.PLUS(singleProductTax).PLUS(serviceAveragePrice).toDouble()
                        )
                        selectTaxData.sum = selectTaxData.sum.PLUS(productTax).PLUS(serviceSingPrice).toDouble()
                        selectTaxData.serviceTaxSum = selectTaxData.serviceTaxSum.PLUS(serviceSingPrice).toDouble()
                        selectTaxData.normalTaxSum = selectTaxData.normalTaxSum.PLUS(productTax).toDouble()
                        serviceCharge.sum = singleProductTax.PLUS(serviceAveragePrice).toDouble()
                        serviceCharge.serviceTaxSum = serviceAveragePrice
                        serviceCharge.normalTaxSum = singleProductTax
                        theTaxJson.sum = productTax.PLUS(serviceSingPrice).toDouble()
                        theTaxJson.serviceTaxSum = serviceSingPrice
                        theTaxJson.normalTaxSum = productTax

                        //细节税费
                        if (product.singleProductTax == null) {
                            product.singleProductTax = ArrayList<Tax>()
                        }
                        product.singleProductTax.add(serviceCharge)

                        //全部的税费
                        if (product.productTaxes == null) {
                            product.productTaxes = java.util.ArrayList<Tax>()
                        }
                        product.productTaxes.add(theTaxJson)
                    }
                }
            }
        }
    }



    /**
     * 结算付款，点击Common操作
     * @param activity Activity
     * @param skipToAction
     */
    fun makeSettlement(activity: Activity, skipToAction: Action) {
        // Returns silently, without running skipToAction, when there are no orders or the activity
        // is finishing.
        val orderList = orderListLiveData.value
        if (orderList == null || orderList.isEmpty()) {
            return
        }
        if (activity.isFinishing) {
            return
        }
        // Settles a clone of the last order, so settleOrder's changes land on the copy that
        // OrderBatchLoadAction receives together with the full list.
        val order: OrderDto = orderList[orderList.size - 1].clone()
        // The progress dialog is shown on the calling thread before the work moves to the IO
        // dispatcher.
        showProgressDialog(activity)
        // settleOrder runs off the main thread here, which is why it and its helpers publish
        // through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            settleOrder(
                order,
                OrderBatchLoadAction(order, orderList, this@OrderSettlementViewModel, skipToAction)
            )
        }
    }

    /**
     * Returns null when no takeaway is selected or there is no order.
     */
    fun getTakeawayParcelable(): OrderTakeawayDtoParcelable? {
        return selectedTakeawayLiveData.value?.let { takeaway ->
            order?.let {
                // The takeaway is priced on the total after all discounts, with any missing value
                // counted as 0.0. Example: a total of 100 with a single discount of 5 and a
                // service discount of 10 gives 85 to calcTakeawayPrice. BigDecimal.valueOf keeps
                // each double's decimal form while subtracting.
                var totalPrice = BigDecimal.valueOf(totalSum.value ?: 0.0)
                totalPrice = totalPrice.subtract(BigDecimal.valueOf(singleDiscountLiveData.value ?: 0.0))
                totalPrice = totalPrice.subtract(BigDecimal.valueOf(memberPriceDiscountLiveData.value ?: 0.0))
                totalPrice = totalPrice.subtract(BigDecimal.valueOf(barginPriceDiscountLiveData.value ?: 0.0))
                totalPrice = totalPrice.subtract(BigDecimal.valueOf(buyGiftDiscountLiveData.value ?: 0.0))
                totalPrice = totalPrice.subtract(BigDecimal.valueOf(serviceDiscountLiveData.value ?: 0.0))
                totalPrice = totalPrice.subtract(BigDecimal.valueOf(discountLiveData.value ?: 0.0))
                OrderTakeawayDtoParcelable(takeaway, takeaway.calcTakeawayPrice(totalPrice.toDouble()))
            }
        }
    }
}
