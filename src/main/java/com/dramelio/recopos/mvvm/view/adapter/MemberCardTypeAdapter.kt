/*
 * Shows member card types as a diffed list, one card per row with a cover image and five action
 * buttons. Each bind loads the cover through Glide with a shared `requestOptions` and hands the
 * DTO to the data-binding layout. All five buttons share one `MemberCardTypeClickLambda`, which is
 * given the adapter, the holder, the item and its position. The companion object is passed to the
 * base class as the item callback that decides how list updates are diffed.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.MemberCardTypeClickLambda
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemVipOperateVipCardBinding
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto
import com.dramelio.recopos.mvvm.view.util.extensions.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class MemberCardTypeAdapter : BaseListAdapter<MemberCardTypeInfoDto>(Companion) {

    /**
     * Shared by every bind. The placeholder and error drawable are the same, so a card looks the
     * same while loading and after a failed load. `override` asks Glide to decode at a fixed size
     * converted from dp, so the bitmap size does not depend on the view's measured size.
     */
    val requestOptions: RequestOptions = RequestOptions()
        .placeholder(R.drawable.ic_vip_card_default)
        .error(R.drawable.ic_vip_card_default)
        .override(342.dpToPx(), 213.dpToPx())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Calls the binding's static `inflate(LayoutInflater, ViewGroup, boolean)` by reflection.
        // Passing `false` leaves attaching the row to RecyclerView.
        val binding = ItemVipOperateVipCardBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemVipOperateVipCardBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemVipOperateVipCardBinding>
        val binding = holder.binding
        val item = getItem(position) as MemberCardTypeInfoDto

        // `Glide.with(view)` scopes the request to the view's host. Loading into the same
        // ImageView replaces any request left from the recycled row's previous item.
        Glide.with(binding.icon).load(item.cover).apply(requestOptions).into(binding.icon)
        binding.memberCardType = item

        // One listener instance is built per bind and registered on all five buttons. Because of
        // that, it must tell the buttons apart by the clicked View. The position is captured at
        // bind time, so it can be stale after items move without a rebind.
        @Suppress("UNCHECKED_CAST")
        val listener = MemberCardTypeClickLambda(this, holder, item, position) as (View) -> Unit
        binding.firstButton.setOnClickListener(listener)
        binding.secondButton.setOnClickListener(listener)
        binding.thirdButton.setOnClickListener(listener)
        binding.fourthButton.setOnClickListener(listener)
        binding.fifthButton.setOnClickListener(listener)
    }

    companion object : DiffUtil.ItemCallback<MemberCardTypeInfoDto>() {
        /**
         * Two cards are the same entry when their `id` matches. A matching entry is rebound only
         * when `equals` reports a content change.
         */
        override fun areItemsTheSame(oldItem: MemberCardTypeInfoDto, newItem: MemberCardTypeInfoDto) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: MemberCardTypeInfoDto, newItem: MemberCardTypeInfoDto) = oldItem == newItem
    }
}
