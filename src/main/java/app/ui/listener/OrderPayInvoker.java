/*
 * Callback that ignores its argument and carries out a paid order's stock side effects. It removes
 * the order's split lines and refreshes sellout status for each ordered product. It rebuilds the
 * category product lists from the session categories, then posts and caches them. It queues a
 * sellout upload and opens the cash drawer if any payment has type 1. It returns null on both
 * paths.
 */
package app.ui.listener;

import app.bean.util.CashDrawer;
import app.bean.util.PosHelper;
import app.business.SessionState;
import app.model.sync.upload.UploadSelloutQueue;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class OrderPayInvoker implements Function1 {
    public final OrderPayActivity activity;

    public OrderPayInvoker(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderPayActivity orderPayActivity = this.activity;
        orderPayActivity.removeSplitLineOrder(orderPayActivity.order);
        List<Product> products = orderPayActivity.order.getProducts();
        if (products != null) {
            for (Product product : products) {
                // Products with category id "0" have each of their nested products updated instead
                // of themselves; the outer product gets no status update.
                if (product.getCategoryId().equals("0")) {
                    List<Product> products2 = product.getProducts();
                    if (products2 != null) {
                        for (Product product2 : products2) {
                            orderPayActivity.updateSelloutStatus(product2);
                        }
                    }
                } else {
                    orderPayActivity.updateSelloutStatus(product);
                }
            }
        }
        List<List<ProductDto>> productsByCategory = PosHelper.getProductsByCategory(SessionState.categoriesLiveData.getValue());
        // When PosHelper returns null, the posted and cached product lists keep their previous
        // contents.
        if (productsByCategory != null) {
            SessionState.productsLiveData.postValue(productsByCategory);
            PosHelper.cacheProductLists(productsByCategory);
        }
        UploadSelloutQueue.enqueueDefault();
        for (Payment payment : orderPayActivity.order.getPayments()) {
            // The drawer opens at most once per call, because the loop returns at the first type-1
            // payment.
            if (payment.getType() == 1) {
                CashDrawer.getInstance().open();
                return null;
            }
        }
        return null;
    }
}
