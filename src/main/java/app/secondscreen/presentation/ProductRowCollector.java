/*
 * Per-product step for Kotlin forEachIndexed: it takes the index and a Product, appends a row with
 * the display name, formatted final count and line total to itemRows, then adds the line total to
 * totalDiscount and the ordered count to totalAmount. Its body matches FinalPriceRowCollector.
 */
package app.secondscreen.presentation;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import app.report.settlement.NumberFormatUtil;
import app.bean.util.PosHelper;
import app.ui.listener2.StringTripleHolder;

import kotlin.jvm.functions.Function2;

public final class ProductRowCollector implements Function2 {
    public final SecondScreenPresentation state;

    @Override
    public final Object invoke(Object payload1, Object payload2) {
        SecondScreenPresentation state = this.state;
        Integer position = (Integer) payload1;
        Product item = (Product) payload2;
        // 总菜品数量
        double amount = item.getFinalPrice();
        // For example, finalCount 1.5 at finalPrice 6.00 gives 9.00.
        double totalAmount = item.getFinalCount() * amount;
        StringTripleHolder holder = new StringTripleHolder(item.getDisPlayName(), NumberFormatUtil.formatNumber(item.getFinalCount()), PosHelper.formatPrice(totalAmount), item.superHashCode(), position);
        state.itemRows.add(holder);
        state.totalDiscount += totalAmount;
        state.totalAmount += item.getOrderedCount();

        return null;
    }

    public ProductRowCollector(SecondScreenPresentation state) {
        this.state = state;
    }
}
