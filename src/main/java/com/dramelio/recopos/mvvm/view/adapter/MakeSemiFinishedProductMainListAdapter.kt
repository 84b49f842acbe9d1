/*
 * Lists semi-finished product make records by putting each record, its row position and the shared
 * SemiFinishedProductRepository instance into the item layout's data-binding variables. The layout
 * decides what is shown from those three values. A tap anywhere on a row hands the adapter,
 * holder, record and bind-time position to MakeSemiFinishedProductClickListener.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.MakeSemiFinishedProductClickListener
import app.vip.model.SemiFinishedProductRepository
import com.dramelio.recopos.databinding.ItemMakeSemiFinishedProductBinding
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto

class MakeSemiFinishedProductMainListAdapter :
    BaseListAdapter<SemiFinishedProductMakeRecordDto>(itemCallback) {

    companion object {
        /**
         * Kept as a static field so Java code can reach it. Rows count as the same item only when
         * fully equal, and their contents count as unchanged when the ids match, so a record with
         * any changed field is removed and re-inserted rather than rebound in place.
         */
        @JvmField
        val itemCallback = object : DiffUtil.ItemCallback<SemiFinishedProductMakeRecordDto>() {
            override fun areContentsTheSame(
                oldItem: SemiFinishedProductMakeRecordDto,
                newItem: SemiFinishedProductMakeRecordDto
            ): Boolean = oldItem.id == newItem.id

            override fun areItemsTheSame(
                oldItem: SemiFinishedProductMakeRecordDto,
                newItem: SemiFinishedProductMakeRecordDto
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 以反射呼叫綁定類的靜態建立方法
        val binding = ItemMakeSemiFinishedProductBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemMakeSemiFinishedProductBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        // The position passed to setRowIndex and to the listener is read once at bind time, so
        // rows that are moved without being rebound keep their old index.
        getItem(position).let {
            (holder.binding as ItemMakeSemiFinishedProductBinding).setRecord(it)
            (holder.binding as ItemMakeSemiFinishedProductBinding).setRowIndex(position)
            (holder.binding as ItemMakeSemiFinishedProductBinding).setHelper(SemiFinishedProductRepository.INSTANCE)

            holder.binding.root.setOnClickListener(
                MakeSemiFinishedProductClickListener(this, holder, it, position)
            )
        }
    }
}
