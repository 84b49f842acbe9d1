/*
 * Screen for gifting one order product: product and position come from the arguments, the cause
 * field starts from giveCause, and the confirm and permission buttons get listeners holding this
 * fragment.
 */
package com.dramelio.recopos.mvvm.view.fragment

import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.FragmentEditOrderProductGiveBinding
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.melvitix.tool.base.BaseFragment
import app.ui.listener3.FoodGiftClickListener
import app.ui.listener3.ProductGiveAuthorizedListener

class EditOrderProductGiveFragment:BaseFragment<FragmentEditOrderProductGiveBinding>() {
    lateinit var product: Product
    @JvmField var position: Int = defaultPosition
    companion object{
        const val defaultPosition = 0
    }

    override fun setListeners() {
    }

    override fun init() {
        // A missing product argument makes this cast fail, so callers must put a Product under
        // "product".
        product = arguments?.getSerializable("product") as Product
        position = arguments?.getInt("position", defaultPosition)!!
        binding.causeInput.setText(product.giveCause)
        binding.confirmButton.setOnClickListener(FoodGiftClickListener(this))
        binding.permissionButton.setOnClickListener(ProductGiveAuthorizedListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_order_product_give
    }
}
