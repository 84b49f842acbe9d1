/*
 * Shows the packets that can be unpacked, each row with an amount input bound to its UnpackInfo.
 * Every input gets a SupermarketUnpackFocusListener holding the holder, this adapter and the row's
 * info. editTexts maps Int keys to inputs, and getFocusedEditText searches that map to find the
 * input that currently has focus.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.DiffUtil

import com.dramelio.recopos.databinding.ItemSupermarketUnpackBinding
import com.dramelio.recopos.mvvm.model.bean.UnpackInfo

import app.ui.listener2.SupermarketUnpackFocusListener

// 拆包
class SupermarketUnpackAdapter : BaseListAdapter<UnpackInfo>(
    object : DiffUtil.ItemCallback<UnpackInfo>() {
        override fun areItemsTheSame(
            oldItem: UnpackInfo,
            newItem: UnpackInfo
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: UnpackInfo,
            newItem: UnpackInfo
        ): Boolean {
            // Rows rebind when the packet unit, stock, unpackable amount or the current value of
            // amount changes.
            return oldItem.preview.packetUnitId == newItem.preview.packetUnitId && oldItem.preview.stock == newItem.preview.stock
                    && oldItem.preview.canUnpackAmount == newItem.preview.canUnpackAmount && oldItem.amount.value == newItem.amount.value
        }
    }
) {

    // Holds inputs by Int key; getFocusedEditText searches only these entries.
    val editTexts = HashMap<Int, EditText>()

    fun getFocusedEditText(): EditText? {
        // Scans every entry and returns one whose view has focus. It returns null when none has
        // focus or the map is empty.
        return editTexts.entries.find { it.value.hasFocus() }?.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, _position: Int) {
        holder as ViewHolder<*>
        // The item and the tag both use the holder's current adapter position rather than the
        // position parameter.
        val position = holder.adapterPosition
        val unpackInfo = getItem(position)
        (holder.binding as ItemSupermarketUnpackBinding).apply {
            this.unpackInfo = unpackInfo
            // The tag lets code that holds only the EditText, such as a focus listener, find its
            // row.
            amountInput.tag = holder.adapterPosition
            amountInput.onFocusChangeListener = SupermarketUnpackFocusListener(
                holder,
                this@SupermarketUnpackAdapter,
                unpackInfo
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder<*> {
        val binding = ItemSupermarketUnpackBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }
}
