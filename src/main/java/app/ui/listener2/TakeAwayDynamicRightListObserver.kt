/*
 * On each change, the current liveList value is pushed into the adapter, both through setItems and
 * as its rows. The list passed to onChanged is ignored.
 */
package app.ui.listener2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicRightAdapter
import app.model.setting.TaggedValue

class TakeAwayDynamicRightListObserver(val adapter: TakeAwayDynamicRightAdapter, val liveList: MutableLiveData<List<TaggedValue<String>>>) : Observer<List<*>?> {
    override fun onChanged(list: List<*>?) {
        adapter.setItems(liveList.value)
        // Throws if the value is null or not a MutableList.
        adapter.rows = liveList.value as MutableList<TaggedValue<String>>
    }
}
