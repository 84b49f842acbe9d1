/*
 * Shows the material in-storage items passed in the intent, with converted items merged, and
 * submits them. All intent extras are read lazily on first use. init gives the view model the
 * department and the merged list for display. Submitting sends the unmerged prepareList, converted
 * to DTOs, together with inStorageMode and recordId, then finishes with RESULT_OK.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.view.View

import androidx.activity.viewModels

import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityMaterialInStorageResultBinding
import com.dramelio.recopos.mvvm.model.bean.MaterialInStoragePrepare
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto
import com.dramelio.recopos.mvvm.view.util.extensions.addScaled
import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageResultViewModel
import com.melvitix.tool.base.BaseActivity

import app.crash.ExceptionLogger
import app.vip.model.CommodityModel

class MaterialInStorageResultActivity :
    BaseActivity<ActivityMaterialInStorageResultBinding>() {
    private val prepareList: ArrayList<MaterialInStoragePrepare> by lazy {
        // The !! throws if the intent has no "prepareList" extra.
        intent.getParcelableArrayListExtra("prepareList")!!
    }
    private val viewModel: MaterialInStorageResultViewModel by viewModels()
    private val departmentDto: DepartmentDto by lazy {
        // The cast throws if "departmentDto" is missing or is not a DepartmentDto.
        intent.getSerializableExtra("departmentDto") as DepartmentDto
    }

    private val inStorageMode: Int by lazy {
        intent.getIntExtra("inStorageMode", 0)
    }

    private val recordId: String by lazy {
        intent.getStringExtra("recordId") ?: ""
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_material_in_storage_result
    }

    override fun init() {
        viewModel.department = departmentDto
        viewModel.adapter.submitList(combineResults(prepareList))
        Binding.viewModel = viewModel
        Binding.lifecycleOwner = this
    }


    /**
     * Each item is passed through copy() first, so the edits below go to the copies. Type 1 items
     * are rebuilt by CommodityModel.createPrepareItem from their materialId and their quantity
     * parsed as a Double, where null or non-numeric text counts as 0.0; every other item goes to
     * result unchanged.
     */
    private fun combineResults(rawResultList: List<MaterialInStoragePrepare>): List<MaterialInStoragePrepare> {
        var result = mutableListOf<MaterialInStoragePrepare>()
        val processedMaterialList = mutableListOf<MaterialInStoragePrepare>()
        rawResultList.map {
            it.copy()
        }.forEach { inPrepare ->
            if (inPrepare.type == 1) {
                val materialId = inPrepare.materialId
                val materialPrice = inPrepare.quantity?.toDoubleOrNull() ?: 0.0
                val prepareItem = CommodityModel.createPrepareItem(materialId, materialPrice)
                inPrepare.materialId = prepareItem.materialId
                inPrepare.materialName = prepareItem.materialName
                inPrepare.materialUnit = prepareItem.materialUnit
                inPrepare.quantity = prepareItem.quantity.toString()
                processedMaterialList.add(inPrepare)
            } else {
                result.add(inPrepare)
            }
        }
        // Merge converted items into an existing entry for the same material
        processedMaterialList.forEach { inPrepare ->
            result.find { outPrepare ->
                outPrepare.materialId == inPrepare.materialId
            }?.apply {
                val targetQuantity = quantity?.toDoubleOrNull() ?: 0.0
                val sourceQuantity = inPrepare.quantity?.toDoubleOrNull() ?: 0.0
                quantity = targetQuantity.addScaled(
                    sourceQuantity, 3
                ).toString()
                val targetTotalPrice = totalPrice?.toDoubleOrNull() ?: 0.0
                val sourceTotalPrice = inPrepare.totalPrice?.toDoubleOrNull() ?: 0.0
                totalPrice = targetTotalPrice.addScaled(
                    sourceTotalPrice, 3
                ).toString()
            } ?: result.add(inPrepare)
        }
        return result
    }

    override fun setListeners() {}

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_submit -> {
                // If the conversion or submitInStorage throws, the error is logged and reported,
                // and the screen stays open without setting a result.
                try {
                    viewModel.submitInStorage(
                        prepareList.map {
                            it.convert2Dto()
                        },
                        inStorageMode,
                        recordId
                    )
                    setResult(RESULT_OK)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ExceptionLogger.reportException(e, "")
                }
            }
        }
    }
}
