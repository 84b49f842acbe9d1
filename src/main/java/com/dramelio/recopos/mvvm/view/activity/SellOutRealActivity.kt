/*
 * Shows a product's sell-out details on one screen in three groups: its specs, the option
 * attributes gathered from those specs, and the materials stored for the product. init reads the
 * product from the launching intent, asks the view model for the details of each group by ids, and
 * hands each adapter its details before its list. A group with no entries has its layout hidden.
 * The close and submit buttons get listeners built around this activity.
 */
package com.dramelio.recopos.mvvm.view.activity

import app.vip.model.SelloutUtils
import android.view.View

import androidx.activity.viewModels

import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivitySellOutRealBinding
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutMaterialAdapter
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutOptionAdapter
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutSpecAdapter
import com.dramelio.recopos.mvvm.viewmodel.EditOrderProductSelloutViewModel
import com.melvitix.tool.base.BaseActivity

import app.ui.listener.SellOutCloseClickListener
import app.ui.listener.SellOutSubmitClickListener

class SellOutRealActivity : BaseActivity<ActivitySellOutRealBinding>() {
    
    companion object {
        const val REQUEST_CODE = 0
    }
    
    val viewModel by viewModels<EditOrderProductSelloutViewModel>()
    
    /**
     * These adapters are assigned in init, so reading one before init has run throws.
     */
    lateinit var specsAdapter: EditOrderProductSelloutSpecAdapter
    lateinit var optionAdapter: EditOrderProductSelloutOptionAdapter
    lateinit var materialAdapter: EditOrderProductSelloutMaterialAdapter
    
    lateinit var product: ProductDto
    
    override fun setContentLayout(): Int {
        return R.layout.activity_sell_out_real
    }
    
    override fun init() {
        // The launching intent must carry a serializable ProductDto under "product"; the cast is
        // to a non-null type, so a missing extra throws here.
        product = intent?.extras?.getSerializable("product") as ProductDto
        
        specsAdapter = EditOrderProductSelloutSpecAdapter(product.displayName)
        // The ids are passed with 1 for specs; the same call gets 2 for options and 3 for
        // materials.
        specsAdapter.putDetails(viewModel.buildSelloutDetails(product.specs.map { it.id }, 1))
        specsAdapter.submitList(ArrayList<Any>(product.specs))
        // The specs adapter goes through the data-binding variable, while the option and material
        // adapters are set on their lists directly.
        Binding.specsAdapter = specsAdapter
        
        // 选配属性数据显示
        val options = SelloutUtils.INSTANCE.collectOptions(product.specs)
        
        // 选配属性数据
            optionAdapter = EditOrderProductSelloutOptionAdapter()
        if (options.isNotEmpty()) {
            optionAdapter.putDetails(viewModel.buildSelloutDetails(options.map { it.id }, 2))
            Binding.content.optionList.adapter = optionAdapter
            optionAdapter.submitList(ArrayList<Any>(options))
        } else
            Binding.content.optionLayout.visibility = View.GONE
        
        // 材料消耗数据显示
        val materials = GreenDaoUtil.queryMaterialByProductId(product.id)
        
        // 材料消耗数据
        materialAdapter = EditOrderProductSelloutMaterialAdapter()
        if (materials.isNotEmpty()) {
            // Materials are keyed by materialId rather than by id.
            materialAdapter.putDetails(viewModel.buildSelloutDetails(materials.map { it.materialId }, 3))
            Binding.content.materialList.adapter = materialAdapter
            materialAdapter.submitList(ArrayList<Any>(materials))
        } else
            Binding.content.materialLayout.visibility = View.GONE
    }
    
    override fun setListeners() {
        Binding.closeView.setOnClickListener(SellOutCloseClickListener(this))
        Binding.submitView.setOnClickListener(SellOutSubmitClickListener(this))
    }
}
