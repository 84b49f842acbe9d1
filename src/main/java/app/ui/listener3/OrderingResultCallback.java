package app.ui.listener3;

import app.business.SessionState;
import app.business.StoragePaths;
import kotlin.jvm.internal.Intrinsics;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.response.util.FormatUtils;
import app.util.JsonUtil;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Runs when the ordering step reports its outcome. False does nothing; true prepares the current
 * order, then opens settlement.
 */
public final class OrderingResultCallback implements Function1 {
    public final OrderingFragment fragment;

    public OrderingResultCallback(OrderingFragment orderingFragment) {
        this.fragment = orderingFragment;
    }

    @Override
    public final Object invoke(Object o) {
        OrderingFragment fragment = this.fragment;
        Boolean t = (Boolean) o;
        if (t) {
            // If no product is the split marker, the whole list is merged by ProductMerger.
            // Otherwise only products that are not split lines stay on the order.
            if (AppUtils.isEmptyValue(CollectionsKt.filter(SessionState.currentOrder.getProducts(), p -> Intrinsics.areEqual(p.getId(), StoragePaths.splitProductIdKey)))) {
                OrderDto order = SessionState.currentOrder;
                order.setProducts(ProductMerger.mergeProducts(order.getProducts()));
            } else {
                String id = fragment.order.getId();
                List<Product> products = SessionState.currentOrder.getProducts();
                // the full product list is stored under the order id before the order keeps only the remaining products
                AppUtils.setSharedString(BaseApplication.context, FormatUtils.concatStrings("split_line_order_by_id_", id), JsonUtil.toJson(products));
                OrderDto order = SessionState.currentOrder;
                order.setProducts(CollectionsKt.filter(order.getProducts(), p -> !p.isSplitLine()));
            }
            // The user recorded on the order is whoever is signed in at this moment.
            fragment.order.setUserId(SessionState.currentUser.getId());
            fragment.order.setUserName(SessionState.currentUser.getNickName());
            fragment.openSettlement();
        }
        return null;
    }
}
