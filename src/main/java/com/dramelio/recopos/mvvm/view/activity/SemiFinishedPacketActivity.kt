/*
 * Turns stock of a raw material into stock of one semi-finished commodity unit for a single
 * department, then writes a make record and pushes the changed unit to the LAN. `init` resolves
 * the department from the intent, wires the keypad pager and the result list, and observes the
 * view model's tab, position and unit list. The keypad writes into either the search field or one
 * row's quantity field, chosen from the shared `selectedTab` and `selectedPosition` values. The
 * pack button checks for exactly one row with a positive quantity. After confirmation it deducts
 * material stock, recomputes weighted-average costs, adds unit stock, records the run and closes
 * the screen.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivitySemiFinishedPacketBinding
import com.dramelio.recopos.mvvm.model.bean.CommoditySyncBean
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitContainDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto
import com.dramelio.recopos.mvvm.model.lan.LanModel
import com.dramelio.recopos.mvvm.view.adapter.NkvPageAdapter
import com.dramelio.recopos.mvvm.view.adapter.SemiFinishedPacketSearchItemAdapter
import com.dramelio.recopos.mvvm.view.util.extensions.setCheckedTag
import com.dramelio.recopos.mvvm.view.util.extensions.setThrottledClick
import com.dramelio.recopos.mvvm.viewmodel.SemiFinishedPacketViewModel
import com.melvitix.tool.base.BaseActivity
import app.business.SessionState
import app.bean.util.PosHelper
import app.vip.model.DepartmentQueries
import app.vip.model.StockModel
import app.vip.model.SemiFinishedProductRepository
import app.vip.model.CommodityModel
import app.ui.listener.SemiFinishedListObserver
import app.ui.listener.SemiFinishedPacketObserver
import app.ui.listener.SemiFinishedPacketClickListener
import app.ui.listener.SemiFinishedPacketPositionObserver
import app.ui.dialog.ConfirmDialog
import app.util.DeviceSerial
import app.util.ToastUtils
import kotlin.math.abs

import app.business.AppHelper
import app.check.util.AppUtils
/**
 * Everything after `init` assumes `department` was resolved; the confirm path dereferences it with
 * `!!`.
 */
