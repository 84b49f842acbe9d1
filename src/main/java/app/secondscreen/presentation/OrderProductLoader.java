/*
 * Function1 that ignores its payload and rebuilds the second screen from one OrderDto. It clears
 * the rows and totals, collects each product through ItemPriceRowCollector, then posts
 * OrderDisplayUpdater to the UI thread.
 */
package app.secondscreen.presentation;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;

import app.check.util.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class OrderProductLoader implements Function1 {
    public final SecondScreenPresentation state;
    public final OrderDto order;

    @Override
    public final Object invoke(Object payload) {
        SecondScreenPresentation state = this.state;
        OrderDto target = this.order;
        // The reset comes first because the collectors only append and add.
        state.itemRows = new ArrayList<>();
        state.chargeRows = new ArrayList<>();
        state.totalDiscount = 0.0d;
        state.totalAmount = 0.0d;
        if (AppUtils.isNotEmpty(target.getProducts())) { //判断非空
            CollectionsKt.forEachIndexed(target.getProducts(), new ItemPriceRowCollector(state)); //更新商品数据
        }
        // Posted even when the order has no products, so the screen then shows empty lists and
        // zero totals.
        UIThreadUtil.INSTANCE.postUI(new OrderDisplayUpdater(state)); //更新界面

        return null;
    }

    public OrderProductLoader(SecondScreenPresentation state, OrderDto order) {
        this.state = state;
        this.order = order;
    }
}
