/*
 * Shows semi-finished products waiting to be made, each row with a computed quantity and one of
 * three visual states. Both submitList forms refill rowStates with one 0 per item and set
 * selectedPosition to -1 once the list is committed. This happens before any caller callback runs.
 * onBindViewHolder takes the quantity from the view model's cookDetails or, failing that, from a
 * make record for the view model's department. It rounds that quantity and styles the card from
 * rowStates[position]. Each card's click listener is given this adapter, so it can reach rowStates
 * and selectedPosition.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.vip.model.SemiFinishedProductRepository
import app.ui.listener2.ToMakingSemiFinishedProductClickListener
import app.business.AppHelper
import app.check.util.AppUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemToMakingSemiFinishedProductBinding
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto
import com.dramelio.recopos.mvvm.viewmodel.ToMakingSemiFinishedProductViewModel

/**
 * 待制作半成品列表适配器
 *
 * - 使用 DiffUtil 管理动态列表更新（`BaseListAdapter`）。
 * - 维护 `rowStates` 记录每行的显示状态（0/1/2），提交新数据时全部重置为 0。
 */
class ToMakingSemiFinishedProductAdapter(val viewModel: ToMakingSemiFinishedProductViewModel) : BaseListAdapter<SemiFinishedProductFormulaDto>(itemCallback) {
    // 提交数据时：重置行状态集合，并调用父类实现以刷新列表
    override fun submitList(list: List<SemiFinishedProductFormulaDto?>?) {
        // rowStates is rebuilt when the new list is committed, so binds for the new list find one
        // state per row and rowStates[position] stays in range.
        super.submitList(list, Runnable { resetRowStates(list) })
    }

    // 提交数据到适配器（带提交完成回调）：重置行状态并通过父类完成提交
    override fun submitList(list: List<SemiFinishedProductFormulaDto?>?, commitCallback: Runnable?) {
        // This variant resets rowStates the same way before the commit callback runs.
        super.submitList(list, Runnable {
            resetRowStates(list)
            // The caller's callback runs after the reset, so code in it already sees rowStates
            // sized to the new list.
            commitCallback?.run()
        })
    }

    /**
     * 选中位置，提交新数据时重置为 -1
     */
    var selectedPosition: Int = 0

    /**
     * 行状态集合：与数据项一一对应，取值 0、1、2，用于控制卡片显示样式
     */
    val rowStates: MutableList<Int> = ArrayList()

    /**
     * 重置行状态集合，根据新数据列表初始化每行的初始状态（0）
     */
    fun resetRowStates(list: List<SemiFinishedProductFormulaDto?>?) {
        // Clearing first keeps the size equal to the new list; a null list leaves rowStates empty.
        rowStates.clear()
        list?.let {
            for (ignored in it) {
                rowStates.add(0) // 初始状态为 0
            }
        }
        // After every commit selectedPosition is -1, whereas a newly built adapter starts at 0.
        selectedPosition = -1
    }

    // 绑定数据到 ViewHolder，负责视图渲染和交互处理
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts assume holders come from onCreateViewHolder below and items are
        // SemiFinishedProductFormulaDto.
        val viewHolder = holder as ViewHolder<ItemToMakingSemiFinishedProductBinding>
        val rowInfo = getItem(position) as SemiFinishedProductFormulaDto

        // 设置数据绑定对象
        viewHolder.binding.setFormula(rowInfo)

        // 计算用于显示的数量：
        // 1) 若 viewModel.cookDetails 中存在当前物料的条目：inputMaterialId 与当前物料一致时使用 inputAmount，
        //    否则使用 formulaAmount 乘以默认物料的 amount
        // 2) 否则从 SemiFinishedProductRepository 查找制作记录的 cookMaterialAmount，找不到时为 0
        var id = 0.0
        // Example: an entry for material 7 whose inputMaterialId is 7 with inputAmount 2.5 gives
        // 2.5. If its inputMaterialId differs, formulaAmount 2 times a default material amount of
        // 1.5 gives 3.0.
        if (viewModel.cookDetails.containsKey(rowInfo.materialId)) {
                id = if (viewModel.cookDetails[rowInfo.materialId]!!.inputMaterialId == rowInfo.materialId) {
                    viewModel.cookDetails[rowInfo.materialId]!!.inputAmount
                } else {
                    val formulaAmount = viewModel.cookDetails[rowInfo.materialId]!!.formulaAmount
                    // pickDefaultMaterial must return a material for rowInfo.materials, or the !!
                    // throws during binding.
                    val firstMaterial = SemiFinishedProductRepository.INSTANCE.pickDefaultMaterial(rowInfo.materials)!!
                        formulaAmount * firstMaterial.amount
                }
            } else {
                // department must be set before any row without a cookDetails entry is bound. A
                // missing make record counts as 0.0.
                val makeRecord = SemiFinishedProductRepository.INSTANCE.findMakeRecord(rowInfo.id, viewModel.department!!.id)
                id = makeRecord?.cookMaterialAmount ?: 0.0
            }
        // 格式化为指定小数位以便显示
        val finalNumber = AppUtils.roundHalfUp(id, 3)
        // Set before the branches; states 0 and 2 write the same string again, and state 1 may
        // replace it with a prompt string.
        viewHolder.binding.tvCount.text = finalNumber.toString()

