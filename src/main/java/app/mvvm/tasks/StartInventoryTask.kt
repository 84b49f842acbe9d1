/*
 * Totals material usage from two record lists into productCounts, keyed by materialId, and posts
 * progress strings to optionValue. recordList covers the first half of the progress range, from 0
 * to 50, and optionRecords covers the second half, from 50 to 100. A final "100" is always posted.
 * The map is cleared first, so every call recomputes the totals from scratch.
 */
package app.mvvm.tasks

import app.report.settlement.NumberFormatUtil
import com.dramelio.recopos.mvvm.viewmodel.WaitRawInventoryViewModel

fun startInventoryTask(
    viewModel: WaitRawInventoryViewModel
) {
    // 初始化结果集
    viewModel.productCounts.run {
        // 将初始化数据清空.
        clear()
        // 等待出餐产品计算
        val records = viewModel.recordList.value
        // 查询不到数据
        if (records.isNullOrEmpty()) viewModel.optionValue.postValue("50")
        if (records != null) {
            records.forEachIndexed { index, record ->
                record.waitRawInventoryMaterialDtos.forEach { dto ->
                    val d = dto.clone()
                    val cost = get(d.materialId)
                    // Each material entry adds compatCount * usageAmount, and amounts for the same
                    // material accumulate across records and across both lists.
                    if (cost == null) {
                        set(d.materialId, d.compatCount * d.usageAmount)
                    } else {
                        set(dto.materialId, d.usageAmount * d.compatCount + cost)
                    }
                }
                ((index + 1).toFloat() / records.size * 50).run {
                    // With 4 records, the third (index 2) posts 3 / 4 * 50 = 37.5, formatted to
                    // two decimals.
                    viewModel.optionValue.postValue(NumberFormatUtil.formatNumberTwoDecimals(this))
                }
            }
        }
        // 等待后厨计算
        val optionRecords = viewModel.optionRecords.value
        // 查询不到数据
        if (optionRecords.isNullOrEmpty()) viewModel.optionValue.postValue("100")
        if (optionRecords != null) {
            optionRecords.forEachIndexed { index, record ->
                record.waitRawInventoryMaterialDtos.forEach { dto ->
                    val d = dto.clone()
                    val cost = get(d.materialId)
                    if (cost == null) {
                        set(d.materialId, d.usageAmount * d.compatCount)
                    } else {
                        set(dto.materialId, d.usageAmount * d.compatCount + cost)
                    }
                }
                ((index + 1).toFloat() / optionRecords.size * 50 + 50).run {
                    // Progress is offset by 50, so with 2 option records the first posts 1 / 2 *
                    // 50 + 50 = 75.
                    viewModel.optionValue.postValue(NumberFormatUtil.formatNumberTwoDecimals(this))
                }
            }
        }
        // 全部数据初始化完成.
        viewModel.optionValue.postValue("100")
    }
}
