package com.dramelio.recopos.mvvm.view.adapter

import android.text.Editable
import android.text.TextWatcher
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayRefuseReasonDialogViewModel

/**
 * Typed refuse text and a quick reason exclude each other: non-empty text clears the selected
 * quick reason and redraws the reason list unchecked.
 */
class ReasonTextWatcher(private val viewModel: TakeAwayRefuseReasonDialogViewModel) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty()) {
            viewModel.selectedReason.value = null
            viewModel.adapter.selectedReasons.clear()
            viewModel.adapter.notifyDataSetChanged()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
