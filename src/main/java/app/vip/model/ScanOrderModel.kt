/*
 * Turns scan-to-order orders waiting at a table into real POS orders. Each batch is checked
 * against the product library for three problems: products no longer found, plain items whose spec
 * price changed, and specs that can sell fewer than were ordered. An "orderReceipt" MQTT message
 * then reports, order by order, what was confirmed, sold out, not found or repriced.
 * persistScanOrders then writes child orders under the table's open parent order, soft-deletes the
 * scan orders, prints, applies stock and notifies observers through scanOrderUri. The isProcessing
 * flag is read and set under this object's monitor, and a watcher coroutine clears it after 10 s.
 * buildAcceptResults must run before persistScanOrders, because it lowers compatCount on unpaid
 * orders' products and persisting reads those counts.
 */
package app.vip.model

import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.app.mqtt.MyMqttService
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData
import com.dramelio.recopos.mvvm.model.ShopTableStatusLiveData
import com.dramelio.recopos.mvvm.model.bean.MqttBean
import com.dramelio.recopos.mvvm.model.bean.ScanOrderAcceptResult
import com.dramelio.recopos.mvvm.model.bean.SelloutReason
import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.Specs
import com.dramelio.recopos.mvvm.model.bean.recoposorder.OverflowProduct
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderConfirmOptionBean
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderConfirmResult
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDtoDao
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil
import com.dramelio.recopos.mvvm.model.lan.LanModel
import com.dramelio.recopos.mvvm.view.util.extensions.whereIn
import app.bean.util.PosHelper
import app.business.AppHelper
import app.business.SessionState
import app.core.BaseApplication
import app.crash.ExceptionLogger
import app.provider.CustomProvider
import app.util.DeviceSerial
import app.util.JsonUtil
import app.util.ToastUtils
import app.check.util.AppUtils
import app.report.settlement.BillPrintUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Singleton: the processing flag, the watcher timestamps and the DAO below are shared by every
 * caller on every thread.
 */
object ScanOrderModel {
    @JvmField var isProcessing = AtomicBoolean(false)
    /**
     * Keeps startWatch from launching a second watcher coroutine; the running watcher sets it back
     * to false when it exits.
     */
    private var isWatching = AtomicBoolean(false) // 是否在监控 isProcessing 状态
    /**
     * Written only when isProcessing goes from false to true in beginProcessing. While it is 0 the
     * watcher skips the 10-second timeout check.
     */
    private var processingStartTime = 0L // isProcessing 为 true 添加时间，10s 未完成认为其已结束
    /**
     * startWatch refreshes this whenever it is called during processing, so each new busy batch
     * pushes the watcher's 10-minute end further out.
     */
    private var watchStartTime = 0L // 监控 isProcessing 状态的计时, 10分钟没有新的扫码点单订单，就结束监控
    /**
     * URI built by appending "ScanOrder/" to the provider's base URI. notifyChange is fired on it
     * after inserts and deletions so observers can reload scan orders.
     */
    @JvmField val scanOrderUri = Uri.parse(CustomProvider.CUSTOM_CONTENT_URI + "ScanOrder/")
    /**
     * DAO taken from the shared DAO session when this object is first initialised, and reused by
     * every method here.
     */
    @JvmField val scanOrderDtoDao = BaseDao.getDaoSession().scanOrderDtoDao

