/*
 * Holds the filter state for a material operation statistics screen: a type, selected materials,
 * categories and departments, and a date range. One shared list callback keeps a summary string
 * per list: empty, the single item's name, or a count text. The callback is registered in init and
 * removed in onCleared. The date range starts from midnight seven days back to the end of today,
 * and each bound is exposed as dd-MM-yyyy text.
 */
package com.dramelio.recopos.mvvm.viewmodel

import com.dramelio.recopos.R
import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.dramelio.recopos.mvvm.model.bean.MaterialCategory
import com.dramelio.recopos.mvvm.model.bean.SelectedMaterial
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto
import com.dramelio.recopos.mvvm.view.adapter.SelectMaterialCategoryAdapter
import com.dramelio.recopos.mvvm.view.util.SimpleListChangedCallback

import app.vip.model.DepartmentQueries
import app.vip.model.IdentityTransform
import app.vip.model.MaterialModel
import app.util.DateUtils

import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MaterialOperationStatisticsViewModel(application: Application) : AndroidViewModel(application) {

    val materialCategoryRepository = MaterialModel()

    val selectedType = MutableLiveData<Int>(1)

    val selectedMaterials = ObservableArrayList<SelectedMaterial>()
    val selectedCategories = ObservableArrayList<MaterialCategory>()
    /**
     * Filled with the type-2 departments before init registers the callback, so departmentSummary
     * stays empty until this list changes.
     */
    val selectedDepartments = ObservableArrayList<DepartmentDto>().apply {
        addAll(DepartmentQueries.getDepartmentsByType(2))
    }

    val materialSummary = MutableLiveData<String>("") // 物料
    val categorySummary = MutableLiveData<String>("") // 分类
    val departmentSummary = MutableLiveData<String>("")

    /**
     * Lazy, so the adapter is built and the category load starts only on first access. Each loaded
     * row is copied into a MaterialCategory with its id, name and sort.
     */
    val categoryAdapter: SelectMaterialCategoryAdapter by lazy {
        SelectMaterialCategoryAdapter().apply {
            viewModelScope.launch {
                val list = materialCategoryRepository.categories(IdentityTransform.INSTANCE)
                submitList(list.map {
                    MaterialCategory(it.materialCategoryId, it.materialCategoryName, it.sort)
                })
            }
        }
    }

    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    @JvmField val beginTime = MutableLiveData<Long?>(0L)
    /**
     * Each text LiveData is re-formatted whenever its Long bound changes, using the device's
     * default locale.
     */
    val beginTimeText: LiveData<String> = Transformations.map(beginTime) { dateFormat.format(it) }
    @JvmField val endTime = MutableLiveData<Long?>(0L)
    val endTimeText: LiveData<String> = Transformations.map(endTime) { dateFormat.format(it) }

    /**
     * Only inserts and removals refresh a summary; replacing an element in place leaves it
     * unchanged.
     */
    // The callback serves three lists of different element types, hence the cast.
    val listChangeCallback = (object : SimpleListChangedCallback<ObservableArrayList<*>>() {
        // Picks the summary by identity (===), not equality, because all three lists share this
        // callback. For example, three selected categories give the category count text with 3,
        // and one gives that category's name.
        fun updateSummary(list: ObservableArrayList<*>) {
            if (list === selectedMaterials) {
                materialSummary.value = if (selectedMaterials.isNotEmpty()) {
                    if (selectedMaterials.size == 1) {
                        selectedMaterials[0].name
                    } else {
                        // list is selectedMaterials here, so list.count() equals
                        // selectedMaterials.size.
                        getApplication<Application>().getString(R.string.material_statistics_search_key_material_count, list.count())
                    }
                } else ""
            } else if (list === selectedCategories) {
                categorySummary.value = if (selectedCategories.isNotEmpty()) {
                    if (selectedCategories.size == 1) {
                        selectedCategories[0].materialCategoryName
                    } else {
                        getApplication<Application>().getString(R.string.material_statistics_search_key_category_count, list.count())
                    }
                } else ""
            } else if (list === selectedDepartments) {
                departmentSummary.value = if (selectedDepartments.isNotEmpty()) {
                    if (selectedDepartments.size == 1) {
                        selectedDepartments[0].name
                    } else {
                        getApplication<Application>().getString(R.string.material_statistics_search_key_category_count, list.count())
                    }
                } else ""
            }
        }
        // The base handling runs first, then the summary is rebuilt from the whole list, not from
        // start and count.
        override fun onItemRangeInserted(list: ObservableArrayList<*>, start: Int, count: Int) {
            super.onItemRangeInserted(list, start, count)
            updateSummary(list)
        }

        override fun onItemRangeRemoved(list: ObservableArrayList<*>, start: Int, count: Int) {
            super.onItemRangeRemoved(list, start, count)
            updateSummary(list)
        }
    }) as ObservableList.OnListChangedCallback<Nothing>

    /**
     * Runs after the property initializers above, so the prefilled department list is already in
     * place when the callback is attached.
     */
    init {
        selectedMaterials.addOnListChangedCallback(listChangeCallback)
        selectedCategories.addOnListChangedCallback(listChangeCallback)
        selectedDepartments.addOnListChangedCallback(listChangeCallback)

        val now = Date().time
        // 7 * 24 * 3600_000 ms is 604,800,000 ms, which is seven days. Moving that instant to the
        // start of its day makes the range cover whole days.
        beginTime.value = DateUtils.startOfDay(Date(now - 7 * 24 * 3600_000L)).time
        endTime.value = DateUtils.endOfDay(Date()).time
    }

    /**
     * Removes the three registrations made in init, so the callback no longer updates the
     * summaries after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        selectedMaterials.removeOnListChangedCallback(listChangeCallback)
        selectedCategories.removeOnListChangedCallback(listChangeCallback)
        selectedDepartments.removeOnListChangedCallback(listChangeCallback)
    }
}
