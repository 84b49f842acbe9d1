/*
 * Toggles the remind mark of the tapped product in place and asks its adapter to redraw only that
 * row.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dramelio.recopos.mvvm.model.bean.order.FoodDeliverReminderProduct

/** Flips the clicked product's remind mark and redraws its row. */
class ReminderProductClickListener(
    private val productAdapter: FoodDeliverReminderProductAdapter,
    @Suppress("UNUSED_PARAMETER") orderAdapter: FoodDeliverReminderAdapter
) : (View, ViewDataBinding, FoodDeliverReminderProduct, Int) -> Unit {
    override fun invoke(view: View, binding: ViewDataBinding, item: FoodDeliverReminderProduct, position: Int) {
        // The item object is changed directly, so the list keeps the new mark without a new list
        // being submitted.
        item.isRemind = !item.isRemind
        productAdapter.notifyItemChanged(position)
    }
}
