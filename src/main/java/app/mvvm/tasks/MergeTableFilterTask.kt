/*
 * Builds the list of tables that may be merged into the view model's target table for one area.
 * run takes the repository's available tables, drops those already merged into the target, and,
 * when the target has a current booking, also drops tables that have their own booking. It then
 * switches to the main dispatcher, where MergeTableSubmitTask closes the progress dialog and
 * submits the list.
 */
package app.mvvm.tasks

import app.bean.util.PosHelper
import app.check.util.AppUtils
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MergeTableFilterTask(
    private val model: ShopTableMergeSelectViewModel,
    private val areaDto: ShopTableAreaDto,
) {

    suspend fun run() {
        // Drop tables that are already merged into the target table
        var filterList = model.tableRepository.getAvailableTables(
            model.tableOfMergeInto,
            areaDto,
        ).filter { shopTableDto ->
            if (shopTableDto.asChildTableMergeDto.isEmpty()) {
                return@filter true
            }

            // lastOrNull yields null when none of the table's merge records is flagged as main
            // table.
            val mainTable = shopTableDto.asChildTableMergeDto.lastOrNull {
                it.isMainTable
            }

            if (AppUtils.isEmptyValue(mainTable)) {
                return@filter true
            }

            val sameGroupTable = shopTableDto.asChildTableMergeDto.lastOrNull {
                it.parentId == model.tableOfMergeInto.tableUuid
            }

            if (AppUtils.isEmptyValue(sameGroupTable)) {
                return@filter true
            }

            // Reached only when the table has a main-table record and a record whose parentId
            // equals the target's tableUuid, meaning it is already in the target's group.
            return@filter false
        }


        //有正在营业的时候 营业中的桌台不能被选中
        if (PosHelper.hasCurrentBook(model.tableOfMergeInto)) {
            filterList = filterList.filter {
                PosHelper.hasCurrentBook(it).not()
            }
        }

        // The dialog and adapter are touched only on the main thread, after filtering has run in
        // the caller's context.
        withContext(Dispatchers.Main) {
            MergeTableSubmitTask(model, filterList).run()
        }
    }

    class MergeTableSubmitTask(
        private val model: ShopTableMergeSelectViewModel,
        private val filterList: List<ShopTableDto>,
    ) {
        fun run() {
            PosHelper.dismissProgressDialog()
            model.listAdapter.submitList(filterList)
        }
    }
}
