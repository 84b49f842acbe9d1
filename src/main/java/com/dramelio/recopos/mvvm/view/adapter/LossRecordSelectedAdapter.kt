/*
 * Shows the chosen loss records as rows of product names, each with an icon whose click goes to
 * LossRecordSelectedClickListener. Rows are inflated through the binding's static inflate method
 * and filled in onBindViewHolder. Every submitted list is copied first, so the diff always runs
 * against a new list instance.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.LossRecordSelectedClickListener
import app.vip.model.LossRecordSync
import com.dramelio.recopos.databinding.ItemLossRecordSelectedBinding
import com.dramelio.recopos.mvvm.model.bean.LossRecordAddBean

class LossRecordSelectedAdapter :
    BaseListAdapter<LossRecordAddBean>(object : DiffUtil.ItemCallback<LossRecordAddBean>() {
        /**
         * Both checks use full equality, so a record with any changed field is diffed as one row
         * removed and another inserted rather than as an update.
         */
        override fun areItemsTheSame(
            oldItem: LossRecordAddBean,
            newItem: LossRecordAddBean
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: LossRecordAddBean,
            newItem: LossRecordAddBean
        ): Boolean = oldItem == newItem

    }) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        getItem(position).let {
            (holder.binding as ItemLossRecordSelectedBinding).textView.text =
                LossRecordSync.makeProductName(it)


            (holder.binding as ItemLossRecordSelectedBinding).iconView.setOnClickListener(
                LossRecordSelectedClickListener(this, holder, it, position)
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // 以反射呼叫綁定類的靜態建立方法
        val binding = ItemLossRecordSelectedBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemLossRecordSelectedBinding
        return ViewHolder(binding)
    }

    override fun submitList(list: MutableList<LossRecordAddBean>?) {
        // ListAdapter skips a list identical to the one it already holds, so copying lets a caller
        // mutate and resubmit the same list and still get a diff; a null list becomes an empty
        // copy and clears every row.
        val arrayList = ArrayList<LossRecordAddBean>()
        list?.let {
            arrayList.addAll(it)
        }
        super.submitList(arrayList)
    }
}
