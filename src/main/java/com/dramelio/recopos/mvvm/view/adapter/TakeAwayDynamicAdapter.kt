/*
 * Displays take-away orders for the selected status tab and handles swipe and tap actions on them.
 * The constructor merges the tab index and five per-status order LiveData lists into one
 * MediatorLiveData. TakeAwayTabObserver reacts to each change, and TakeAwayListObserver, tied to
 * the activity lifecycle, receives the result. An ItemTouchHelper built in the same constructor
 * does two things: a downward swipe sends the order through three chained mappers, and any other
 * swipe opens a refuse-reason dialog. The dispatchOrders, acceptOrders and finishOrders functions
 * each wrap an order list in an Observable driven by a dedicated subscriber class, and binding
 * writes the latest rider status for orders past status 200.
 */
package com.dramelio.recopos.mvvm.view.adapter

import com.dramelio.recopos.R
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.business.SessionState
import app.ui.listener2.InadequateSpecsSubscriber
import app.ui.listener2.MissedProductCheckSubscriber
import app.ui.listener2.OverCountDialogSubscriber
import app.ui.listener2.RefuseReasonObserver
import app.ui.listener2.ScanTakeAwayMapper
import app.ui.listener2.TakeAwayDynamicMapper
import app.ui.listener2.TakeAwayFinishOrdersMapper
import app.ui.listener2.TakeAwayListObserver
import app.ui.listener2.TakeAwayClickListener
import app.ui.listener2.TakeAwayOrderClickListener
import app.ui.listener2.TakeAwayOrderObserver
import app.ui.listener2.TakeAwayRefuseReasonClickListener
import app.ui.listener2.TakeAwayReloadClickListener
import app.ui.listener2.TakeAwayRiderStatusComparator
import app.ui.listener2.TakeAwayTabObserver
import com.dramelio.recopos.databinding.DialogTakeAwayRefuseReasonBinding
import com.dramelio.recopos.databinding.ItemTakeAwayDynamicListBinding
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDto
import com.dramelio.recopos.mvvm.view.util.extensions.isEmptyValue
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayRefuseReasonDialogViewModel
import app.util.DateUtils
import app.util.ToastUtils
import app.ui2.ViewDialog
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer

