/*
 * Shows a checkable row for each table area and ticks it according to the current hardware's area
 * settings. Clicks on the check view go to PrintAreaClickListener, which is given this adapter,
 * the holder and the area.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.PrintAreaClickListener
import com.dramelio.recopos.databinding.ItemPrintAreaOptionBinding
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto

class SettingHardwareOptionPrintAreaAdapter : BaseListAdapter<ShopTableAreaDto>(object : DiffUtil.ItemCallback<ShopTableAreaDto>(){
	override fun areItemsTheSame(oldItem: ShopTableAreaDto, newItem: ShopTableAreaDto) = oldItem == newItem
	/**
	 * Always false, so every matched area is rebound on each submitted list.
	 */
	override fun areContentsTheSame(oldItem: ShopTableAreaDto, newItem: ShopTableAreaDto) = false
}) {
	lateinit var onAreaChecked: (CheckedTextView, ShopTableAreaDto, Boolean) -> Unit
	// A plain field, so assigning it does not rebind visible rows; they read it on their next
	// bind.
	var hardware: HardwareDto? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// the binding's static inflate method is looked up reflectively
		val binding = ItemPrintAreaOptionBinding::class.java
			.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
			.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemPrintAreaOptionBinding
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val holder: ViewHolder<ItemPrintAreaOptionBinding> = holder as ViewHolder<ItemPrintAreaOptionBinding>
		val item = getItem(position)
		holder.binding.setArea(item)
		// Null hardware leaves the row unchecked, and areaType 0 checks every area. Otherwise the
		// area must be in hardware.area, with a null list counting as absent; for example, area
		// [a, b] checks area b but not c.
		holder.binding.areaCheck.isChecked = hardware != null && (if(hardware!!.areaType == 0) true else hardware!!.area?.contains(item.areaUuid) == true)
		holder.binding.areaCheck.setOnClickListener(PrintAreaClickListener(this, holder, item))
	}
}
