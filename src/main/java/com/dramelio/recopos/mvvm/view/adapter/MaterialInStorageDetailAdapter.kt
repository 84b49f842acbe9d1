/*
 * Shows the detail lines of a material storage entry as a table of name and unit, a quantity and a
 * total price. It uses the shared ViewHolder but extends ListAdapter directly. A line of type 0
 * whose cached material has materialType 1 shows a unit string resource instead of its own unit,
 * and its quantity goes through PosHelper.convertMeasureValue.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bean.util.PosHelper
import app.business.AppHelper
import app.business.SessionState
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemMaterialInStoragePrepareBinding
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialInStorageDetailDto
import com.dramelio.recopos.mvvm.view.util.extensions.formatFloat
import com.dramelio.recopos.mvvm.view.util.extensions.parseDoubleOrZero

class MaterialInStorageDetailAdapter :
    ListAdapter<MaterialInStorageDetailDto, RecyclerView.ViewHolder>(itemCallback) {

    companion object {
        /**
         * Items match only on full equality and contents only on id, so a line with any changed
         * field is removed and re-inserted rather than updated in place.
         */
        @JvmField
        val itemCallback = object : DiffUtil.ItemCallback<MaterialInStorageDetailDto>() {
            override fun areItemsTheSame(
                oldItem: MaterialInStorageDetailDto,
                newItem: MaterialInStorageDetailDto
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: MaterialInStorageDetailDto,
                newItem: MaterialInStorageDetailDto
            ): Boolean = newItem.id == oldItem.id

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // 以反射呼叫綁定類的靜態建立方法
        val binding = ItemMaterialInStoragePrepareBinding::class.java.getMethod("inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemMaterialInStoragePrepareBinding
        return ViewHolder(binding).apply {
            // The icon is hidden once per holder because binding never changes its visibility
            // again.
            binding.icon.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder<*>).binding as ItemMaterialInStoragePrepareBinding
        getItem(position).let {
            binding.item = it
            val materialDto = SessionState.getMaterialCache()[it.materialId]
            // This is true only when the material cache has an entry for the line, which keeps
            // materialDto non-null in the !! further down.
            val isGoodsMaterial = it.type == 0 && materialDto?.materialType == 1
            binding.quantityText.text = String.format("%s/%s", it.materialName,
                if (isGoodsMaterial) AppHelper.getStringById(R.string.str_unit_1) else it.materialUnit)

            binding.unitText.text = (if (isGoodsMaterial) {
                // The converted value is built from inStorageQuantity, while other lines parse
                // their quantity string, so the two kinds can show different fields.
                PosHelper.convertMeasureValue(materialDto!!, it.inStorageQuantity)
            } else it.quantity.parseDoubleOrZero).formatFloat()

            // The view fields are named differently from what they show; nameText receives the
            // total price.
            binding.nameText.text = it.totalPrice.parseDoubleOrZero.formatFloat()
            // The index is the position at bind time and is not refreshed when a row only moves.
            binding.index = position
        }
    }
}
