/*
 * Per-product step for Kotlin forEachIndexed in SettlementDataLoader: it takes the index and a
 * Product, appends a row with the display name, formatted final count and line total, and adds
 * into the presentation's running sums. The loader must reset itemRows and both totals first,
 * because each call only appends and adds.
 */
package app.secondscreen.presentation;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import app.report.settlement.NumberFormatUtil;
import app.bean.util.PosHelper;
import app.ui.listener2.StringTripleHolder;

import kotlin.jvm.functions.Function2;

public final class FinalPriceRowCollector implements Function2 {
    public final SecondScreenPresentation state;

    @Override
    public final Object invoke(Object payload1, Object payload2) {
        SecondScreenPresentation state = this.state;
        Integer position = (Integer) payload1;
        Product item = (Product) payload2;
        // 结算界面菜品数量和折后金额
        double amount = item.getFinalPrice();
        // The line total is finalCount × finalPrice; for example, 2 × 3.50 = 7.00.
        double totalAmount = item.getFinalCount() * amount;
        StringTripleHolder holder = new StringTripleHolder(item.getDisPlayName(), NumberFormatUtil.formatNumber(item.getFinalCount()), PosHelper.formatPrice(totalAmount), item.superHashCode(), position);
        state.itemRows.add(holder);
        state.totalDiscount += totalAmount;
        state.totalAmount += item.getOrderedCount();

        return null;
    }

    public FinalPriceRowCollector(SecondScreenPresentation state) {
        this.state = state;
    }
}
