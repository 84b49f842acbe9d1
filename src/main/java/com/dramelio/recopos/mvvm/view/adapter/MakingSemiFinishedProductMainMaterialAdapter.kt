/*
 * Shows the main materials of one semi-finished product formula as tappable rows, each giving a
 * name, an amount rounded to three places and a measure name. Each row's amount comes from the
 * view model's cookDetails when it has an entry for the formula's default material, otherwise from
 * the saved make record for this formula and department, otherwise from the formula's own amount.
 * selectedFlags holds one flag per row and decides the row colours. It is rebuilt only after a
 * submitted list is committed. formulaDto must be set before any bind.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.check.util.AppUtils
import app.ui.listener2.MakingSemiFinishedMaterialClickListener
import app.vip.model.SemiFinishedProductRepository
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemToMakingSemiFinishedProductMainMaterialBinding
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto
import com.dramelio.recopos.mvvm.viewmodel.ToMakingSemiFinishedProductViewModel

/**
 * The view model supplies cookDetails and department, which are read on every bind.
 */
class MakingSemiFinishedProductMainMaterialAdapter(val viewModel: ToMakingSemiFinishedProductViewModel) :
    BaseListAdapter<SemiFinishedProductFormulaMaterialMapperDto>(object :
        DiffUtil.ItemCallback<SemiFinishedProductFormulaMaterialMapperDto>() {
        override fun areItemsTheSame(
            oldItem: SemiFinishedProductFormulaMaterialMapperDto,
            newItem: SemiFinishedProductFormulaMaterialMapperDto
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: SemiFinishedProductFormulaMaterialMapperDto,
            newItem: SemiFinishedProductFormulaMaterialMapperDto
        ): Boolean = oldItem.id == newItem.id
    }) {

    // Read with !! on every bind, so it must be assigned before the first list is submitted.
    var formulaDto: SemiFinishedProductFormulaDto? = null

    // resetSelection sets this to -1, meaning no row is chosen; the starting value 0 lasts only
    // until the first commit.
    var selectedPosition = 0

    /** 每個主料的選中狀態，決定其背景與文字顏色 */
    val selectedFlags = mutableListOf<Boolean>()


    // Adds one false flag per item, so flag indexes line up with adapter positions; a null or
    // empty list leaves no flags.
    fun resetSelection(list: List<SemiFinishedProductFormulaMaterialMapperDto>?) {
        selectedFlags.clear()
        list?.takeIf { it.isNotEmpty() }?.forEach {
            selectedFlags.add(false)
        }
        selectedPosition = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 以反射呼叫綁定類的靜態建立方法
        val binding = ItemToMakingSemiFinishedProductMainMaterialBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
            .invoke(
                null,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as ItemToMakingSemiFinishedProductMainMaterialBinding
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        getItem(position).let {
            // Picked from the whole formula rather than from this row, so every row looks up
            // cookDetails under the same key.
            val mainMaterial = SemiFinishedProductRepository.INSTANCE.pickDefaultMaterial(formulaDto!!.materials)
            // With a cookDetails entry, the row whose materialId equals the entry's
            // inputMaterialId shows the entered inputAmount, and every other row shows
            // formulaAmount times its own amount; for example, a formulaAmount of 2 and a row
            // amount of 1.5 show 3.0.
            val inputAmount =
                if (viewModel.cookDetails.containsKey(mainMaterial!!.materialId)) {
                    if (viewModel.cookDetails[mainMaterial.materialId]!!.inputMaterialId == it.materialId) {
                        viewModel.cookDetails[mainMaterial.materialId]!!.inputAmount
                    } else {
                        viewModel.cookDetails[mainMaterial.materialId]!!.formulaAmount * it.amount
                    }
                } else SemiFinishedProductRepository.INSTANCE.findMakeRecord(
                    formulaDto!!.id,
                    viewModel.department!!.id
                )?.let { dto ->
                    (if (!dto.materials.isNullOrEmpty())
                        SemiFinishedProductRepository.INSTANCE.filterMaterialsByType(0, dto.materials).firstOrNull { material ->
                            material.materialId == it.materialId
                        }
                    else null)?.amount ?: it.amount
                } ?: it.amount

            (holder.binding as ItemToMakingSemiFinishedProductMainMaterialBinding).tvMainMaterial.text = it.disPlayName()
                .plus("\n").plus(AppUtils.roundHalfUp(inputAmount, 3)).plus(it.measureName)
            // Indexes the flag list directly, so each bind relies on resetSelection having added a
            // flag for this position. A selected row gets the themed background with white text
            // and any other row gets a white background with black text, so recycled views never
            // keep the other style.
            if (selectedFlags[position]) {
                (holder.binding as ItemToMakingSemiFinishedProductMainMaterialBinding).tvMainMaterial
                    .setBackgroundResource(R.drawable.shape_rounded_theme_5_effect)
                (holder.binding as ItemToMakingSemiFinishedProductMainMaterialBinding).tvMainMaterial.setTextColor(
                    ContextCompat.getColor((holder.binding as ItemToMakingSemiFinishedProductMainMaterialBinding).tvMainMaterial.context, R.color.white))
            } else {
                (holder.binding as ItemToMakingSemiFinishedProductMainMaterialBinding).tvMainMaterial
                    .setBackgroundResource(R.drawable.shape_rounded_white_5)
                (holder.binding as ItemToMakingSemiFinishedProductMainMaterialBinding).tvMainMaterial.setTextColor(
                    ContextCompat.getColor((holder.binding as ItemToMakingSemiFinishedProductMainMaterialBinding).tvMainMaterial.context, R.color.black))
            }
            (holder.binding as ItemToMakingSemiFinishedProductMainMaterialBinding).tvMainMaterial.setOnClickListener(
                MakingSemiFinishedMaterialClickListener(
                    this,
                    holder,
                    it,
                    position
                )
            )
        }
    }

    // Flags are reset once the new list is committed, so every submit clears the
    // selection.
    override fun submitList(list: MutableList<SemiFinishedProductFormulaMaterialMapperDto>?) {
        super.submitList(list, Runnable { resetSelection(list) })
    }

    // The caller's callback runs after the flags are rebuilt, so by then it sees one false flag
    // per item and no selected position.
    override fun submitList(list: MutableList<SemiFinishedProductFormulaMaterialMapperDto>?, commitCallback: Runnable?) {
        super.submitList(list, Runnable {
            resetSelection(list)
            commitCallback?.run()
        })
    }
}
