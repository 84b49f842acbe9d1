/*
 * Builds the result screen for a raw-material stock count. init reads the edited materials from
 * the intent extra "list", turns each one into a RawInventoryMaterialRecordDto, and passes the
 * records to the view model. Each record holds before and after stock, purchases made during the
 * count window, the difference and cost prices. setListeners wires three layouts: back, submit and
 * print. Submit calls viewModel.saveData behind a progress dialog and returns RESULT_OK on
 * success. Print either formats a receipt on a ready printer or starts a Bluetooth connection.
 * Both init and the print path read the same "list" extra.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.view.View
import androidx.activity.viewModels
import app.util.DateUtils
import app.util.ToastUtils
import app.bean.util.PosHelper
import app.business.AppHelper
import app.business.SessionState
import app.print.BluetoothConnectCallback
import app.print.ReceiptPrinter
import app.vip.model.DepartmentQueries
import app.vip.model.MaterialInStorageModel
import app.vip.model.ProductCacheManager
import app.report.settlement.NumberFormatUtil
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityRawInventoryResultBinding
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto
import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDtoDao
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter
import com.dramelio.recopos.mvvm.view.util.extensions.findHardWare2Print
import com.dramelio.recopos.mvvm.viewmodel.RawInventoryResultViewModel
import app.mvvm.tasks.saveData
import com.melvitix.tool.base.BaseActivity

/**
 * Description   :原料库存编辑结果界面
 */
class RawInventoryResultActivity : BaseActivity<ActivityRawInventoryResultBinding>() {

    /**
     * Activity-scoped view model, kept across configuration changes; init fills it with records
     * and submit saves them.
     */
    private val viewModel by viewModels<RawInventoryResultViewModel>()

    override fun setContentLayout(): Int {
        return R.layout.activity_raw_inventory_result
    }

    /**
     * Clicks are routed through AppHelper.setClickListener in setListeners, so this override stays
     * empty.
     */
    override fun onClick(v: View) {

    }

