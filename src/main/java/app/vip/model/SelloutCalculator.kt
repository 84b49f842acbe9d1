/*
 * Works out how much of a product can still be sold and reserves that amount against cached
 * sellout figures for specs, options and materials, plus per-department material stock.
 * prepareDetails clears both caches and refills them from SessionState and the recipe data.
 * consumeProduct then sends each product, or each item of a packet, to consumeSpecs, which picks a
 * branch by the flag value computed for the default spec. Each deduction lowers the cached
 * surpluses or stock, so later calls in the same pass see what earlier ones took. When the request
 * exceeds what is available, the supplied SelloutReason is filled in to say which product, spec or
 * options ran out and why.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.SelloutReason
import com.dramelio.recopos.mvvm.model.bean.MaterialStockInfo
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.Specs
import com.dramelio.recopos.mvvm.model.bean.order.getDepartmentOrDefault
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto
import com.dramelio.recopos.mvvm.view.util.extensions.divideScaled
import com.dramelio.recopos.mvvm.view.util.extensions.multiplyHalfUp
import com.dramelio.recopos.mvvm.view.util.extensions.subtractScaled
import app.bean.util.PosHelper.getDefaultSpecs
import app.business.SessionState
import java.math.BigDecimal

import app.check.util.AppUtils
import app.bean.util.PosHelper
object SelloutCalculator {

    /**
     * Used only by prepareDetails to list the materials of each spec and option pair.
     */
    val materialDao = MaterialModel()
    /**
     * Keyed by the bare id, whatever its type. It holds the copies built by buildDetail, so the
     * deductions made here do not reach SessionState.selloutDetails.
     */
    val detailCache = HashMap<String, SelloutDetailDto>()
    /**
     * Per-material, per-department stock. prepareDetails fills it only when the shop enables
     * material-linked products; the type 0 branch of consumeSpecs reads and lowers it.
     */
    val stockInfoList = ArrayList<MaterialStockInfo>()

    /**
     * 从缓存中查询sellout信息,不存在则认为sellout值为默认
     */
    fun buildDetail(typeId: String, type: Int): SelloutDetailDto {
        // A fresh object is returned rather than snap, so every later change to surplus lands on
        // the copy and not on the session snapshot.
        val snap = SessionState.selloutDetails[typeId]
        if (snap == null) {
            // An id with no snapshot gets a detail with isSellout 0 and surplus 0.0, stamped with
            // the current time. deductMaterials and deductOptions leave such entries alone because
            // isSellout is not 1.
            return SelloutDetailDto(typeId, type, 0, 0, 0.0, 0.0, System.currentTimeMillis(), 0)
        }
        // 复制缓存中的对象
        return SelloutDetailDto(
            snap.typeId,
            snap.type,
            snap.isSellout,
            snap.sellOutCount,
            snap.compatSellOutCount,
            snap.surplus,
            snap.updateTime,
            snap.uploadStatus
        )
    }

    /**
     * Types follow prepareDetails: 1 for spec ids, 2 for option ids and 3 for material ids. The
     * type matters only when the entry is first built; a later call with the same id and another
     * type returns the cached entry.
     */
    fun getDetail(typeId: String, type: Int): SelloutDetailDto {
        return detailCache.getOrPut(typeId) { buildDetail(typeId, type) }
    }

    /**
     * Linear search. It returns null when prepareDetails recorded no stock for this material in
     * this department.
     */
    fun findStockInfo(materialId: String, deptId: String): MaterialStockInfo? {
        return stockInfoList.find { it.materialId == materialId && it.deptId == deptId }
    }

    /**
     * Called at the start of prepareDetails so that each pass starts again from the session
     * values.
     */
    fun clearCaches() {
        detailCache.clear()
        stockInfoList.clear()
    }

    /**
     * 检查并获取可售卖商品的剩余量，如果库存不足则返回可售卖数量
     * 除了需要缓存sellout 信息，还需要缓存库存信息
     */
    @Synchronized
    fun consumeProduct(product: Product, quantity: Double, sellOutReason: SelloutReason?): Double {
        // 分割线
        if (product.isSplitLine) {
            // Split lines are not counted against any stock: no cache is touched and the fixed
            // value 9.9999999E7 is returned.
            return 9.9999999E7
        }
        // 套餐
        if (product.isPacket) {
            val products = product.products
            if (products.isNullOrEmpty()) {
                return quantity
            }
            val sellOutReasonLocal = sellOutReason
            // Each packet item is consumed with the packet's compatCount, or 1.0 when that is 0.0,
            // not with quantity. Every item is deducted even when one of them is short.
            val eachQuantity = products.map { productPacket ->
                val compatQuantity = if (product.compatCount == 0.0) 1.0 else product.compatCount
                consumeSpecs(productPacket, compatQuantity, sellOutReasonLocal)
            }

            // The packet can sell only as much as its scarcest item: items returning 3.0, 1.5 and
            // 9.9999999E7 give 1.5.
            return eachQuantity.minOrNull() ?: 0.0
        } else {
            return consumeSpecs(product, quantity, sellOutReason)
        }
    }

    /**
     * Returns the amount available before this call's deduction, not the amount deducted. With a
     * spec surplus of 5 and a quantity of 3, the surplus drops to 2 and 5 is returned. The low bit
     * of the mode adds material deduction to the option and spec branches. A mode that matches no
     * branch returns quantity unchanged.
     */
    fun consumeSpecs(product: Product, quantity: Double, sellOutReason: SelloutReason?): Double {
        // Throws if the product has no default spec.
        val specs = getDefaultSpecs(product.specs)!!
        var limitingQuantity = quantity
        val mode = SelloutUtils.INSTANCE.computeSpecFlags(specs)
        when (mode) {
            // 加料可售配置
            16, 17 -> {
                // Options stock is computed from the cached option details through getDetail, so
                // deductions made by earlier calls already count here.
                limitingQuantity = AvailableStockCalculator.getDefaultOptionsStock(specs) { typeId, type ->
                    getDetail(typeId, type)
                }
                // 预扣可售
                if (limitingQuantity > 0 && limitingQuantity != 9.9999999E7) {
                    // Deducts the smaller of quantity and the available amount. No option is
                    // deducted when nothing is available or the value is 9.9999999E7.
                    deductOptions(specs, if (quantity > limitingQuantity) limitingQuantity else quantity)
                }
                if (quantity > limitingQuantity) {
                    reportSpecSellout(sellOutReason, specs, product)
                }
                // 同时配置了原料可售，预扣原料
                if ((mode and 1) == 1) {
                    val mapSpecsOptionsMaterial = FormulaCache.collectFormulaMaterials(specs, false)
                    deductMaterials(mapSpecsOptionsMaterial, if (quantity > limitingQuantity) limitingQuantity else quantity)
                }
            }

            // 规格可售配置
            256, 257 -> {
                // The spec's own surplus is the limit. Both reads hit the same cached object, so
                // the subtraction below changes what getDetail returns next time.
                limitingQuantity = getDetail(specs.id, 1).surplus
                val specsData = getDetail(specs.id, 1)
                // Example: a surplus of 5 and a quantity of 8 deducts 5 and leaves 0, and the
                // product sellout report below fires.
                specsData.surplus = specsData.surplus - (if (quantity > limitingQuantity) limitingQuantity else quantity)
                if ((mode and 1) == 1) {
                    deductMaterials(
                        FormulaCache.collectFormulaMaterials(specs, false),
                        if (quantity > limitingQuantity) limitingQuantity else quantity
                    )
                }
                if (quantity > limitingQuantity) {
                    reportProductSellout(sellOutReason, product, specs)
                }
            }

            // 规格与加料可售配置
            272, 273 -> {
                // Both limits are read before any deduction, so the smaller of the two sets the
                // amount taken from every cache.
                val optionsStock = AvailableStockCalculator.getDefaultOptionsStock(specs) { typeId, type ->
                    getDetail(typeId, type)
                }
                val specsSurplus = getDetail(specs.id, 1).surplus
                // Example: options stock 4, spec surplus 6 and quantity 5 give 4. The spec surplus
                // drops to 2, deductOptions and, with the low bit set, deductMaterials run with 4,
                // and the options side is reported.
                limitingQuantity = minOf(optionsStock, specsSurplus)
                if (limitingQuantity > 0 && limitingQuantity != 9.9999999E7) {
                    val deductQuantity = if (quantity > limitingQuantity) limitingQuantity else quantity
                    val specsData = getDetail(specs.id, 1)
                    specsData.surplus = specsData.surplus - deductQuantity
                    deductOptions(specs, deductQuantity)
                    if ((mode and 1) == 1) {
                        deductMaterials(FormulaCache.collectFormulaMaterials(specs, false), deductQuantity)
                    }
                }
                // When both limits are equal, the options report wins because it is tested first.
                if (limitingQuantity == optionsStock && quantity > limitingQuantity) {
                    reportSpecSellout(sellOutReason, specs, product)
                } else if (limitingQuantity == specsSurplus && quantity > limitingQuantity) {
                    reportProductSellout(sellOutReason, product, specs)
                }
            }

            // 原料可售配置
            1 -> {
                // Material stock is derived from the type 3 details through getDetail.
                limitingQuantity = AvailableStockCalculator.getMaterialStockBySellout(specs) { typeId, type ->
                    getDetail(typeId, type)
                }
                val mapSpecsOptionsMaterial = FormulaCache.collectFormulaMaterials(specs, false)
                // 预扣原料
                if (limitingQuantity > 0 && limitingQuantity != 9.9999999E7) {
                    deductMaterials(mapSpecsOptionsMaterial, if (quantity > limitingQuantity) limitingQuantity else quantity)
                }
                // The report needs the material that limits the spec. findLimitingMaterial picks
                // it from surpluses that the deduction above may already have lowered, and
                // getMaterialBelongInfo maps it back to the product, spec or options that use it.
                if (quantity > limitingQuantity && sellOutReason != null) {
                    val limitingMaterial = findLimitingMaterial(mapSpecsOptionsMaterial)
                    val info = FormulaCache.getMaterialBelongInfo(product.id, specs, limitingMaterial)
                    sellOutReason.productId = info.productId
                    sellOutReason.specId = info.specId
                    sellOutReason.optionsId = info.optionIds.toMutableList()
                    // Info types 1 and 3 map to sellout type 1, type 2 maps to sellout type 2, and
                    // anything else maps to 0. A reasonType of 2 marks a material sellout.
                    sellOutReason.selloutType = when (info.type) {
                        1, 3 -> 1
                        2 -> 2
                        else -> 0
                    }
                    sellOutReason.reasonType = 2
                }
            }

            0 -> {// 规格不支持出品方式配置，也不能配置原料可售卖，那么尝试从配方中获取可售卖配置的原料进行校验
                // Without this shop setting, the branch neither checks nor deducts anything.
                if (SessionState.shop.enableMaterialLinkProduct) {
                    val mapSpecsOptionsMaterial = FormulaCache.collectFormulaMaterials(specs, false)
                    if (AppUtils.isEmptyValue(mapSpecsOptionsMaterial).not()) {
                        val department = product.getDepartmentOrDefault()
                        val stockSelloutRemain = mapSpecsOptionsMaterial.keys.associate materialData@{ materialId ->
                            // 可售数量N = (原料ABC的个数求最小值N1- 帮厨中的原材料数量N2 - 挂起的原材料数量N3 – 规格配方中的原材料数量N4）/物料配方中Xa的用量
                            val departmentId = department!!.id
                            // A material with no stock entry for this department yields 0.0, which
                            // limits the spec to 0.
                            val unsoldQuantity = stockInfoList
                                .find {
                                    it.materialId == materialId && it.deptId == departmentId
                                }
                            val usageQuantity = mapSpecsOptionsMaterial[materialId]
                            val selloutQuantity = usageQuantity?.let { usage ->
                                unsoldQuantity?.let {
                                    it.stockQuantity.divideScaled(usage, 2, BigDecimal.ROUND_DOWN)
                                }
                            } ?: 0.0
                            Pair(materialId, selloutQuantity)
                        }

                        // The emptiness check above keeps minOf from meeting an empty collection.
                        // Example: per-material amounts of 3.5 and 2.0 give 2.0.
                        limitingQuantity = stockSelloutRemain.values.minOf { it }
                        if (quantity > limitingQuantity) { // 售空
                            // Ties go to whichever key the map's iteration reaches first. A
                            // reasonType of 3 marks this stock-based sellout.
                            val materialId = stockSelloutRemain.keys.find {
                                stockSelloutRemain[it] == limitingQuantity
                            }!!
                            val info = FormulaCache.getMaterialBelongInfo(product.id, specs, materialId)
                            if (sellOutReason != null) {
                                sellOutReason.productId = info.productId
                                sellOutReason.specId = info.specId
                                sellOutReason.optionsId = info.optionIds.toMutableList()
                                sellOutReason.selloutType = when (info.type) {
                                    1, 3 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                sellOutReason.reasonType = 3
                            }
                        }
                        // 按库存可售卖数量扣減
                        val departmentDto = department!!
                        // Each material's stock drops by its usage times this amount, so a usage
                        // of 0.5 and a deduction of 2 remove 1.0. Materials without a stock entry
                        // are skipped.
                        val deductQuantity = if (quantity > limitingQuantity) limitingQuantity else quantity
                        if (mapSpecsOptionsMaterial.isNotEmpty()) {
                            for (key in mapSpecsOptionsMaterial.keys) {
                                val stockInfo = findStockInfo(key, departmentDto.id)
                                if (stockInfo != null) {
                                    stockInfo.stockQuantity = stockInfo.stockQuantity.subtractScaled(
                                        (mapSpecsOptionsMaterial[key] ?: 0.0).multiplyHalfUp(deductQuantity)
                                    )
                                }
                            }
                        }
                        // Unlike the other branches, this one returns directly. The 9.9999999E7
                        // return below covers the case where AppUtils.isEmptyValue reports the
                        // formula map as empty.
                        return limitingQuantity
                    }
                    return 9.9999999E7
                } else {
                    return 9.9999999E7  // 不扣减,
                }
            }
        }
        return limitingQuantity
    }

    /**
     * Fills the reason as a spec-level sellout with selloutType 2 and reasonType 1. The option ids
     * come from the limiting material's belong info and are null when the spec's formula has no
     * materials.
     */
    fun reportSpecSellout(sellOutReason: SelloutReason?, specs: Specs, product: Product) {
        if (sellOutReason != null) {
            // 所有原材料
            val mapSpecsOptionsMaterial = FormulaCache.collectFormulaMaterials(specs, false)
            val info = if (mapSpecsOptionsMaterial.isEmpty()) null else
                FormulaCache.getMaterialBelongInfo(product.id, specs, findLimitingMaterial(mapSpecsOptionsMaterial))
            sellOutReason.productId = product.id
            sellOutReason.specId = specs.id
            sellOutReason.optionsId = info?.optionIds?.toMutableList()
            sellOutReason.selloutType = 2
            sellOutReason.reasonType = 1
        }
    }

    /**
     * Reports a product-level sellout caused by the spec surplus, and clears the option ids.
     */
    fun reportProductSellout(sellOutReason: SelloutReason?, product: Product, specs: Specs) {
        if (sellOutReason != null) {
            sellOutReason.productId = product.id
            sellOutReason.specId = specs.id
            sellOutReason.optionsId = null
            sellOutReason.selloutType = 1
            sellOutReason.reasonType = 1
        }
    }

    /**
     * For each material, the cached type 3 surplus is divided by its usage, with the scale 2 and
     * ROUND_DOWN arguments passed, to give how many units it still covers. A usage of zero counts
     * as 9.9999999E7.
     */
    fun findLimitingMaterial(mapSpecsOptionsMaterial: HashMap<String, Double>): String {
        // 找到限制订单数量的原料 id
        val materialSelloutRemain = mapSpecsOptionsMaterial.keys.associate materialData@{ materialId ->
            val quantityX = mapSpecsOptionsMaterial[materialId]
            val limitingSelloutQuantity = quantityX?.let {
                if (quantityX != 0.0) {
                    val materialData = getDetail(materialId, 3)
                    materialData.surplus.divideScaled(quantityX, 2, BigDecimal.ROUND_DOWN)
                } else {
                    9.9999999E7
                }
            }
            Pair(materialId, limitingSelloutQuantity)
        }
        // Example: surpluses of 10 and 3 with usages of 2 and 1 give 5 and 3, so the second
        // material is returned.
        val limitingQuantity = materialSelloutRemain.values.minOf { it ?: 9.9999999E7 }
        // Ties go to the first key in the map's iteration order, and the !! throws if no value
        // equals the minimum.
        val materialId = materialSelloutRemain.keys.find {
            materialSelloutRemain[it] == limitingQuantity
        }
        return materialId!!
    }

    fun deductMaterials(mapSpecsOptionsMaterial: HashMap<String, Double>, quantity: Double) {
        if (mapSpecsOptionsMaterial.isEmpty()) return
        mapSpecsOptionsMaterial.keys.forEach { materialId ->
            val material = getDetail(materialId, 3)
            // 仅扣减开启了可售的原料
            if (material.isSellout == 1) {
                // Example: a quantity of 2 and a usage of 0.5 subtract 1.0 from the surplus, with
                // the scale argument 3.
                val surplus = material.surplus
                val needQuantity = mapSpecsOptionsMaterial[materialId] ?: 0.0
                material.surplus = AppUtils.subtractWithScale(
                    surplus,
                    quantity.multiplyHalfUp(needQuantity),
                    3
                ).toDouble()
            }
        }
    }

    /**
     * Each selectable option whose detail has isSellout 1 loses quantity times its selectCount, so
     * a quantity of 3 with a selectCount of 2 subtracts 6.
     */
    fun deductOptions(specs: Specs, quantity: Double) {
        val options = PosHelper.getSelectableOptions(specs, false)
        options.forEach {
            val detailDto = getDetail(it.id, 2)
            if (detailDto.isSellout == 1) {
                detailDto.surplus = detailDto.surplus.subtractScaled(
                    quantity.multiplyHalfUp(it.selectCount.toDouble())
                )
            }
        }
    }


    /**
     * Must run before consumeProduct in a pass, because it resets both caches and reloads them.
     */
    fun prepareDetails(productList: List<Product>): HashMap<String, SelloutDetailDto> {
        clearCaches()
        if (productList.isNotEmpty()) {
            // For each product's default spec, stores the spec detail as type 1, each flattened
            // option as type 2 and each material of that spec and option as type 3. Spec and
            // option entries overwrite earlier ones, while a material id already present is kept.
            productList.forEach { product ->
                val specs = getDefaultSpecs(product.specs)!!
                // 规格配置列表
                detailCache[specs.id] = buildDetail(specs.id, 1)
                // 加料配置列表、原料配置列表
                PosHelper.flattenOptions(specs).forEach { options ->
                    detailCache[options.id] = buildDetail(options.id, 2)
                    // 规格配方配置列表
                    materialDao.findMaterialsBySpecsOption(specs, options)
                        .forEach materialData@{ materialDto ->
                            if (detailCache.containsKey(materialDto.materialId)) return@materialData
                            // The cache key and the detail both use materialDto.materialId.
                            detailCache[materialDto.materialId] = buildDetail(materialDto.materialId, 3)
                        }
                }
            }
        }
        // Builds one stock entry for each material of each product's default spec, using the
        // product's department and getQuantityInStock for that department.
        if (SessionState.shop.enableMaterialLinkProduct) {
            val stockSellouts = ArrayList<MaterialStockInfo>()
            productList.forEach { product ->
                // 规格配方配置列表
                val specs = getDefaultSpecs(product.specs)!!
                val materials = ProductStockUtils.recipeCache.findMaterialsBySpecs(specs, false)
                val department = product.getDepartmentOrDefault()
                materials.forEach {
                    // Throws if the product has no department.
                    val unSoldItem = MaterialStockInfo(it.materialId, department!!.id, 0.0)
                    if (stockSellouts.contains(unSoldItem).not()) {
                        unSoldItem.stockQuantity = it.getQuantityInStock(department.id)
                        stockSellouts.add(unSoldItem)
                    }
                }
            }
            if (stockSellouts.isNotEmpty()) {
                // Each entry loses the sum of compatCount times usageAmount over the waiting
                // raw-inventory materials for the same material and department. Null elements
                // count as 0.
                stockSellouts.forEach { item ->
                    // 备料待售,备料使用数量
                    val storeReserves = ProductStockUtils.waitRawInventoryStore
                        .getMaterials(item.materialId, item.deptId).sumOf {
                            (it?.compatCount ?: 0.0) * (it?.usageAmount ?: 0.0)
                        }
                    item.stockQuantity = item.stockQuantity.minus(storeReserves)
                }
                // The adjusted list is passed to ProductStockUtils.deductStock twice, once with
                // its products and once with its pending products, before it is cached.
                ProductStockUtils.deductStock(stockSellouts, ProductStockUtils.products)
                ProductStockUtils.deductStock(stockSellouts, ProductStockUtils.pendingProducts)
            }
            stockInfoList.addAll(stockSellouts) // 缓存的信息
        }
        // Returns the cache map itself, so changes made through it also reach getDetail.
        return detailCache
    }

}
