/*
 * Screen for editing a discount on one order product: it reads the serialized product and its
 * position from the arguments, fills the cause field from the product's giveCause, and hands
 * itself to the confirm and permission listeners, which can then read product and position.
 */
package com.dramelio.recopos.mvvm.view.fragment

import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.FragmentEditOrderProductDiscountBinding
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.melvitix.tool.base.BaseFragment
import app.ui.listener3.DishesDiscountClickListener
import app.ui.listener3.EditDiscountPermissionListener

class EditOrderProductDiscountFragment:BaseFragment<FragmentEditOrderProductDiscountBinding>() {
    lateinit var product: Product
    var position: Int = defaultPosition
    companion object{
        const val defaultPosition = 0
    }

    override fun setListeners() {
    }

    override fun init() {
        product = arguments?.getSerializable("product") as Product
        // Throws if the fragment has no arguments; a missing position key gives 0.
        position = arguments?.getInt("position", defaultPosition)!!
        binding.causeInput.setText(product.giveCause)
        binding.confirmButton.setOnClickListener(DishesDiscountClickListener(this))
        binding.permissionButton.setOnClickListener(EditDiscountPermissionListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_order_product_discount
    }
}