    override fun init() {
        // The lifecycle owner lets the layout observe view model data and refresh itself.
        Binding.lifecycleOwner = this
        Binding.viewModel = viewModel

        //原料进货后EDIT界面的数据List
        val rawInventoryPrepareList =
            intent.getSerializableExtra("list") as MutableList<RawInventoryPrepareAdapter.MaterialRawInventroyPrepare>
        //下面是按照用户编辑内容预先计算出来的数据
        viewModel.getMaterialInventoryResult(
            rawInventoryPrepareList.map {
                // Each record's count window runs from the stored stock update time for this
                // material and department to now. Purchases inside that window are read into
                // rangeTimeIn. Each item must carry a non-null deptId, or the !! in the purchase
                // query throws.
                RawInventoryMaterialRecordDto().also { dto ->
                    dto.materialId = it.material.id
                    //本人开始库存编辑时间
                    dto.startTime =
                        ProductCacheManager.getStockUpdateTime(dto.materialId, it.deptId)
                    //本人结束库存编辑时间
                    dto.endTime = System.currentTimeMillis()

                    //该原料在本次盘点过程中进货数量
                    dto.rangeTimeIn = MaterialInStorageModel().getInByTime(
                        dto.startTime,
                        dto.endTime,
                        dto.materialId,
                        it.deptId!!
                    )

                    //原料BEFORE库存数量
                    val material = BaseDao.getDaoSession().materialDtoDao.load(dto.materialId)
                    // A material id with no row in the material table gets a before-stock of 0.0.
                    // Worked example: before 10, should 3, after 5 gives a difference of 10 - 3 -
                    // 5 = 2, an actual quantity of 3 + 2 = 5, and a percentage of 2 / 3 * 100 ≈
                    // 66.67. The percentage is 0.0 whenever the difference or the should quantity
                    // is zero, which avoids dividing by zero.
                    dto.beforeStockQuantity =
                        if (material != null) PosHelper.getMaterialStockQuantity(
                            material,
                            it.deptId
                        ) else 0.0

                    //原料AFTER库存数量
                    dto.afterStockQuantity = it.marginCount

                    //原料SHOULD库存数量
                    dto.shouldQuantity = it.material.count

                    //原料差异数量 = beforeStockQuantity - shouldQuantity - afterStockQuantity
                    dto.quantityDifferent =
                        dto.beforeStockQuantity - dto.shouldQuantity!! - dto.afterStockQuantity

                    //原料实际库存 = 原料SHOULD库存数量 + 原料差异数量
                    dto.actuallyQuantity = dto.shouldQuantity!! + dto.quantityDifferent

                    //原料差异百分比 = 原料差异数量 / 原料SHOULD库存数量 * 100
                    dto.quantityDifferentPresent =
                        if (dto.quantityDifferent != 0.0 && dto.shouldQuantity != 0.0) dto.quantityDifferent / dto.shouldQuantity!! * 100 else 0.0
                    // The record is tagged with the item's department, which is also the
                    // department used for the stock and purchase lookups above.
                    dto.deptId = it.deptId //原料科室ID

                    // The name stays null when no department matches the id.
                    dto.deptName = DepartmentQueries.getDepartmentById(dto.deptId)?.name //原料科室NAME

                    //原料BEFORE成本价格: 最近一条盘点记录的AFTER成本价格, 没有或为0时取原料成本价格
                    val lastRecords = BaseDao.getDaoSession().rawInventoryMaterialRecordDtoDao.queryBuilder()
                        .orderDesc(RawInventoryMaterialRecordDtoDao.Properties.EndTime)
                        .where(RawInventoryMaterialRecordDtoDao.Properties.MaterialId.eq(dto.materialId))
                        .limit(1)
                        .list()
                    // The query takes the newest record for this material by EndTime, filtered
                    // only on MaterialId, so a record from any department can be chosen. If no
                    // record exists or its afterCostPrice is 0.0, the material's current costPrice
                    // is used instead, and 0.0 if the material is missing.
                    dto.beforeCostPrice =
                        if (lastRecords.isNotEmpty() && lastRecords[0].afterCostPrice != 0.0) lastRecords[0].afterCostPrice
                        else BaseDao.getDaoSession().materialDtoDao.load(dto.materialId)?.costPrice ?: 0.0

                    //原料AFTER成本价格
                    dto.afterCostPrice =
                        BaseDao.getDaoSession().materialDtoDao.load(dto.materialId)?.costPrice ?: 0.0
                }
            })
    }

