/*
 * Function1 that ignores its payload and rebuilds second-screen settlement data from an
 * OrderSettlementViewModel. It resets the rows and totals and collects product rows with
 * FinalPriceRowCollector. It then appends charge rows in a fixed order from the view model's
 * LiveData: service charges, taxes, tip, discount option, takeaway, rounding. Finally it gathers
 * the discount proxies that have an applied quantity and posts SettlementDisplayUpdater with them
 * and showTips to the UI thread.
 */
package app.secondscreen.presentation;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.Takeaway;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementDiscountOptionAdapter;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.business.AppHelper;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.model.setting.DiscountOption;
import app.report.settlement.NumberFormatUtil;
import app.response.util.FormatUtils;
import app.ui.listener2.StringTripleHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class SettlementDataLoader implements Function1 {
    public final SecondScreenPresentation state;
    public final OrderSettlementViewModel viewModel;
    public final boolean showTips;

    @Override
    public final Object invoke(Object payload) {
        SecondScreenPresentation state = this.state;
        OrderSettlementViewModel fetcher = this.viewModel;
        boolean flag = this.showTips;
        // Cleared before collecting because FinalPriceRowCollector and the charge loops only
        // append and add.
        state.itemRows = new ArrayList<>();
        state.chargeRows = new ArrayList<>();
        state.totalDiscount = 0.0d;
        state.totalAmount = 0.0d;
        List<Product> products = (List<Product>) fetcher.products;
        if (AppUtils.isNotEmpty(products)) {
            CollectionsKt.forEachIndexed(products, new FinalPriceRowCollector(state));
        }

        // 收费项再遍历一遍
        List<ServiceChargeResult> serviceChargeResults = fetcher.serviceChargeResultsLiveData.getValue();
        if (AppUtils.isNotEmpty(serviceChargeResults)) {
            for (ServiceChargeResult scr : serviceChargeResults) {
                // Every charge row takes chargeRows.size() before its add as its position, so rows
                // are numbered 0, 1, 2 in append order across all charge kinds; two service
                // charges then a tax get 0, 1 and 2.
                StringTripleHolder holder = new StringTripleHolder(scr.getServiceChargeName() + "(" + scr.getServiceChargeValue() + "%)", "", PosHelper.formatPrice(scr.getAmount()), scr.hashCode(), state.chargeRows.size());
                state.chargeRows.add(holder);
            }
        }
        List<Tax> taxes = fetcher.selectedTaxes.getValue();
        if (AppUtils.isNotEmpty(taxes)) {
            for (Tax tax : taxes) {
                StringTripleHolder holder = new StringTripleHolder(tax.getName() + "(" + tax.getDoubleValue() + "%)", "", PosHelper.formatPrice(tax.getSum()), tax.hashCode(), state.chargeRows.size());
                state.chargeRows.add(holder);
            }
        }
        Tip tip = fetcher.selectedTip.getValue();
        if (AppUtils.isNotEmpty(tip)) {
            // Only tip type 1 gets a suffix of the tip value and a percent sign in parentheses;
            // other types show the bare label.
            String suffix = tip.getTipType() == 1 ? FormatUtils.newBuilderString("(").append(tip.getTipValue()).append("%)").toString() : "";
            StringTripleHolder holder = new StringTripleHolder(AppHelper.getStringById(R.string.TipAmount) + suffix, "", PosHelper.formatPrice(tip.getTipAmount()), tip.hashCode(), state.chargeRows.size());
            state.chargeRows.add(holder);
        }
        DiscountOption option = fetcher.settlementLiveData.getValue();
        if (AppUtils.isNotEmpty(option)) {
            Double discount = fetcher.discountLiveData.getValue();
            // The discount is negated so the row reads as a deduction; discountLiveData must hold
            // a value whenever an option is selected, because -discount unboxes it.
            StringTripleHolder holder = new StringTripleHolder(option.getDisplayName(), "", PosHelper.formatPrice(-discount), option.hashCode(), state.chargeRows.size());
            state.chargeRows.add(holder);
        }
        Takeaway takeaway = fetcher.selectedTakeawayLiveData.getValue();
        if (AppUtils.isNotEmpty(takeaway)) {
            StringTripleHolder holder = new StringTripleHolder(takeaway.getName() + "(" + NumberFormatUtil.formatNumber(takeaway.getValue()) + "%)", "", PosHelper.formatPrice(fetcher.takeawayPriceLiveData.getValue()), takeaway.hashCode(), state.chargeRows.size());
            state.chargeRows.add(holder);
        }
        Double payable = fetcher.payableLiveData.getValue();
        // The rounding row is left out when payable is 0.0.
        if (AppUtils.isNotEmpty(payable) && payable != 0.0) {
            StringTripleHolder holder = new StringTripleHolder(AppHelper.getStringById(R.string.RoundingAmount), "", PosHelper.formatPrice(payable), payable.hashCode(), state.chargeRows.size());
            state.chargeRows.add(holder);
        }

        // 折扣金额
        OrderSettlementDiscountOptionAdapter adapter = fetcher.discountOptionAdapter;
        List<kotlin.Pair<CommonDiscountProxy, Integer>> discounts = new ArrayList<>();
        // Keeps only proxies whose applied quantity is above zero, each paired with that quantity;
        // quantities 0, 2 and 1 yield two pairs.
        for (CommonDiscountProxy proxy : adapter.getDiscountProxies()) {
            int appliedCount = adapter.getAppliedDiscountQuantity(proxy);
            if (appliedCount > 0) {
                discounts.add(new kotlin.Pair<>(proxy, Integer.valueOf(appliedCount)));
            }
        }
        // View work goes to the UI thread; the rows, totals and pairs built here are read there.
        UIThreadUtil.INSTANCE.postUI(new SettlementDisplayUpdater(state, discounts, fetcher, flag));

        return null;
    }

    public SettlementDataLoader(SecondScreenPresentation state, OrderSettlementViewModel viewModel, boolean showTips) {
        this.state = state;
        this.viewModel = viewModel;
        this.showTips = showTips;
    }
}
