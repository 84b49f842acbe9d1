/*
 * Lets the user change option counts for the default spec of one order product and keeps a
 * per-option stock view in the shared SelloutStockHelper caches. init clears those caches and
 * creates a detail entry for each option and for each material linked to it. When the shop links
 * materials to products, it also stores remaining stock per material: department stock minus
 * waiting raw inventory minus formula usage of the option quantities already counted in products
 * or pending. It then seeds the view model's counts and shows the option groups. Count edits
 * arrive as "Edit_Option_Count" events, and onDestroy empties the shared caches again.
 */
package com.dramelio.recopos.mvvm.view.fragment

import androidx.fragment.app.viewModels
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.FragmentEditOrderProductOptionBinding
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.getDepartmentOrDefault
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductOptionAdapter
import com.dramelio.recopos.mvvm.viewmodel.EditOrderProductOptionViewModel
import com.melvitix.tool.base.BaseFragment
import com.melvitix.tool.bean.Bean
import app.bean.util.PosHelper
import app.business.SessionState.getShop
import app.state.GroupPosition
import app.vip.model.FormulaCache
import app.vip.model.ItemId
import app.vip.model.ProductStockUtils
import app.vip.model.SelloutStockHelper
import app.ui.listener3.EditOrderProductCloseListener
import app.ui.listener3.EditOrderProductConfirmListener

class EditOrderProductOptionFragment: BaseFragment<FragmentEditOrderProductOptionBinding>() {

    lateinit var product: Product
    @JvmField var position: Int = defaultPosition
    private lateinit var optionAdapter: EditOrderProductOptionAdapter
    /**
     * A Lazy holder, so the view model is reached through viewModel.value.
     */
    @JvmField val viewModel = viewModels<EditOrderProductOptionViewModel>()

    companion object {
        const val defaultPosition = 0
    }

    override fun getLayoutId() = R.layout.fragment_edit_order_product_option

    override fun setListeners() {
    }

