/*
 * Lists member details as pairs, binding each pair straight to the row's memberInfo layout
 * variable, so the layout decides how first and second are shown.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.databinding.ItemRvMemberInfoBinding

class VipRechargeMemberInfoAdapter : BaseListAdapter<Pair<*, *>>(
    object : DiffUtil.ItemCallback<Pair<*, *>>() {
        override fun areItemsTheSame(
            oldItem: Pair<*, *>,
            newItem: Pair<*, *>
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Pair<*, *>,
            newItem: Pair<*, *>
        ): Boolean {
            // Compares both components, which gives the same result as the Pair equality used for
            // item identity.
            return oldItem.first == newItem.first && oldItem.second == newItem.second
        }

    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = parent.run {
            ItemRvMemberInfoBinding.inflate(LayoutInflater.from(context), this, false)
        }

        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val memberInfo = getItem(position) as Pair<*, *>
        // Rows expect both components to be strings, because the layout variable is typed
        // Pair<String, String>.
        holder.binding.also {
            (it as ItemRvMemberInfoBinding).memberInfo = memberInfo as Pair<String, String>
        }
    }
}
