/*
 * Shows Specs items as chips with at most one selected row when selection goes through
 * selectPosition. Each submit resets all states to false once the list is committed, and then
 * selects row 0 if the list is not empty. selectPosition unmarks the previous row, marks the new
 * one and notifies only those two rows, so only they are rebound with new colors. Chip colors come
 * from checkedStates, and each chip gets a LossRecordAddSpecClickListener holding the adapter,
 * holder, item and position.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.business.AppHelper
import app.ui.listener2.LossRecordAddSpecClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemLossRecordOptionOrSpecTextViewBinding
import com.dramelio.recopos.mvvm.model.bean.order.Specs
import java.lang.reflect.Method

class LossRecordAddSpecAdapter : BaseListAdapter<Specs>(object : DiffUtil.ItemCallback<Specs>() {
    override fun areItemsTheSame(oldItem: Specs, newItem: Specs): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Specs, newItem: Specs): Boolean {
        return oldItem.id == newItem.id
    }

}) {

    // 存储每个选项的选中状态，使用布尔值List
    var checkedStates = mutableListOf<Boolean>()
    // Starts at 0, and initCheckedStates sets it to -1, meaning nothing is selected, before the
    // first selection.
    var selectedPosition: Int = 0;


    // 初始化选中状态列表
    fun initCheckedStates(list: List<Specs>?) {
        // For a null or empty list the states stay empty. For 4 specs they become four false
        // entries.
        checkedStates.clear()
        list?.let {
            if (list.isNotEmpty()) {
                repeat(list.size) {
                    checkedStates.add(false)
                }
            }
        }
        // This runs in the commit callback, so itemCount already counts the new list. The bounds
        // check keeps the old selection from being notified if it lies past the new end.
        if (selectedPosition in 0 until itemCount) notifyItemChanged(selectedPosition)
        selectedPosition = -1
    }


    fun selectPosition(newPosition: Int) {
        // Positions at or past itemCount are ignored, and any negative position clears the
        // selection.
        if (newPosition < itemCount) {
            // 取消选中状态
            if (newPosition < 0) {
                // With nothing selected, clearing does nothing.
                if (selectedPosition != -1) {
                    checkedStates[selectedPosition] = false
                    notifyItemChanged(selectedPosition)
                    selectedPosition = -1
                }
                return
            }

            // 避免重复选中相同位置
            if (newPosition != selectedPosition) {
                // 取消上一个选中项的状态
                if (selectedPosition != -1 && selectedPosition < itemCount) {
                    // The old row is unmarked and redrawn only if it still lies within the list.
                    checkedStates[selectedPosition] = false
                    notifyItemChanged(selectedPosition)
                }
                // 标记当前位置为选中状态
                checkedStates[newPosition] = true
                // Worked example: with row 2 selected, selectPosition(0) sets states[2] to false,
                // notifies row 2, sets states[0] to true, notifies row 0 and records 0. Calling
                // selectPosition(0) again changes nothing.
                notifyItemChanged(newPosition)

                selectedPosition = newPosition
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemLossRecordOptionOrSpecTextViewBinding>
        val item = getItem(position)
        holder.binding.apply {

            holder.binding.run { this as ItemLossRecordOptionOrSpecTextViewBinding }.apply {

                tvItem.text = item.displayName



                // 根据选中状态设置文字颜色和背景
                if (checkedStates[position]) {
                    holder.binding.run { this as ItemLossRecordOptionOrSpecTextViewBinding }.apply {
                        val tvItem =  holder.binding.tvItem
                        tvItem.setTextColor(tvItem.context.getColor(R.color.white))
                        holder.binding.run { this as ItemLossRecordOptionOrSpecTextViewBinding }.apply {
                            val tvItem =  holder.binding.tvItem
                            tvItem.background = AppHelper.getDrawableById(R.drawable.stroke_1_round_12_brown_bg)
                        }
                    }
                } else {
                    holder.binding.run { this as ItemLossRecordOptionOrSpecTextViewBinding }.apply {
                        val tvItem =  holder.binding.tvItem
                        tvItem.setTextColor(tvItem.context.getColor(R.color.text_gray))
                        holder.binding.run { this as ItemLossRecordOptionOrSpecTextViewBinding }.apply {
                            val tvItem =  holder.binding.tvItem
                            tvItem.background = AppHelper.getDrawableById(R.drawable.stroke_1_round_12_role_bg)
                        }
                    }
                }



                holder.binding.run { this as ItemLossRecordOptionOrSpecTextViewBinding}.apply {
                    val tvItem =  holder.binding.tvItem
                    // A new listener is attached on each bind, carrying this bind's position.
                    tvItem.setOnClickListener(LossRecordAddSpecClickListener(this@LossRecordAddSpecAdapter, holder, item, position))
                }
            }
        }

    }




    override fun submitList(list: MutableList<Specs>?) {
        submitList(list, null)
    }

    override fun submitList(list: MutableList<Specs>?, commitCallback: Runnable?) {
        super.submitList(list, Runnable {
            // The reset comes before the selection so that row 0 ends up as the only true entry.
            // For an empty or null list, selectedPosition stays -1.
            initCheckedStates(list)
            list?.let {
                if (list.isNotEmpty()) {
                    this.selectPosition(0)
                }
            }
            // The caller's callback runs after row 0 has been selected.
            commitCallback?.run()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemLossRecordOptionOrSpecTextViewBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflates through the static method "inflate" by reflection, not attached to parent.
        val method: Method = ItemLossRecordOptionOrSpecTextViewBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        return ViewHolder(
            method.invoke(
                null, layoutInflater, parent, false) as ItemLossRecordOptionOrSpecTextViewBinding
        )
    }
}
