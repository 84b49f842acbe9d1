/*
 * Runs a five-tab take-away order board: each tab gets a custom status view with a count badge,
 * and its index, stored as the tab tag, is pushed into a view model shared at activity scope that
 * the adapter observes. Five LiveData order lists are each observed by their own observer bound to
 * this fragment. A status button either runs the new-order list through three chained flatMap
 * stages or merges preparing and completed orders and pushes them when none is unpaid, else asks
 * in a hint dialog. Tips and a stock check run in init and again whenever the fragment is
 * unhidden.
 */
package com.dramelio.recopos.mvvm.view.fragment

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.DialogHintBinding
import com.dramelio.recopos.databinding.DialogOrderingInadequateBinding
import com.dramelio.recopos.databinding.DialogScanTakeAwaySearchBinding
import com.dramelio.recopos.databinding.DialogTakeAwayDynamicSearchInputBinding
import com.dramelio.recopos.databinding.FragmentTakeAwayDynamicBinding
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.dramelio.recopos.mvvm.view.activity.TakeAwayDynamicDetailActivity
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter
import com.dramelio.recopos.mvvm.view.util.extensions.parseIntOrZero
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel
import com.google.android.material.tabs.TabLayout
import com.melvitix.tool.base.BaseFragment
import app.business.AppHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.ui.listener3.TakeAwayTipsCloseClickListener
import app.ui.listener3.InadequateStockDialogSubscriber
import app.ui.listener3.PriceCheckEmitter
import app.ui.listener3.MissedProductEmitter
import app.ui.listener3.TakeAwayAdapterObserver
import app.ui.listener3.TakeAwayConfirmClickListener
import app.ui.listener3.TakeAwayConfirmListener
import app.ui.listener3.TakeAwayCloseClickListener
import app.ui.listener3.TakeAwayDialogDismissListener
import app.ui.listener3.TakeAwayDynamicListObserver
import app.ui.listener3.TakeAwayDynamicMapper
import app.ui.listener3.TakeAwayOrderFunction
import app.ui.listener3.TakeAwayOrderMapper
import app.ui.listener3.TakeAwayOrderObserver
import app.ui.listener3.TakeAwayOverCountEmitter
import app.ui.listener3.AlreadyReceiveTabCountObserver
import app.ui.listener3.RiderGetTabCountObserver
import app.ui.listener3.OrderingTabCountObserver
import app.ui.listener3.OrderArrivedTabCountObserver
import app.ui.listener3.TakeAwayTipsClickListener
import app.ui.listener3.TakeAwayTipsGoToSeeClickListener
import app.ui.listener3.NumericKeypadInputListener
import app.ui.listener3.TakeAwaySearchDialogClickHandler
import app.util.ActivityStack
import app.ui2.ViewDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.intentFor

class TakeAwayDynamicFragment : BaseFragment<FragmentTakeAwayDynamicBinding>() {

    var adapter: TakeAwayDynamicAdapter? = null
    /**
     * Scoped to the activity, so the adapter, this fragment and the detail activity (via its
     * static field) all see one instance and one selectedIndex.
     */
    val viewModel: TakeAwayDynamicViewModel by lazy { ViewModelProvider(requireActivity())[TakeAwayDynamicViewModel::class.java] }
    var popup: ViewDialog? = null
    var orderingInadequateBinding: DialogOrderingInadequateBinding? = null
    /**
     * Array order defines tab indexes: the index becomes the tab tag and then selectedIndex, so
     * index 0 must stay the new-order tab that the status button treats specially. findTab matches
     * by title, so a duplicate title would resolve to its first position.
     */
    val tabTitles = arrayOf(
            AppHelper.getStringById(R.string.new_order),
            AppHelper.getStringById(R.string.name_front),
            AppHelper.getStringById(R.string.prepared),
            AppHelper.getStringById(R.string.in_delivery),
            AppHelper.getStringById(R.string.order_finished)
    )

    /**
     * Each of these three factories wraps a given list in an Observable built with
     * Observable.create, driven by a different emitter that receives this fragment and the list.
     */
    val unpaidOrdersLoader: (List<ScanTakeAwayOrderDto>) -> Observable<List<ScanTakeAwayOrderDto>> = { list ->
        Observable.create(PriceCheckEmitter(this, list)) as Observable<List<ScanTakeAwayOrderDto>>
    }

