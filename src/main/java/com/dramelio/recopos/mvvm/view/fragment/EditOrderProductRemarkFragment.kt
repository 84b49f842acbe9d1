/*
 * Lets the user edit one order product's remark by combining free text with quick-remark labels.
 * The arguments supply the product and its position. The view model loads the quick remarks, holds
 * the selected-label list and the remark text, and provides both adapters. Checking a quick remark
 * adds it to the selected list; unchecking it, or deleting it from the selected list, removes it
 * and redraws the matching row. Selecting or clearing the label that equals the view model's
 * default remark also sets product.isTakeout to 1 or 0.
 */
package com.dramelio.recopos.mvvm.view.fragment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import app.ui.listener3.EditProductRemarkCloseListener
import app.ui.listener3.EditProductRemarkSaveListener
import app.report.settlement.TextWatcherAdapter
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.FragmentEditOrderProductRemarkBinding
import com.dramelio.recopos.mvvm.model.bean.BrabeVia
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.view.adapter.BrabeViaRemarkAdapter
import com.dramelio.recopos.mvvm.view.adapter.RemarkLabelAdapter
import com.dramelio.recopos.mvvm.viewmodel.EditOrderProductRemarkViewModel
import com.melvitix.tool.base.BaseFragment

class EditOrderProductRemarkFragment : BaseFragment<FragmentEditOrderProductRemarkBinding>() {
    companion object {
        /**
         * 默认值
         */
        private const val DEFAULT_VALUE = 0
    }

    val viewModel: EditOrderProductRemarkViewModel by viewModels()

    lateinit var product: Product
    @JvmField var position = 0


    override fun init() {
        // Both argument reads throw when the arguments or the "product" entry are absent, so the
        // caller must supply them.
        product = arguments?.getSerializable("product") as Product
        position = arguments?.getInt("position", DEFAULT_VALUE)!!
        viewModel.loadQuickRemark(product) {
            // The edit box is filled only after the quick remarks have loaded, using the remark
            // the view model holds at that point.
            binding.remarkEdit.setText(viewModel.remark)
        }
        // 已选标签列表
        binding.secondRecycler.adapter = viewModel.remarkLabelAdapter
        (binding.secondRecycler.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // 所有快捷备注列表
        binding.firstRecycler.adapter = viewModel.brabeViaAdapter
        (binding.firstRecycler.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    override fun setListeners() {
        viewModel.brabeViaAdapter.setOnCheckChangeListener(object : BrabeViaRemarkAdapter.RemarkCheckListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onCheckChanged(
                isChecked: Boolean,
                index: Int,
                item: BrabeVia.Reason,
                selectReason: List<String>
            ) {
                if (isChecked) {
                    if (TextUtils.equals(viewModel.getDefaultRemark(), item.brabeVia)) {
                        // Only the default remark label drives the takeout flag; any other label
                        // leaves it unchanged.
                        product.isTakeout = 1
                    }
                    // This guard keeps each label in the selected list at most once, even if the
                    // check callback fires again for the same item.
                    if (!viewModel.selectedLabels.contains(item.brabeVia)) {
                        viewModel.selectedLabels.add(item.brabeVia)
                        viewModel.remarkLabelAdapter.notifyDataSetChanged()
                    }
                } else {
                    if (TextUtils.equals(viewModel.getDefaultRemark(), item.brabeVia)) {
                        product.isTakeout = 0
                    }
                    viewModel.selectedLabels.remove(item.brabeVia)
                    viewModel.remarkLabelAdapter.notifyDataSetChanged()
                }
            }
        })
        viewModel.remarkLabelAdapter.setOnDeleteListener(object : RemarkLabelAdapter.DeleteListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onDelete(index: Int, item: String) {
                viewModel.selectedLabels.remove(item)
                if (TextUtils.equals(viewModel.getDefaultRemark(), item)) {
                    product.isTakeout = 0
                }
                viewModel.remarkLabelAdapter.notifyDataSetChanged()
                // Finds the row in the full list whose text matches the deleted label so that row
                // redraws; for example, deleting the label of reasons[2] notifies index 2.
                var changedIndex = -1
                val reasons = viewModel.reasons
                for (i in reasons.indices) {
                    val itemRemark = reasons[i]
                    if (itemRemark.brabeVia == item) {
                        changedIndex = i
                        break
                    }
                }
                viewModel.brabeViaAdapter.notifyItemChanged(changedIndex)
            }
        })
        binding.remarkEdit.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty remark, so edits made here never leave
                // viewModel.remark null.
                viewModel.remark = s?.toString() ?: ""
            }
        })
        // Both listeners receive this fragment, through which they can reach its public product,
        // position and view model.
        binding.firstText.setOnClickListener(EditProductRemarkCloseListener(this))
        binding.secondText.setOnClickListener(EditProductRemarkSaveListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_order_product_remark
    }
}
