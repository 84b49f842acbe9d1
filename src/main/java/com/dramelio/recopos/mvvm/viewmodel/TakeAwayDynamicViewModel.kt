/*
 * Keeps five LiveData order lists filled from ScanTakeAwayOrderManager queries by delivery status,
 * and refills all of them whenever a content change arrives on the manager's order uri.
 * searchOrders overwrites only the list of the tab in selectedIndex, so a search result stays
 * until the next reload. Order actions and product checks go straight to the repository, and
 * nothing here refreshes a list afterwards; a refresh comes through the content observer. Both
 * observers registered in init are removed in onCleared.
 */
package com.dramelio.recopos.mvvm.viewmodel

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.business.AppHelper
import app.model.setting.TaggedValue
import app.mvvm.tasks.TakeAwayDetailObserver
import app.vip.model.ScanTakeAwayOrderManager
import com.dramelio.recopos.R
import app.core.BaseApplication
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.Specs
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto

/**
 * Takeaway board: one order list per tab (new 100, preparing 200/300, ready 400, delivering 500,
 * finished 600), reloaded whenever ScanTakeAwayOrderManager notifies its uri. The detail screen
 * shares this instance and reads the three detail lists built from selectedOrder.
 */
class TakeAwayDynamicViewModel : ViewModel() {

    val repository: ScanTakeAwayOrderManager = ScanTakeAwayOrderManager.INSTANCE
    /**
     * Tab position read by searchOrders: 0 new, 1 preparing, 2 ready, 3 delivering, 4 finished.
     * Any other value, or null, searches new orders.
     */
    val selectedIndex = MutableLiveData<Int>(0)
    val loading = MutableLiveData(false)
    val channelType = MutableLiveData(0)
    val title = MutableLiveData("")
    val newOrders = MutableLiveData<List<ScanTakeAwayOrderDto>>()
    val preparingOrders = MutableLiveData<List<ScanTakeAwayOrderDto>>()
    val readyOrders = MutableLiveData<List<ScanTakeAwayOrderDto>>()
    val deliveringOrders = MutableLiveData<List<ScanTakeAwayOrderDto>>()
    val completedOrders = MutableLiveData<List<ScanTakeAwayOrderDto>>()
    val selectedOrder = MutableLiveData<ScanTakeAwayOrderDto>()
    val reasonList = ArrayList<TaggedValue<String>>()
    val reasonListLive = MutableLiveData<List<TaggedValue<String>>>()
    val selectedReasonList = ArrayList<TaggedValue<String>>()
    val selectedReasonListLive = MutableLiveData<List<TaggedValue<String>>>()
    val pendingReasonList = ArrayList<TaggedValue<String>>()
    val pendingReasonListLive = MutableLiveData<List<TaggedValue<String>>>()

    private val detailObserver = TakeAwayDetailObserver(this)
    /**
     * Bound to the main looper so onChange runs on the main thread, where loadOrders may set
     * LiveData values directly.
     */
    private val orderObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) = loadOrders()
    }

    init {
        // A ViewModel has no lifecycle owner, so observeForever is used here and onCleared removes
        // the observer again.
        selectedOrder.observeForever(detailObserver)
        // Passing true also reports changes on uris below the order uri.
        BaseApplication.appContext.contentResolver.registerContentObserver(ScanTakeAwayOrderManager.scanOrderUri, true, orderObserver)
        loadOrders()
    }

    fun loadOrders() {
        // loading is reset on every reload, including each content change.
        loading.value = false
        newOrders.value = repository.queryByStatus(100)
        // Statuses 200 and 300 share the preparing tab.
        preparingOrders.value = repository.queryByStatus(200, 300)
        readyOrders.value = repository.queryByStatus(400)
        deliveringOrders.value = repository.queryByStatus(500)
        completedOrders.value = repository.queryByStatus(600)
    }

    /** The list behind the tab with this title (same order as the fragment's tabs). */
    private fun ordersOf(title: String): MutableLiveData<List<ScanTakeAwayOrderDto>>? = when (title) {
        AppHelper.getStringById(R.string.new_order) -> newOrders
        AppHelper.getStringById(R.string.name_front) -> preparingOrders
        AppHelper.getStringById(R.string.prepared) -> readyOrders
        AppHelper.getStringById(R.string.in_delivery) -> deliveringOrders
        AppHelper.getStringById(R.string.order_finished) -> completedOrders
        else -> null
    }

    /**
     * Titles are compared with localized strings at call time, so an unknown title and a list not
     * yet loaded both give "0".
     */
    fun getCountText(title: String): String = (ordersOf(title)?.value?.size ?: 0).toString()

    /** Search by order number (0), phone (1) or channel flags (3) within the selected tab's statuses. */
    fun searchOrders(type: Int, value: String, channels: List<Int>) {
        val target = when (selectedIndex.value) {
            1 -> preparingOrders to intArrayOf(200, 300)
            2 -> readyOrders to intArrayOf(400)
            3 -> deliveringOrders to intArrayOf(500)
            4 -> completedOrders to intArrayOf(600)
            else -> newOrders to intArrayOf(100)
        }
        // The status array is spread into the vararg, and the result replaces the tab's list until
        // the next loadOrders.
        target.first.value = repository.queryOrders(type, value, channels, *target.second)
    }

    /** A new order (100) offers accept/refuse. */
    fun showPrimaryActions(): Boolean = selectedOrder.value?.deliveryStatus == 100

    /** An order under way (200-500) offers the next-step actions. */
    fun showSecondaryActions(): Boolean = selectedOrder.value?.deliveryStatus in 200..500

    fun addOrder(order: ScanTakeAwayOrderDto) = repository.acceptOrders(listOf(order))

    fun pushOrders(list: List<ScanTakeAwayOrderDto>) = repository.setFinish(list)

    fun refuseOrder(order: ScanTakeAwayOrderDto?, reason: String, code: Int) {
        // A null order is dropped without a repository call.
        if (order != null) repository.rejectOrder(order, reason, code)
    }

    fun findMissedProducts(list: List<ScanTakeAwayOrderDto>): List<Product> = repository.findMissingProducts(list)

    fun findPriceMismatches(list: List<ScanTakeAwayOrderDto>): List<Specs> = repository.findPriceChangedSpecs(list)

    fun countSpecs(list: List<ScanTakeAwayOrderDto>): Map<Specs, Double> = repository.findSoldOutSpecs(list, null)

    /**
     * Without these removals the application's resolver would keep calling loadOrders on a cleared
     * model, and the forever observer would keep running.
     */
    override fun onCleared() {
        selectedOrder.removeObserver(detailObserver)
        BaseApplication.appContext.contentResolver.unregisterContentObserver(orderObserver)
    }
}
