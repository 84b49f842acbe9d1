/*
 * Switches the settlement tips dialog to its cash tab. It hides the soft keyboard, gives the cash
 * tab the theme colour with white text, and gives the card tab the unselected colour with black
 * text. It then shows the cash panel and hides the card panel.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.databinding.DialogOrderSettlementTipsBinding;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSettlementTipsClickListener implements View.OnClickListener {
    public final DialogOrderSettlementTipsBinding binding;
    public final OrderSettlementActivity activity;

    public OrderSettlementTipsClickListener(DialogOrderSettlementTipsBinding dialogOrderSettlementTipsBinding, OrderSettlementActivity orderSettlementActivity) {
        this.binding = dialogOrderSettlementTipsBinding;
        this.activity = orderSettlementActivity;
    }

    @Override
    public final void onClick(View view) {
        DialogOrderSettlementTipsBinding dialogOrderSettlementTipsBinding = this.binding;
        OrderSettlementActivity orderSettlementActivity = this.activity;
        Intrinsics.checkNotNullParameter(dialogOrderSettlementTipsBinding, "$binding");
        Intrinsics.checkNotNullParameter(orderSettlementActivity, "this$0");
        // The keyboard is hidden through the clicked view, so input left open from the other panel
        // does not stay on screen after the switch.
        AppUtils.hideKeyboard(view);
        // Background and text colour are set as a pair for each tab, so the selected and
        // unselected looks swap together.
        dialogOrderSettlementTipsBinding.cashTab.setBackgroundResource(R.color.theme_main);
        FormatUtils.setActivityTextColor(orderSettlementActivity, R.color.white, dialogOrderSettlementTipsBinding.cashTabText);
        dialogOrderSettlementTipsBinding.cardTab.setBackgroundResource(R.color.tab_unselected);
        FormatUtils.setActivityTextColor(orderSettlementActivity, R.color.text_black, dialogOrderSettlementTipsBinding.cardTabText);
        // Both panels are set explicitly, so the result is the same whichever tab was active
        // before, and repeated clicks change nothing.
        dialogOrderSettlementTipsBinding.cashPanel.setVisibility(View.VISIBLE);
        dialogOrderSettlementTipsBinding.cardPanel.setVisibility(View.GONE);
    }
}
