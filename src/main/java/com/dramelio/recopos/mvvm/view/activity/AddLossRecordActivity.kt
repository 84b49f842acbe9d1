/*
 * Builds a loss record for one department. init reads the DepartmentDto extra and stores it in the
 * ViewModel, then registers an observer and an activity-result launcher, starts loading BrabeVia
 * data and attaches the remark and reason adapters. setListeners wires click, tab and text
 * handlers and keeps viewModel.reasonList, the reason adapter and the remark adapter in step;
 * typed text is mirrored into viewModel.remark. setListeners returns at once when the activity is
 * finishing, which covers the case where init has already called finish().
 */
package com.dramelio.recopos.mvvm.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import app.report.settlement.TextWatcherAdapter
import app.ui.listener.AddLossOptionClickListener
import app.ui.listener.AddLossRecordClickListener
import app.ui.listener.AddLossRecordSubmitClickListener
import app.ui.listener.LossRecordResponsibleClickListener
import app.ui.listener.AddLossRecordObserver
import app.ui.listener.AddLossRecordResultCallback
import app.ui.listener.LossRecordTabChangeListener
import app.util.ToastUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityAddLossRecordBinding
import com.dramelio.recopos.mvvm.model.bean.BrabeVia
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto
import com.dramelio.recopos.mvvm.view.adapter.BrabeViaLossReasonAdapter
import com.dramelio.recopos.mvvm.view.adapter.RemarkLabelAdapter
import com.dramelio.recopos.mvvm.view.fragment.LossRecordMaterialFragment
import com.dramelio.recopos.mvvm.view.fragment.LossRecordSemiFinishedProductFragment
import com.dramelio.recopos.mvvm.viewmodel.AddLossRecordViewModel
import com.melvitix.tool.base.BaseActivity
import com.melvitix.tool.base.BaseFragment

class AddLossRecordActivity : BaseActivity<ActivityAddLossRecordBinding>() {

    /**
     * ViewModel委托
     */
    val viewModel: AddLossRecordViewModel by viewModels()

    /**
     * Assigned only in init, after the department check, so reading it before then throws
     * UninitializedPropertyAccessException; registerForActivityResult must be called before the
     * activity reaches STARTED.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Maps a tag to a new fragment and returns null for any other tag; for example
     * "MaterialFragment" yields a fresh LossRecordMaterialFragment.
     */
    val fragmentFactory: (String) -> BaseFragment<*>? = { fragmentTag ->
        when (fragmentTag) {
            "MaterialFragment" -> {
                // An empty Bundle is set so the fragment's arguments are non-null.
                val bundle = Bundle()
                LossRecordMaterialFragment()
                    .apply {
                        arguments = bundle
                    }
            }
            "SemiFinishedProductFragment" -> {
                val bundle = Bundle()
                LossRecordSemiFinishedProductFragment()
                    .apply {
                        arguments = bundle
                    }
            }
            else -> null
        }
    }
    var isSubmitting = false

    public override fun init() {
        val value = intent.getSerializableExtra("departmentDto") as DepartmentDto?
        if (value == null){
            ToastUtils.show(getString(R.string.shortage_reader_init_fail_content))
            finish()
            return
        }
        viewModel.department = value
        viewModel.amountsByMaterial
            .observe(this, AddLossRecordObserver(this))
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), AddLossRecordResultCallback(this)
        )
        // The lambda given to loadBrabeVia copies viewModel.remark back into the text with
        // setText.
        viewModel.loadBrabeVia{
            Binding.m.setText(viewModel.remark)
        }
        Binding.t.adapter = viewModel.remarkAdapter
        (Binding.t.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        Binding.s.adapter = viewModel.reasonAdapter
        (Binding.s.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
    }
    public override fun setContentLayout() = R.layout.activity_add_loss_record
    public override fun setListeners() {
        if (isFinishing) return
        Binding.w.setOnClickListener(AddLossOptionClickListener(this))
        Binding. x.setOnClickListener(AddLossRecordClickListener(this))
        Binding.r.setOnCheckedChangeListener(LossRecordTabChangeListener(this))
        // This runs after the check-change listener on r is attached, so any callback it triggers
        // reaches that listener.
        Binding.p.isChecked = true
        Binding.u.setOnClickListener(LossRecordResponsibleClickListener(this))
        viewModel.reasonAdapter.setOnCheckChangeListener(object:BrabeViaLossReasonAdapter.LossReasonCheckListener{
            @SuppressLint("NotifyDataSetChanged")
            override fun onCheckChanged(
                isChecked: Boolean,
                position: Int,
                item: BrabeVia.Reason,
                selectReason: List<String>
            ) {
                // A checked reason adds its text to reasonList once, because the contains guard
                // blocks duplicates. Unchecking removes the first equal entry, so checking then
                // unchecking "X" leaves the list as it was.
                if(isChecked){
                    if (!viewModel.reasonList.contains(item.brabeVia)) {
                        viewModel.reasonList.add(item.brabeVia)
                        viewModel.remarkAdapter.notifyDataSetChanged()
                    }
                    Binding.o.setBackgroundResource(R.drawable.shape_rect_solid_f6f6f6_stroke_4b565b)
                }else{
                    viewModel.reasonList.remove(item.brabeVia)
                    viewModel.remarkAdapter.notifyDataSetChanged()
                }
            }
        })
        viewModel.remarkAdapter.setOnDeleteListener(object:RemarkLabelAdapter.DeleteListener{
            @SuppressLint("NotifyDataSetChanged")
            override fun onDelete(position: Int, item: String) {
                // The label is removed from reasonList, and the matching reason row is then
                // redrawn so it can reflect the removal.
                viewModel.reasonList.remove(item)
                viewModel.remarkAdapter.notifyDataSetChanged()
                val index = viewModel.reasons.indexOfFirst { it.brabeVia == item }
                viewModel.reasonAdapter.notifyItemChanged(index)
            }
        })
        Binding.m.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                Binding.o.setBackgroundResource(R.drawable.shape_rect_solid_f6f6f6_stroke_4b565b)
                // Every edit is stored, and a null Editable is saved as "".
                viewModel.remark = s?.toString() ?: ""
            }
        })
        Binding.v.setOnClickListener(AddLossRecordSubmitClickListener(this))
    }
}
