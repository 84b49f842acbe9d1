/*
 * Edits the options of an order product in a RecyclerView where each Option's type picks the row
 * layout. Type 1 rows are containers: each builds a nested EditOrderProductOptionGroupAdapter from
 * this adapter's specs, product and fragment manager and submits the option's sub-options to it.
 * Type 0 rows are single options with a check image, a count field and click listeners on four
 * views. Binding can also change the Option itself by giving a default option a count of 1.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.EditOrderProductOptionClickListener
import app.ui.listener2.ModifyOptionCountClickListener
import app.ui.listener2.OrderOptionIncrementClickListener
import app.ui.listener2.OrderProductOptionClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemEditOrderProductMultipleOptionContainerBinding
import com.dramelio.recopos.databinding.ItemEditOrderProductOptionBinding
import com.dramelio.recopos.mvvm.model.bean.order.Option
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.Specs

class EditOrderProductOptionAdapter(
    // 商品规格
    var specs: Specs,
    // 商品数据
    var product: Product,
    // fragment管理器
    var fm: FragmentManager
) : ListAdapter<Option, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * The option's type is used directly as the view type, so onCreateViewHolder and
     * onBindViewHolder both switch on the same value.
     */
    override fun getItemViewType(position: Int): Int {
        return this.getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A type other than 0 or 1 falls to the else branch and binds nothing. For example, type 2
        // gets the single-option layout from onCreateViewHolder, but a recycled holder keeps its
        // previous row's content.
        when (item.type) {
            0 -> {
                // 单选模式
                val bindingSingle =
                    (holder as ViewHolder<*>).binding as ItemEditOrderProductOptionBinding
                bindingSingle.setOption(item)
                bindingSingle.countInput.setOnClickListener(
                    ModifyOptionCountClickListener(
                        item,
                        holder,
                        this,
                        position
                    )
                )
                bindingSingle.imageSecond.setOnClickListener(
                    OrderOptionIncrementClickListener(
                        item,
                        holder,
                        this
                    )
                )
                bindingSingle.imageThird.setOnClickListener(
                    EditOrderProductOptionClickListener(
                        item,
                        holder, // 传递界面
                        this@EditOrderProductOptionAdapter
                    )
                )
                // The check image is set directly here, not through the binding: isDefault 1 shows
                // c_check_c, and any other value shows c_check_u.
                bindingSingle.imageFirst.setImageResource(if (item.isDefault == 1) R.drawable.c_check_c else R.drawable.c_check_u)
                bindingSingle.frame.setOnClickListener(
                    OrderProductOptionClickListener(
                        item,
                        this,
                        holder
                    )
                )
                // 需要执行默认的数量
                if (item.isDefault == 1 && item.count <= 0) {
                    item.count = 1
                    // 执行数量
                    bindingSingle.countInput.setText(
                        item.count.toString()
                    )
                }
            }
            1 -> {
                // 多选模式
                val bindingMulti =
                    (holder as ViewHolder<*>).binding as ItemEditOrderProductMultipleOptionContainerBinding
                // 使用适配器的方式填充界面内容
                val multiAdapter = EditOrderProductOptionGroupAdapter(
                    specs,
                    product,
                    fm,
                    position
                )
                bindingMulti.setAdapter(multiAdapter)
                multiAdapter.submitList(item.options)
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 主动获取VH holder的界面
        val holder: RecyclerView.ViewHolder
        // Only view type 1 gets the multi-option container; every other value, unknown ones
        // included, gets the single-option layout.
        if (viewType == 1) {
            val binding = ItemEditOrderProductMultipleOptionContainerBinding::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    java.lang.Boolean.TYPE
                )
                .invoke(null, LayoutInflater.from(parent.context), parent, false)
            holder = ViewHolder(binding as ItemEditOrderProductMultipleOptionContainerBinding)
        } else {
            val binding = ItemEditOrderProductOptionBinding::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    java.lang.Boolean.TYPE
                )
                .invoke(null, LayoutInflater.from(parent.context), parent, false)
            holder = ViewHolder(binding as ItemEditOrderProductOptionBinding)
        }
        return holder
    }

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<Option>() {
            override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean = oldItem == newItem

            // Contents are compared by id alone; other Option fields are not checked.
            override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean = oldItem.id == newItem.id
        }
    }
}