    val paidOrdersLoader: (List<ScanTakeAwayOrderDto>) -> Observable<List<ScanTakeAwayOrderDto>> = { list ->
        Observable.create(MissedProductEmitter(this, list)) as Observable<List<ScanTakeAwayOrderDto>>
    }

    val allOrdersLoader: (List<ScanTakeAwayOrderDto>) -> Observable<List<ScanTakeAwayOrderDto>> = { list ->
        Observable.create(InadequateStockDialogSubscriber(this, list)) as Observable<List<ScanTakeAwayOrderDto>>
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_take_away_dynamic
    }

    @SuppressLint("InflateParams", "ClickableViewAccessibility", "RestrictedApi")
    override fun init() {
        // For five titles lastIndex is 4, so tabs 0 to 3 show the divider image and only the last
        // tab hides it.
        for ((index, title) in tabTitles.withIndex()) {
            val tab = binding.tabLayout.newTab()
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_take_away_status, tab.view, false)
            val viewReadLine = view.findViewById<ImageView>(R.id.viewReadLine)!!
            if (index == tabTitles.lastIndex) {
                viewReadLine.visibility = View.GONE
            } else {
                viewReadLine.visibility = View.VISIBLE
            }
            // The badge starts from the view model's count text for that title; later updates come
            // through the tab-count observers registered below.
            setTabCount(view, viewModel.getCountText(title))
            tab.customView = view
            tab.text = title
            tab.tag = index
            binding.tabLayout.addTab(tab)
        }
        adapter = TakeAwayDynamicAdapter(requireActivity(), viewModel).also {
            // The observer is tied to the activity lifecycle, not the fragment view, so it keeps
            // receiving index changes while the fragment is hidden.
            it.vm.selectedIndex.observe(requireActivity(), TakeAwayAdapterObserver(it, this))
        }
        binding.recyclerView.adapter = adapter

