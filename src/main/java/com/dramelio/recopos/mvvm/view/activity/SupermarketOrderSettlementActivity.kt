/*
 * Settles the session's draft order in supermarket mode, reusing OrderSettlementActivity with a
 * SupermarketSettlementViewMode. init places SessionState.draftOrder in a fresh Intent under
 * "order" and calls takeStock before the view model and UI are built, so the parent code reads the
 * order from the intent. onDestroy calls restore(false) after the parent has torn down.
 * setListeners replaces the parent's button handlers after calling super and binds the more-button
 * popup.
 */
package com.dramelio.recopos.mvvm.view.activity

import com.dramelio.recopos.R
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import app.business.AppHelper
import app.business.SessionState
import app.ui.listener.DiscountMenuItemClickListener
import app.ui.listener.SupermarketSettleClickListener
import app.ui.listener.SupermarketPopupClickListener
import app.ui.listener.SupermarketSettlementClickListener
import app.vip.model.SupermarketOrderStockFixer
import com.dramelio.recopos.mvvm.viewmodel.SupermarketSettlementViewMode

class SupermarketOrderSettlementActivity : OrderSettlementActivity() {
    /**
     * Created on first use, so the menu is anchored only after Binding exists.
     */
    val popupMenu by lazy {
        PopupMenu(this, Binding.moreButton).also {
            it.inflate(R.menu.settlement_pop)
        }
    }

    override fun init() {
        val order = SessionState.draftOrder
        // Replaces the launching intent, so the order comes from session state rather than from
        // the caller's extras.
        intent = Intent().putExtra("order", order)
        SupermarketOrderStockFixer.takeStock(order)

        viewModel = ViewModelProvider(this).get(SupermarketSettlementViewMode::class.java)
        Binding.viewModel = viewModel
        Binding.lifecycleOwner = this
        (Binding.productRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        refreshUi()

        // The discount panel is hidden in this mode while summary and footer are shown.
        Binding.discountView.visibility = View.GONE
        Binding.summaryView.visibility = View.VISIBLE
        Binding.footerView.visibility = View.VISIBLE

        // Both footer buttons get weight 1 so they share the row equally, with a small gap after
        // the left one; layoutParams is reassigned so the change is applied.
        with(Binding.textViewLeft) {
            with(layoutParams as LinearLayout.LayoutParams) {
                weight = 1f
                marginEnd = AppHelper.getDimensionOffset(R.dimen.padding_small)
                layoutParams = this
            }
        }

        with(Binding.textViewRight) {
            with(layoutParams as LinearLayout.LayoutParams) {
                weight = 1f
                layoutParams = this
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        SupermarketOrderStockFixer.restore(false)
    }

    override fun setListeners() {
        super.setListeners()

        Binding.settleButton.setOnClickListener(SupermarketSettleClickListener(this))

        Binding.supermarketButton.setOnClickListener(SupermarketSettlementClickListener(this))

        Binding.moreButton.setOnClickListener(SupermarketPopupClickListener(this))

        // Menu items are handled by the discount listener, which receives this activity.
        popupMenu.setOnMenuItemClickListener(DiscountMenuItemClickListener(this))
    }

    companion object {
        const val defaultIndex = 0
    }
}
