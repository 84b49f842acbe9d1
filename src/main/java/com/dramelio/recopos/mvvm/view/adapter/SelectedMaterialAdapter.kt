/*
 * Lists the materials already chosen, binding each one to a row whose icon click goes to
 * SelectedMaterialRemoveClickListener along with the adapter and the holder. The constructor's
 * list is submitted at creation and kept as selectMaterials.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dramelio.recopos.databinding.ItemMaterialOpStatisticsSelectMaterialBinding
import com.dramelio.recopos.mvvm.model.bean.SelectedMaterial

import app.ui.listener2.SelectedMaterialRemoveClickListener

class SelectedMaterialAdapter(val selectMaterials: MutableList<SelectedMaterial>) :
    ListAdapter<SelectedMaterial, RecyclerView.ViewHolder>(MaterialOperationStatisticsSelectMaterialAdapterKt.itemCallback) {

    init {
        // AsyncListDiffer ignores a later submit of the same list instance it already holds. After
        // changing selectMaterials, a new list must be submitted for the rows to update.
        submitList(selectMaterials)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 通过反射调用绑定类的静态创建方法
        return ViewHolder(
            ItemMaterialOpStatisticsSelectMaterialBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemMaterialOpStatisticsSelectMaterialBinding
        )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder<*>
        (holder.binding as ItemMaterialOpStatisticsSelectMaterialBinding).let {
            // The material comes from the adapter's current list, which can differ from
            // selectMaterials once another list has been submitted.
            it.material = getItem(position)
            it.iconView.setOnClickListener(SelectedMaterialRemoveClickListener(this,holder))
        }

    }

}
