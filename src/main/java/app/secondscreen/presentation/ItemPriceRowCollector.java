/*
 * Per-product step for Kotlin forEachIndexed in OrderProductLoader: it appends a row with the
 * name, formatted final count and line total to itemRows, then adds the line total to
 * totalDiscount and the ordered count to totalAmount. It differs from FinalPriceRowCollector only
 * in taking the unit price from ProductExtensionKt.getItemPrice.
 */
package app.secondscreen.presentation;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;

import app.report.settlement.NumberFormatUtil;
import app.bean.util.PosHelper;
import app.ui.listener2.StringTripleHolder;

import kotlin.jvm.functions.Function2;

public final class ItemPriceRowCollector implements Function2 {
    public final SecondScreenPresentation state;

    @Override
    public final Object invoke(Object payload1, Object payload2) {
        SecondScreenPresentation state = this.state;
        Integer position = (Integer) payload1;
        Product item = (Product) payload2;
        // 订单菜品数量
        double amount = ProductExtensionKt.getItemPrice(item);
        // For example, a unit price of 4.00 and a final count of 3 give a line total of 12.00.
        double totalAmount = item.getFinalCount() * amount;
        StringTripleHolder holder = new StringTripleHolder(item.getDisPlayName(), NumberFormatUtil.formatNumber(item.getFinalCount()), PosHelper.formatPrice(totalAmount), item.superHashCode(), position);
        state.itemRows.add(holder);
        state.totalDiscount += totalAmount;
        state.totalAmount += item.getOrderedCount();

        return null;
    }

    public ItemPriceRowCollector(SecondScreenPresentation state) {
        this.state = state;
    }
}
