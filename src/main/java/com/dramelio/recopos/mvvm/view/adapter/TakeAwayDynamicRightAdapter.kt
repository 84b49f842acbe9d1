/*
 * Shows a list of tag/value string pairs, kept in step with a LiveData list through an observer
 * registered for the adapter's whole life.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemTakeAwayDynamicDetailRightBinding
import app.model.setting.TaggedValue
import app.ui.listener2.TakeAwayDynamicRightListObserver
import com.melvitix.tool.base.BaseRecyclerViewAdapter

class TakeAwayDynamicRightAdapter(list: MutableLiveData<List<TaggedValue<String>>>) :
    BaseRecyclerViewAdapter<TaggedValue<String>, ViewDataBinding>() {

    var rows: MutableList<TaggedValue<String>>

    init {
        list.observeForever(TakeAwayDynamicRightListObserver(this, list))
        setItems(list.value)
        // The cast requires the LiveData to hold a mutable list, and a null value makes it throw.
        rows = list.value as MutableList<TaggedValue<String>>
    }

    override fun bindItem(binding: ViewDataBinding?, item: TaggedValue<String>?, position: Int) {
        (binding as ItemTakeAwayDynamicDetailRightBinding?)?.apply {
            titleView.text = item?.tag
            valueView.text = item?.value
            // Hides the divider on the last row only: with three rows, position 2 gets none.
            val index = rows.size - 1
            dividerView.visibility = if (index == position) View.GONE else View.VISIBLE
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_take_away_dynamic_detail_right
    }

}
