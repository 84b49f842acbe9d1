/*
 * Edits one product line of an order, reading the product, its position and a from-packet flag
 * from the intent extras. init hands the view model a type code derived from the product, and the
 * view model's list of type names fills the menu adapter. Tapping a menu label shows the fragment
 * for that label, which is created once under the label as its tag. Later taps reuse that fragment
 * and hide all the others.
 */
package com.dramelio.recopos.mvvm.view.activity

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.dramelio.recopos.mvvm.view.util.extensions.isEmptyValue
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import app.bean.util.PosHelper.getDefaultSpecs
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityEditOrderProductBinding
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductMenuAdapter
import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductGiveFragment
import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductOptionFragment
import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductRemarkFragment
import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductSelloutFragment
import com.dramelio.recopos.mvvm.viewmodel.EditOrderProductViewModel
import com.melvitix.tool.base.BaseActivity

class EditOrderProductActivity : BaseActivity<ActivityEditOrderProductBinding>() {

    /**
     * If the "product" extra is missing, the cast of null to Product throws.
     */
    private val product: Product by lazy { intent.extras?.getSerializable("product") as Product }
    /**
     * The !! throws when there are no extras at all, and a missing "position" key yields 0.
     */
    private val position: Int by lazy { intent.extras?.getInt("position")!! }
    /**
     * A missing flag counts as not opened from a packet.
     */
    private val isFromPacket: Boolean by lazy { intent.extras?.getBoolean("isFromPacket") ?: false }


    private val viewModel: EditOrderProductViewModel by viewModels()

    override fun setContentLayout() = R.layout.activity_edit_order_product

    override fun init() {
        Binding.product = product
        Binding.adapter = menuAdapter
        viewModel.productTypeNameList.observe(this) { menuAdapter.setItems(it) }

        // Maps to a type code: packet 3, options not from a packet 1, options from a packet 4, no
        // options from a packet 5, otherwise 2. For example, a non-packet product with options
        // opened from a packet gets 4.
        viewModel.orderProductType.value =
            if(product.isPacket){3}
            else if(getDefaultSpecs(product.specs)?.option.isNotEmpty() && !isFromPacket) {
                1
            }else if(getDefaultSpecs(product.specs)?.option.isNotEmpty() && isFromPacket) {
                4
            } else if(getDefaultSpecs(product.specs)?.option.isEmptyValue() && isFromPacket)
                5
            else 2
        // The menu item is the label string, and it also serves as the fragment tag.
        menuAdapter.setOnItemClickListener { _, _, item, _ ->
            showFragment(item as String)
        }
    }

    override fun setListeners() {
    }

    /**
     * This is a property initializer, so the adapter exists before init reads it.
     */
    @JvmField
    val menuAdapter = EditOrderProductMenuAdapter(this)

    fun showFragment(tag: String?) {
        // An existing fragment under this tag is reused, which keeps its state across menu taps.
        var showFragment = supportFragmentManager.findFragmentByTag(tag)
        if (showFragment == null) {
            // Labels are compared with string resources, and each editor fragment gets the same
            // product and position arguments.
            showFragment = when (tag) {
                getString(R.string.select_option) -> EditOrderProductOptionFragment().apply {
                    arguments = bundleOf("product" to product, "position" to position)
                }
                getString(R.string.sellout_item) -> EditOrderProductSelloutFragment().apply {
                    arguments = bundleOf("product" to product, "position" to position)
                }
                getString(R.string.give_item) -> EditOrderProductGiveFragment().apply {
                    arguments = bundleOf("product" to product, "position" to position)
                }
                getString(R.string.remark_item) -> EditOrderProductRemarkFragment().apply {
                    arguments = bundleOf("product" to product, "position" to position)
                }
                else -> null
            }
            // An unrecognised label leaves the current fragment on screen.
            if (showFragment == null) return
        }
        val allFragments = supportFragmentManager.fragments
        val fragmentTrans = supportFragmentManager.beginTransaction()
        // A newly created fragment is not yet in the manager's list, so it is added here under its
        // tag.
        if (!allFragments.contains(showFragment)) fragmentTrans.add(R.id.fragment_container, showFragment, tag)
        for (fragment in allFragments) {
            // Every fragment other than the chosen one is hidden, so only one editor is visible at
            // a time.
            if (fragment != showFragment) fragmentTrans.hide(fragment) else if (fragment.isAdded) fragmentTrans.show(fragment) else fragmentTrans.add(R.id.fragment_container, fragment, tag)
        }
        // commit schedules the transaction, so the add, hide and show steps take effect together.
        fragmentTrans.commit()
    }
}
