package com.dramelio.recopos.mvvm.view.adapter

import android.view.View
import app.vip.model.SelloutStockHelper
import com.dramelio.recopos.databinding.ItemEditOrderProductOptionBinding
import com.dramelio.recopos.mvvm.model.bean.order.Option

/**
 * Click on an option's plus control: a default option gets one more unit when stock and its
 * maximum allow (adjustOptionCount updates the count), and any other option becomes the default.
 */
class EditOrderOptionImageClickListener(
    private val option: Option,
    private val holder: ViewHolder<*>,
    private val adapter: EditOrderProductOptionGroupAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (option.isDefault != 1) {
            adapter.setDefaultOption(position)
        } else if (SelloutStockHelper.adjustOptionCount(adapter.specs, option, 1, adapter.product.compatCount)) {
            (holder.binding as ItemEditOrderProductOptionBinding).countInput.setText(option.count.toString())
        }
    }
}
