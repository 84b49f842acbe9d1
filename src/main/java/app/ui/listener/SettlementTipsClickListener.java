/*
 * Switches the settlement tips dialog to its second tab. It hides the keyboard and marks the
 * second tab as selected with the main theme colour and white text. The first tab is greyed with
 * black text, and the two panels swap visibility.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.databinding.DialogOrderSettlementTipsBinding;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import app.response.util.FormatUtils;
import app.check.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SettlementTipsClickListener implements View.OnClickListener
{
    public final DialogOrderSettlementTipsBinding binding;
    public final OrderSettlementActivity activity;

    public SettlementTipsClickListener(DialogOrderSettlementTipsBinding binding, OrderSettlementActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        DialogOrderSettlementTipsBinding binding = this.binding;
        OrderSettlementActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The keyboard is hidden first so it does not stay over a panel that is about to be
        // hidden.
        AppUtils.hideKeyboard(view);
        binding.secondTab.setBackgroundResource(R.color.theme_main);
        FormatUtils.setActivityTextColor(activity, R.color.white, binding.secondTabText);
        binding.firstTab.setBackgroundResource(R.color.tab_unselected);
        FormatUtils.setActivityTextColor(activity, R.color.text_black, binding.firstTabText);
        binding.secondPanel.setVisibility(View.VISIBLE);
        // Only visibility changes, so anything entered on the first panel is kept while that panel
        // is gone.
        binding.firstPanel.setVisibility(View.GONE);
    }
}