    override fun init() {
        product = arguments?.getSerializable("product") as Product
        position = arguments?.getInt("position", defaultPosition)!!

        // The product must have a default spec; otherwise this throws.
        val defaultSpecs = PosHelper.getDefaultSpecs(product.specs)!!
        val optionGroups = defaultSpecs.option
        val optionList = PosHelper.flattenOptions(defaultSpecs)
        val hasMaterialAssociation = getShop().enableMaterialLinkProduct
        // The caches live in a shared object, so they are emptied first to drop entries left from
        // another product.
        SelloutStockHelper.detailCache.clear()
        SelloutStockHelper.stockMap.clear()
        for (option in optionList) {
            //关联的产品选项加料信息
            SelloutStockHelper.detailCache[option.id] =
                SelloutStockHelper.copyOrCreateDetail(option.id, 2)
            //选项的关联物料
            SelloutStockHelper.materialModel.findMaterialsBySpecsOption(
                defaultSpecs, option
            ).forEach { optionMaterial ->
                if (!SelloutStockHelper.detailCache.containsKey(optionMaterial.id)) {
                    // Only the first material with a given id gets an entry; the detail is built
                    // from materialId while the key is the link's id.
                    SelloutStockHelper.detailCache[optionMaterial.id] =
                        SelloutStockHelper.copyOrCreateDetail(optionMaterial.materialId, 3)
                }
                if (hasMaterialAssociation) {
                    //关联物料-选项库存数量
                    val stock = HashMap<String, Double>()
                    val waitCounts = LinkedHashMap<String, Double>()
                    val materials = ProductStockUtils.recipeCache.findMaterialsBySpecsOption(defaultSpecs, option)
                    val productDto = PosHelper.getProductById(defaultSpecs.productId)
                    val department = productDto?.getDepartmentOrDefault()
                    for (material in materials) {
                        // The product must resolve to a department, or the !! here throws.
                        stock[material.materialId] = material.getQuantityInStock(department!!.id)
                        // Stock already reserved by raw inventory still waiting to be booked
                        var waitCount = 0.0
                        for (waitMaterial in ProductStockUtils.waitRawInventoryStore
                            .getOptionMaterials(material.materialId, department.id)) {
                            // Waiting usage adds up as count times usage per entry, with null
                            // entries counting 0: entries 2 × 0.5 and 1 × 1.0 give 2.0.
                            waitCount = (waitMaterial?.compatCount ?: 0.0) * (waitMaterial?.usageAmount ?: 0.0) + waitCount
                        }
                        waitCounts[material.materialId] = (waitCounts[material.materialId] ?: 0.0) + waitCount
                        // Remaining stock is department stock less waiting usage, e.g. 10 − 2.0 =
                        // 8.0.
                        stock[material.materialId] =
                            stock[material.materialId]?.let { it - (waitCounts[material.materialId] ?: 0.0) } ?: 0.0
                    }
                    val pendingCount = ProductStockUtils.computeOptionCount(
                        defaultSpecs.productId, defaultSpecs.id, option.id, ProductStockUtils.pendingProducts
                    )
                    // The option's count in ProductStockUtils.products plus its count in
                    // pendingProducts.
                    val totalCount = ProductStockUtils.computeOptionCount(
                        defaultSpecs.productId, defaultSpecs.id, option.id, ProductStockUtils.products
                    ) + pendingCount
                    // Subtract the material used by the option quantities already ordered
                    if (totalCount > 0.0) {
                        val usageMap = FormulaCache.getFormulaMaterials(ItemId(defaultSpecs.id, option.id))
                        if (!usageMap.isNullOrEmpty()) {
                            for (key in usageMap.keys) {
                                // Each formula material loses its usage times that count, e.g. 8.0
                                // − 0.2 × 3 = 7.4; a material not yet in stock starts from 0 and
                                // can go negative.
                                stock[key] = (stock[key] ?: 0.0) - (usageMap[key] ?: 0.0) * totalCount
                            }
                        }
                    }
                    // Later options overwrite an earlier value for the same material, so the last
                    // computed figure wins.
                    SelloutStockHelper.stockMap.putAll(stock)
                }
            }
        }
        //选项计数
        viewModel.value.optionCounts.clear()
        // Counts are keyed by option id and start from the counts stored in the spec.
        PosHelper.flattenOptions(defaultSpecs).forEach { option ->
            viewModel.value.optionCounts[option.id] = option.count
        }
        optionAdapter = EditOrderProductOptionAdapter(
            defaultSpecs,
            product,
            requireActivity().supportFragmentManager
        )
        // The groups submitted here are the currentList that onEvent indexes by position.
        optionAdapter.submitList(optionGroups)
        binding.adapter = optionAdapter
        binding.titleText.setOnClickListener(EditOrderProductCloseListener(this))
        binding.hintText.setOnClickListener(EditOrderProductConfirmListener(this, defaultSpecs))
    }

    override fun onDestroy() {
        // Cleared here so the shared caches do not outlive this screen.
        SelloutStockHelper.detailCache.clear()
        SelloutStockHelper.stockMap.clear()
        super.onDestroy()
    }

    override fun onEvent(any: Bean<*>?) {
        super.onEvent(any)
        if (any != null) {
            // Events without a message are ignored.
            if (any.msg.isNullOrEmpty()) return
            when (any.msg) {
                "Edit_Option_Count" -> {
                    (any.data as GroupPosition).apply {
                        val adapter = optionAdapter
                        // Both lookups run before adjustOptionCount, so a position that no longer
                        // exists is caught and leaves stock and counts unchanged.
                        try {
                            // A child position of -1 addresses the option group itself
                            if (childPosition == -1) {
                                val option = adapter.currentList[position]
                                // The change is taken against the old count, e.g. 1 to 3 gives +2,
                                // which is why count is written only after adjustOptionCount runs.
                                val countChange = count - option.count
                                SelloutStockHelper.adjustOptionCount(
                                    adapter.specs, option, countChange, adapter.product.compatCount
                                )
                                option.count = count
                                adapter.notifyItemChanged(position)
                            } else {
                                val opChild = adapter.currentList[position].options[childPosition]
                                val countChange = count - opChild.count
                                SelloutStockHelper.adjustOptionCount(
                                    adapter.specs, opChild, countChange, adapter.product.compatCount
                                )
                                opChild.count = count
                                // A child option sits inside its group's row, so the group row at
                                // position is rebound.
                                adapter.notifyItemChanged(position)
                            }
                        } catch (e: IndexOutOfBoundsException) {
                            // Positions that no longer exist are ignored
                        }
                    }
                }
            }
        }
    }

}
