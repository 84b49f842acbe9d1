/*
 * Runnable that SettlementDataLoader posts to the UI thread to show settlement data. It submits
 * the item and charge rows and shows the coupon list only when discount pairs exist, while keeping
 * the settlement section visible. It writes the total text from totalAmount and the view model's
 * final price, and adds the tip when showTips is set.
 */
package app.secondscreen.presentation;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.PresentationSecondScreenBinding;
import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.business.AppHelper;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class SettlementDisplayUpdater implements Runnable {
    public final SecondScreenPresentation state;
    public final List<kotlin.Pair<CommonDiscountProxy, Integer>> items;
    public final OrderSettlementViewModel viewModel;
    public final boolean showTips;

    @Override
    public final void run() {
        SecondScreenPresentation currentState = this.state;
        List<kotlin.Pair<CommonDiscountProxy, Integer>> currentItems = this.items;
        OrderSettlementViewModel fetcher = this.viewModel;
        boolean flag = this.showTips;
        // These are the lists SettlementDataLoader filled before posting this runnable.
        currentState.itemAdapter.submitList((List) currentState.itemRows);
        currentState.chargeAdapter.submitList((List) currentState.chargeRows);

        // 优惠信息
        if (AppUtils.isNotEmpty(currentItems)) {
            ((PresentationSecondScreenBinding) currentState.binding).couponLayout.setVisibility(View.VISIBLE);
            ((PresentationSecondScreenBinding) currentState.binding).settlementLayout.setVisibility(View.VISIBLE);
            // couponAdapter receives the proxy-and-quantity pairs; when there are none, the coupon
            // section is hidden instead.
            currentState.couponAdapter.submitList(currentItems);
        } else {
            ((PresentationSecondScreenBinding) currentState.binding).couponLayout.setVisibility(View.GONE);
            ((PresentationSecondScreenBinding) currentState.binding).settlementLayout.setVisibility(View.VISIBLE);
        }
        // 合计
        ((PresentationSecondScreenBinding) currentState.binding).totalLabel.setText(AppHelper.getStringById(R.string.Total) + ":");
        Double finalPrice = fetcher.finalPriceLiveData.getValue();

        // 额外增加小费校验
        Tip selectedTip = fetcher.selectedTip.getValue();
        // With showTips false, a selected tip is left out of the total; finalPriceLiveData must
        // hold a value here, because the addition unboxes it.
        if (flag && AppUtils.isNotEmpty(selectedTip)) {
            // For example, a final price of 50.00 and a tip of 5.00 show 55.00.
            finalPrice = finalPrice + selectedTip.getTipAmount();
        }
        ((PresentationSecondScreenBinding) currentState.binding).totalText.setText(String.format(AppHelper.getStringById(R.string.s_x_y), currentState.totalAmount, PosHelper.formatCurrencyPlain(finalPrice)));
    }

    public SettlementDisplayUpdater(SecondScreenPresentation state, List<kotlin.Pair<CommonDiscountProxy, Integer>> items, OrderSettlementViewModel viewModel, boolean showTips) {
        this.state = state;
        this.items = items;
        this.viewModel = viewModel;
        this.showTips = showTips;
    }
}