    /**
     * 永久保存新的扫码点单订单，包括已结算过的
     */
    fun persistScanOrders(scanOrderList: List<ScanOrderDto>) {
        // Flattens the top-level products of every scan order in the batch; packet sub-products
        // stay nested inside their packets.
        var products = mutableListOf<Product>()
        scanOrderList.forEach {
            val newProducts = it.products
            products.addAll(newProducts)
        }
        val productDtoDao = BaseDao.getDaoSession().productDtoDao
        // Loads library rows by id; a packet contributes the ids of its sub-products instead of
        // its own id.
        val productDtoList = productDtoDao.queryBuilder().whereIn(ProductDtoDao.Properties.Id.columnName, products.map { if (it.isPacket) it.products.map { twopro -> twopro.id } else listOf(it.id) }.flatten()).list()
        // Computed before anything is written, so the filter below can drop plain items whose
        // first spec no longer matches the library price.
        val priceChangedSpecsList = findPriceChangedSpecs(scanOrderList)
        val shopTableDtoDao = BaseDao.getDaoSession().shopTableDtoDao
        // The whole batch is treated as belonging to the first order's table, and that order's
        // guest count opens the table; an empty list throws at index 0.
        val table = shopTableDtoDao.load(scanOrderList[0].tableUuid)
        // 打开餐台
        ShopTableRepository.getInstance().openTable(table, scanOrderList[0].tableNumberOfPeople, null, null)
        val orderDtoDao = BaseDao.getDaoSession().orderDtoDao
        // The open parent order (table not closed, no parentId) is queried again for each scan
        // order. When the first order becomes the parent and is inserted, later orders in the same
        // batch then attach to it as children.
        scanOrderList.forEach { scanOrder ->
            val list = orderDtoDao.queryBuilder().where(OrderDtoDao.Properties.TableUuid.eq(table.tableUuid), OrderDtoDao.Properties.TableCloseTime.eq(0), orderDtoDao.queryBuilder().or(OrderDtoDao.Properties.ParentId.isNull(), OrderDtoDao.Properties.ParentId.eq(""))).limit(1).list()
            val parentOrder = list.firstOrNull()
            // If this scan order's id already is the parent's id, it was stored earlier and
            // nothing is created for it.
            if (scanOrder.id != parentOrder?.id) {
                // 新建订单
                val newOrder = OrderDto()
                newOrder.id = scanOrder.id
                newOrder.parentId = parentOrder?.id
                newOrder.shopId = SessionState.getShop().id
                newOrder.deviceId = SessionState.getShop().deviceId
                newOrder.deviceName = SessionState.getShop().deviceName
                newOrder.userId = SessionState.currentUser.id
                newOrder.userName = SessionState.currentUser.nickName
                // Children reuse the parent's order number, so only a new parent draws a fresh
                // number.
                newOrder.orderNumber = parentOrder?.orderNumber ?: AppHelper.nextOrderNumber()//序号
                newOrder.orderType = 0
                newOrder.createTime = System.currentTimeMillis()
                newOrder.remarks = scanOrder.remarks

                // Packets are always kept. A plain item is kept only when its first spec is not in
                // the price-changed list.
                newOrder.products = scanOrder.products.filter {
                    if (!it.isPacket) !priceChangedSpecsList.contains(it.specs[0]) else true
                }
                // Paid orders take settlementSum as is. Unpaid orders sum discounted price ×
                // compatCount, count gifts (isGive == 1) as 0, and round half-up to 2 places. For
                // example, 3.333 × 3 = 9.999 is stored as 10.0.
                newOrder.totalSum = if (scanOrder.isPaid) scanOrder.settlementSum else BigDecimal(newOrder.products.sumOf {
                    val finalPrice = if (it.isGive == 1) {
                        0.0
                    } else {
                        PosHelper.getDiscountedPrice(it)
                    }
                    finalPrice * it.compatCount
                }).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()

                // Type 1 marks the first order at the table, which becomes the parent; type 2
                // marks an addition under an existing parent.
                newOrder.type = if (parentOrder == null) 1 else 2
                // 台桌信息
                newOrder.tableUuid = scanOrder.tableUuid
                // Name, guest count and settlement fields come from the scan order, while the area
                // id comes from the loaded table row.
                newOrder.tableName = scanOrder.tableName
                newOrder.tableAreaId = table.areaUuid
                newOrder.tableNumberOfPeople = scanOrder.tableNumberOfPeople
                // Electronic-menu orders get channel type 14 and source flag 16384; other scan
                // orders get channel type 1 and source flag 2.
                newOrder.channelType = if (scanOrder.isElectronicMenuOrder) 14 else 1
                newOrder.rounding = scanOrder.rounding
                newOrder.taxes = scanOrder.taxes
                newOrder.orderTips = scanOrder.tips
                newOrder.serviceChargeResults = scanOrder.serviceChargeResults

                // 支付信息
                newOrder.settlementSum = scanOrder.settlementSum
                // Payments and amounts are copied from the scan order as received; nothing is
                // recalculated here.
                newOrder.actualSum = scanOrder.actualSum
                newOrder.payments = scanOrder.payments
                // A new order's table total starts as its own settlement sum and payments; a
                // parent adds its children's on top below.
                newOrder.tableSettlementSum = newOrder.settlementSum
                newOrder.appendTableTotalPayment(newOrder.payments)
                // A paid scan order is closed at once: its settlementId points at itself,
                // settleStatus becomes 2, and one AntiSettlement record is added with a generated
                // serial and the current user.
                if (scanOrder.isPaid) {
                    // 会员
                    newOrder.memberId = scanOrder.memberId
                    newOrder.memberCardTypeId = scanOrder.memberCardTypeId
                    newOrder.cardName = scanOrder.cardName
                    newOrder.memberName = scanOrder.memberName
                    newOrder.cardNumber = scanOrder.cardNumber
                    newOrder.vipSettlementRes = scanOrder.vipSettlementRes
                    newOrder.closeTime = System.currentTimeMillis()
                    newOrder.settlementId = newOrder.id
                    newOrder.settleStatus = 2
                    val settlement = AntiSettlement(DeviceSerial.generateSn(), System.currentTimeMillis())
                    settlement.actualSum = newOrder.actualSum
                    settlement.changeSum = newOrder.changeSum
                    settlement.payments = newOrder.payments
                    settlement.deviceId = SessionState.getShop().deviceId
                    settlement.deviceName = SessionState.getShop().deviceName
                    settlement.userId = SessionState.currentUser.id
                    settlement.userName = SessionState.currentUser.nickName
                    newOrder.addAntiSettlements(settlement)
                }
                // The same source flag is also added to the parent below, so the parent carries
                // every channel that fed into it.
                newOrder.appendChannelSourceFlag(if (scanOrder.isElectronicMenuOrder) 16384 else 2)
                // 保存点单历史
                if (parentOrder != null) {
                    parentOrder.appendChannelSourceFlag(if (scanOrder.isElectronicMenuOrder) 16384 else 2)
                    // The parent accumulates each child's settlement sum and payments into its
                    // table totals.
                    var tableSettlementSum = parentOrder.tableSettlementSum
                    tableSettlementSum += newOrder.settlementSum
                    parentOrder.tableSettlementSum = tableSettlementSum
                    parentOrder.appendTableTotalPayment(newOrder.payments)
                    // settleStatus 1 is the mixed state: a paid addition moves an unsettled parent
                    // (0) to 1, and an unpaid addition moves a settled parent (2) back to 1.
                    if (scanOrder.isPaid) {
                        if (parentOrder.settleStatus == 0) {
                            parentOrder.settleStatus = 1
                        }
                    } else {
                        if (parentOrder.settleStatus == 2) {
                            parentOrder.settleStatus = 1
                        }
                    }
                    BaseDao.update(orderDtoDao, parentOrder)
                }

                // A paid scan order sets the table to status 3 and saves the table row.
                if (scanOrder.isPaid) {
                    table.status = 3
                    BaseDao.update(shopTableDtoDao, table)
                }

                // The scan order is soft-deleted even when the new order is not inserted below, so
                // an order whose products were all filtered out disappears without an OrderDto.
                scanOrder.delete = true
                BaseDao.update(scanOrderDtoDao, scanOrder)//删除扫码订单
                // Only orders with a positive total count are printed, stock-applied and inserted.
                // For example, a single repriced plain item or a sold-out unpaid item whose count
                // was set to 0 leaves nothing to store.
                if (newOrder.products.sumOf { it.compatCount } > 0) {
                    BillPrintUtil.dispatchPrintTask(newOrder, null, 1, null)
                    // 更新库存
                    AvailableStockCalculator.applyProductsStock(newOrder.products, true, true)
                    //添加新的扫码订单
                    BaseDao.insert(orderDtoDao, newOrder)
                }
            }
        }
        // 若没有菜品，自动清台
        if (SessionState.getShop().isAutoClearWhenReverse) {
            // Only the first order's table is checked, matching the single-table assumption above.
            checkTableEmpty(scanOrderList[0].tableUuid)
        }
        // Fired once for the whole batch, after every write.
        notifyScanOrderChanged()
        // The order number counter is stored once, after the whole list is stored. Additions
        // reuse the parent's number, so only a new parent draws a number.
        AppHelper.restoreOrderNumber()
    }

