package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.business.AppHelper

/** Inflates the row binding [B] through its generated static inflate and wraps it in a [ViewHolder]. */
inline fun <reified B : ViewDataBinding> createDataBindingViewHolder(
    inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): Pair<B, ViewHolder<B>> {
    val binding = B::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    ).invoke(null, inflater, parent, attachToParent) as B
    return binding to ViewHolder(binding)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Sets the text colour from a colour resource id. */
fun TextView.applyTextColor(colorRes: Int) {
    setTextColor(AppHelper.getColor(colorRes))
}
