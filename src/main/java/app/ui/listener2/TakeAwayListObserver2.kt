package app.ui.listener2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicRightAdapter
import com.dramelio.recopos.mvvm.view.other.BoxesItem

class TakeAwayListObserver2(val adapter: TakeAwayDynamicRightAdapter, val liveList: MutableLiveData<List<BoxesItem<String>>>) : Observer<List<*>?> {
    /**
     * Ignores the passed list and reads liveList.value. The cast throws if that value is null or
     * not a MutableList.
     */
    override fun onChanged(list: List<*>?) {
        adapter.setItems(liveList.value)
        adapter.boxItems = liveList.value as MutableList<BoxesItem<String>>
    }
}
