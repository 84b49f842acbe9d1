package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import app.ui.listener2.MaterialSelectClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemMaterialOpStatisticsSelectMaterialBinding
import com.dramelio.recopos.mvvm.model.bean.SelectedMaterial

/**
 * Shows SelectedMaterial rows for picking materials and uses the item callback shared with
 * MaterialOperationStatisticsSelectMaterialAdapterKt for list diffing.
 */
class AllMaterialAdapter(
    val selectMaterials: MutableList<SelectedMaterial>
) : ListAdapter<SelectedMaterial, ViewHolder<ItemMaterialOpStatisticsSelectMaterialBinding>>(MaterialOperationStatisticsSelectMaterialAdapterKt.itemCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemMaterialOpStatisticsSelectMaterialBinding> {
        val pair = createDataBindingViewHolder<ItemMaterialOpStatisticsSelectMaterialBinding>(
            LayoutInflater.from(parent.context), parent, false
        )
        // The icon is hidden, and the name gets a dp_12 start margin in its place. Casting to
        // LinearLayout.LayoutParams requires materialName to sit inside a LinearLayout. Assigning
        // layoutParams again is what makes the new margin take effect.
        pair.second.apply {
            this.binding.iconView.gone()
            (
                    this.binding.materialName.layoutParams as LinearLayout
                        .LayoutParams
                    ).apply {
                marginStart = parent.context.resources
                    .getDimensionPixelSize(R.dimen.dp_12)
                binding.materialName.layoutParams = this
            }
        }

        return pair.second
    }

    /**
     * Puts the item and its position into the binding. The click listener gets this adapter and
     * the holder, not a fixed item.
     */
    override fun onBindViewHolder(holder: ViewHolder<ItemMaterialOpStatisticsSelectMaterialBinding>, position: Int) {
        holder.apply viewHolder@{
            this.binding.apply detailBinding@{
                this.material = getItem(position)
                this.position = position
                this.root.setOnClickListener(MaterialSelectClickListener(this@AllMaterialAdapter,holder))
            }
        }
    }
}