class SemiFinishedPacketActivity : BaseActivity<ActivitySemiFinishedPacketBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Picks the TextView that keypad input edits. When `selectedTab` holds the content layout id,
     * that is the main input field. When it holds the quantity view id, it is the quantity field
     * inside the row at `selectedPosition`. In any other state it returns null and keystrokes are
     * dropped.
     */
    private fun findEditTarget(): TextView? {
        val tab = getViewModel().selectedTab.value
        // 选中主区域时，输入到主输入框
        if (tab == Binding.contentLayout.id) {
            return Binding.inputField
        }

        if (tab == R.id.txt_compose_quantity) {
            val position = getViewModel().selectedPosition.value
            // A null or -1 position means no row has been chosen, so there is nothing to type
            // into.
            if (position == null || position == -1) return null

            // The selected adapter position is looked up in the layout manager.
            val holder = Binding.recyclerView.layoutManager?.findViewByPosition(position)
            return holder?.findViewById<TextView?>(R.id.txt_compose_quantity)
        }
        // 未选择输入目标
        return null
    }

    /**
     * Every observer and listener reads the same instance through `viewModelLazy`, so the tab and
     * position they share stay consistent.
     */
    fun getViewModel(): SemiFinishedPacketViewModel {
        return viewModelLazy.value
    }

    /**
     * Built from this activity's own store and default factory; the instance is created on the
     * first `value` read and survives configuration changes with that store.
     */
    private val viewModelLazy = ViewModelLazy(
        SemiFinishedPacketViewModel::class,
        { viewModelStore },
        {
            defaultViewModelProviderFactory
        })

    /**
     * Filled in `init` from the `departmentId` extra. It stays null only when `init` closes the
     * screen early.
     */
    var department: DepartmentDto? = null

    // 搜索结果适配器
    val semiFinishedAdapter = SemiFinishedPacketSearchItemAdapter()

    /**
     * Keypad pages for the ViewPager2; which pages exist is set through `keyTypes` in `init`.
     */
    private val nkvAdapter = NkvPageAdapter()


    @SuppressLint("ClickableViewAccessibility")
    override fun init() {
        // A missing extra becomes an empty string so the lookup still runs. The check below then
        // rejects both a blank id and an id with no department, closing the screen before any view
        // is wired.
        val extra = intent.getStringExtra("departmentId") ?: ""
        department = DepartmentQueries.getDepartmentById(extra)
        if (extra.isBlank() || department == null) {
            ToastUtils.showLongToast(getString(R.string.department_cannot_be_empty))
            finish()
            return
        }


        // Pager 适配器索引
        nkvAdapter.keyTypes.addAll(listOf(1, 0))
        // The pages follow the `keyTypes` order 1 then 0; the quantity tap below jumps to page
        // index 1.
        Binding.vp2.adapter = nkvAdapter

        // searchRecycler
        Binding.recyclerView.adapter = semiFinishedAdapter

        // The tab is set before observing, so the observer is first called with the main-input
        // state.
        getViewModel().selectedTab.value = Binding.contentLayout.id
        getViewModel().selectedTab.observe(this, SemiFinishedPacketObserver(this))

        getViewModel().selectedPosition.observe(this, SemiFinishedPacketPositionObserver(this))

        getViewModel().unitList.observe(this, SemiFinishedListObserver(this))

        // Bound after `vp2` has its adapter, so the indicator can read the page count.
        Binding.dotsIndicator.setViewPager2(Binding.vp2)
    }

    override fun setListeners() {
        // Dispatches row clicks by the id of the tapped child view.
        semiFinishedAdapter.onClickHandler = { v, _, _, position ->
            when (v?.id) {
                R.id.search_result_delete_btn -> {
                    // `currentList` cannot be changed in place, so a copy without the row is
                    // submitted and the adapter diffs it.
                    val currentList = semiFinishedAdapter.currentList.toMutableList()
                    currentList.removeAt(position)
                    semiFinishedAdapter.submitList(currentList)
                }

                R.id.txt_compose_quantity -> {
                    // Stores the quantity view id as the tab and the row position, which is
                    // exactly what `findEditTarget` needs to find that row's quantity field.
                    getViewModel().selectedTab.value = v?.id
                    getViewModel().selectedPosition.value = position
                    // 切换到 NKV 选项卡以便输入数量
                    Binding.vp2.setCurrentItem(1, true)
                }
            }
        }

        nkvAdapter.setOnSearchListener(NkvPageAdapter.SearchListener(
            onKeyClick = {
                //查询输入
                val key = Binding.inputField.text
                if (key != null && key.toString().isNotBlank()) {
                    // Searches with the main field's text whichever field is the current target;
                    // blank text triggers no search.
                    getViewModel().setCommodityList(key.toString())
                }
            },
            onKeyLongClick = {
                val textView = findEditTarget()
                if (textView != null && textView.text.isNotEmpty()) {
                    // Drops the last character of the current target. With no target or empty
                    // text, nothing happens.
                    val text = textView.getEditableText()
                    text.delete(text.length - 1, text.length)
                }
            },
            onSearch = { _, s: String ->
                val textView = findEditTarget()
                if (textView != null && (textView.id != R.id.txt_compose_quantity || TextUtils.isDigitsOnly(s))) {
                    val sb = StringBuilder(textView.text).append(s)
                    textView.text = sb.toString()
                }
            }
        ))

        // Taps on the main field are handed to a listener that receives this activity.
        Binding.inputField.setOnClickListener(SemiFinishedPacketClickListener(this))

        // The 500 ms throttle drops rapid repeat taps, so a double tap cannot open two confirm
        // dialogs.
        Binding.btnPacket.setThrottledClick(500L) { v ->
            val number: Int = if (semiFinishedAdapter.currentList.size > 0) {
                // The quantity is read from the first laid-out child view, which is the single row
                // when the list has one entry. Empty or non-numeric text counts as 0.
                val holder = Binding.recyclerView.layoutManager?.getChildAt(0)
                val childAt = holder?.findViewById<TextView?>(R.id.txt_compose_quantity)
                val numberStr = childAt?.text?.toString()
                numberStr?.toIntOrNull() ?: 0
            } else 0

            // An empty list or a zero or negative quantity just resets the button with no message.
            if (semiFinishedAdapter.currentList.size == 0 || number <= 0) {
                v.setCheckedTag(false)
                return@setThrottledClick
            }

            // Only one row can be packed per run; two or more rows show a toast instead.
            if (semiFinishedAdapter.currentList.size != 1) {
                ToastUtils.showLongToast(getString(R.string.array_to_long))
                v.setCheckedTag(false)
                return@setThrottledClick
            }

            // All stock and cost changes run only inside the confirm callback. Each early exit
            // hides the progress dialog and leaves the screen open.
            ConfirmDialog(this, getString(R.string.reuse_product), null, true, true, AppHelper.getStringById(R.string.confirm), AppHelper.getStringById(R.string.cancel), confirm@{
                PosHelper.showProgressDialog(this)

                val departmentDto = department!!
                val searchAdapterCommodityUnitDto: CommodityUnitDto =
                    semiFinishedAdapter.currentList[0]

                // Closing the screen is the last step, and only a fully completed run reaches it.
                val onComplete: () -> Unit = { finish() }

                val dismiss: () -> Unit = { PosHelper.dismissProgressDialog() }

                //半成品单位重组成当前商品
                val cuRepack =
                    CommodityModel.commodityUnitContainDtoDao
                        .load(searchAdapterCommodityUnitDto.unitId)

                // 1) 物料扣减（半成品 -> 物料）
                if (cuRepack == null) {
                    ToastUtils.showLongToast(AppHelper.getStringById(R.string.reorganize_unit_not_exists))
                    dismiss()
                    return@confirm
                }

                // 只支持关联了物料的重组单位
                if (cuRepack.sourceContainType != 2 || cuRepack.sourceContainId.isNullOrBlank()) {
                    // Only a unit whose source is type 2 with a non-blank source id can be built
                    // from material; any other unit stops here.
                    ToastUtils.showLongToast(AppHelper.getStringById(R.string.material_unit_corresponding_unit))
                    dismiss()
                    return@confirm
                }

                //更新物料库存
                BaseDao.getDaoSession().getMaterialDtoDao()
                BaseDao.getDaoSession().getMaterialDeptStockDtoDao()
                BaseDao.getDaoSession().getMaterialDeptStockDtoDao()
                // The material comes from the session cache, keyed by the unit's source id.
                val repackMaterial = SessionState.getMaterialCache()[cuRepack.sourceContainId] as MaterialDto?
                if (repackMaterial == null) {
                    ToastUtils.showLongToast(AppHelper.getStringById(R.string.material_not_exists_or_deleted))
                    dismiss()
                    return@confirm
                }
                val currentMaterialStock =
                    PosHelper.getMaterialStockNumber(repackMaterial, departmentDto.id)
                // Material needed is `sourceTransRate` times the quantity. With a rate of 0.5, a
                // quantity of 4 and a stock of 1.5, 2.0 is needed. The limit is then (1.5 /
                // 0.5).toInt() = 3, which goes into the message; a stock of 0.3 gives 0, so the
                // cannot-produce message is shown instead.
                val needMaterialStock = cuRepack.sourceTransRate * number.toDouble()
                if (currentMaterialStock < needMaterialStock) {
                    val maxProduct = (currentMaterialStock / cuRepack.sourceTransRate).toInt()
                    val message: String
                    if (maxProduct < 1) {
                        message =
                            AppHelper.getStringById(R.string.compose_cannot_product_zero)
                    } else {
                        message = AppHelper.getStringById(R.string.compose_can_product_unit).format(
                            maxProduct
                        )
                    }
                    ToastUtils.showLongToast(message)
                    dismiss()
                    return@confirm
                }
                //扣减物料
                PosHelper.updateMaterialDeptStock(
                    repackMaterial,
                    departmentDto.id,
                    currentMaterialStock - needMaterialStock
                )
                // Saves the material's edit for this department after its stock was lowered above.
                with(StockModel) { repackMaterial.saveMaterialEditDefault(departmentDto.id, true) }

                val busId = departmentDto.id

                //修改重组物料单位成本及其下关联的所有半成品成本价
                val contain = CommodityModel.commodityUnitContainDtoDao
                    .load(searchAdapterCommodityUnitDto.unitId)
                // Reloads the same contain row as `cuRepack`; costs are updated only for a
                // material-sourced unit.
                if (contain != null && contain.sourceContainType == 2) {
                    //物料单位下面关联的重组半成品集合
                    val associatedUnits =
                        CommodityModel.commodityUnitContainDtoDao.queryBuilder()
                            .where(
                                CommodityUnitContainDtoDao.Properties.SourceContainId.eq(
                                    contain.sourceContainId
                                )
                            ).list()
                    // These are all contain rows that share the same source material, i.e. every
                    // unit built from it.
                    if (associatedUnits.isNotEmpty()) {
                        BaseDao.getDaoSession().getMaterialDtoDao()
                        BaseDao.getDaoSession().getMaterialDeptStockDtoDao()
                        BaseDao.getDaoSession().getMaterialDeptStockDtoDao()
                        val repackMaterialCost = SessionState.getMaterialCache()[contain.sourceContainId] as MaterialDto?
                        if (repackMaterialCost != null) {
                            val updatedUnits = ArrayList<CommodityUnitDto>()
                            val carryCostPrice = searchAdapterCommodityUnitDto.costPrice
                            val carryUnitId = searchAdapterCommodityUnitDto.unitId
                            var currentStock = 0.0
                            val stocks = CommodityModel.commodityStockDtoDao
                                .queryBuilder()
                                .where(
                                    CommodityStockDtoDao.Properties.CommodityUnitId.eq(
                                        carryUnitId
                                    )
                                ).list()
                            //计算当前原已有的成本
                            for (sc in stocks) {
                                // Stock is summed over every stock row for this unit id, not just
                                // this department's, and `abs` makes a negative total positive.
                                currentStock += sc.stockQuantity
                            }
                            currentStock = abs(currentStock)

                            // Weighted average: with a cost of 3.0 and stock 10, the current cost
                            // is 30. A material cost of 2.0 at rate 0.5 gives 1.0 per unit, so 5
                            // new units add 5. The new cost is then (30 + 5) / 15, about 2.33.
                            val currentCost = carryCostPrice * currentStock

                            val costPriceMaterial =
                                repackMaterialCost.costPrice * contain.sourceTransRate
                            //增加数量
                            val carryStock = costPriceMaterial * abs(number)
                            val totalStock = currentStock + abs(number)
                            // 设置目标半成品单位成本 后计算 updatedUnits
                            if (totalStock != 0.0) {
                                searchAdapterCommodityUnitDto.costPrice = (currentCost + carryStock) / totalStock
                            }
                            updatedUnits.add(searchAdapterCommodityUnitDto)

                            // Turns the new unit cost back into a per-material cost, which sets
                            // the prices of the associated units returned by `listDerivedUnits`.
                            val newBase = searchAdapterCommodityUnitDto.costPrice.div(contain.sourceTransRate)
                            updatedUnits.addAll(
                                CommodityModel.listDerivedUnits(
                                    searchAdapterCommodityUnitDto,
                                    newBase,
                                    associatedUnits
                                )
                            )
                            if (AppUtils.isNotEmpty(updatedUnits)) {
                                // The target unit and its derived units are written in one
                                // transaction and then saved as edits for this department.
                                BaseDao.updateInTx(
                                    CommodityModel.commodityUnitDtoDao,
                                    updatedUnits
                                )
                            }
                            StockModel.saveUnitEdits(updatedUnits, busId, false)
                        }
                    }
                }

                // 调整库存并记录 - 商品
                val carryUnit = searchAdapterCommodityUnitDto
                val carryStockDto = with(CommodityModel) { carryUnit.findStockForDept(departmentDto.id) }
                // A department with no stock row starts from 0, so producing 5 gives 5.
                val newStock = (carryStockDto?.stockQuantity ?: 0.0) + number.toDouble()
                with(CommodityModel) { carryUnit.updateStockQuantity(departmentDto.id, newStock) }

                with(StockModel) { carryUnit.saveUnitEdit(departmentDto.id, true) }


                //重组记录
                val record = SemiFinishedProductMakeRecordDto().apply {
                    // Each run gets a fresh random id, so repeat runs never overwrite earlier
                    // records.
                    id = DeviceSerial.randomUuid()
                    time = System.currentTimeMillis()
                    //半成品商品ID
                    materialId = searchAdapterCommodityUnitDto.unitId
                    //半成品商品名称
                    materialName = searchAdapterCommodityUnitDto.commodity.commodityName
                    //半成品消耗的原始物料数量
                    cookMaterialAmount = needMaterialStock
                    //物料ID
                    inputMaterialId = cuRepack.sourceContainId
                    inputAmount = number.toDouble()
                    measureName = searchAdapterCommodityUnitDto.unit
                    status = "2"
                    userId = SessionState.currentUser.id
                    updateTime = System.currentTimeMillis()
                    // The record is inserted before `uploadPendingRecords` runs, so the new row is
                    // already in the table when that call executes.
                    uploadStatus = 0
                    operationType = 1
                    departmentId = departmentDto.id
                    departmentName = departmentDto.name

                }
                BaseDao.insert(
                    BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao(),
                    record
                )
                SemiFinishedProductRepository.INSTANCE.uploadPendingRecords()
                //同步商品单位及库存到局域网
                val senList = listOfNotNull(searchAdapterCommodityUnitDto)
                // The stock row is read again after the update, so the LAN copy carries the new
                // quantity; a missing row sends an empty list.
                val singleUnit = with(CommodityModel) { searchAdapterCommodityUnitDto.findStockForDept(departmentDto.id) }
                val singleList = singleUnit?.let { listOfNotNull(it) } ?: emptyList()
                // Only the unit and stock list slots are filled; the other slots are null.
                val dto = CommoditySyncBean(null, senList, null, null, singleList, null)
                LanModel.dispatchCommodityInfoToLan(dto)

                // Hides the progress dialog before finishing, matching the early-exit paths.
                dismiss()
                onComplete()
            }, null)
            // Runs as soon as the dialog is built, so the button resets without waiting for the
            // user to choose.
            v.setCheckedTag(false)

        }

    }

    /**
     * Layout inflated by the base activity into `Binding`.
     */
    override fun setContentLayout(): Int {
        return R.layout.activity_semi_finished_packet
    }

}
