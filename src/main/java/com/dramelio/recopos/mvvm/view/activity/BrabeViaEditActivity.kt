/*
 * Shows the list held by BrabeViaEditViewModel and answers the three callbacks raised by that view
 * model's adapter. Picking a scene updates the view model and marks the result OK. An edit request
 * opens a two-button warning dialog that runs the adapter's action only on confirm. The add-reason
 * callback opens a one-button notice.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.view.Gravity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityBrabeViaEditBinding
import com.dramelio.recopos.databinding.DialogHintBinding
import com.dramelio.recopos.mvvm.viewmodel.BrabeViaEditViewModel
import com.melvitix.tool.base.BaseActivity
import app.business.AppHelper
import app.ui2.ViewDialog

class BrabeViaEditActivity : BaseActivity<ActivityBrabeViaEditBinding>() {

    /**
     * Scoped to this activity by viewModels(); its adapter is the source of every callback wired
     * in setListeners.
     */
    private val viewModel: BrabeViaEditViewModel by viewModels()

    override fun setContentLayout(): Int {
        return R.layout.activity_quick_reason_edit
    }

    override fun init() {
        Binding.viewModel = viewModel
        // Change animations are off so a row that is rebound after a selection or edit redraws in
        // place instead of cross-fading; the cast assumes the list uses a DefaultItemAnimator.
        val itemAnimator = Binding.itemList.itemAnimator as DefaultItemAnimator
        itemAnimator.supportsChangeAnimations = false
    }

    override fun setListeners() {
        viewModel.adapter.sceneSelectListener = {
            viewModel.updateBrabeViaScene(it)
            setResult(RESULT_OK)
        }

        // The adapter passes in the action to run, and it runs only from the right button; the
        // icon and left button just close the dialog, and outside taps are disabled before
        // applyConfig.
        viewModel.adapter.editRequestListener = { onConfirm ->
            val dialogHintBinding = DialogHintBinding.inflate(layoutInflater)
            val dialogViewHolder = ViewDialog(
                this,
                dialogHintBinding.root,
                Gravity.CENTER
            )
            dialogViewHolder.cancelOnTouchOutside = false
            dialogViewHolder.applyConfig()
            dialogHintBinding.messageText.text = AppHelper.getStringById(R.string.delete_quick_reason_warning)
            dialogHintBinding.iconImage.setOnClickListener { dialogViewHolder.dismiss() }
            dialogHintBinding.leftButton.setOnClickListener { dialogViewHolder.dismiss() }
            dialogHintBinding.rightButton.setOnClickListener {
                onConfirm()
                dialogViewHolder.dismiss()
            }
            dialogViewHolder.show()
        }

        // This dialog is only a notice: the left button is hidden and the right one just closes
        // it, so nothing is added here.
        viewModel.adapter.addReasonListener = {
            val dialogHintBinding = DialogHintBinding.inflate(layoutInflater)
            val dialogViewHolder = ViewDialog(
                this,
                dialogHintBinding.root,
                Gravity.CENTER
            )
            dialogViewHolder.cancelOnTouchOutside = false
            dialogViewHolder.applyConfig()
            dialogHintBinding.messageText.text = AppHelper.getStringById(R.string.shop_only_edit_inuse_quick_reason)
            dialogHintBinding.iconImage.setOnClickListener { dialogViewHolder.dismiss() }
            dialogHintBinding.leftButton.isVisible = false
            dialogHintBinding.rightButton.setOnClickListener { dialogViewHolder.dismiss() }
            dialogViewHolder.show()
        }
    }

}
