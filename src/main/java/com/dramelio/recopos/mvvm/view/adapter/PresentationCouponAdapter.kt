/*
 * Renders coupon rows from Pair<CommonDiscountProxy, Int> items. Name, detail, background and both
 * text colours come from the proxy's resource ids, which are resolved through AppHelper. The badge
 * shows the Int count or a not-applicable label, depending on the discount type. Both diff checks
 * return false, so on every submitted list DiffUtil treats every old row as removed and every new
 * row as inserted, and all rows are rebound.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.business.AppHelper
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemPresentationCouponBinding
import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy

class PresentationCouponAdapter : BaseListAdapter<Any>(object :
    DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return false
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemPresentationCouponBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )!!
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemPresentationCouponBinding>
        // The list is typed Any, so any item that is not a Pair fails this cast with
        // ClassCastException.
        val getPresentation = getItem(position) as Pair<CommonDiscountProxy, Int>
        val presentation = getPresentation.first
        with(holder.binding) {

            descText.text=presentation.disCountName
            titleText.text=presentation.discountDetail
            // background, titleTextColor and contentTextColor are resource ids that AppHelper
            // turns into a drawable or a colour.
            container.background=AppHelper.getDrawableById(presentation.background)
            descText.setTextColor(AppHelper.getColor(presentation.titleTextColor))
            titleText.setTextColor(AppHelper.getColor(presentation.contentTextColor))

            // discount types 40 and 30 show the count, all others the not-applicable label
            if (presentation.discountType == 40 || presentation.discountType == 30) {
                valueText.background = AppHelper.getDrawableById(R.drawable.bg_oval_primary_16dp)
                valueText.text = getPresentation.second.toString()
            } else {
                valueText.background = AppHelper.getDrawableById(R.drawable.bg_oval_c_eff8f6_16dp)
                valueText.text = AppHelper.getStringById(R.string.pos_redeem_not_applicable)
            }

        }
    }

    override fun submitList(list: List<Any?>?) {
        // A null list throws NullPointerException here, before super.submitList runs.
        list!!.size
        super.submitList(list)
    }
}
