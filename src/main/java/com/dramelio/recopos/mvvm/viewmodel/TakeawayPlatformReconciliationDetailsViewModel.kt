/*
 * Pages takeaway platform reconciliation details into an adapter. pageNumber holds the current
 * page and is copied into request.pageNo before each query. previousPage remembers the page before
 * that, so a failed query can roll back. The query callbacks refresh emptyState and totalSize, and
 * PageCountMapper derives pageCount from totalSize.
 */
package com.dramelio.recopos.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.vip.model.TakeawayPlatformReconciliationModel
import app.mvvm.tasks.PageCountMapper
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsReq
import com.dramelio.recopos.mvvm.view.adapter.TakeawayPlatformReconciliationDetailsAdapter
import com.dramelio.recopos.mvvm.view.util.extensions.showToast
import com.dramelio.recopos.mvvm.view.util.extensions.submitListWithCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TakeawayPlatformReconciliationDetailsViewModel : ViewModel() {
    var request = TakeawayReconciliationDetailsReq(1, 10, "", "", 1)
    val adapter = TakeawayPlatformReconciliationDetailsAdapter(this)

    val emptyState = MutableLiveData(adapter.itemCount == 0)
    val pageNumber = MutableLiveData(1)
    val totalSize = MutableLiveData(0)
    val pageCount: LiveData<Int> = PageCountMapper(this).let { m -> Transformations.map(totalSize) { m.apply(it) as Int } }
    var previousPage = pageNumber.value ?: 1
    /**
     * add can be any step: from page 3, add = -1 queries page 2, and no bounds are checked here.
     */
    fun loadNextPage(add: Int = 1) {
        previousPage = pageNumber.value ?: 1
        pageNumber.value = (pageNumber.value ?: 1) + add
        request.pageNo = pageNumber.value!!
        queryDetails(false)
    }

    fun queryDetails(fromStart: Boolean) {
        // A fresh search restarts at page 1 but still records the old page as previousPage.
        if (fromStart) {
            previousPage = pageNumber.value ?: 1
            pageNumber.value = 1
            request.pageNo = pageNumber.value!!
        }
        viewModelScope.launch(Dispatchers.IO) {
            TakeawayPlatformReconciliationModel.queryDetails(
                request,
                {
                    // emptyState is recomputed only after the adapter has applied the rows, so
                    // itemCount reflects them.
                    adapter.submitListWithCallback(it.rows) {
                        emptyState.value = adapter.itemCount == 0
                    }
                    totalSize.value = it.total
                },
                {
                    // On failure pageNumber reverts, the list is cleared and the error is shown as
                    // a toast.
                    pageNumber.value = previousPage
                    adapter.submitListWithCallback(ArrayList()) {
                        emptyState.value = adapter.itemCount == 0
                    }
                    it.showToast()
                }
            )
        }
    }
}
