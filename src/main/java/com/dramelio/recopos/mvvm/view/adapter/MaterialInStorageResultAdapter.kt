/*
 * Shows each prepared stock-in line as a row with three figures: the stock before, the quantity
 * being added, and the resulting total, all for the department held by the view model. ListAdapter
 * diffs submitted lists with itemCallback. On every bind, onBindViewHolder reads the material from
 * the session cache, so a row reflects the cache as it is at bind time. The view model's
 * department must be non-null whenever a row is bound.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.business.AppHelper
import app.business.SessionState
import app.bean.util.PosHelper
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemMaterialInStorageResultBinding
import com.dramelio.recopos.mvvm.model.bean.MaterialInStoragePrepare
import com.dramelio.recopos.mvvm.view.util.extensions.formatFloat
import com.dramelio.recopos.mvvm.view.util.extensions.parseDoubleOrZero
import com.dramelio.recopos.mvvm.view.util.extensions.addScaled
import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageResultViewModel

class MaterialInStorageResultAdapter(private val viewModel: MaterialInStorageResultViewModel) :
    ListAdapter<MaterialInStoragePrepare, RecyclerView.ViewHolder>(itemCallback) {
    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<MaterialInStoragePrepare>() {
            override fun areItemsTheSame(
                oldItem: MaterialInStoragePrepare,
                newItem: MaterialInStoragePrepare
            ): Boolean {
                // Uses equals() of MaterialInStoragePrepare, so whatever equality that type
                // defines decides whether an old row is kept.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MaterialInStoragePrepare,
                newItem: MaterialInStoragePrepare
            ): Boolean {
                // Reached only for pairs that passed areItemsTheSame; a matching materialId means
                // the row is not rebound.
                return oldItem.materialId == newItem.materialId
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val binding = holder.binding as ItemMaterialInStorageResultBinding
        val item = getItem(position)
        binding.prepare = item
        binding.position = position
        // Type 1 materials are counted in the smallest unit, which changes both the stock lookup
        // and the label.
        val isTypeOne = item.getMaterial().materialType == 1
        val materialDto = SessionState.getMaterialCache()[item.materialId]
        // Current stock of the material in the selected department
        val beforeNum = if (isTypeOne) {
            // A material missing from the cache shows 0.0 stock, and department!! throws if no
            // department is selected.
            if (materialDto == null) 0.0 else PosHelper.getMaterialStockNumber(
                materialDto,
                viewModel.department!!.id
            )
        } else {
            materialDto?.getQuantityInStock(viewModel.department!!.id) ?: 0.0
        }
        // For a material named Flour with unit kg and type 2, the label reads Flour/kg; for type 1
        // the part after the slash is the smallest-unit string.
        val countStr = "${item.materialName}/${
            if (isTypeOne) AppHelper.getStringById(R.string.smallest_unit) else item.materialUnit
        }"
        val changeNum = item.quantity.parseDoubleOrZero

        binding.countView.text = countStr
        binding.dateView.text = beforeNum.formatFloat()
        binding.nameView.text = changeNum.formatFloat()
        // The total shown is the stock before combined with the entered quantity through
        // addScaled, with 3 as its scale argument.
        binding.unitView.text = beforeNum.addScaled(changeNum, 3).formatFloat()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemMaterialInStorageResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