        // The key is per user; only a stored value of 1 suppresses the tips dialog, and any other
        // value shows it.
        val key = "show_take_away_dynamic_tips_" + SessionState.currentUser.id
        if (AppUtils.getSharedInt(ActivityStack.getCurrentContext(), key) != 1) {
            showTipsDialog()
        }
        // Runs before the list observers are registered, so it works on whatever newOrders already
        // holds at this moment.
        checkStockAsk()
        viewModel.newOrders.observe(requireActivity(), TakeAwayDynamicListObserver(this))
        viewModel.preparingOrders.observe(requireActivity(), AlreadyReceiveTabCountObserver(this))
        viewModel.readyOrders.observe(requireActivity(), OrderingTabCountObserver(this) as Observer<List<ScanTakeAwayOrderDto>>)
        viewModel.deliveringOrders.observe(requireActivity(), RiderGetTabCountObserver(this))
        viewModel.completedOrders.observe(requireActivity(), OrderArrivedTabCountObserver(this))
        // The activity is the binding's lifecycle owner, matching the observers above.
        binding.setLifecycleOwner(requireActivity())
        binding.viewModel = viewModel
    }

    fun setTabCount(view: View, count: String) {
        val tvCount = view.findViewById<AppCompatTextView>(R.id.tvCount)!!
        // Only a count that parses above zero shows the badge; "0" or any value parsing to zero or
        // less sets INVISIBLE, which, unlike GONE, keeps the tab layout width stable.
        if (count != null && count.parseIntOrZero() > 0) {
            tvCount.visibility = View.VISIBLE
            tvCount.text = count
        } else {
            tvCount.visibility = View.INVISIBLE
        }
    }

    override fun setListeners() {
        adapter?.let {
            // The clicked position is not used; the detail activity reads the view model from its
            // static field, so that field must be set before startActivity.
            it.onPositionSelected = { position ->
                val viewModel = ViewModelProvider(requireActivity())[TakeAwayDynamicViewModel::class.java]
                TakeAwayDynamicDetailActivity.viewModel = viewModel
                requireActivity().startActivity(requireActivity().intentFor<TakeAwayDynamicDetailActivity>())
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tag set in init is read back as the index; a null tab sets selectedIndex to
                // null, which the status button treats like any non-zero tab.
                viewModel.selectedIndex.value = tab?.tag as Int?
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        AppHelper.setClickListener(arrayOf<View>(binding.hintText, binding.statusText)) {
            // The lambda's receiver is the clicked view, so comparing it with the bound views
            // decides which of the two was tapped.
            if (this == binding.hintText) {
                val searchBinding = DialogScanTakeAwaySearchBinding.inflate(layoutInflater)
                // The search dialog may be dismissed by touching outside, unlike the hint dialogs
                // elsewhere in this class.
                val dialog = ViewDialog(activity, searchBinding.root, Gravity.CENTER).apply {
                    cancelOnTouchOutside = true
                    applyConfig()
                }
                AppHelper.setClickListener(
                        arrayOf<View>(searchBinding.orderSearchButton, searchBinding.numberSearchButton, searchBinding.cancelButton),
                        TakeAwaySearchDialogClickHandler(searchBinding, dialog, this@TakeAwayDynamicFragment) as View.() -> Unit)
                if (!dialog.isShowing) dialog.show()
            } else if (this == binding.statusText) {
                // Index 0 is the new-order tab; every other value, including null, falls to the
                // else branch.
                when (viewModel.selectedIndex.value) {
                    // When newOrders has no value nothing happens; otherwise each flatMap stage
                    // receives the previous stage's output and the final observer gets the
                    // original list and this fragment.
                    0 -> viewModel.newOrders.value?.run {
                        Observable.just(this)
                                .flatMap(TakeAwayDynamicMapper(this@TakeAwayDynamicFragment) as Function<Any, Observable<List<ScanTakeAwayOrderDto>>>)
                                .flatMap(TakeAwayOrderFunction(this@TakeAwayDynamicFragment) as Function<Any, Observable<List<ScanTakeAwayOrderDto>>>)
                                .flatMap(TakeAwayOrderMapper(this@TakeAwayDynamicFragment) as Function<Any, Observable<List<ScanTakeAwayOrderDto>>>)
                                .subscribe(TakeAwayOrderObserver(this, this@TakeAwayDynamicFragment))
                    }

                    else -> {
                        // Only preparing and completed orders are merged, in that order; ready and
                        // delivering orders are left out.
                        val list = arrayListOf<ScanTakeAwayOrderDto>()
                        if (viewModel.preparingOrders.value != null) {
                            list.addAll(viewModel.preparingOrders.value!!)
                        }
                        if (viewModel.completedOrders.value != null) {
                            list.addAll(viewModel.completedOrders.value!!)
                        }
                        if (list != null) {
                            // With three orders of which one is unpaid, the dialog appears; with
                            // all paid, or an empty merged list, pushOrders runs at once with the
                            // whole list.
                            val unpaidOrders = list.filter { !it.paid }
                            if (unpaidOrders.isEmpty()) {
                                viewModel.pushOrders(list)
                            } else {
                                // This local binding shadows the fragment's own binding for the
                                // rest of the block.
                                val binding = DialogHintBinding.inflate(layoutInflater)
                                val dialog = ViewDialog(activity, binding.root, Gravity.CENTER).apply {
                                    cancelOnTouchOutside = false
                                    applyConfig()
                                }
                                binding.messageText.text = AppHelper.getStringById(R.string.msg_failed_to_push)
                                binding.leftButton.text = AppHelper.getStringById(R.string.open_order)
                                binding.rightButton.text = AppHelper.getStringById(R.string.cancel_operation)
                                binding.ivClose.visibility = View.GONE
                                binding.ivClose.setOnClickListener(TakeAwayDialogDismissListener(dialog))
                                binding.leftButton.setOnClickListener(TakeAwayCloseClickListener(dialog))
                                // The confirm listener gets the full merged list, paid orders
                                // included, not just the unpaid ones.
                                binding.rightButton.setOnClickListener(TakeAwayConfirmListener(dialog, this@TakeAwayDynamicFragment, list))
                                if (!dialog.isShowing) dialog.show()
                            }
                        }
                    }
                }
            }
        }
    }

    fun checkStockAsk() {
        val shop = SessionState.shop
        // A null scanCode throws here; when the shop flag is off, or newOrders has no value, the
        // existing popup is dismissed instead.
        if (shop.scanCode!!.isTakeawayUnderStockAsk()) {
            viewModel.newOrders.value?.let { orders ->
                //创建每个订单的校验Emitter
                val observables = orders.map { order ->
                    Observable.create(TakeAwayOverCountEmitter(this, order, orders))
                }.toTypedArray()
                // concatArray subscribes the per-order emitters one after another, starting each
                // only after the previous completes; each emitter also receives the whole orders
                // list. An empty list completes at once without touching the popup.
                Observable.concatArray(*observables)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            } ?: popup?.dismiss()
        } else popup?.dismiss()
    }

    fun findTab(name: String): TabLayout.Tab? {
        val index = tabTitles.indexOf(name)
        // Returns null for an unknown title or while fewer tabs exist than the index, for example
        // before init has added them.
        return if (index < 0 || index >= binding.tabLayout.tabCount) null else {
            binding.tabLayout.getTabAt(index)
        }
    }

    @SuppressLint("SetTextI18n")
    fun showTipsDialog() {
        val hintBinding = DialogHintBinding.inflate(layoutInflater)
        val dialog = ViewDialog(activity, hintBinding.root, Gravity.CENTER).apply {
            cancelOnTouchOutside = false
            applyConfig()
        }
        hintBinding.messageText.text = AppHelper.getStringById(R.string.takeaway_tips_dialog_title)
        hintBinding.leftButton.text = AppHelper.getStringById(R.string.takaway_tips_dialog_left_button)
        hintBinding.rightButton.text = AppHelper.getStringById(R.string.go_to_see)
        hintBinding.ivClose.visibility = View.GONE

        hintBinding.ivClose.setOnClickListener(TakeAwayTipsCloseClickListener(dialog))
        hintBinding.leftButton.setOnClickListener(TakeAwayTipsClickListener(dialog))
        hintBinding.rightButton.setOnClickListener(TakeAwayTipsGoToSeeClickListener(dialog))
        if (!dialog.isShowing) dialog.show()
    }

    @SuppressLint("SetTextI18n")
    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding the fragment only dismisses the popup; the stock check and tips run again on the
        // next show.
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Same per-user key as in init; tips show only while still due, otherwise the popup
            // is dismissed. The stock check reruns every time the fragment is shown.
            val key = "show_take_away_dynamic_tips_" + SessionState.currentUser.id
            if (AppUtils.getSharedInt(ActivityStack.getCurrentContext(), key) != 1) {
                showTipsDialog()
            } else popup?.dismiss()
            checkStockAsk()
        } else popup?.dismiss()
    }

    companion object {
        /**
         * 0 is the index of the new-order tab, the first title in tabTitles.
         */
        const val defaultTabIndex = 0

        @JvmStatic
        @SuppressLint("InflateParams", "SetTextI18n")
        fun showSearchDialog(fragment: TakeAwayDynamicFragment, type: Int) {
            val binding = DialogTakeAwayDynamicSearchInputBinding.inflate(fragment.layoutInflater)
            val dialog = ViewDialog(fragment.activity, binding.root, Gravity.CENTER).apply {
                cancelOnTouchOutside = true
                applyConfig()
            }
            val hint = if (type == 1) R.string.hint_search_order else R.string.input_orders_search
            val hintString = AppHelper.getStringById(hint)
            val spanString = SpannableString(hintString).apply {
                // The span covers the whole hint; the false flag means the size is in pixels as
                // returned by getDimensionOffset, not in dip.
                setSpan(AbsoluteSizeSpan(AppHelper.getDimensionOffset(R.dimen.sp_16), false),
                        0,
                        hintString.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.inputText.hint = spanString

            // Shared between the keypad and the confirm button
            val value = Ref.ObjectRef<String>()
            value.element = ""
            // The keypad listener writes into the holder and the confirm listener reads the same
            // holder when confirm is pressed.
            binding.keypadView.setOnClickListener(NumericKeypadInputListener(value, binding))
            binding.confirmButton.setOnClickListener(TakeAwayConfirmClickListener(value, fragment, type, dialog))
            if (!dialog.isShowing) dialog.show()
        }
    }

}
