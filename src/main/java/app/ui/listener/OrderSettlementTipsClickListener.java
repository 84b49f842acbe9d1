package app.ui.listener;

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
        AppUtils.hideKeyboard(view);
        dialogOrderSettlementTipsBinding.cashTab.setBackgroundResource(2131100150);
        FormatUtils.setActivityTextColor(orderSettlementActivity, 2131100175, dialogOrderSettlementTipsBinding.cashTabText);
        dialogOrderSettlementTipsBinding.cardTab.setBackgroundResource(2131100157);
        FormatUtils.setActivityTextColor(orderSettlementActivity, 2131100139, dialogOrderSettlementTipsBinding.cardTabText);
        dialogOrderSettlementTipsBinding.cashPanel.setVisibility(View.VISIBLE);
        dialogOrderSettlementTipsBinding.cardPanel.setVisibility(View.GONE);
    }
}
