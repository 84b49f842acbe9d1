/*
 * Shows a list of Option items as text chips. Each chip's text color and background come from a
 * parallel list of Boolean checked states, one entry per row. Each submitList resets that list to
 * all false once the new list is committed, and then rebinds every row, so a bind never reads
 * states sized for an older list. Each bound chip gets a LossRecordOptionClickListener that
 * carries the adapter, the holder, the item and the position. checkedStates and selectedPosition
 * are public, and within this class only the reset writes them.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.business.AppHelper
import app.ui.listener2.LossRecordOptionClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemLossRecordOptionOrSpecTextViewBinding
import com.dramelio.recopos.mvvm.model.bean.order.Option
import java.lang.reflect.Method

class LossRecordAddOptionAdapter : BaseListAdapter<Option>(object : DiffUtil.ItemCallback<Option>() {
    override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean {
        return oldItem.id == newItem.id
    }

}) {

    // 存储每个选项的选中状态，使用布尔值List
    var checkedStates = mutableListOf<Boolean>()
    // Starts at 0, but initCheckedStates sets it to -1 on every commit, and -1 means no row is
    // selected.
    var selectedPosition: Int = 0;


    // 初始化选中状态列表
    fun initCheckedStates(list: List<Option>?) {
        // Clearing first means a shorter or null list leaves no stale entries. For example, 3
        // options give [false, false, false], and a null or empty list leaves the states empty.
        checkedStates.clear()
        list?.let {
            if (list.isNotEmpty()) {
                repeat(list.size) {
                    checkedStates.add(false)
                }
            }
        }
        selectedPosition = -1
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
                        val tvItem = holder.binding.tvItem
                        tvItem.setTextColor(tvItem.context.getColor(R.color.white))
                        holder.binding.run { this as ItemLossRecordOptionOrSpecTextViewBinding }.apply {
                            val tvItem = holder.binding.tvItem
                            tvItem.background = AppHelper.getDrawableById(R.drawable.stroke_1_round_12_brown_bg)
                        }
                    }

                } else {
                    holder.binding.run { this as ItemLossRecordOptionOrSpecTextViewBinding }.apply {
                        val tvItem = holder.binding.tvItem
                        tvItem.setTextColor(tvItem.context.getColor(R.color.text_gray))
                        holder.binding.run { this as ItemLossRecordOptionOrSpecTextViewBinding }.apply {
                            val tvItem = holder.binding.tvItem
                            tvItem.background = AppHelper.getDrawableById(R.drawable.stroke_1_round_12_role_bg)
                        }
                    }
                }


                holder.binding.run { this as ItemLossRecordOptionOrSpecTextViewBinding }.apply {
                    val tvItem = holder.binding.tvItem
                    // The listener is replaced on every bind, so the position it holds is the one
                    // from this bind.
                    tvItem.setOnClickListener(
                        LossRecordOptionClickListener(
                            this@LossRecordAddOptionAdapter,
                            holder,
                            item,
                            position
                        )
                    )
                }

            }
        }

    }


    override fun submitList(list: MutableList<Option>?) {
        // The one-argument form is routed through the two-argument form so that both of them reset
        // the states.
        submitList(list, null)
    }

    override fun submitList(list: MutableList<Option>?, commitCallback: Runnable?) {
        // States are reset once the new list is committed so that rows bind against correctly
        // sized states. Every submit clears all selections, even for the same list, and every row
        // is bound again, as the diff sees no change in the same options.
        super.submitList(list, Runnable {
            initCheckedStates(list)
            notifyItemRangeChanged(0, itemCount)
            // The caller's callback runs last, so it already sees the cleared states and the rows
            // queued for rebinding.
            commitCallback?.run()
        })
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemLossRecordOptionOrSpecTextViewBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The binding is inflated by looking up the static method "inflate" (LayoutInflater, ViewGroup,
        // boolean) by reflection; null is the receiver because it is static. false leaves
        // attaching to RecyclerView. getMethod throws NoSuchMethodException if "inflate" is absent.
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
