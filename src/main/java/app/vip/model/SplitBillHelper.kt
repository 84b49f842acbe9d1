/*
 * Splits a settlement order into in-memory child orders, either by percentage shares or by groups
 * of products, and looks up, deletes and checks the stored split-bill state. Both split branches
 * of splitSettlementOrder divide tips, discounts and other amounts through the same rule as
 * calculateSplitShare: every share except the last is computed from its percentage, and the last
 * takes whatever remains, so the shares add back to the parent amount. groupProductsByName
 * produces the SplitOrderByProductInfo values that the product branch casts its infos to, while
 * mergeSingleProducts builds the same merged product list without grouping. querySplitOrders and
 * isSplitParentEmpty clear the order DAO's cached entities before loading, so they read the rows
 * as stored in the database.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.Discount
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult
import com.dramelio.recopos.mvvm.model.bean.SplitOrderByPercentageInfo
import com.dramelio.recopos.mvvm.model.bean.SplitOrderByProductInfo
import com.dramelio.recopos.mvvm.model.bean.SplitOrderInfo
import com.dramelio.recopos.mvvm.model.bean.SplitOrderSingleProductInfo
import com.dramelio.recopos.mvvm.model.bean.Tax
import com.dramelio.recopos.mvvm.model.bean.Tip
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.findSameIndexOf
import com.dramelio.recopos.mvvm.model.bean.order.getItemPrice
import com.dramelio.recopos.mvvm.model.bean.order.getSingleProductPrice
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto
import com.dramelio.recopos.mvvm.model.lan.LanModel
import com.dramelio.recopos.mvvm.view.util.extensions.multiplyHalfUp
import com.dramelio.recopos.mvvm.view.util.extensions.addHalfUp
import com.dramelio.recopos.mvvm.view.util.extensions.subtractScaled
import com.dramelio.recopos.mvvm.view.util.extensions.roundToScale
import com.dramelio.recopos.mvvm.view.util.extensions.whereIn
import app.business.SessionState
import app.response.util.FormatUtils
import app.util.DeviceSerial
import app.util.DeviceUtils
import app.util.JsonUtil

object SplitBillHelper {

    @JvmField val splitBillInfoTempDao = BaseDao.getDaoSession().splitBillInfoTempDtoDao

    /**
     * A null or blank id returns null without touching the database; otherwise the row is loaded
     * by primary key, and the result is null when no row has that key.
     */
    fun findSplitBillInfoTemp(mainOrderId: String?): SplitBillInfoTempDto? {
        if (mainOrderId == null || mainOrderId.isBlank()) {
            return null
        }
        return splitBillInfoTempDao.load(mainOrderId)
    }

    // 主机直接删除并通知局域网，否则交由主机删除后再删除本地
    fun deleteSplitBillInfoTemp(mainOrderId: String, onCompleted: () -> Unit) {
        // On the master the local row is deleted before the LAN broadcast, and onCompleted runs
        // synchronously before this method returns.
        if (SessionState.shop.isMaster()) {
            BaseDao.deleteByKey(splitBillInfoTempDao, mainOrderId)
            LanModel.dispatchDelSplitBillInfoTempToLan(mainOrderId, DeviceUtils.getDeviceIp())
            onCompleted()
        } else {
            // On any other device nothing is deleted locally until the master's reply invokes this
            // callback, so onCompleted runs later, and only from inside that callback.
            LanModel.sendDelSplitBillInfoTempToMaster(mainOrderId) {
                BaseDao.deleteByKey(splitBillInfoTempDao, mainOrderId)
                onCompleted()
            }
        }
    }

    /**
     * Returns the split orders of a settlement order that have no settlement record yet, sorted by
     * splitName ascending. It returns an empty list when the settlement order is missing, has no
     * split ids, or when every split id already appears in splitSettlement.
     */
    @JvmStatic fun querySplitOrders(settlementOrderId: String): List<OrderDto> {
        val orderDao = BaseDao.getDaoSession().orderDtoDao
        // greenDAO's detachAll clears the identity scope, so the load below reads the row again
        // instead of returning a cached entity that may be stale.
        orderDao.detachAll()
        val splitOrders = mutableListOf<OrderDto>()
        val settlementOrder: OrderDto = orderDao.load(settlementOrderId) ?: return splitOrders
        if (settlementOrder.splitOrderIds.isNullOrEmpty()) {
            return splitOrders
        }
        // Set subtraction keeps each remaining id once, even if an id appears twice in either
        // list. For example, split ids {a, b, c} minus paid {b} leaves {a, c}.
        val paidSplitOrderIds =
            settlementOrder.splitSettlement.map { it.splitOrderId }
        val remainingSplitOrderIds =
            settlementOrder.splitOrderIds.toSet() - paidSplitOrderIds.toSet()
        if (remainingSplitOrderIds.isEmpty()) {
            return splitOrders
        }
        // The result comes straight from the query, so the splitOrders list above is only used as
        // the empty result of the early returns.
        val dbList = orderDao.queryBuilder()
            .whereIn(OrderDtoDao.Properties.Id.columnName, remainingSplitOrderIds.toList())
            .orderAsc(OrderDtoDao.Properties.SplitName)
            .list()
        return dbList
    }

    /**
     * Builds the child orders for a settlement order. When the parent already has split ids, it
     * returns the unpaid splits from the database instead. Otherwise, with splitType 1 each
     * SplitOrderByPercentageInfo becomes a clone that carries all of totalProducts and a
     * percentage share of every amount. With splitType 2 each SplitOrderByProductInfo becomes a
     * clone that holds only its own products, and its percentage is derived from price. The new
     * orders are only built and returned; nothing in this method saves them.
     */
    @JvmStatic fun splitSettlementOrder(
        settlementOrder: OrderDto,
        splitType: Int,
        splitInfos: List<SplitOrderInfo>,
        totalProducts: List<Product>
    ): List<OrderDto> {
        // Stays empty and is returned as-is for any splitType other than 1 or 2, or when
        // splitInfos is empty.
        val splitOrders = mutableListOf<OrderDto>()
        // 已创建拆单，则直接返回拆单
        if (!settlementOrder.splitOrderIds.isNullOrEmpty()) {
            // This early return means that calling the method a second time never creates a second
            // set of splits for the same parent.
            return querySplitOrders(settlementOrder.id)
        }
        // 新拆单
        val tempOrders = mutableListOf<OrderDto>()
        // Both branches fill tempOrders first and link the siblings only after every order exists,
        // because each order's splitOrderIds must list every sibling id, its own included.
        when (splitType) {
            1 -> {
                if (splitInfos.isNotEmpty()) {
                    // Every info must be a SplitOrderByPercentageInfo with a non-null percent, or
                    // the cast or the !! throws before any order is built.
                    val percentageInfos = splitInfos.map { it as SplitOrderByPercentageInfo }
                    // Percentages stay in the same order as the infos, and the index of each order
                    // picks its share. The last index receives the remainder in every amount
                    // below.
                    val percentages = percentageInfos.map { it.percent!! }
                    percentageInfos.forEachIndexed { index, percentageInfo ->
                        val splitOrder = settlementOrder.clone()
                        splitOrder.id = DeviceSerial.randomUuid()
                        splitOrder.parentId = settlementOrder.id  // 孩子关联父亲
                        splitOrder.splitName = percentageInfo.name
                        // Each percentage split is given the same full product list; only the
                        // money fields are scaled.
                        splitOrder.products = totalProducts
                        splitOrder.orderType = 3
                        splitOrder.type = 3
                        splitOrder.settleStatus = 0
                        splitOrder.createTime = System.currentTimeMillis()
                        // Stored as given, so the percentages entered by the caller are never
                        // checked to add up to 100.
                        splitOrder.splitPercentage = percentageInfo.percent!!

                        // Tips
                        val tips = settlementOrder.orderTips
                        // Each tip is cloned and its amount is split with calculateSplitShare, so
                        // the tips of all children add back to each parent tip amount.
                        if (!tips.isNullOrEmpty()) {
                            val clonedTips = mutableListOf<Tip>()
                            tips.forEach { tip ->
                                val clonedTip = tip.clone()
                                clonedTip.tipAmount =
                                    calculateSplitShare(tip.tipAmount, percentages, index)
                                clonedTips.add(clonedTip)
                            }
                            splitOrder.orderTips = clonedTips
                        }

                        // serviceDiscounts
                        val clonedServiceDiscounts = mutableListOf<ServiceDiscountResult>()
                        // The price is computed the same way as in calculateSplitShare. For
                        // example, with percentages [33.33, 33.33, 33.34] and a price of 10.00, if
                        // each earlier share comes out at 3.33, the last one gets 10.00 - 6.66 =
                        // 3.34. When the parent list is null, the child keeps whatever clone()
                        // gave it.
                        settlementOrder.serviceDiscounts?.let { serviceDiscounts ->
                            serviceDiscounts.forEach { serviceDiscount ->
                                val clonedServiceDiscount = serviceDiscount.copy(
                                    price = if (index != percentages.lastIndex) {
                                        FormatUtils.roundedRatio(
                                            percentages[index],
                                            100.0,
                                            serviceDiscount.price
                                        )
                                    } else {
                                        // 最后一个份额，则总金额减去前面份额
                                        val previousTotal = percentages.take(percentages.lastIndex)
                                            .fold(0.0) { acc, percentage ->
                                                FormatUtils.roundedRatioPlus(
                                                    percentage,
                                                    100.0,
                                                    serviceDiscount.price,
                                                    acc
                                                )
                                            }
                                        // 对于最后一个份额
                                        (serviceDiscount.price - previousTotal).roundToScale(2)
                                    }
                                )
                                clonedServiceDiscounts.add(clonedServiceDiscount)
                            }
                            splitOrder.serviceDiscounts = clonedServiceDiscounts
                        }

                        // Discounts
                        val clonedDiscounts = mutableListOf<Discount>()
                        // The rule is the same as for service discounts. Non-last shares come from
                        // roundedRatio, and the last share is the price minus the roundedRatioPlus
                        // sum of the earlier shares, rounded to two decimal places.
                        settlementOrder.discounts?.let { discounts ->
                            discounts.forEach { discount ->
                                val clonedDiscount = discount.clone()
                                clonedDiscount.price =
                                    if (index != percentages.lastIndex) {
                                        FormatUtils.roundedRatio(
                                            percentages[index],
                                            100.0,
                                            discount.price,
                                        )
                                    } else {
                                        // 最后一个份额，则总金额减去前面份额
                                        val previousTotal = percentages.take(percentages.lastIndex)
                                            .fold(0.0) { acc, percentage ->
                                                FormatUtils.roundedRatioPlus(
                                                    percentage,
                                                    100.0,
                                                    discount.price,
                                                    acc
                                                )
                                            }
                                        // 对于最后一个份额
                                        (discount.price - previousTotal).roundToScale(2)
                                    }

                                clonedDiscounts.add(clonedDiscount)
                            }
                            splitOrder.discounts = clonedDiscounts
                        }

                        // Taxes
                        val clonedTaxes = mutableListOf<Tax>()
                        // Each tax's sum is split by the same remainder rule; only sum is scaled
                        // here, and the other fields keep the values that clone() copied.
                        settlementOrder.taxes?.let { taxes ->
                            taxes.forEach { tax ->
                                val clonedTax = tax.clone()
                                clonedTax.sum = if (index != percentages.lastIndex) {
                                    FormatUtils.roundedRatio(
                                        percentages[index],
                                        100.0,
                                        tax.sum,
                                    )
                                } else {
                                    // 最后一个份额，则总金额减去前面份额
                                    val previousTotal = percentages.take(percentages.lastIndex)
                                        .fold(0.0) { acc, percentage ->
                                            FormatUtils.roundedRatioPlus(
                                                percentage,
                                                100.0,
                                                tax.sum,
                                                acc
                                            )
                                        }
                                    // 对于最后一个份额
                                    (tax.sum - previousTotal).roundToScale(2)
                                }

                                clonedTaxes.add(clonedTax)
                            }
                            splitOrder.taxes = clonedTaxes
                        }

                        // Service Charges
                        val clonedServiceCharges = mutableListOf<ServiceChargeResult>()
                        // Each charge's amount is split by the same remainder rule; the condition
                        // is written in reverse order, but it still picks out the last index.
                        settlementOrder.serviceChargeResults?.let { charges ->
                            charges.forEach { charge ->
                                val clonedCharge = charge.clone()
                                clonedCharge.amount = if (percentages.lastIndex != index) {
                                    FormatUtils.roundedRatio(
                                        percentages[index],
                                        100.0,
                                        charge.amount,
                                    )
                                } else {
                                    // 最后一个份额，则总金额减去前面份额
                                    val previousTotal = percentages.take(percentages.lastIndex)
                                        .fold(0.0) { acc, percentage ->
                                            FormatUtils.roundedRatioPlus(
                                                percentage,
                                                100.0,
                                                charge.amount,
                                                acc
                                            )
                                        }
                                    // 对于最后一个份额
                                    (charge.amount - previousTotal).roundToScale(2)
                                }


                                clonedServiceCharges.add(clonedCharge)
                            }
                            splitOrder.serviceChargeResults = clonedServiceCharges
                        }

                        // Settlement Sum & Total Sum
                        splitOrder.settlementSum =
                            calculateSplitShare(
                                settlementOrderSum = settlementOrder.settlementSum,
                                percentages = percentages,
                                splitIndex = index
                            )
                        // settlementSum and totalSum are split with the same percentages, so
                        // across all children each one adds back to the parent's value.
                        splitOrder.totalSum = calculateSplitShare(
                            settlementOrderSum = settlementOrder.totalSum,
                            percentages = percentages,
                            splitIndex = index
                        )

                        // The order is added at its own index, and the remainder logic depends on
                        // that.
                        tempOrders.add(splitOrder)   // 累计按份额拆单
                    }

                    // Update split order IDs for all split orders
                    tempOrders.forEach { splitOrder ->
                        splitOrder.splitOrderIds = tempOrders.map { it.id }
                    }
                }
                // When splitInfos is empty, tempOrders is empty too, so nothing is added.
                splitOrders.addAll(tempOrders)
            }

            2 -> {
                if (splitInfos.isNotEmpty()) {
                    // Every info must be a SplitOrderByProductInfo, or the cast throws.
                    val productInfos =
                        splitInfos.map { it as SplitOrderByProductInfo }
                    // The parent total multiplies each item price by finalCount, while the
                    // per-group totals below use compatCount, so percentages are measured against
                    // the parent's final quantities.
                    var totalParentPrice = 0.0
                    totalProducts.forEach { product ->
                        totalParentPrice += (product.getItemPrice()
                            .multiplyHalfUp(product.finalCount))  // (单件商品最终金额 * 商品最终数量)
                    }

                    // Filled entirely in the first loop; the amounts are split in a second loop
                    // only after this list is complete.
                    val percentages = mutableListOf<Double>()
                    productInfos.forEachIndexed { index, productInfo ->
                        val splitOrder = settlementOrder.clone()
                        splitOrder.id = DeviceSerial.randomUuid()
                        splitOrder.parentId = settlementOrder.id  // 孩子关联父亲
                        splitOrder.splitName = productInfo.name
                        // Unlike the percentage branch, each child keeps only the products of its
                        // own group.
                        splitOrder.products = productInfo.products
                        splitOrder.orderType = 3
                        splitOrder.type = 4
                        splitOrder.settleStatus = 0
                        splitOrder.createTime = System.currentTimeMillis()

                        // 根据拆分数值为基次,计算每笔金额
                        var totalInfoPrice = 0.0
                        // The group total is the item price times compatCount, summed over the
                        // group's products.
                        productInfo.products.forEach { product ->
                            totalInfoPrice += (product.getItemPrice().multiplyHalfUp(
                                product.compatCount
                            ))// 每组拆单总价
                        }
                        if (index != productInfos.lastIndex) {
                            // For example, a group total of 20.00 against a parent total of 50.00
                            // gives 20.00 * 100 / 50.00 = 40.0, rounded to scale 2.
                            val percentage = (totalInfoPrice * 100 / totalParentPrice).roundToScale(2, 4)
                            splitOrder.splitPercentage = percentage // 新增百分比
                            // Indexes arrive in order 0, 1, 2 and so on, so inserting at index
                            // always appends to the list.
                            percentages.add(index, percentage)
                        } else {
                            // 最后一笔: 100 减去前面所有拆单份额
                            val remainingPercentage =
                                100.0.subtractScaled(percentages.sum(), 2, 4)
                            splitOrder.splitPercentage = remainingPercentage  // 新增百分比
                            percentages.add(index, remainingPercentage)

                        }

                        tempOrders.add(splitOrder)  // 累计按产品拆单
                    }

                    // 所有份额确定后再拆分金额
                    tempOrders.forEachIndexed { index, splitOrder ->
                        // Tips
                        val tips = settlementOrder.orderTips
                        // This runs as a separate pass because percentages.lastIndex is only final
                        // once every percentage exists. Inside the first loop each index would
                        // have looked like the last one. Tips use calculateSplitShare with those
                        // percentages.
                        if (!tips.isNullOrEmpty()) {
                            val clonedTips = mutableListOf<Tip>()
                            tips.forEach { tip ->
                                val clonedTip = tip.clone()
                                clonedTip.tipAmount =
                                    calculateSplitShare(tip.tipAmount, percentages, index)
                                clonedTips.add(clonedTip)
                            }
                            splitOrder.orderTips = clonedTips
                        }

                        // serviceDiscounts
                        val clonedServiceDiscounts = mutableListOf<ServiceDiscountResult>()
                        // Service discounts use the same rule: the last share takes the remainder.
                        // They are based on the derived percentages, not on the group's own
                        // products.
                        settlementOrder.serviceDiscounts?.let { serviceDiscounts ->
                            serviceDiscounts.forEach { serviceDiscount ->
                                val clonedServiceDiscount = serviceDiscount.copy(
                                    price = if (index != percentages.lastIndex) {
                                        FormatUtils.roundedRatio(
                                            percentages[index],
                                            100.0,
                                            serviceDiscount.price
                                        )
                                    } else {
                                        // 最后一个份额，则总金额减去前面份额
                                        val previousTotal = percentages.take(percentages.lastIndex)
                                            .fold(0.0) { acc, percentage ->
                                                FormatUtils.roundedRatioPlus(
                                                    percentage,
                                                    100.0,
                                                    serviceDiscount.price,
                                                    acc
                                                )
                                            }
                                        // 对于最后一个份额
                                        (serviceDiscount.price - previousTotal).roundToScale(2)
                                    }
                                )
                                clonedServiceDiscounts.add(clonedServiceDiscount)
                            }
                            splitOrder.serviceDiscounts = clonedServiceDiscounts
                        }

                        // Discounts
                        val clonedDiscounts = mutableListOf<Discount>()
                        // Discounts are also split by the derived percentages, with the remainder
                        // going to the last child.
                        settlementOrder.discounts?.let { discounts ->
                            discounts.forEach { discount ->
                                val clonedDiscount = discount.clone()
                                clonedDiscount.price =
                                    if (index != percentages.lastIndex) {
                                        FormatUtils.roundedRatio(
                                            percentages[index],
                                            100.0,
                                            discount.price,
                                        )
                                    } else {
                                        // 最后一个份额，则总金额减去前面份额
                                        val previousTotal = percentages.take(percentages.lastIndex)
                                            .fold(0.0) { acc, percentage ->
                                                FormatUtils.roundedRatioPlus(
                                                    percentage,
                                                    100.0,
                                                    discount.price,
                                                    acc
                                                )
                                            }
                                        // 对于最后一个份额
                                        (discount.price - previousTotal).roundToScale(2)
                                    }
                                clonedDiscounts.add(clonedDiscount)
                            }
                            splitOrder.discounts = clonedDiscounts
                        }

                        // Taxes: 按拆单商品的税合并
                        val clonedTaxes = mutableListOf<Tax>()
                        // Taxes here are not a share of the parent's taxes. They are built from
                        // each product's singleProductTax, and entries with the same id are
                        // merged.
                        splitOrder.products.forEach { product ->
                            product.singleProductTax?.forEach { tax ->
                                val sameTax = clonedTaxes.find { it.id == tax.id }
                                if (sameTax == null) {
                                    // The first tax with a given id is added as the JSON
                                    // round-trip of that tax; later taxes with that id are summed
                                    // into this entry.
                                    clonedTaxes.add(
                                        JsonUtil.fromJson(JsonUtil.toJsonType(tax, Tax::class.java), Tax::class.java)
                                    )
                                } else {
                                    // Only sum, normalTaxSum and serviceTaxSum are added up; the
                                    // other fields keep the values from the first tax with that
                                    // id.
                                    sameTax.sum = tax.sum + sameTax.sum
                                    sameTax.normalTaxSum = tax.normalTaxSum + sameTax.normalTaxSum
                                    sameTax.serviceTaxSum = tax.serviceTaxSum + sameTax.serviceTaxSum
                                }
                            }
                        }
                        splitOrder.taxes = clonedTaxes

                        // Service Charges: 按拆单商品的服务费合并
                        val clonedServiceCharges = mutableListOf<ServiceChargeResult>()
                        // Service charges are built the same way, from singleProductServiceCharge,
                        // and merged by id.
                        splitOrder.products.forEach { product ->
                            product.singleProductServiceCharge?.forEach { charge ->
                                val sameCharge = clonedServiceCharges.find { it.id == charge.id }
                                if (sameCharge == null) {
                                    clonedServiceCharges.add(
                                        JsonUtil.fromJson(
                                            JsonUtil.toJsonType(charge, ServiceChargeResult::class.java),
                                            ServiceChargeResult::class.java
                                        )
                                    )
                                } else {
                                    // Only serviceChargeValue is added up; the other fields come
                                    // from the first charge with that id.
                                    sameCharge.serviceChargeValue =
                                        charge.serviceChargeValue + sameCharge.serviceChargeValue
                                }
                            }
                        }
                        splitOrder.serviceChargeResults = clonedServiceCharges

                        // Settlement Sum & Total Sum
                        // 最后一组按差值直接得出应收金额
                        // 期望的应收金额 = 父级拆单应收金额 - 前面各组应收金额总计
                        val isLast = index == tempOrders.size - 1
                        // With one split, that split gets the full parent settlementSum. The last
                        // of several gets the parent sum minus the earlier splits, and any other
                        // split gets its products' single price times compatCount. For example, a
                        // parent sum of 30.00 with a first split of 12.50 leaves 17.50 for the
                        // second.
                        val expectedSplitPaySum = if (index == 0 && tempOrders.size == 1) {
                            // 只有一笔拆单
                            settlementOrder.settlementSum
                        } else if (isLast && tempOrders.size != 1) {
                            // This works because the loop runs in index order, so every earlier
                            // order already holds its new settlementSum, not the value it got from
                            // clone().
                            settlementOrder.settlementSum.subtractScaled(
                                tempOrders.dropLast(1).sumOf { it.settlementSum }
                            )
                        } else {
                            // 按拆单商品金额合计
                            splitOrder.products.fold(0.0) { acc, product ->
                                acc + product.getSingleProductPrice().multiplyHalfUp(product.compatCount)
                            }
                        }
                        // totalSum is given the same value as settlementSum; in this branch it is
                        // not scaled separately.
                        splitOrder.settlementSum = expectedSplitPaySum.roundToScale(2)  // 期望的应收金额
                        splitOrder.totalSum = expectedSplitPaySum.roundToScale(2)
                    }
                    // Update split order IDs for all split orders
                    tempOrders.forEach { splitOrder ->
                        splitOrder.splitOrderIds = tempOrders.map { it.id }
                    }
                }
                splitOrders.addAll(tempOrders)
            }
        }
            return splitOrders
    }

    /**
     * Returns the share of an amount for one split. Every index except the last gets roundedRatio
     * of its percentage over 100 and the amount. The last index gets the amount minus the
     * roundedRatioPlus sum of the earlier shares, rounded to two decimal places. For example, an
     * amount of 100.00 split by [50, 50] gives 50.00 and then 100.00 - 50.00. splitIndex must be a
     * valid index into percentages.
     */
    fun calculateSplitShare(
        settlementOrderSum: Double,
        percentages: List<Double>,
        splitIndex: Int,
    ): Double {
        // 计算当前百分比对应的金额
        return if (splitIndex != percentages.lastIndex) {
            // This branch never looks at the other percentages, so an earlier share does not
            // depend on how many splits follow it.
            FormatUtils.roundedRatio(
                percentages[splitIndex],
                100.0,
                settlementOrderSum
            )
        } else {
            // 最后一个份额，则总金额减去前面份额
            val previousTotal =
                percentages.take(splitIndex)
                    .fold(0.0) { acc, percentage ->
                        FormatUtils.roundedRatioPlus(
                            percentage,
                            100.0,
                            settlementOrderSum, acc
                        )
                    }
            // 对于最后一个份额
            (settlementOrderSum - previousTotal).roundToScale(2)
        }
    }

    /**
     * Groups single-product picks by name into one SplitOrderByProductInfo per name. Groups keep
     * the order in which their names first appear, since groupBy preserves encounter order. Each
     * pick counts as one unit, so two picks of the same ordinary product become one clone with
     * compatCount 2.0.
     */
    @JvmStatic fun groupProductsByName(list: List<SplitOrderSingleProductInfo>): List<SplitOrderByProductInfo> {
        return list.groupBy { it.name }.mapNotNull { (name, products) ->
            val productList = mutableListOf<Product>()
            products.forEach {
                // Weighed products are never merged; each pick is added as its own clone.
                if (it.product.isWeightProduct) {
                    productList.add(it.product.clone())
                } else {
                    // 如果有相同的商品，则数量加1，否则新增商品
                    val index = productList.findSameIndexOf(it.product)
                    // findSameIndexOf decides which products count as the same, and a match adds
                    // 1.0 to its compatCount with addHalfUp.
                    if (index != -1) {
                        productList[index].compatCount =
                            productList[index].compatCount.addHalfUp(1.0)
                    } else {
                        val clonedProduct = it.product.clone()
                        clonedProduct.compatCount = 1.0  // 设置默认拆分数量compatCount=1
                        productList.add(clonedProduct)
                    }
                }
            }
            // Groups whose product list ends up empty are dropped by mapNotNull.
            if (productList.isNotEmpty()) SplitOrderByProductInfo(name, productList) else null
        }
    }

    // 合并相同商品，非称重商品数量累加
    fun mergeSingleProducts(list: List<SplitOrderSingleProductInfo>): List<Product> =
        ArrayList<Product>().apply {
            // Same merge rule as groupProductsByName, but over the whole list as a single group:
            // weighed products are cloned one per pick, and other products are merged with
            // compatCount counting the picks. For example, picks X, X, W give [X with compatCount
            // 2.0, W].
            list.forEach {
                if (it.product.isWeightProduct) {
                    it.product.clone().let { product ->
                        add(product)
                    }
                } else {
                    // 如果有相同的商品，则数量加1，否则新增商品
                    val index = findSameIndexOf(it.product)
                    // findSameIndexOf is called on the list being built, so a pick is matched only
                    // against products added earlier.
                    if (index != -1) {
                        this[index].compatCount =
                            this[index].compatCount.addHalfUp(1.0)
                    } else {
                        val clonedProduct = it.product.clone()
                        clonedProduct.compatCount = 1.0  // 设置默认拆分数量compatCount=1
                        add(clonedProduct)
                    }
                }
            }
        }

    /**
     * Returns true when the parent of the given split has no split ids, or when it has split ids
     * but no settlement record yet. It returns false once any split of that parent has been
     * settled.
     */
    @JvmStatic fun isSplitParentEmpty(splitPayOrder: OrderDto): Boolean {
        val parentId = splitPayOrder.parentId
        val orderDao = BaseDao.getDaoSession().orderDtoDao
        // Cached entities are cleared first so that splitSettlement reflects the stored row; the
        // parent must exist, or the !! throws.
        orderDao.detachAll()
        val parentOrder: OrderDto = orderDao.load(parentId)!!

        // A null splitOrderIds is treated the same as an empty one, and so is a null
        // splitSettlement.
        return if (parentOrder.splitOrderIds.isNullOrEmpty()) {
            true
        } else {
            parentOrder.splitSettlement.isNullOrEmpty()
        }
    }
}
