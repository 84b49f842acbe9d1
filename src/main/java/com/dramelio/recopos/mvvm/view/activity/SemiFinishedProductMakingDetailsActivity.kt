/*
 * Shows the semi-finished product making records of one department and the materials of whichever
 * record is selected. createIntent passes an optional record id and the department. A null id
 * lists every record of the department, and a given id lists only that record. init binds one
 * details adapter and three material adapters, then selects the first record if there is one.
 * selectRecord, reached from init and from item clicks, stores the index, marks it in the details
 * adapter, and reloads the three material lists as groups 0, 1 and 2.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivitySemiFinishedProductMakingDetailsBinding
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto
import com.dramelio.recopos.mvvm.view.adapter.SemiFinishedProductMakingDetailsAdapter
import com.dramelio.recopos.mvvm.view.adapter.SemiFinishedProductMakingMaterialsAdapter
import com.dramelio.recopos.mvvm.viewmodel.SemiFinishedProductMakingDetailsViewModel
import com.melvitix.tool.base.BaseActivity

import app.ui.listener.SemiFinishedEditClickListener
import app.ui.listener.SemiFinishedRecordClickListener
import app.ui.listener.SubmitRecordClickListener
import app.ui.listener.SemiFinishedProductSaveClickListener

import app.vip.model.SemiFinishedProductRepository

import org.jetbrains.anko.intentFor

class SemiFinishedProductMakingDetailsActivity : BaseActivity<ActivitySemiFinishedProductMakingDetailsBinding>() {
    
    companion object {
        const val REQUEST_CODE = 0
        
        /**
         * A null recordId makes init list all of the department's records instead of a single one.
         */
        fun createIntent(context: Context, recordId: String?, departmentDto: DepartmentDto): Intent =
            context.intentFor<SemiFinishedProductMakingDetailsActivity>("recordId" to recordId, "departmentDto" to departmentDto)
    }
    
    val viewModel by viewModels<SemiFinishedProductMakingDetailsViewModel>()
    
    var recordId: String? = null
    
    /**
     * The three material adapters are filled with groups 0, 1 and 2 of the selected record's
     * materials.
     */
    val detailsAdapter = SemiFinishedProductMakingDetailsAdapter()
    private val firstMaterialsAdapter = SemiFinishedProductMakingMaterialsAdapter()
    private val secondMaterialsAdapter = SemiFinishedProductMakingMaterialsAdapter()
    private val thirdMaterialsAdapter = SemiFinishedProductMakingMaterialsAdapter()
    
    override fun setContentLayout() = R.layout.activity_semi_finished_product_making_details
    
    override fun init() {
        // 传递过来的的ID
        recordId = intent.getStringExtra("recordId")
        // 初始化数据
        viewModel.department = intent.getSerializableExtra("departmentDto") as DepartmentDto
        // 查询该部门所有的制作记录
        val records: List<SemiFinishedProductMakeRecordDto> =
            (if (recordId == null) SemiFinishedProductRepository.INSTANCE.queryMakeRecords(viewModel.department!!.id)
            else listOf(SemiFinishedProductRepository.INSTANCE.loadMakeRecord(recordId!!)!!))
        
        Binding.detailsAdapter = detailsAdapter
        // Group 0 is bound as the secondary list and group 1 as the primary list; group 2 is the
        // tertiary list.
        Binding.secondaryMaterialsAdapter = firstMaterialsAdapter
        Binding.primaryMaterialsAdapter = secondMaterialsAdapter
        Binding.tertiaryMaterialsAdapter = thirdMaterialsAdapter
        
        // With no records, nothing is selected and all three material lists stay empty.
        if (records.isNotEmpty()) {
            detailsAdapter.submitList(records.toMutableList())
            selectRecord(0, records[0])
        }
    }
    
    override fun setListeners() {
        // A click reselects by its adapter position, which replaces all three material lists.
        detailsAdapter.setOnItemClickListener { _, _, bean, position ->
            selectRecord(position, (bean as SemiFinishedProductMakeRecordDto))
        }
        Binding.firstButton.setOnClickListener(SemiFinishedEditClickListener(this))
        Binding.secondButton.setOnClickListener(SemiFinishedRecordClickListener(this))
        Binding.thirdButton.setOnClickListener(SubmitRecordClickListener(this))
        Binding.statusText.setOnClickListener(SemiFinishedProductSaveClickListener(this))
    }
    
    /**
     * Index of the selected record, also copied to detailsAdapter.selectedPosition in
     * selectRecord.
     */
    var position = 0
    
    fun selectRecord(position: Int, record: SemiFinishedProductMakeRecordDto) {
        this.position = position
        detailsAdapter.selectedPosition = position
        // 读取制作
        firstMaterialsAdapter.submitList(SemiFinishedProductRepository.INSTANCE.loadMaterials(record.id, 0, false))
        secondMaterialsAdapter.submitList(SemiFinishedProductRepository.INSTANCE.loadMaterials(record.id, 1, false))
        thirdMaterialsAdapter.submitList(SemiFinishedProductRepository.INSTANCE.loadMaterials(record.id, 2, false))
    }
    
}
