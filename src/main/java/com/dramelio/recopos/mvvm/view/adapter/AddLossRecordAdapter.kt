/*
 * Shows materials as selectable cards for recording losses, with at most one card selected at a
 * time. checkedStates holds one flag per row and is rebuilt after every submitted list.
 * selectPosition and clearSelection change the flags and then ask for affected rows to be redrawn.
 * onBindViewHolder reads those flags together with the view model's amounts for each material to
 * choose the colours and label for each card.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.business.AppHelper
import app.ui.listener2.AddLossRecordClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemAddLossRecordBinding
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto
import com.dramelio.recopos.mvvm.view.util.extensions.roundToScale
import com.dramelio.recopos.mvvm.viewmodel.AddLossRecordViewModel

class AddLossRecordAdapter(
    val viewModel: AddLossRecordViewModel
) : BaseListAdapter<MaterialDto>(object : DiffUtil.ItemCallback<MaterialDto>() {
    override fun areItemsTheSame(oldItem: MaterialDto, newItem: MaterialDto) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: MaterialDto, newItem: MaterialDto) =
        oldItem.materialId == newItem.materialId
}) {

    // Indexed by adapter position. It must be at least as long as the current list, because
    // onBindViewHolder reads checkedStates[position] directly.
    val checkedStates: MutableList<Boolean> = mutableListOf()

    // -1 means nothing is selected. It starts at 0 but is reset to -1 every time a list is
    // committed.
    var selectedPosition = 0

    // Example: with row 2 selected, selectPosition(4) clears flag 2 and redraws row 2, then sets
    // flag 4, redraws row 4 and stores 4. A position at or past itemCount does nothing. A negative
    // position only clears the selection. Selecting the row that is already selected does not
    // toggle it off.
    fun selectPosition(position: Int) {
        if (position < itemCount) {
            if (position < 0) {
                // The itemCount check stops an index left over from a longer list from going past
                // the end of checkedStates.
                if (selectedPosition != -1 && selectedPosition < itemCount) {
                    checkedStates[selectedPosition] = false
                    notifyItemChanged(selectedPosition)
                    selectedPosition = -1
                }
            } else if (position != selectedPosition) {
                if (selectedPosition != -1 && selectedPosition < itemCount) {
                    checkedStates[selectedPosition] = false
                    notifyItemChanged(selectedPosition)
                }

                checkedStates[position] = true
                notifyItemChanged(position)
                selectedPosition = position
            }
        }
    }

    // Redraws every row rather than only the selected one. selectedPosition becomes -1 even when
    // there are no flags to clear.
    fun clearSelection() {
        if (checkedStates.isNotEmpty()) {
            for (i in checkedStates.indices) {
                checkedStates[i] = false
            }
            notifyDataSetChanged()
        }

        selectedPosition = -1
    }

    // Flags are rebuilt once the new list is committed, so rows still bound to the old list keep
    // a flag list of its size. For example, 5 materials give five false flags and no selection.
    override fun submitList(list: List<MaterialDto>?) {
        // The Runnable runs only after the new list is committed, so the flags and itemCount
        // change together.
        super.submitList(list, Runnable {
            checkedStates.clear()
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    checkedStates.add(false)
                }
            }
            selectedPosition = -1
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemAddLossRecordBinding>
        val item = getItem(position)!!.also {
            holder.binding.material = it
        }

        holder.binding.apply container@{
            this.cardContainer.setOnClickListener(AddLossRecordClickListener(this@AddLossRecordAdapter, holder, item, position))
            // Falls back to 0.0 when the LiveData has no value yet or the material has no entry.
            val materialAmount = viewModel.amountsByMaterial.value?.get(item.materialId)?:0.0
            val isChecked:Boolean = this@AddLossRecordAdapter.checkedStates[position]
            if (isChecked) {
                this.cardContainer.setBackgroundColor(AppHelper.getColor(R.color.tab_common_color)) //选中状态下背景色
                this.nameText.applyTextColor(R.color.white) //选中状态下 商品名称字体颜色
                this.measureText.applyTextColor(R.color.white)
                this.labelText.visible() //选中状态下 商品方格内的数字显示
                this.labelText.applyTextColor(R.color.white)//选中状态下 商品方格内的数字颜色
                // A selected card with an amount of zero shows the edit_stock_clear string.
                // Otherwise it shows the amount after roundToScale(3).
                this.labelText.text = if(materialAmount == 0.0) AppHelper.getStringById(R.string.edit_stock_clear)
                else materialAmount.roundToScale(3).toString()   //选中状态下 商品方格内的数字


            } else {
                this.cardContainer.setBackgroundColor(AppHelper.getColor(R.color.white)) //未选中状态下背景色
                this.nameText.applyTextColor(R.color.blue) //未选中状态下 商品名称字体颜色
                this.measureText.applyTextColor(R.color.blue) //未选中状态下 计量单位字体颜色
                // An unselected card with a zero amount hides the label completely rather than
                // showing 0.
                if (materialAmount == 0.0) {
                    this.labelText.gone() //未选中状态下 商品方格内的数字隐藏
                } else {
                    this.labelText.applyTextColor(R.color.black1)//未选中状态下 商品方格内的数字颜色
                    this.labelText.text =
                        materialAmount.roundToScale(3).toString()   //未选中状态下 商品方格内的数字
                    this.labelText.visible()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val pair = createDataBindingViewHolder<ItemAddLossRecordBinding>(
            LayoutInflater.from(parent.context), parent, false
        )
        return pair.second
    }

}