        // 根据行状态切换视觉样式
        val rowState = rowStates[position]
        if (rowState == 0) {
                viewHolder.binding.cv.setBackgroundColor(AppHelper.getColor(R.color.white))
                viewHolder.binding.tvName.setTextColor(AppHelper.getColor(R.color.black))
                viewHolder.binding.tvMeasureName.setTextColor(AppHelper.getColor(R.color.black))
                // A zero count is hidden with GONE, so the non-zero branch has to set VISIBLE
                // again for recycled views.
                if (finalNumber == 0.0) {
                    viewHolder.binding.tvCount.visibility = View.GONE
                } else {
                    viewHolder.binding.tvCount.setTextColor(AppHelper.getColor(R.color.color_F7A042))
                    viewHolder.binding.tvCount.text = finalNumber.toString()
                    viewHolder.binding.tvCount.visibility = View.VISIBLE
                }
            } else if (rowState == 1) {
                // In state 1, a zero count shows the to_be_audited_making string instead of "0.0".
                viewHolder.binding.cv.setBackgroundColor(AppHelper.getColor(R.color.color_499CFF))
                viewHolder.binding.tvName.setTextColor(AppHelper.getColor(R.color.white))
                viewHolder.binding.tvMeasureName.setTextColor(AppHelper.getColor(R.color.white))
                viewHolder.binding.tvCount.visibility = View.VISIBLE
                viewHolder.binding.tvCount.setTextColor(AppHelper.getColor(R.color.white))
                // 若数量为0，则显示字符串资源提示，否则显示数值
                viewHolder.binding.tvCount.text =
                    if (finalNumber == 0.0) AppHelper.getStringById(R.string.to_be_audited_making) else finalNumber.toString()
            } else if (rowState == 2) {
                // State 2 always shows the numeric count, zero included.
                viewHolder.binding.cv.setBackgroundColor(AppHelper.getColor(R.color.color_F7F7F7))
                viewHolder.binding.tvName.setTextColor(AppHelper.getColor(R.color.white))
                viewHolder.binding.tvMeasureName.setTextColor(AppHelper.getColor(R.color.white))
                viewHolder.binding.tvCount.visibility = View.VISIBLE
                viewHolder.binding.tvCount.setTextColor(AppHelper.getColor(R.color.white))
                viewHolder.binding.tvCount.text = finalNumber.toString()
            }
        // A new listener is built on each bind so it carries the current position and row.
        viewHolder.binding.cv.setOnClickListener(ToMakingSemiFinishedProductClickListener(this, viewHolder, rowInfo, position))
    }

    // 创建 ViewHolder，通过反射调用绑定类的静态方法实例化绑定对象
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates through the binding's static inflate by reflection, with attachToRoot false
        // because RecyclerView attaches the view.
        val binding = ItemToMakingSemiFinishedProductBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemToMakingSemiFinishedProductBinding
        return ViewHolder<ItemToMakingSemiFinishedProductBinding>(binding)
    }

    companion object {
        // DiffUtil 回调：用于比较数据项内容与身份
        private val itemCallback: DiffUtil.ItemCallback<SemiFinishedProductFormulaDto> =
            object : DiffUtil.ItemCallback<SemiFinishedProductFormulaDto>() {
                /**
                 * 比较两个数据项的内容是否相同
                 * 这里仅比较 id 字段
                 */
                override fun areContentsTheSame(oldItem: SemiFinishedProductFormulaDto, newItem: SemiFinishedProductFormulaDto): Boolean {
                    // Contents count as equal whenever ids match, so other field changes on an
                    // item with the same id do not cause a rebind through DiffUtil.
                    return oldItem.id == newItem.id
                }

                /**
                 * 比较两个数据项是否为同一项（用于检测项的插入/删除）
                 */
                override fun areItemsTheSame(oldItem: SemiFinishedProductFormulaDto, newItem: SemiFinishedProductFormulaDto): Boolean {
                    // Identity rests on SemiFinishedProductFormulaDto's equals().
                    return oldItem == newItem
                }
            }
    }
}
