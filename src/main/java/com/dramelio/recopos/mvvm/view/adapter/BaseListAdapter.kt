package com.dramelio.recopos.mvvm.view.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * ListAdapter base for data-binding rows. Rows report clicks to [onClickHandler] or to
 * [itemClickListener] with the clicked view, the row binding, the item and its position.
 */
abstract class BaseListAdapter<T>(diffUtil: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffUtil) {

    @JvmField
    var onClickHandler: ((View, ViewDataBinding, T, Int) -> Unit)? = null

    @JvmField
    var itemClickListener: OnItemClickListener<*, *>? = null

    /** Sets [onClickHandler]; the handler may name the row's own binding type. */
    @Suppress("UNCHECKED_CAST")
    fun setOnClickHandler(handler: Function4<*, *, *, *, *>?) {
        onClickHandler = handler as ((View, ViewDataBinding, T, Int) -> Unit)?
    }

    fun setOnItemClickListener(listener: OnItemClickListener<*, *>?) {
        itemClickListener = listener
    }

    fun interface OnItemClickListener<B, D> {
        fun onItemClick(view: View?, binding: B, item: D, position: Int)
    }
}
