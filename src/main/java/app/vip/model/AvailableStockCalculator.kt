package app.vip.model

import app.bean.util.PosHelper
import app.business.SessionState
import app.check.util.AppUtils
import androidx.lifecycle.MutableLiveData
import com.dramelio.recopos.mvvm.model.bean.SemiFinishedProductCookDetail
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto
import com.dramelio.recopos.mvvm.model.bean.order.Option
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.Specs
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto
import com.dramelio.recopos.mvvm.view.util.extensions.divideScaled
import com.dramelio.recopos.mvvm.view.util.extensions.multiplyHalfUp
import com.dramelio.recopos.mvvm.view.util.extensions.subtractScaled
import java.math.BigDecimal

/**
 * Sellable quantities from the sell-out details (SelloutUtils: type 1 spec, 2 option, 3 material).
 * Only a sold-out detail limits; its surplus is what is left. NO_LIMIT means not limited.
 * The check and is-available functions also take a quantity from (negative: give it back to) the
 * surplus of every sold-out detail the specs uses.
 */
object AvailableStockCalculator {
    private const val NO_LIMIT = 9.9999999E7

    /** Materials by id, for callers that check stock of semi-finished products. */
    @JvmField
    val materialLookup = MaterialModel()

    private val sessionDetail: (String, Int) -> SelloutDetailDto = { id, type -> SelloutUtils.INSTANCE.getOrCreateDetail(id, type) }

    /** Portions one detail allows when each portion uses [usage]; an unlimited detail gives NO_LIMIT. */
    private fun portions(detail: SelloutDetailDto, usage: Double): Double =
        if (detail.isSellout == 1 && usage > 0) detail.surplus.divideScaled(usage, 2, BigDecimal.ROUND_DOWN) else NO_LIMIT

    private fun materialStock(usage: Map<String, Double>?, lookup: (String, Int) -> SelloutDetailDto): Double =
        usage.orEmpty().minOfOrNull { (id, amount) -> portions(lookup(id, 3), amount) } ?: NO_LIMIT

    /** Chosen options of the specs (count above 0). */
    private fun chosenOptions(specs: Specs): List<Option> =
        SelloutUtils.INSTANCE.collectOptions(listOf(specs)).filter { it.count > 0 }

    fun getMaterialStockBySellout(specs: Specs, lookup: (String, Int) -> SelloutDetailDto): Double =
        materialStock(FormulaCache.collectFormulaMaterials(specs, false), lookup)

    fun getOptionMaterialStock(specs: Specs, option: Option, lookup: (String, Int) -> SelloutDetailDto): Double =
        materialStock(FormulaCache.getFormulaMaterials(ItemId(specs.id, option.id)), lookup)

    fun getDefaultOptionsStock(specs: Specs, lookup: (String, Int) -> SelloutDetailDto): Double =
        chosenOptions(specs).minOfOrNull { portions(lookup(it.id, 2), it.count.toDouble()) } ?: NO_LIMIT

    fun getSpecsStock(specs: Specs): Double {
        val flags = SelloutUtils.INSTANCE.computeSpecFlags(specs)
        var stock = NO_LIMIT
        if (flags and 256 != 0) stock = minOf(stock, sessionDetail(specs.id, 1).surplus)
        if (flags and 16 != 0) stock = minOf(stock, getDefaultOptionsStock(specs, sessionDetail))
        if (flags and 1 != 0) stock = minOf(stock, getMaterialStockBySellout(specs, sessionDetail))
        return stock
    }

    fun getOptionStock(specs: Specs, option: Option): Double = SelloutStockHelper.getAvailableQuantity(specs, option)

    /** A packet sells as many as its scarcest item allows. */
    fun getPacketStock(product: Product): Double =
        product.products.orEmpty().minOfOrNull { item ->
            getProductStock(item).let { if (it < NO_LIMIT && item.compatCount > 0) it.divideScaled(item.compatCount, 2, BigDecimal.ROUND_DOWN) else it }
        } ?: NO_LIMIT

    fun getProductStock(product: Product): Double = when {
        product.isPacket -> getPacketStock(product)
        else -> PosHelper.getDefaultSpecs(product.specs)?.let { getSpecsStock(it) } ?: NO_LIMIT
    }

    /**
     * Takes [quantity] of the specs from the sold-out details (a negative quantity gives it back).
     * More than is left is refused and nothing changes. With [save] the changed details are stored
     * and, with [notify], observers of the sell-out state are told.
     */
    @JvmOverloads
    fun checkSpecsStock(specs: Specs, quantity: Double, save: Boolean = true, notify: Boolean = true): Boolean {
        if (quantity > 0 && quantity > getSpecsStock(specs)) return false
        val changed = ArrayList<SelloutDetailDto>()
        fun take(detail: SelloutDetailDto, amount: Double) {
            if (detail.isSellout != 1 || amount == 0.0) return
            detail.surplus = detail.surplus.subtractScaled(amount)
            changed.add(detail)
        }
        take(sessionDetail(specs.id, 1), quantity)
        chosenOptions(specs).forEach { take(sessionDetail(it.id, 2), quantity.multiplyHalfUp(it.count.toDouble())) }
        FormulaCache.collectFormulaMaterials(specs, false)?.forEach { (id, usage) -> take(sessionDetail(id, 3), quantity.multiplyHalfUp(usage)) }
        if (save) SelloutUtils.INSTANCE.saveDetailList(changed, notify)
        else changed.forEach { SessionState.getSelloutDetails()[it.typeId] = it }
        return true
    }

