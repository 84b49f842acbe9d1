/*
 * Starts loadRefuseReasonsCoroutine in viewModelScope as soon as the model is created, so the
 * loading stops when the model is cleared. The inner adapter shows the list held in reasons and
 * restores each row's check box from selectedReasons. Each row's check listener is given this
 * model, the row's reason and the adapter.
 */
package com.dramelio.recopos.mvvm.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.tasks.TakeAwayRefuseReasonCheckListener
import app.mvvm.tasks.loadRefuseReasonsCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemTakeAwayDialogReasonSelectBinding
import com.dramelio.recopos.mvvm.model.bean.BrabeVia
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder
import kotlinx.coroutines.launch

/** Quick reasons of the refuse-order scene (4) for the takeaway refuse dialog; one can be selected. */
class TakeAwayRefuseReasonDialogViewModel : ViewModel() {

    @JvmField val selectedReason = MutableLiveData<BrabeVia.Reason>()
    /**
     * Being an inner class, the adapter belongs to one model and can hand that model to the check
     * listeners.
     */
    @JvmField val adapter = TakeAwayRefuseReasonSelectedAdapter()

    init {
        viewModelScope.launch { loadRefuseReasonsCoroutine(this@TakeAwayRefuseReasonDialogViewModel) }
    }

    inner class TakeAwayRefuseReasonSelectedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * While this is null the list is empty.
         */
        var reasons: List<BrabeVia.Reason>? = null
        @JvmField val selectedReasons = ArrayList<BrabeVia.Reason>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ViewHolder(DataBindingUtil.inflate<ItemTakeAwayDialogReasonSelectBinding>(LayoutInflater.from(parent.context), R.layout.item_take_away_dialog_reason_select, parent, false))

        override fun getItemCount(): Int = reasons?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as ViewHolder<*>).binding as ItemTakeAwayDialogReasonSelectBinding
            // Binding only happens for positions below getItemCount, which is 0 while reasons is
            // null.
            val reason = reasons!![position]
            binding.reason = reason
            // Listener first, so a recycled row reports to the listener of its new reason.
            binding.checkBox.setOnCheckedChangeListener(TakeAwayRefuseReasonCheckListener(this@TakeAwayRefuseReasonDialogViewModel, reason, this))
            // The state comes from selectedReasons rather than from the recycled view; changing it
            // here fires the listener just set.
            binding.checkBox.isChecked = selectedReasons.contains(reason)
        }
    }
}