import app.business.AppHelper
class TakeAwayDynamicAdapter(
    val activity: FragmentActivity,
    val vm: TakeAwayDynamicViewModel,
) : ListAdapter<ScanTakeAwayOrderDto, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ScanTakeAwayOrderDto>() {

    /**
     * Contents are compared with equals, while areItemsTheSame compares by id only.
     */
    override fun areContentsTheSame(oldItem: ScanTakeAwayOrderDto, newItem: ScanTakeAwayOrderDto): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ScanTakeAwayOrderDto, newItem: ScanTakeAwayOrderDto): Boolean {
        return oldItem.id.equals(newItem.id)
    }

}) {

    var onPositionSelected: ((Int) -> Unit)? = null
    // Has no effect until a caller attaches it to the RecyclerView. Its callback reads
    // vm.selectedIndex on every gesture, so switching tabs changes what is allowed without
    // rebuilding it.
    val itemTouchHelper: ItemTouchHelper

    // The mediator forwards source changes only while it has an active observer, so the merged
    // stream runs only while the activity is at least started. The same tabObserver handles every
    // source, so a tab switch and a list update take one path.
    init {
        (MediatorLiveData<Any>().let { dataSource ->
            val tabObserver = TakeAwayTabObserver(dataSource, this)
            dataSource.addSource(vm.selectedIndex, tabObserver)
            dataSource.addSource(vm.newOrders, tabObserver)
            dataSource.addSource(vm.preparingOrders, tabObserver)
            dataSource.addSource(vm.readyOrders, tabObserver)
            dataSource.addSource(vm.deliveringOrders, tabObserver)
            dataSource.addSource(vm.completedOrders, tabObserver)
            return@let dataSource
        }.observe(activity, TakeAwayListObserver(this)))
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // makeMovementFlags takes drag flags first and swipe flags second. On tab index 0,
                // rows drag sideways and swipe up or down. On any other tab, or when the index is
                // null, both are 0 and rows cannot be moved.
                return makeMovementFlags(
                    when {
                        (vm.selectedIndex.value == 0) -> ItemTouchHelper.START or ItemTouchHelper.END
                        else -> 0
                    },
                    when {
                        (vm.selectedIndex.value == 0) -> ItemTouchHelper.UP or ItemTouchHelper.DOWN
                        else -> 0
                    },
                )
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // Accepting every move lets the drag animate, but currentList is not reordered
                // here.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                // Captured up front because the refuse flow needs the swiped row's position later,
                // when the user saves.
                val adapterPosition = viewHolder.adapterPosition
                if (direction == ItemTouchHelper.DOWN) {
                    val dto = currentList[adapterPosition]
                    // An order that is not incoming and is past its time cannot be finished. The
                    // full refresh rebinds the swiped row so it is drawn again instead of staying
                    // swiped off.
                    if (!dto.isComingOrder && dto.isOutTime) {
                        ToastUtils.showLong(AppHelper.getStringById(R.string.take_away_didi_timeout))
                        notifyDataSetChanged()
                    } else {
                        // Wraps the single order in a list because the mappers take a list. With
                        // no scheduler given, the chain runs synchronously on the touch-handling
                        // thread.
                        Observable.just(listOf(dto))
                            .map(TakeAwayFinishOrdersMapper(this@TakeAwayDynamicAdapter))
                            .map(ScanTakeAwayMapper(this@TakeAwayDynamicAdapter))
                            .map(TakeAwayDynamicMapper(this@TakeAwayDynamicAdapter))
                            .subscribe(TakeAwayOrderObserver(this@TakeAwayDynamicAdapter) as Observer<Any>)
                    }
                } else {
                    // Any swipe other than down, which with these flags means up, opens a centered
                    // refuse-reason dialog. Tapping outside does not dismiss it, so the cancel or
                    // save button must close it.
                    var binding = DialogTakeAwayRefuseReasonBinding.inflate(activity.layoutInflater)
                    var dialog = ViewDialog(activity, binding.getRoot(), Gravity.CENTER)
                    dialog.cancelOnTouchOutside = false
                    dialog.applyConfig()
                    // Scoped to the activity, so every swipe reuses the same dialog view model and
                    // any reason state left from an earlier dialog.
                    val viewModel = ViewModelProvider(activity).get(TakeAwayRefuseReasonDialogViewModel::class.java)
                    binding.viewModel = viewModel
                    binding.lifecycleOwner = activity
                    binding.etReason.addTextChangedListener(ReasonTextWatcher(viewModel))
                    val reasonObserver = RefuseReasonObserver(binding)
                    // Registered immediately and again on attach. Detaching the dialog view
                    // removes it, so it stops receiving reason changes once the dialog leaves the
                    // window.
                    viewModel.selectedReason.observeForever(reasonObserver)
                    binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            viewModel.selectedReason.observeForever(reasonObserver)
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                            viewModel.selectedReason.removeObserver(reasonObserver)
                        }
                    })
                    binding.cancelButton.setOnClickListener(TakeAwayReloadClickListener(dialog, this@TakeAwayDynamicAdapter))
                    // The save listener gets the swiped position so it can act on that order.
                    // Cancel passes the dialog and adapter to TakeAwayReloadClickListener.
                    binding.saveButton.setOnClickListener(TakeAwayRefuseReasonClickListener(viewModel, binding, this@TakeAwayDynamicAdapter, adapterPosition, dialog))
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }
            }
        })
    }

    // Each of these three function values builds an Observable around the given list. RxJava runs
    // the subscriber's logic only when the Observable is subscribed, once per subscription.
    val dispatchOrders = fun(list: List<ScanTakeAwayOrderDto>): Observable<List<ScanTakeAwayOrderDto>> {
        val subscriber = OverCountDialogSubscriber(this, list)
        return Observable.create(subscriber as ObservableOnSubscribe<List<ScanTakeAwayOrderDto>>)
    }

    val acceptOrders = fun(orders: List<ScanTakeAwayOrderDto>): Observable<List<ScanTakeAwayOrderDto>> {
        val subscriber = InadequateSpecsSubscriber(this, orders)
        return Observable.create(subscriber as ObservableOnSubscribe<List<ScanTakeAwayOrderDto>>)
    }

    val finishOrders = fun(orders: List<ScanTakeAwayOrderDto>): Observable<List<ScanTakeAwayOrderDto>> {
        val subscriber = MissedProductCheckSubscriber(this, orders)
        return Observable.create(subscriber as ObservableOnSubscribe<List<ScanTakeAwayOrderDto>>)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder<ItemTakeAwayDynamicListBinding>
        val order = currentList[viewHolder.layoutPosition]
        viewHolder.binding.dto = order
        // Throws if the session has no shop, so rows can only be bound after one is loaded.
        viewHolder.binding.enableAggregation = SessionState.getShop()!!.isEnableTakeawayAggregation
        viewHolder.binding.itemLayout.setOnClickListener(TakeAwayClickListener(this, order, viewHolder))
        // The action button listener is attached only for delivery status 200.
        if (order.deliveryStatus == 200) {
            viewHolder.binding.actionButton.setOnClickListener(TakeAwayOrderClickListener(this, order, viewHolder))
        }
        // Cleared first because holders are recycled. Without this, a row whose status skips the
        // block below would show the previous order's rider text.
        viewHolder.binding.infoView.text = ""
        // Rider details apply only above 200 and exclude 800. Orders at 200 or below, or at 800,
        // leave the info view empty.
        if (order.deliveryStatus > 200 && order.deliveryStatus != 800) {
            var entries: MutableList<TakeAwayOrderRiderStatusDto>? = order.takeAwayOrderRiderStatusDtos
            if (entries != null) {
                if (entries.size > 1) {
                    // Sorts the order's own list in place, so the DTO keeps the new order. The
                    // entry that ends up last is treated as the current rider status.
                    entries.sortWith(TakeAwayRiderStatusComparator<TakeAwayOrderRiderStatusDto>())
                }
                if (entries.size > 0) {
                    val dto = entries[entries.size - 1]
                    // Only 200, 400, 500, 700 and 900 map to text; any other code gives an empty
                    // fourth line.
                    val status = when (dto.deliveryStatus) {
                        200 -> AppHelper.getStringById(R.string.take_away_order_already_receive)
                        400 -> AppHelper.getStringById(R.string.take_away_dynamic_rider_coming)
                        500 -> AppHelper.getStringById(R.string.take_away_dynamic_rider_get)
                        700 -> AppHelper.getStringById(R.string.take_away_dynamic_order_arriver)
                        900 -> AppHelper.getStringById(R.string.take_away_dynamic_order_canceled)
                        else -> ""
                    }
                    // Always four lines: company, rider name and phone joined by a slash, update
                    // time, and status. A missing company or rider part leaves its line blank
                    // rather than removing it.
                    val info = "%s\n%s\n%s\n%s".format(
                        if (!dto.companyName.isEmptyValue()) dto.companyName else "",
                        if (!dto.riderName.isEmptyValue() || !dto.riderPhone.isEmptyValue()) "${dto.riderName}/${dto.riderPhone}" else "",
                        DateUtils.formatDate(dto.updateTime, "yyyy-MM-dd HH:mm:ss"),
                        status,
                    )
                    viewHolder.binding.infoView.text = info
                }
            }
        }
    }

    // Every row uses the same layout, so viewType is ignored.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemTakeAwayDynamicListBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding -> ViewHolder(binding) }
    }

}
