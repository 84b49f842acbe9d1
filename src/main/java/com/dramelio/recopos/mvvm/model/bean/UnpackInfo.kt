/*
 * Couples an UnpackPreview with observable amount text, starting empty, which getDoubleAmount
 * parses.
 */
package com.dramelio.recopos.mvvm.model.bean

import androidx.lifecycle.MutableLiveData

data class UnpackInfo(
    val preview: UnpackPreview,
    val amount:MutableLiveData<String> = MutableLiveData("")
) {
    /**
     * 转换为doubleAmount
     */
    fun getDoubleAmount(): Double? {
       // Gives null when unset or not numeric, so "12.5" yields 12.5 but "1,5" yields null.
       return amount.value?.let {
           it.toDoubleOrNull()
        }
    }
}
