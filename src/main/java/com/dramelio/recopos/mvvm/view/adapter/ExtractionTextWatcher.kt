package com.dramelio.recopos.mvvm.view.adapter

import android.text.Editable
import android.text.TextWatcher
import com.dramelio.recopos.mvvm.view.util.extensions.parseDoubleOrZero

/** Hands each edit of a platform extraction field to [onValue]; text that is not a number gives 0. */
class ExtractionTextWatcher(private val onValue: (Double) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onValue(s.toString().parseDoubleOrZero)
    }
}
