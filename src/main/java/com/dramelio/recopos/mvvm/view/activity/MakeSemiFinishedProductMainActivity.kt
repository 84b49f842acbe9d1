package com.dramelio.recopos.mvvm.view.activity

import androidx.activity.viewModels
import app.ui.dialog.ListPickDialog
import app.ui.listener.MakeSemiFinishedProductClickListener
import app.ui.listener.MakeSemiFinishedProductMainObserver
import app.ui.listener.SemiFinishedDepartmentClickListener
import app.ui.listener.SemiFinishedProductListObserver
import app.vip.model.DepartmentQueries
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityMakeSemiFinishedProductBinding
import com.dramelio.recopos.mvvm.view.adapter.MakeSemiFinishedProductMainListAdapter
import com.dramelio.recopos.mvvm.viewmodel.MakeSemiFinishedProductMainViewModel
import com.melvitix.tool.base.BaseActivity

/**
 * Semi-finished product making (settings module 18): lists the make records page by page. The
 * primary button picks a department and opens the making screen, the secondary one picks a
 * department and opens the packet screen.
 */
class MakeSemiFinishedProductMainActivity : BaseActivity<ActivityMakeSemiFinishedProductBinding>() {
    companion object {
        const val defaultValue = 0
    }

    val viewModel: MakeSemiFinishedProductMainViewModel by viewModels()

    @JvmField
    val productAdapter = MakeSemiFinishedProductMainListAdapter()

    override fun setContentLayout(): Int = R.layout.activity_make_semi_finished_product

    override fun init() {
        Binding.setViewModel(viewModel)
        Binding.setAdapter(productAdapter)
        viewModel.departments.value = DepartmentQueries.getDepartmentsByType(2)
        viewModel.records.observe(this, SemiFinishedProductListObserver(this))
        viewModel.currentPage.observe(this, MakeSemiFinishedProductMainObserver(this))
    }

    override fun setListeners() {
        Binding.primaryButton.setOnClickListener(MakeSemiFinishedProductClickListener(this))
        Binding.secondaryButton.setOnClickListener(SemiFinishedDepartmentClickListener(this))
        // changePage does not check bounds, so the page is kept within 1..totalPage here.
        Binding.prevButton.setOnClickListener { if ((viewModel.currentPage.value ?: 1) > 1) viewModel.changePage(-1) }
        Binding.nextButton.setOnClickListener {
            if ((viewModel.currentPage.value ?: 1) < (viewModel.totalPage.value ?: 1)) viewModel.changePage(1)
        }
    }

    /** Lists the departments by name; [onPick] gets the index of the one picked. */
    fun showDepartmentPicker(onPick: (Int) -> Unit) {
        val departments = viewModel.departments.value.orEmpty()
        ListPickDialog(this, getString(R.string.please_select_a_department), departments.map { it.name }, 0) { name ->
            onPick(departments.indexOfFirst { it.name == name })
        }
    }
}