    /**
     * Clears the table when its unpaid orders (orderType 0 with no settlementId) hold no products,
     * which includes the case where there are no unpaid orders at all.
     */
    fun checkTableEmpty(tableId: String) {
        val orders = OrderRepository.getInstance().loadOrdersForChildTable(tableId)
        val unpaidOrders = orders.filter { it.orderType == 0 && it.settlementId.isNullOrEmpty() }
        val unpaidOrderProducts = mutableListOf<Product>()
        unpaidOrders.forEach {
            unpaidOrderProducts.addAll(it.products)
        }
        if (unpaidOrderProducts.isEmpty()) {
            // The clear task is posted to the main looper, so it runs on the main thread whichever
            // thread calls this method.
            android.os.Handler(Looper.getMainLooper()).post(ClearTableTask(tableId))
        }
    }
    /**
     * 是否为商品库中已删除或下架的商品，包括普通商品和套餐商品
     */
    fun filterUnavailableProducts(scanOrderList: List<ScanOrderDto>): List<Product> {
        // Each product is judged on its own, so a product ordered twice appears twice in the
        // result.
        val result = mutableListOf<Product>()
        val products = mutableListOf<Product>()
        scanOrderList.forEach {
            val newProducts = it.products
            products.addAll(newProducts)
        }
        // A product is flagged when no library row has its id. A plain product is also flagged
        // when its first spec id is not among the library row's specs. Packets found in the
        // library are never flagged, and their sub-products are not checked here.
        products.forEach { product ->
            val productDto = BaseDao.getDaoSession().productDtoDao.load(product.id)
            if(productDto == null) {
                result.add(product)
            } else if (!productDto.isPacket) {
                // Only specs[0] is compared; an empty specs list on a plain product throws.
                if (!productDto.specs.map { it.id }.contains(product.specs[0].id)) {
                    result.add(product)
                }
            }
        }
        return result
    }

    /**
     * Returns, for each spec of an ordered plain product still in the library, the count that can
     * still be sold, but only when that count is below the quantity ordered. When selloutReasons
     * is given, it is filled with a reason for each spec.
     */
    fun computeSpecSelloutCounts(orderList: List<ScanOrderDto>, selloutReasons: MutableMap<Specs, SelloutReason>? = null) : Map<Specs, Double> {
        val pack__product_ids_list = mutableListOf<String>()
        // SpecId: 下单数量
        val spec_count_map = mutableMapOf<String, Double>()
        // Fills the two maps as out-parameters: the ids of plain and packet-inner products, and
        // the total ordered count per spec id.
        val affectedProducts = filterProductsInDatabase(pack__product_ids_list, spec_count_map, orderList)
        // The calculator's caches are cleared before and after use, so details prepared for
        // another batch never affect this one.
        SelloutCalculator.clearCaches()
        SelloutCalculator.prepareDetails(affectedProducts)
        val resultSellout = mutableMapOf<Specs, Double>()
        // consumeSpecs is called per product, not per spec, so every spec of a product gets the
        // same value. When two products share a spec, the later product overwrites the earlier
        // one's value.
        affectedProducts.forEach { prod ->
            prod.specs.forEach { spec ->
                if (selloutReasons != null) {
                    val selloutReason = SelloutReason()
                    resultSellout[spec] = SelloutCalculator.consumeSpecs(prod, prod.compatCount, selloutReason)
                    selloutReasons[spec] = selloutReason
                } else {
                    resultSellout[spec] = SelloutCalculator.consumeSpecs(prod, prod.compatCount, null)
                }
            }
        }
        SelloutCalculator.clearCaches()
        // 销量给出一个上限值。避免有的商品中存在某些原料已无库存但并不影响正常下单的问题存在
        val maxSelloutCount = 99999999.0
        // Negative remaining counts are clamped to 0 and then mean fully sold out.
        for (spec in resultSellout.keys) {
            if (resultSellout[spec] != null) {
                if (resultSellout[spec]!! < 0) {
                    resultSellout[spec] = 0.0
                }
            }
        }
        // 只解决普通商品和其套餐
        val result = mutableMapOf<Specs, Double>()
        // Only shortfalls are kept. For example, with 3 ordered: a remaining count of 2 is kept as
        // 2, a count of 5 is dropped, and a count of −1 becomes 0 and is kept.
        for (product in resultSellout) {
            if (product.value < (spec_count_map[product.key.id] ?: maxSelloutCount)) {
                result[product.key] = product.value
            }
        }
        return result
    }

    // 提取受影响的商品信息
    fun filterProductsInDatabase(pack__product_ids_list: MutableList<String>, spec_count_map: MutableMap<String, Double>, scanOrderList: List<ScanOrderDto>): List<Product> {
        // Returns the top-level order products that are still sellable plain products; the two
        // mutable arguments receive the collected ids and per-spec totals.
        val all_affectProducts = mutableListOf<Product>()
        // Runs collectSpecCounts over every order, so duplicate ids are kept and spec totals add
        // up across the whole batch.
        scanOrderList.forEach {
            collectSpecCounts(pack__product_ids_list, spec_count_map, it.products)
        }
        //去除已删除下架的菜品
        val productDtoDao = BaseDao.getDaoSession().productDtoDao
        // Only ids that still have a library row survive this query.
        val productDto = productDtoDao.queryBuilder().whereIn(ProductDtoDao.Properties.Id.columnName, pack__product_ids_list).list()
        val productIds = productDto.map { it.id }
        scanOrderList.forEach {
            all_affectProducts.addAll(it.products)
        }
        // A top-level product is kept only if its id is among the surviving plain ids, so packets
        // themselves drop out here; their sub-products are only counted in the spec totals.
        all_affectProducts.retainAll {
            productIds.contains(it.id)
        }
        return all_affectProducts
    }

    /**
     * Recursive walk: categoryId "0" marks a packet, whose sub-products are walked again. Every
     * other product records its id and adds its compatCount to each of its spec ids.
     */
    @JvmStatic
    fun collectSpecCounts(pack_productId: MutableList<String>, spec_count_map: MutableMap<String, Double>, products: List<Product>) {
        // Sub-products add their own compatCount without multiplying by the packet's count. For
        // example, two orders each with 2 of spec A give A = 4.
        products.forEach { product ->
            if (product.categoryId == "0") {
                // 套餐商品
                collectSpecCounts(pack_productId, spec_count_map, product.products)
            } else {
                // 普通商品，记录其SpecId
                pack_productId.add(product.id)
                // A spec id that repeats across products or orders accumulates into one total.
                product.specs.forEach { spec ->
                    spec_count_map[spec.id] = (spec_count_map[spec.id] ?: 0.0) + product.compatCount
                }
            }
        }
    }

