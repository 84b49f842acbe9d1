/*
 * Lets the user mark a product's specs, options and materials as sold out, each in its own list.
 * The specs come from the product argument, the options are collected across those specs, and the
 * materials come from a database query by product id. Each adapter first receives details that the
 * view model builds from its item ids, with 1, 2 or 3 telling the three lists apart, and then
 * receives the items. An empty option or material list hides that section instead of binding its
 * adapter.
 */
package com.dramelio.recopos.mvvm.view.fragment

import android.view.View
import androidx.fragment.app.viewModels
import app.check.util.AppUtils
import app.ui.listener3.CloseActivityClickListener
import app.ui.listener3.EditSelloutClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.FragmentEditOrderProductSelloutBinding
import com.dramelio.recopos.mvvm.model.bean.order.Option
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutMaterialAdapter
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutOptionAdapter
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutSpecAdapter
import com.dramelio.recopos.mvvm.viewmodel.EditOrderProductSelloutViewModel
import com.melvitix.tool.base.BaseFragment

class EditOrderProductSelloutFragment : BaseFragment<FragmentEditOrderProductSelloutBinding>() {
    companion object {
        /**
         * 默认值
         */
        private const val DEFAULT_VALUE = 0
    }

    val viewModel: EditOrderProductSelloutViewModel by viewModels()

    lateinit var specsAdapter: EditOrderProductSelloutSpecAdapter
    lateinit var optionAdapter: EditOrderProductSelloutOptionAdapter
    lateinit var materialAdapter: EditOrderProductSelloutMaterialAdapter
    lateinit var product: Product
    var position = 0
    lateinit var allOptions: List<Option>
    lateinit var allMaterials: List<MaterialDto>

    override fun init() {
        // This throws if the arguments or the "product" entry are missing, so callers must pass
        // both.
        product = arguments?.getSerializable("product") as Product
        position = arguments?.getInt("position", DEFAULT_VALUE)!!
        // 规格
        specsAdapter = EditOrderProductSelloutSpecAdapter(product.disPlayName)
        // The spec adapter is built with the product's display name and bound through the layout's
        // data binding, while the other two lists set their recycler adapters directly.
        specsAdapter.putDetails(viewModel.buildSelloutDetails(product.specs.map { spec -> spec.id }, 1))
        specsAdapter.submitList(product.specs as List<Any>)
        binding.setSpecAdapter(specsAdapter)

        // -------- 选项 ----------
        allOptions = viewModel.dataManager.collectOptions(product.specs)
        // The option and material adapters are created even when their lists are empty, so every
        // lateinit adapter field is set once init returns.
        optionAdapter = EditOrderProductSelloutOptionAdapter()
        if (AppUtils.isNotEmpty(allOptions)) {
            optionAdapter.putDetails(viewModel.buildSelloutDetails(allOptions.map { option -> option.id }, 2))
            binding.layoutSellout.optionRecycler.adapter = optionAdapter
            optionAdapter.submitList(allOptions)
        } else {
            binding.layoutSellout.optionLayout.visibility = View.GONE
        }

        // --------- 配料 -----------
        allMaterials = GreenDaoUtil.queryMaterialByProductId(product.id)
        materialAdapter = EditOrderProductSelloutMaterialAdapter()
        if (AppUtils.isNotEmpty(allMaterials)) {
            materialAdapter.putDetails(viewModel.buildSelloutDetails(allMaterials.map { material -> material.materialId }, 3))
            binding.layoutSellout.materialRecycler.adapter = materialAdapter
            materialAdapter.submitList(allMaterials)
        } else {
            binding.layoutSellout.materialLayout.visibility = View.GONE
        }
    }

    override fun setListeners() {
        binding.titleText.setOnClickListener(CloseActivityClickListener(this))
        // Both click listeners receive this fragment, which exposes the adapters and the loaded
        // lists as public properties.
        binding.hintText.setOnClickListener(EditSelloutClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_order_product_sellout
    }
}
