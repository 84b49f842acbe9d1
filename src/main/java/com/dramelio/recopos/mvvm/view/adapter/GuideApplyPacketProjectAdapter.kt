/*
 * Shows a fixed set of packet projects, built once from the context when the adapter is made, so
 * the row count never changes afterwards. Each holder's binding gets the shared view model and a
 * lifecycle owner when it is created. Each bind sets only the project and its position.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.databinding.ItemGuideApplySelectPacketBinding
import com.dramelio.recopos.mvvm.model.bean.GuideApplyPacketProject
import com.dramelio.recopos.mvvm.viewmodel.GuideApplySelectPacketViewModel

class GuideApplyPacketProjectAdapter(
    context: Context,
    private val viewModel: GuideApplySelectPacketViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val projects = GuideApplyPacketProject.projectList(context)
    override fun getItemCount(): Int = projects.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemGuideApplySelectPacketBinding>
        holder.binding.project = projects[position]
        holder.binding.position = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGuideApplySelectPacketBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            // The owner is taken from the parent's view tree so LiveData used in the layout is
            // observed; it is null when no owner is found.
            lifecycleOwner = parent.findViewTreeLifecycleOwner()
        }
        val holder = ViewHolder(binding)
        (holder.binding as ItemGuideApplySelectPacketBinding).viewModel = viewModel
        return holder
    }

}