    /**price_changed_or_not*/
    fun findPriceChangedSpecs(orderList: List<ScanOrderDto>): List<Specs> {
        // Only orders with channelSourceType 0 are checked, so orders from other channels never
        // report price changes.
        val ShopOrders = mutableListOf<ScanOrderDto>()
        orderList.forEach {
            // Channel source 0 is kept; every other source is skipped for the price check.
            if (it.channelSourceType == 0) {
                //扫码点单
                ShopOrders.add(it)
            }
        }
        val products = mutableListOf<Product>()
        ShopOrders.forEach {
            products.addAll(it.products)
        }
        // For each ordered product, a custom-menu product is looked up under the key categoryId +
        // id. It is used only if its menu has menuScene 2 and is enabled; otherwise the plain
        // library product is used. A missing row yields null, which counts as no specs.
        val specsList: List<Specs.ProvideSpecs?> = products.map { orderProduct ->
            val customMenuProductDto = BaseDao.getDaoSession().customMenuProductDtoDao.load(orderProduct.categoryId + orderProduct.id)
            if (customMenuProductDto != null) {
                val customMenuDto = customMenuProductDto.categoryDto.customMenuDto
                if (customMenuDto.menuScene == 2 && customMenuDto.isEnabled) {
                    customMenuProductDto
                } else {
                    BaseDao.getDaoSession().productDtoDao.load(orderProduct.id)
                }
            } else {
                BaseDao.getDaoSession().productDtoDao.load(orderProduct.id)
            }
        }
        //获取商品库的菜品规格 用于判断规格是否有改变
        val productSpecsList = specsList.map { it?.specsList() ?: emptyList() }.flatten()//商品库扫码点单以有售价的菜品规格
        // 最终选中的SPEC
        val finalPrice = products.map { it.specs }.flatten()
        // A spec is reported when the library has a spec with the same id and a different price.
        // Specs missing from the library are not reported, and duplicate ordered specs are
        // reported once per occurrence.
        return finalPrice.filter { spec ->
            val productSpecs = productSpecsList.find { it.id == spec.id }?.price
            productSpecs != null && productSpecs != spec.price
        }
    }

    /**
     * 处理扫码点单订单（统一入口）
     * 
     * @param scanOrderList 要处理的扫码订单列表
     * @param isContinue 是否是继续接单（如果是，不检查 isProcessing，直接处理）
     */
    fun processScanOrders(scanOrderList: List<ScanOrderDto>, isContinue: Boolean) {
        // isContinue skips the busy check and does not set the flag itself, but the finally block
        // below still clears isProcessing.
        if (!isContinue) {
            // 开始处理，如果之前已经处理中，直接返回
            val busy = synchronized(this) { isProcessing.get().also { if (!it) beginProcessing() } }
            // When a batch is already running, this call only refreshes the watcher, shows a toast
            // and returns; the orders are not processed.
            if (busy) {
                startWatch()
                ToastUtils.showShortToast(AppHelper.getStringById(R.string.processing_receipt))
                return
            }
        }
        // Kept outside the try so it stays null when a check throws before the results are built.
        var accepter : List<ScanOrderAcceptResult> ?= null
        try {
            val spec_sellout_map = mutableMapOf<Specs, SelloutReason>()
            // The map passed in is filled with a reason for each spec and later supplies
            // per-product reasons in the receipt.
            val resultSellout = computeSpecSelloutCounts(scanOrderList, spec_sellout_map)
            val priceChangedSpecs = findPriceChangedSpecs(scanOrderList)
            val specIds = priceChangedSpecs.map { it.id }
            val unavailableProducts = filterUnavailableProducts(scanOrderList) // 是否为商品库中已删除或下架的商品，包括普通商品和套餐商品
            val unavailableProductIds = unavailableProducts.map { it.id }

            // Besides building the receipt, this lowers compatCount of short-stocked products on
            // unpaid orders and runs stock checks. persistScanOrders then uses the lowered counts.
            accepter = buildAcceptResults(scanOrderList, resultSellout, unavailableProductIds, specIds, spec_sellout_map)
            val result = MqttBean<List<ScanOrderAcceptResult>>()
            result.type = "orderReceipt"
            result.data = accepter
            // The receipt is published before anything is saved locally.
            MyMqttService.publish("orderReceipt", JsonUtil.toJson(result))
            // 结算，持久保存，更新台桌状态
           persistScanOrders(scanOrderList)

            // Bumping the source-change time and reloading tables refreshes the screens that
            // observe this LiveData.
            OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis())
            ShopTableStatusLiveData.INSTANCE.loadAllShopTables()
            LanModel.upLoadScanOrderFromLan(scanOrderList)
            // Order ids are reloaded for every order's table, so the same table may be reloaded
            // more than once.
            scanOrderList.forEach {
                ShopTableOrderLiveData.INSTANCE.loadOrderIds(it.tableUuid)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val errorMsg = String()
            ExceptionLogger.reportException(e, errorMsg)
        } finally {
            // The flag is cleared under the same lock it was set with, so a failed batch does not
            // block the next one.
            synchronized(this) {
                isProcessing.set(false)
            }
        }
    }
    /**
     * 构建扫码点单确认结果
     * 
     * @param tableId 台桌ID
     * @param scanOrderList 要处理的扫码订单列表
     * @param useConfirm 为 true 时不论有无问题都直接完成订单
     * @return 确认结果模型
     */
    fun buildConfirmResult(
        tableId: String,
        scanOrderList: List<ScanOrderDto>,
        useConfirm: Boolean
    ): ScanOrderConfirmResult {
        // The three checks run before anything is processed, so the returned lists describe the
        // orders as they arrived.
        val unavailableProducts = filterUnavailableProducts(scanOrderList)
        val soldOutMap = computeSpecSelloutCounts(scanOrderList)
        val priceInconsistent = findPriceChangedSpecs(scanOrderList)

        // Processing happens when no problem was found or when useConfirm forces it. Because &&
        // binds tighter than ||, useConfirm alone is enough to take this branch.
        return if (unavailableProducts.isEmpty() && soldOutMap.isEmpty() && priceInconsistent.isEmpty() || useConfirm) {
            // 没有问题或使用自动处理，直接完成订单
                processScanOrders(scanOrderList, false)
                // 重新在扫码点单表中获取相应的扫码点单订单
                val purifyScanOrderList = mutableListOf<ScanOrderDto>()
                // Each scan order is reloaded from the database to read its current delete flag; a
                // missing row throws on !!.
                scanOrderList.forEach { scanOrder ->
                    val scanOrderDto = scanOrderDtoDao.load(scanOrder.id)!!
                    purifyScanOrderList.add(scanOrderDto)
                }
                // For each order, its parent is collected first and then the order itself,
                // searching the main table before the cold-data store. A parent shared by several
                // orders appears once per child.
                val saveOldOrderList = mutableListOf<OrderDto>()
                scanOrderList.forEach {
                    var tmpOrderDto = GreenDaoUtil.queryOrderById(it.id)
                    if (tmpOrderDto == null){
                        tmpOrderDto = GreenDaoUtil.queryOrderByIdFromColdData(it.id)
                    }
                    // Only orders that were actually stored and carry a parentId add a parent
                    // entry.
                    if (AppUtils.isNotEmpty(tmpOrderDto) && AppUtils.isNotEmpty(tmpOrderDto.parentId)){
                        var orderDto = GreenDaoUtil.queryOrderById(tmpOrderDto.parentId)
                        if (orderDto == null) {
                            orderDto = GreenDaoUtil.queryOrderByIdFromColdData(tmpOrderDto.parentId)
                        }
                        if (AppUtils.isNotEmpty(orderDto)){
                            saveOldOrderList.add(orderDto)
                        }
                    }
                    if (AppUtils.isNotEmpty(tmpOrderDto)){
                        saveOldOrderList.add(tmpOrderDto)
                    }
                }
                // detachAll empties the DAO's identity cache, so load reads the table row freshly
                // from the database instead of returning a cached entity.
                val shopTableModel = ShopTableRepository.getInstance()
                shopTableModel.shopTableDtoDao.detachAll()
                val tableDto = shopTableModel.shopTableDtoDao.load(tableId)
                // success is true only when every reloaded scan order is marked deleted, which
                // persistScanOrders does. It stays false when processScanOrders returned early
                // because another batch was running.
                ScanOrderConfirmResult(
                    checkScanOrderMissedProduct = unavailableProducts,
                    checkScanOrderSellout = soldOutMap,
                    checkScanOrderSpecsPrice = priceInconsistent,
                    scanOrder = purifyScanOrderList,
                    orders = saveOldOrderList,
                    shopTableDto = tableDto,
                    success = purifyScanOrderList.all { it.delete }
                )

        } else {
            // 有问题且不使用自动处理：不完成订单，等待确认
            val purifyScanOrderList = mutableListOf<ScanOrderDto>()
            // Nothing is processed here; the current rows are reloaded only so the caller can show
            // them with the problems found.
            scanOrderList.forEach { scanOrder ->
                val scanOrderDto = scanOrderDtoDao.load(scanOrder.id)!!
                purifyScanOrderList.add(scanOrderDto)
            }
            // Same parent-then-child lookup as the branch above, across main and cold data.
            val saveOldOrderList = mutableListOf<OrderDto>()
            scanOrderList.forEach {
                var tmpOrderDto = GreenDaoUtil.queryOrderById(it.id)
                if (tmpOrderDto == null){
                    tmpOrderDto = GreenDaoUtil.queryOrderByIdFromColdData(it.id)
                }
                if (AppUtils.isNotEmpty(tmpOrderDto) && AppUtils.isNotEmpty(tmpOrderDto.parentId)){
                    var orderDto = GreenDaoUtil.queryOrderById(tmpOrderDto.parentId)
                    if (orderDto == null) {
                        orderDto = GreenDaoUtil.queryOrderByIdFromColdData(tmpOrderDto.parentId)
                    }
                    if (AppUtils.isNotEmpty(orderDto)){
                        saveOldOrderList.add(orderDto)
                    }
                }
                if (AppUtils.isNotEmpty(tmpOrderDto)){
                    saveOldOrderList.add(tmpOrderDto)
                }
            }
            // The identity cache is cleared again so the table row reflects the database.
            val shopTableModel = ShopTableRepository.getInstance()
            shopTableModel.shopTableDtoDao.detachAll()
            val tableDto = shopTableModel.shopTableDtoDao.load(tableId)
            // success is always false on this branch because the orders were left waiting for
            // confirmation.
            ScanOrderConfirmResult(
                checkScanOrderMissedProduct = unavailableProducts,
                checkScanOrderSellout = soldOutMap,
                checkScanOrderSpecsPrice = priceInconsistent,
                scanOrder = purifyScanOrderList,
                orders = saveOldOrderList,
                shopTableDto = tableDto,
                success = false
            )
        }
    }

