/*
 * Binds one row per shop's takeaway aggregation details, with a check box, a label and an
 * extraction input for each of three platforms: Didi, Rappi and Uber Eats. Each bind copies the
 * item's enable flags into the check boxes and into the enabled state of the matching input and
 * label. It then attaches listeners built around the item and the holder. Text watchers are
 * tracked per view, so a recycled row drops the watcher left by the item it showed before.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.AggregationCheckedChangeListener
import app.ui.listener2.DebounceClickListener
import app.ui.listener2.DebouncedClickListener
import app.ui.listener2.DidiCheckBoxDebouncedClickListener
import app.ui.listener2.PlatformExtractionFocusListener
import app.ui.listener2.RappiExtractionFocusListener
import app.ui.listener2.TakeAwayAggregationCheckListener
import app.ui.listener2.TakeawayAggregationCheckedListener
import app.ui.listener2.UberExtractionFocusListener
import com.dramelio.recopos.databinding.ItemRvTakeawayAggregationSettingBinding
import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting
import com.dramelio.recopos.mvvm.viewmodel.SettingTakeawayAggregationViewModel
import java.util.WeakHashMap
import kotlin.jvm.internal.Ref

class SettingTakeAwayAggregationAdapter(viewModel: SettingTakeawayAggregationViewModel) :
    BaseListAdapter<TakeawayAggregationSetting.ShopAggregationDetails>(object :
        DiffUtil.ItemCallback<TakeawayAggregationSetting.ShopAggregationDetails>() {
        override fun areItemsTheSame(
            oldItem: TakeawayAggregationSetting.ShopAggregationDetails,
            newItem: TakeawayAggregationSetting.ShopAggregationDetails
        ) = oldItem === newItem

        /**
         * Always false, so every kept item is rebound on each submitted list, which reruns all of
         * the listener setup in onBindViewHolder.
         */
        override fun areContentsTheSame(
            oldItem: TakeawayAggregationSetting.ShopAggregationDetails,
            newItem: TakeawayAggregationSetting.ShopAggregationDetails
        ) = false
    }) {

    // Maps each input view to the one watcher it currently carries, and its weak keys let
    // discarded views be collected.
    private val extractionWatchers = WeakHashMap<TextView, TextWatcher>()

    private fun setExtractionWatcher(view: TextView, watcher: TextWatcher) {
        // Rows are recycled, so the old watcher must be removed first. Without this, the watcher
        // from an earlier bind, whose lambda writes to that earlier item, would stay attached
        // alongside the new one.
        extractionWatchers.remove(view)?.let { view.removeTextChangedListener(it) }
        view.addTextChangedListener(watcher)
        extractionWatchers[view] = watcher
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // the binding's static inflate method is looked up reflectively
        return ViewHolder(
            ItemRvTakeawayAggregationSettingBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(
                    null,
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ) as ItemRvTakeawayAggregationSettingBinding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder<ItemRvTakeawayAggregationSettingBinding>).binding
        val table = getItem(position)
        binding.setShopAggregationDetails(table)

        // The Didi input and label are usable only while the item has Didi enabled.
        binding.netDidiPlatformExtraction.isEnabled = table.enableDidiTakeAway
        binding.didiLabel.isEnabled = table.enableDidiTakeAway

        // Each bind creates a fresh LongRef, so the value the listener holds starts over for the
        // newly bound item.
        binding.flEnableDidi.setOnClickListener(DidiCheckBoxDebouncedClickListener(Ref.LongRef(), 500L, holder))
        // Clearing the listener before setting isChecked keeps this programmatic change from
        // reaching the listener left by the item this row showed before.
        binding.didiCheckBox.setOnCheckedChangeListener(null)
        binding.didiCheckBox.isChecked = table.enableDidiTakeAway
        binding.didiCheckBox.setOnCheckedChangeListener(
            AggregationCheckedChangeListener(table,holder,this)
        )
        // The lambda stores the value it receives in this item's didiPlatformExtraction field.
        setExtractionWatcher(binding.netDidiPlatformExtraction, ExtractionTextWatcher { table.didiPlatformExtraction = it })
        binding.didiLayout.setOnClickListener(PlatformExtractionFocusListener(holder))

        binding.rappiCheckBox.setOnCheckedChangeListener(null)
        binding.rappiCheckBox.isChecked = table.enableRappiTakeAway
        // As with Didi, the input and label follow enableRappiTakeAway.
        binding.netRappiPlatformExtraction.isEnabled = table.enableRappiTakeAway
        binding.rappiLabel.isEnabled = table.enableRappiTakeAway

        binding.flEnableRappi.setOnClickListener(DebounceClickListener(Ref.LongRef(), 500L, holder))
        binding.rappiCheckBox.setOnCheckedChangeListener(
            TakeawayAggregationCheckedListener(table, holder, this)
        )
        // Rappi values go to rappiPlatformExtraction, and this watcher replaces any watcher left
        // from an earlier bind.
        setExtractionWatcher(
            binding.netRappiPlatformExtraction,
            ExtractionTextWatcher { table.rappiPlatformExtraction = it }
        )

        binding.rappiLayout.setOnClickListener(RappiExtractionFocusListener(holder))

        binding.uberEatsCheckBox.setOnCheckedChangeListener(null)
        binding.uberEatsCheckBox.isChecked = table.enableUberTakeAway
        binding.netUberPlatformExtraction.isEnabled = table.enableUberTakeAway
        binding.uberEatsLabel.isEnabled = table.enableUberTakeAway

        binding.flEnableUber.setOnClickListener(DebouncedClickListener(Ref.LongRef(), 500L, holder))

        // Each platform uses a different listener class, and each one is given the item, the
        // holder and this adapter.
        binding.uberEatsCheckBox.setOnCheckedChangeListener(
            TakeAwayAggregationCheckListener(table, holder, this)
        )

        setExtractionWatcher(
            binding.netUberPlatformExtraction,
            ExtractionTextWatcher { table.uberEatsPlatformExtraction = it }
        )

        binding.uberEatsLayout.setOnClickListener(UberExtractionFocusListener(holder))

    }
}