    /**
     * The lambda's receiver is the clicked view, which the when block below compares against the
     * three layouts.
     */
    override fun setListeners() {
        AppHelper.setClickListener(
            Binding.topLayout, //返回
            Binding.middleLayout, //提交盘点结果
            Binding.bottomLayout, //打印按钮
        ) {
            when (this) {
                Binding.topLayout -> {
                    finish()
                }
                Binding.middleLayout -> {
                    PosHelper.showProgressDialog(this@RawInventoryResultActivity) //展示进度加载dialog
                    // The callback receives a success flag. The dialog is dismissed in both cases,
                    // but only success sets RESULT_OK and closes the screen; on failure the user
                    // stays here.
                    viewModel.saveData {
                        PosHelper.dismissProgressDialog() //消除进度加载dialog
                        if (it) {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
                Binding.bottomLayout -> {
                    // With no hardware registered in the session, pressing print does nothing.
                    if (SessionState.hardwareList.size > 0) {
                        // The print data is read again from the intent, so the receipt shows the
                        // edited margin counts rather than the computed records.
                        findHardWare2Print { hardware: HardwareDto ->
                            val data =
                                intent.getSerializableExtra("list") as MutableList<RawInventoryPrepareAdapter.MaterialRawInventroyPrepare>

                            // Holding the ReceiptPrinter class lock keeps the config check, the
                            // connect attempt and the whole line sequence in one block.
                            synchronized(ReceiptPrinter::class.java) {
                                // When initPaperConfig fails, the else branch tries to connect
                                // instead of printing.
                                if (ReceiptPrinter.initPaperConfig(hardware)) {
                                    // The column widths below come from lineWidth, so nothing
                                    // prints while it is 0.
                                    if (ReceiptPrinter.lineWidth > 0) {
                                        // The title is printed in an enlarged size, then height,
                                        // width and bold are reset for the body.
                                        ReceiptPrinter.printer.setTextHeight(1)
                                        ReceiptPrinter.printer.setTextWidth(3)
                                        ReceiptPrinter.printer.printLine(this@RawInventoryResultActivity.resources.getString(R.string.raw_inventory_list))
                                        ReceiptPrinter.printer.feedLines(1)
                                        ReceiptPrinter.printer.setTextHeight(0)
                                        ReceiptPrinter.printer.setTextWidth(0)
                                        ReceiptPrinter.printer.setBold(false) //取消字体加粗

                                        //科室名称
                                        var departName = ""
                                        // The department is taken from the first item only; an
                                        // empty list prints an empty name.
                                        if (data.size > 0) {
                                            val id = data[0].deptId
                                            DepartmentQueries.getDepartmentById(id)?.let {
                                                departName = it.name
                                            }
                                        }
                                        ReceiptPrinter.printer.printLine(
                                            getString(R.string.department_colon) + departName
                                        )

                                        ReceiptPrinter.printer.printLine(
                                            this@RawInventoryResultActivity.resources.getString(R.string.operator_colon) + SessionState.currentUser.nickName
                                        )
                                        ReceiptPrinter.printer.printLine(
                                            this@RawInventoryResultActivity.resources.getString(R.string.print_time) + ":" + DateUtils.formatDate(
                                                System.currentTimeMillis(),
                                                "dd-MM-yy HH:mm:ss"
                                            )
                                        )

                                        // Example: lineWidth 32 gives a name column of (32 *
                                        // 0.6).toInt() = 19 and a quantity column of 32 - 19 = 13.
                                        val firstColumnWidth = (ReceiptPrinter.lineWidth * 0.6).toInt(); //名称 0.6(视觉效果比例)
                                        val price1 = ReceiptPrinter.lineWidth - firstColumnWidth

                                        // A dashed divider spans the full line width.
                                        ReceiptPrinter.printer.printLine(ReceiptPrinter.repeatText("-", ReceiptPrinter.lineWidth, 1))
                                        for (it in data) {
                                            val material = it.material
                                            var unit = material.unit
                                            // A unit such as "box(kg)" is reduced to "kg", the
                                            // text between the first "(" and the first ")".
                                            if (unit.contains("(")) {
                                                unit = unit.substring(
                                                    unit.indexOf("(") + 1,
                                                    unit.indexOf(")")
                                                )
                                            }
                                            // Each row has "name/unit" in the left column and the
                                            // formatted marginCount in the right column, joined
                                            // into one line.
                                            ReceiptPrinter.printer.printLine(
                                                ReceiptPrinter.formatRow(
                                                    material.name + "/" + unit,
                                                    "",
                                                    firstColumnWidth, 1
                                                ) +
                                                        ReceiptPrinter.formatRow(
                                                            "",
                                                            NumberFormatUtil.formatNumber(it.marginCount),
                                                            price1, 1
                                                        )
                                            )
                                        }
                                        // The tail feed lines are printed before endPrint closes
                                        // the job.
                                        ReceiptPrinter.printer.feedLines(ReceiptPrinter.tailFeedLines)
                                        ReceiptPrinter.printer.endPrint()
                                    }
                                } else {
                                    // While a connection is in progress, a toast is shown and the
                                    // print request is dropped.
                                    if (ReceiptPrinter.connecting) {
                                        ToastUtils.show(getString(R.string.printer_connecting))
                                        return@findHardWare2Print
                                    }
                                    // Only mode 1 hardware starts a Bluetooth connection. The
                                    // connecting flag is set first so repeat presses hit the check
                                    // above, and the callback gets the same data list. Other modes
                                    // fall through with nothing done.
                                    if (hardware.getMode() == 1) {
                                        //蓝牙打印机连接
                                        ReceiptPrinter.connecting = true
                                        ReceiptPrinter.printer.connectWith(
                                            hardware,
                                            BluetoothConnectCallback(
                                                this@RawInventoryResultActivity,
                                                hardware,
                                                data
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
