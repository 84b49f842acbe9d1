/*
 * Helpers that read lists of products held in LiveData to work out option usage, take material
 * stock off, and add up material totals. Each method takes a product's default spec from PosHelper
 * and gets a map of material amounts from FormulaCache. deductStock changes the stock entries it
 * is given in place; the other methods return a number or add to maps the caller passes in.
 */
package app.vip.model

import androidx.lifecycle.MutableLiveData
import app.bean.util.PosHelper
import com.dramelio.recopos.mvvm.model.bean.MaterialStockInfo
import com.dramelio.recopos.mvvm.model.bean.order.Option
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.Specs
import com.dramelio.recopos.mvvm.model.bean.order.getDepartmentOrDefault
import com.dramelio.recopos.mvvm.model.dao.BaseDao

/**
 * 商品库存工具类 从各个视图模型提取的通用方法
 */
object ProductStockUtils {
    // 早期加载常用的DAO对象到内存
    init {
        // These three DAO getters run when the object is first accessed, before any of its
        // methods.
        BaseDao.getDaoSession().materialDtoDao
        BaseDao.getDaoSession().waitRawInventoryMaterialDtoDao
        BaseDao.getDaoSession().formulaDtoDao
    }

    val waitRawInventoryStore = ProductCacheManager
    val recipeCache = MaterialModel()
    
    // 商品列表的LiveData
    @JvmField var products: MutableLiveData<List<Product>>? = null
    /**
     * The methods below take their product list as a parameter instead of reading these fields.
     */
    @JvmField var pendingProducts: MutableLiveData<List<Product>>? = null
    
    /**
     * 计算指定商品规格下某个选项的用量（以最后一个匹配的商品为准）
     */
    fun computeOptionCount(productId: String, specsId: String, optionId: String, products: MutableLiveData<List<Product>>?): Double {
        // Each matching product gives the sum of its matching option counts times its compatCount,
        // and only the last of these is returned. For example, two matches giving 2.0 and 3.0
        // return 3.0, not 5.0. A null list, or no match at all, returns 0.0.
        val result = products?.value?.mapNotNull { product ->
            val spec = PosHelper.getDefaultSpecs(product.specs) ?: return@mapNotNull null
            // A product with no default spec is skipped before its id is even compared.
            if (product.id != productId || spec.id != specsId) return@mapNotNull null
            val options = PosHelper.getSelectableOptions(spec, false)
                    .filter {
                        (it.id == optionId)
                    }
            options.sumOf { it.count * product.compatCount }
        }
        return result?.lastOrNull() ?: 0.0
    }

    /**
     * 从提供的库存中扣除产品库存
     */
    fun deductStock(stockList: List<MaterialStockInfo>, products: MutableLiveData<List<Product>>?) {
        products?.value?.forEach { product ->
            val spec = PosHelper.getDefaultSpecs(product.specs)
            val formula = FormulaCache.collectFormulaMaterials(spec, false)
            val dept = product.getDepartmentOrDefault()
            formula.keys.forEach { materialId ->
                val stock = stockList.find {
                    // Stock must match both the material and the product's department, so the same
                    // material in another department is left as it is.
                    it.materialId == materialId && it.deptId == dept!!.id
                }
                if (stock != null) {
                    // Subtracts the formula amount times compatCount, so 0.5 per unit with
                    // compatCount 3 takes off 1.5. Materials with no stock entry are skipped.
                    stock.stockQuantity -= (formula[materialId] ?: 0.0) * product.compatCount
                }
            }
        }
    }
    
    /**
     * 从规格和选项累积材料信息
     */
    fun accumulateMaterials(spec: Specs, option: Option, unitTable: MutableMap<String, Double>, mTable: MutableMap<String, Double>) {
        val itemId = ItemId(spec.id, option.id)
        val formula = FormulaCache.getFormulaMaterials(itemId)
        val product = PosHelper.getProductById(spec.productId)
        // If the formula is empty or missing, neither table changes, though the product lookup has
        // already run.
        if (formula.isNullOrEmpty()) return
        
        formula.keys.forEach { matId ->
            unitTable[matId] = (unitTable[matId] ?: 0.0) + (formula[matId] ?: 0.0)
            var mAmount = 0.0
            // Adds compatCount times usageAmount over the cached option materials for the
            // product's department, and null entries count as 0. For example, entries (2, 1.5) and
            // (1, 0.5) add 3.5 to mTable.
            waitRawInventoryStore.getOptionMaterials(matId, product?.deptIdOrDefaultId).forEach {
                mAmount += (it?.getCompatCount() ?: 0.0) * (it?.getUsageAmount() ?: 0.0)
            }
            mTable[matId] = (mTable[matId] ?: 0.0) + mAmount
        }
    }
}