    /**
     * 构建扫码点单确认选项（包含所有数据）
     *
     * @param tableId 台桌ID
     * @param scanOrderList 待确认的扫码点单订单列表
     * @param useConfirm 是否使用确认逻辑
     * @return 确认选项
     */
    fun buildConfirmOptionBean(
        tableId: String,
        scanOrderList: List<ScanOrderDto>,
        useConfirm: Boolean
    ): ScanOrderConfirmOptionBean {
        // 计算库存销售情况（需要 spec_sellout_map 来判断原因）
        val spec_sellout_map = mutableMapOf<Specs, SelloutReason>()
        // This map starts empty; acceptOrdersAndNotify fills it through computeSpecSelloutCounts
        // before buildAcceptResults reads it.
        val unavailableProducts = filterUnavailableProducts(scanOrderList)
        val priceChangedSpecs = findPriceChangedSpecs(scanOrderList)
        val priceChangedSpecIds = priceChangedSpecs.map { it.id }
        val unavailableProductIds = unavailableProducts.map { it.id }

        // 计算超售情况
        val pack__product_ids_list = mutableListOf<String>()
        val spec_count_map = mutableMapOf<String, Double>()
        // This repeats computeSpecSelloutCounts but keys results by Product, so the bean can list
        // whole products.
        val affectedProducts = filterProductsInDatabase(pack__product_ids_list, spec_count_map, scanOrderList)
        // Caches are cleared on both sides of the calculation, as in computeSpecSelloutCounts.
        SelloutCalculator.clearCaches()
        SelloutCalculator.prepareDetails(affectedProducts)
        // Each spec iteration writes the same product key, so a product keeps the value from its
        // last spec.
        val resultSellout = mutableMapOf<Product, Double>()
        affectedProducts.forEach { product ->
            product.specs.forEach { spec ->
                resultSellout[product] = SelloutCalculator.consumeSpecs(product, product.compatCount, null)
            }
        }
        // Clears the calculator again so later calls start from fresh details.
        SelloutCalculator.clearCaches()
        // 超售数量为负时设置为0
        for (product in resultSellout.keys) {
            if (resultSellout[product] != null) {
                if (resultSellout[product]!! < 0) {
                    resultSellout[product] = 0.0
                }
            }
        }
        // 只解决普通商品和其套餐
        val soldOutMap = mutableMapOf<Product, Double>()
        // A product is a shortfall when its remaining count is below the ordered total of its
        // first spec. For example, 1 remaining against 4 ordered is listed as overflow 1.
        for (item in resultSellout) {
            // Specs with no ordered total fall back to 99999999.0, so almost any remaining count
            // is listed for them.
            if (item.value < spec_count_map[item.key.specs[0].id]?:99999999.0) {
                soldOutMap[item.key] = item.value
            }
        }

        // 获取价格不一致的规格对应的商品列表
        val priceInconsistentProductIds = mutableListOf<Product>()
        // Gathered from the top-level products only, so packet sub-products are not matched
        // against changed specs.
        val allProducts = mutableListOf<Product>()
        scanOrderList.forEach {
            allProducts.addAll(it.products)
        }
        
        // For each changed spec, every product holding a spec with the same id is added. A product
        // is added again for each matching changed spec, so duplicates are possible.
        if (AppUtils.isNotEmpty(priceChangedSpecs)) {
            // 根据价格不一致的规格，找到对应的商品
            priceChangedSpecs.forEach { changedSpec ->
                // 遍历所有商品，找到包含这个规格的商品
                allProducts.forEach { product ->
                    if (product.specs != null && product.specs.isNotEmpty()) {
                        // 检查商品的规格是否包含这个有问题的规格
                        val matchedSpec = product.specs.find { spec -> spec.id == changedSpec.id }
                        if (matchedSpec != null) {
                            priceInconsistentProductIds.add(product)
                        }
                    }
                }
            }
        }
        // Order ids go into the bean so the caller can accept or discard the same orders later.
        val orderIdsList = mutableListOf<String>()
        scanOrderList.forEach {
            orderIdsList.add(it.id)
        }

        // Each shortfall product becomes an OverflowProduct carrying its remaining count.
        val overflowList = soldOutMap.map { OverflowProduct(it.key,it.value) }
        // Both flags start false; the branches below set them according to what was accepted.
        val confirmOption = ScanOrderConfirmOptionBean(
            scanOrderMissedProducts = unavailableProducts,
            scanOrderSpecsPriceWrongProduct = priceInconsistentProductIds,
            scanOrderSelloutProducts = overflowList,
            processOrderIds = orderIdsList,
            tableUUID = tableId,
            isProductListEmpty = false,
            isOrderSuccess = false
        )
        // Without confirmation, orders are accepted only when the bean's isPerfect is true;
        // otherwise the bean is returned unchanged for the user to decide.
        return if (!useConfirm) {
            // 不使用确认逻辑：仅在没有问题时自动完成订单
            if (confirmOption.isPerfect) {
                // Its return value is ignored here because no problem was found, so some products
                // are expected to remain.
                acceptOrdersAndNotify(scanOrderList, spec_sellout_map, unavailableProductIds, priceChangedSpecIds)
                confirmOption.apply {
                    isProductListEmpty = false
                    isOrderSuccess = true
                }
            }
            confirmOption
        } else {
            // 使用确认逻辑：总是调用完成接单逻辑
            val hasProducts = acceptOrdersAndNotify(scanOrderList, spec_sellout_map, unavailableProductIds, priceChangedSpecIds)
            // isProductListEmpty takes the return value (true when every product was removed and
            // nothing was saved), and isOrderSuccess is its opposite.
            confirmOption.apply {
                isProductListEmpty = hasProducts
                isOrderSuccess = !hasProducts
            }
        }
    }
    /**
     * Accepts orders after problems were shown. It publishes the receipt, strips problem products
     * from each order's list in place, and persists what is left. It returns true when nothing was
     * left to save; then the scan orders are not deleted and no order is written.
     */
    fun acceptOrdersAndNotify(orderList: List<ScanOrderDto>, selloutDetail: MutableMap<Specs, SelloutReason>, notFoundIds: List<String>, priceIds: List<String>): Boolean {
        // Recomputed here rather than reusing the caller's shortfall map, and selloutDetail is
        // filled with reasons as a side effect.
        val spec_sellout_map = computeSpecSelloutCounts(orderList, selloutDetail)
        // This also lowers compatCount on unpaid orders, as in processScanOrders.
        val accepter = buildAcceptResults(orderList, spec_sellout_map, notFoundIds, priceIds,selloutDetail)
        val result = MqttBean<List<ScanOrderAcceptResult>>()
        result.type = "orderReceipt"
        result.data = accepter
        // The receipt goes out before products are removed, so it reports the original problems.
        MyMqttService.publish("orderReceipt", JsonUtil.toJson(result))
        // Passing an empty list skips removal; then nothing remains, so true is returned.
        if (AppUtils.isNotEmpty(orderList)) {
            //去掉不存在、价格不一致或已售罄的商品
            orderList.forEach { order ->
                if (AppUtils.isNotEmpty(order.products)) {
                    // The iterator removes items from order.products itself, which
                    // persistScanOrders reads next; the list must be mutable.
                    order.products.listIterator().let {
                        while (it.hasNext()) {
                            val orderProduct = it.next()
                            // Not-found products are removed by top-level id, so packets listed as
                            // not found are removed too.
                            if (notFoundIds.isNotEmpty() && notFoundIds.any { productId -> TextUtils.equals(productId, orderProduct.id) }) {
                                // 移除在 notFoundIds 中的商品
                                it.remove()
                                continue
                            }
                            // The default spec decides the price and shortfall checks; when it is
                            // null, only the not-found check applies.
                            val orderProductSpecs = PosHelper.getDefaultSpecs(orderProduct.specs)
                            // Products whose default spec id is repriced are removed whether the
                            // order is paid or not.
                            if (orderProductSpecs != null && priceIds.isNotEmpty() && priceIds.any { specId -> TextUtils.equals(specId, orderProductSpecs.id) }) {
                                // 移除规格在 priceIds 中的商品
                                // 删除 列表元素。根据迭代器获取的当前元素，从底层集合中删除一个元素。
                                it.remove()
                                continue
                            }

                            // Remaining counts are looked up with the default spec as key; a
                            // product whose spec is not in the shortfall map keeps its count.
                            if (orderProductSpecs != null) {

                                // null here means no shortfall for this spec.
                                val remainingCount = spec_sellout_map[orderProductSpecs]
                                if (remainingCount != null) {
                                    // A remaining count of 0 removes the product, even from paid
                                    // orders.
                                    if (remainingCount == 0.0) {
                                        it.remove()
                                    } else if (remainingCount > 0) {

                                        // Paid orders keep the ordered count; unpaid ones are cut
                                        // down to what can still be sold, for example from 5 to 2.
                                        if (!order.isPaid) {
                                            orderProduct.compatCount = remainingCount
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The products still left after removal decide whether anything is persisted.
        val allProducts = mutableListOf<Product>()
        orderList.forEach {
            allProducts.addAll(it.products)
        }
        // persistScanOrders runs only when at least one product survived, so a fully emptied batch
        // leaves its scan orders in place.
        if (allProducts.isNotEmpty()) {
            persistScanOrders(orderList)

            OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis())
            ShopTableStatusLiveData.INSTANCE.loadAllShopTables()
            LanModel.upLoadScanOrderFromLan(orderList)
            orderList.forEach {
                ShopTableOrderLiveData.INSTANCE.loadOrderIds(it.tableUuid)
            }
            // false means products remained and were saved.
            return false
        } else {
            // true means every product was removed and nothing was stored.
            return true
        }
    }

    /**
     * Soft-deletes the given scan orders in one transaction, sends them to LAN peers and notifies
     * observers; a null list does nothing.
     */
    fun deleteScanOrders(scanOrderList: List<ScanOrderDto>?) {
        // Only the delete flag is set; the rows stay in the database.
        scanOrderList?.forEach {
            it.delete = true
        }
        // run is skipped for a null list, so no empty update or notification happens.
        scanOrderList?.run {
            BaseDao.updateInTx(scanOrderDtoDao, scanOrderList)
            LanModel.upLoadScanOrderFromLan(this)
            BaseApplication.appContext.contentResolver.notifyChange(scanOrderUri, null)
        }
    }

    /**
     * Ids with no row are skipped silently; an empty result still triggers the update, the LAN
     * upload and the notification.
     */
    fun deleteScanOrdersById(scanOrderUuidList: List<String>) {
        val scanOrderList = mutableListOf<ScanOrderDto>()
        // Each id is loaded on its own, one query per id.
        scanOrderUuidList.forEach { orderId ->
            val scanOrderDto = scanOrderDtoDao.load(orderId)
            if (scanOrderDto != null) {
                scanOrderList.add(scanOrderDto)
            }
        }
        scanOrderList.forEach {
            it.delete = true
        }
        // One transaction covers every flagged row.
        BaseDao.updateInTx(scanOrderDtoDao, scanOrderList)
        LanModel.upLoadScanOrderFromLan(scanOrderList)
        BaseApplication.appContext.contentResolver.notifyChange(scanOrderUri, null)
    }

    // 构建接单返回结果
    fun buildAcceptResults(orderList: List<ScanOrderDto>, spec_sellout_map: Map<Specs, Double>, notFoundIds: List<String>, priceIds: List<String>, spec_sellout_detail: Map<Specs, SelloutReason>): List<ScanOrderAcceptResult> {
        // One result per order, each created with the order's id.
        val accepter = mutableListOf<ScanOrderAcceptResult>()
        // Each product falls into one bucket by priority: for packets, not found, then shortfall,
        // then confirmed; for plain items, not found, then price changed, then shortfall, then
        // confirmed. Packets are never checked for price.
        orderList.forEach { order ->
            val tempOrder = ScanOrderAcceptResult(1, order.id)
            // 循环order中的产品，判断超卖、商品不存在、规格价格变更
            order.products.forEach { product ->
                if (product.isPacket) {
                    // 套餐商品的售罄与不存在应与普通商品一样汇总到相应的列表内
                    // 过滤套餐商品内，与当前订单有关的规格
                    val all_packet_specs = mutableListOf<Specs>()
                    // A packet's shortfall is judged from the specs of its sub-products.
                    product.products.forEach { two__product ->
                        all_packet_specs.addAll(two__product.specs)
                    }
                    // Keeps only the shortfall entries that belong to this packet's sub-specs.
                    val packageSpecSelloutMap = mutableMapOf<Specs, Double>()
                    spec_sellout_map.forEach {
                        if (all_packet_specs.contains(it.key)){
                            packageSpecSelloutMap[it.key] = it.value
                        }
                    }
                    // Not-found packets are reported with their full count and no stock check.
                    if (notFoundIds.contains(product.id)) {
                        tempOrder.addNotFound(product, product.compatCount)
                    } else if (AppUtils.isNotEmpty(packageSpecSelloutMap)) {
                        // The packet can sell only as many as its scarcest sub-spec allows. For
                        // example, sub-specs with 1 and 2 remaining give 1.
                        val quantity = packageSpecSelloutMap.values.minOrNull()!!
                        // With 0 remaining, the whole count is reported sold out, and an unpaid
                        // order's count drops to 0.
                        if (quantity == 0.0) {
                            // 有订单超卖
                            tempOrder.addSoldOut(product, product.compatCount, null)
                            if (!order.isPaid) {
                                product.compatCount = quantity
                            }
                        } else {

                            // 有订单超卖
                            tempOrder.addSoldOut(product, product.compatCount - quantity, null)
                            // The sold-out count was already taken from the original count above.
                            // For example, with 3 ordered and 1 remaining, 2 are reported sold out
                            // and 1 is confirmed; a paid order keeps and confirms 3.
                            if (!order.isPaid) {
                                product.compatCount = quantity
                            }
                            // 有订单确认
                            tempOrder.addConfirm(product, product.compatCount)
                            //套餐商品内 普通商品规格 都放入checkSpecsStock方法
                            product.products.forEach { it ->
                                it.specs[0].productId = it.id
                                // Each sub-product's first spec is checked against the packet's
                                // remaining count after its productId is set to that sub-product.
                                AvailableStockCalculator.checkSpecsStock(it.specs[0], quantity, true, false)
                            }
                        }
                    } else {
                        // 有订单确认
                        tempOrder.addConfirm(product, product.compatCount)
                        //套餐商品内 普通商品规格 都放入checkSpecsStock方法
                        product.products.forEach { it ->
                            it.specs[0].productId = it.id
                            // A packet with no shortfall checks each sub-product's first spec
                            // against the packet's full count.
                            AvailableStockCalculator.checkSpecsStock(it.specs[0], product.compatCount, true, false)
                        }
                    }
                } else {
                    // Plain items are judged only by their first spec.
                    val specs = product.specs[0]
                    val specsId = specs.id
                    // 商品不存在
                    if (notFoundIds.contains(product.id)) {
                        // Not found takes priority over every other bucket for plain items.
                        tempOrder.addNotFound(product, product.compatCount)
                    } else if (priceIds.contains(specsId)) {
                        // Repriced items are reported with their full count and get no stock
                        // check.
                        tempOrder.addPriceInconsistent(product, product.compatCount)
                    } else if (spec_sellout_map.containsKey(specs)) {
                        // The shortfall map is keyed by Specs, so the ordered item's spec object
                        // has to match a key in the map for this branch.
                        val quantity = spec_sellout_map[specs]!!
                        // With nothing left, the full count is reported sold out with its reason,
                        // and an unpaid count becomes 0.
                        if (quantity == 0.0) {
                            // 有订单超卖
                            tempOrder.addSoldOut(product, product.compatCount,spec_sellout_detail[specs])
                            if (!order.isPaid) {
                                product.compatCount = quantity
                            }
                        } else {
                            // 有订单超卖
                            tempOrder.addSoldOut(product, product.compatCount - quantity,spec_sellout_detail[specs])
                            // For example, with 5 ordered and 2 remaining, 3 are reported sold out
                            // with the reason; an unpaid order's count becomes 2 and 2 are
                            // confirmed.
                            if (!order.isPaid) {
                                product.compatCount = quantity
                            }
                            // 有订单确认
                            tempOrder.addConfirm(product, product.compatCount)
                            // The spec is tagged with its product id before the stock check runs.
                            specs.productId = product.id
                            // The stock check uses the remaining count, not the original order
                            // count.
                            AvailableStockCalculator.checkSpecsStock(specs, quantity,true, false)
                        }
                    } else {
                        // 有订单确认
                        tempOrder.addConfirm(product, product.compatCount)
                        specs.productId = product.id
                        // With no problem found, the full count is confirmed and checked against
                        // stock.
                        AvailableStockCalculator.checkSpecsStock(specs, product.compatCount,true, false)
                    }
                }
            }
            // 重新保存订单涉及的商品
            val productDtoDao = BaseDao.getDaoSession().productDtoDao
            // Library rows for this order's top-level product ids are reloaded and saved back in
            // one transaction; packet sub-product ids are not included.
            BaseDao.updateInTx(productDtoDao, productDtoDao.queryBuilder().whereIn(ProductDtoDao.Properties.Id.columnName, order.products.map { it.id }).list())
            accepter.add(tempOrder)
        }
        // Returned in the same order as orderList.
        return accepter
    }

    // 根据 ID，获取扫码点单订单
    fun getScanOrderById(id: String): ScanOrderDto? {
        // Returns null when no row has this id; deleted rows are still returned.
        return scanOrderDtoDao.load(id)
    }

    // 根据餐桌 ID，获得对应的未结扫码点单
    fun getUnpaidScanOrders(tableUUid: String): List<ScanOrderDto> {
        // Looks only at the first non-deleted scan order for the table to decide which set to
        // return.
        val qb = scanOrderDtoDao.queryBuilder()
                .where(ScanOrderDtoDao.Properties.TableUuid.eq(tableUUid), ScanOrderDtoDao.Properties.Delete.eq(false))
                .limit(1).list()
        // If that first order is unpaid, every unpaid, non-deleted order for the table is
        // returned.
        if (qb.isNotEmpty() && !qb[0].isPaid) {
            val qb2 = scanOrderDtoDao.queryBuilder()
                    .where(ScanOrderDtoDao.Properties.TableUuid.eq(tableUUid), ScanOrderDtoDao.Properties.Delete.eq(false))
                    .where(ScanOrderDtoDao.Properties.Paid.eq(false))
                    .list()
            // These are all unpaid, non-deleted orders; paid ones are left out.
            return qb2
        }
        // Otherwise the result is that single paid order, or an empty list when the table has
        // none.
        return qb
    }

    fun getScanOrdersByIds(tableUuid: String, orderUuids: List<String>): List<ScanOrderDto> {
        // An empty or missing id list returns a new empty list without querying.
        if (AppUtils.isEmptyValue(orderUuids)) {
            return mutableListOf<ScanOrderDto>()
        }
        return scanOrderDtoDao.queryBuilder()
                .where(ScanOrderDtoDao.Properties.TableUuid.eq(tableUuid), ScanOrderDtoDao.Properties.Delete.eq(false))
                .whereIn(ScanOrderDtoDao.Properties.Id.columnName, orderUuids).list()
    }

    /**
     * 保存新收到的扫码点单订单：它在桌台上等待接单（或自动接单）
     */
    fun insertOrder(scanOrder: ScanOrderDto) {
        // The order is stored undeleted, so it waits at the table until it is accepted or deleted.
        BaseDao.insert(scanOrderDtoDao, scanOrder)
        notifyScanOrderChanged()
    }

    /**
     * Passing null as observer notifies every registered observer of the URI.
     */
    fun notifyScanOrderChanged() {
        BaseApplication.appContext.contentResolver.notifyChange(scanOrderUri, null)
    }

    /**
     * 开始处理订单
     * 设置 isProcessing 为 true，并记录处理开始时间
     */
   @Synchronized// 同步锁：同一个时间点，仅有一个线程访问
  fun beginProcessing() {
        // The start time is set only when the flag actually changes, so repeated calls during one
        // batch do not extend its 10-second limit.
        if (!isProcessing.get()) {
            isProcessing.set(true)
            processingStartTime = System.currentTimeMillis()
        }
        // Called on every begin, so the watcher's 10-minute window restarts.
        startWatch()
    }

    /**
     * 启动 isProcessing 状态监控
     * 如果 10s 未完成，认为其已结束
     * 如果 10 分钟没有新的扫码点单订单，就结束监控
     */
    fun startWatch() {
        // Refreshing the window only while processing means idle calls do not keep the watcher
        // alive.
        if (isProcessing.get()) {
            watchStartTime = System.currentTimeMillis()
        }
        // Only one watcher runs; a later call just moves watchStartTime.
        if (!isWatching.get()) {
            isWatching.set(true)
            watchStartTime = System.currentTimeMillis()
            // The coroutine is not tied to any lifecycle and keeps running until the 10-minute
            // window lapses.
            GlobalScope.launch {
                // All the waiting happens on the IO dispatcher, off the main thread.
                withContext(Dispatchers.IO) {
                    //判断监控时间-超过时间结束监控
                    if (System.currentTimeMillis() - watchStartTime >= 10 * 60 * 1000L) {
                        // The flag is reset on exit so the next startWatch can launch a new
                        // watcher.
                        isWatching.set(false)
                        return@withContext
                    }
                    // Checks run about once a second.
                    delay(1000)
                    // 每秒检查一次
                    while (true) {
                        // 检查 isProcessing 是否超过 10 秒
                        if (System.currentTimeMillis() - processingStartTime > 10 * 1000L && processingStartTime != 0L) {
                            // 结束接单，可能有一些意外原因，如上一轮还没处理完就有了新的扫码订单
                            isProcessing.set(false)
                        }

                        "scanOrder Watcher >> isProcessing:" + isProcessing

                        // The watcher ends once 10 minutes pass since the last refresh of
                        // watchStartTime; a later batch starts a new one.
                        if (System.currentTimeMillis() - watchStartTime >= 10 * 60 * 1000L) {
                            isWatching.set(false)
                            break
                        }

                        // delay suspends the coroutine without blocking an IO thread between
                        // checks.
                        delay(1000)
                    }
                }
            }
        }
    }
}