    /** As [checkSpecsStock] for each item of a packet (times the item's own count) or the product's default specs. */
    @JvmOverloads
    fun checkProductStock(product: Product, quantity: Double, save: Boolean = true, notify: Boolean = true): Boolean =
        if (product.isPacket) {
            val done = ArrayList<Pair<Specs, Double>>()
            val ok = product.products.orEmpty().all { item ->
                PosHelper.getDefaultSpecs(item.specs)?.let { specs ->
                    val itemQuantity = quantity.multiplyHalfUp(item.compatCount)
                    checkSpecsStock(specs, itemQuantity, save, notify).also { if (it) done.add(specs to itemQuantity) }
                } ?: true
            }
            if (!ok) done.forEach { (specs, itemQuantity) -> checkSpecsStock(specs, -itemQuantity, save, notify) }
            ok
        } else PosHelper.getDefaultSpecs(product.specs)?.let { checkSpecsStock(it, quantity, save, notify) } ?: true

    fun isSpecsAvailable(specs: Specs, quantity: Double): Boolean = checkSpecsStock(specs, quantity, false, false)

    fun isProductAvailable(product: Product, quantity: Double): Boolean = checkProductStock(product, quantity, false, false)

    /** Takes ([take]) or gives back the whole count of each product. */
    fun applyProductsStock(products: List<Product>, take: Boolean, save: Boolean) {
        products.forEach { checkProductStock(it, if (take) it.compatCount else -it.compatCount, save, false) }
        if (save) com.dramelio.recopos.mvvm.model.UpdateSelloutLiveData.INSTANCE.postSellout(true)
    }

    /** Raises (or, negative, lowers) the option's count by [count] when stock allows; see SelloutStockHelper.adjustOptionCount. */
    fun tryIncreaseOption(specs: Specs, option: Option, count: Int, compatCount: Double): Boolean =
        SelloutStockHelper.adjustOptionCount(specs, option, count, compatCount)

    /** Gives back [delta] portions of an option (negative: takes them) for [compatCount] products. */
    fun updateOptionStock(specs: Specs, option: Option, delta: Int, compatCount: Double) {
        val detail = sessionDetail(option.id, 2)
        if (detail.isSellout != 1) return
        detail.surplus = detail.surplus.subtractScaled(-delta.toDouble().multiplyHalfUp(compatCount))
        SessionState.getSelloutDetails()[detail.typeId] = detail
    }

    /** Adds each product's formula material usage (per unit × count) to [usage], by material id. */
    fun accumulateProductUsage(products: MutableLiveData<List<Product>>?, usage: MutableMap<String, Double>) {
        products?.value?.forEach { product ->
            val formula = FormulaCache.collectFormulaMaterials(PosHelper.getDefaultSpecs(product.specs), false)
            formula.forEach { (materialId, amount) ->
                usage[materialId] = AppUtils.roundHalfUp((usage[materialId] ?: 0.0) + amount * product.compatCount, 3)
            }
        }
    }

    /** Adds the usage of the department's waiting (not yet settled) products and options to [usage]. */
    fun accumulateWaitMaterialUsage(materialIds: List<String>, deptId: String, usage: MutableMap<String, Double>) {
        val store = ProductStockUtils.waitRawInventoryStore
        materialIds.forEach { materialId ->
            var amount = 0.0
            store.getMaterials(materialId, deptId).forEach { amount += it.compatCount * it.usageAmount }
            store.getOptionMaterials(materialId, deptId).forEach { amount += it.compatCount * it.usageAmount }
            usage[materialId] = AppUtils.roundHalfUp((usage[materialId] ?: 0.0) + amount, 3)
        }
    }

    /**
     * Completes cooking: each formula's type-2 input materials leave the department stock (the
     * chosen input material by its input amount when input type is 1, the others by formula amount
     * × per-unit amount) and the made semi-finished material comes in by the formula amount.
     * [upload] sends the stock edits at once.
     */
    fun settleCookingMaterials(cookingMap: Map<SemiFinishedProductFormulaDto, SemiFinishedProductCookDetail>, department: DepartmentDto, upload: Boolean) {
        val deptId = department.id
        val changes = LinkedHashMap<String, Double>()
        cookingMap.forEach { (formula, detail) ->
            formula.__setDaoSession(BaseDao.getDaoSession())
            SemiFinishedProductRepository.INSTANCE.filterMaterialsByType(2, formula.materials ?: emptyList()).forEach {
                val used = if (detail.inputType == 1 && it.materialId == detail.inputMaterialId) detail.inputAmount
                           else detail.formulaAmount * it.amount
                changes[it.materialId] = (changes[it.materialId] ?: 0.0) - used
            }
            changes[formula.materialId] = (changes[formula.materialId] ?: 0.0) + detail.formulaAmount
        }
        materialLookup.getMaterialsByIds(changes.keys.toList()).forEach { material ->
            val quantity = PosHelper.getMaterialStockQuantity(material, deptId) + (changes[material.materialId] ?: 0.0)
            PosHelper.setMaterialDeptStock(material, deptId, AppUtils.roundHalfUp(quantity, 3))
            with(StockModel) { material.saveMaterialEditDefault(deptId, false) }
        }
        if (upload) StockModel.uploadAllEdit()
    }
}
