/*
 * Records a refund against one or more original orders. It marks each order fully or partly
 * refunded from matched refund records, then copies the originals and the refund order into cold
 * storage. Along the way it recomputes the refund's takeaway charge and syncs commodity stock,
 * then posts all affected ids to the shop-table LiveData and reports success. Everything runs
 * synchronously within the one call.
 */
package app.vip.model;

import app.business.AppHelper;
import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.bean.Takeaway;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto;
import com.dramelio.recopos.mvvm.model.lan.ptop.RefundResponseBean;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RefundOrderHandler {
    public final ColdOrderDtoDao coldOrderDtoDao;
    public final Lazy retrofitServiceLazy;

    public RefundOrderHandler() {
        // The ShopeePayApi client is built only on first access of this Lazy, not at construction.
        this.retrofitServiceLazy = LazyKt.lazy(RetrofitServiceProvider.INSTANCE);
        BaseDao.getDaoSession().getOrderDtoDao();
        this.coldOrderDtoDao = BaseDao.getDaoSession().getColdOrderDtoDao();
    }

    /**
     * orderDtos are mutated in place. When refundProxies is null, no records are appended, but
     * status is still computed from the existing refund quantities.
     */
    public final void refundOrders(List<? extends OrderDto> orderDtos, OrderDto rawOrder, OrderDto refundOrder, List<? extends ShopTableRefundProductProxy> refundProxies, Function3<? super Boolean, ? super String, ? super RefundResponseBean, Unit> success) {
        ArrayList orderIds = new ArrayList();
        for (OrderDto order : orderDtos) {
            // Each order is checked on its own: it counts as fully refunded only if every product is
            boolean fullyRefunded = true;
            for (Product product : order.getProducts()) {
                ShopTableRefundProductProxy refundProxy = null;
                if (refundProxies != null) {
                    // The first proxy whose product tag equals this product's tag wins, and any
                    // later duplicates are ignored.
                    Iterator<? extends ShopTableRefundProductProxy> proxyIterator = refundProxies.iterator();
                    while (proxyIterator.hasNext()) {
                        ShopTableRefundProductProxy candidate = proxyIterator.next();
                        if (Intrinsics.areEqual(candidate.getProduct().getTag(), product.getTag())) {
                            refundProxy = candidate;
                            break;
                        }
                    }
                }
                if (AppUtils.isNotEmpty(refundProxy)) {
                    Intrinsics.checkNotNull(refundProxy);
                    product.appendRefundRecord(refundProxy.getRefundRecord());
                }
                // For example, a count of 3 with 1 order-level and 2 product-level refunded is
                // full, while 1 + 1 leaves the order partial.
                if (product.getOrderCompatRefundQuantity() + product.getCompatRefundQuantity() != product.getCompatCount()) {
                    fullyRefunded = false;
                }
            }
            // An order with no products keeps fullyRefunded true and so gets status 1.
            order.setOrderStatus(fullyRefunded ? 1 : 2);
        }
        ArrayList coldOrders = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderDtos, 10));
        for (OrderDto order : orderDtos) {
            // Upload status is reset before the cold copy is made, so the stored copy carries 0.
            order.setUploadStatus(0);
            coldOrders.add(OrderDtoKt.toColdOrderDto(order));
        }
        BaseDao.insertList(this.coldOrderDtoDao, coldOrders);
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderDtos, 10));
        for (OrderDto order : orderDtos) {
            ids.add(order.getId());
        }
        orderIds.addAll(ids);
        AppHelper.restoreOrderNumber();
        OrderTakeawayDto orderTakeawayDto = rawOrder.getOrderTakeawayDto();
        if (orderTakeawayDto != null) {
            List<Product> refundProducts = refundOrder.getProducts();
            Intrinsics.checkNotNullExpressionValue(refundProducts, "refundOrder.products");
            Iterator<Product> productIterator = refundProducts.iterator();
            double takeawayPrice = 0.0d;
            while (productIterator.hasNext()) {
                Product product = productIterator.next();
                Takeaway takeaway = orderTakeawayDto.getTakeaway();
                // Each charge uses the discounted line total: for example, a final price of 12
                // minus an average discount of 2, times a count of 3, passes 30 to
                // calcTakeawayPrice. The results are summed.
                takeawayPrice += takeaway.calcTakeawayPrice((product.getFinalPrice() - product.getAverageDiscountPrice()) * ((double) product.getCompatCount()));
            }
            OrderTakeawayDto refundTakeawayDto = new OrderTakeawayDto(orderTakeawayDto.getTakeaway(), takeawayPrice);
            refundOrder.setOrderTakeawayDto(refundTakeawayDto);
            BaseDao.insert(BaseDao.getDaoSession().getOrderTakeawayDtoDao(), refundTakeawayDto);
        }
        BaseDao.insert(this.coldOrderDtoDao, OrderDtoKt.toColdOrderDto(refundOrder));
        String id = refundOrder.getId();
        Intrinsics.checkNotNullExpressionValue(id, "refundOrder.id");
        // The refund id goes last, so the posted list holds the original ids first.
        orderIds.add(id);
        List<Product> products = refundOrder.getProducts();
        Intrinsics.checkNotNullExpressionValue(products, "refundOrder.products");
        List<Product> commodityList = CommodityStockSync.classifyProducts(products).getCommodityList();
        // Stock sync runs only when the refund contains at least one product classified as a
        // commodity.
        if (AppUtils.isNotEmpty(commodityList)) {
            CommodityStockSync.syncCommodityStock(commodityList, false, NoOpAction.INSTANCE);
        }
        if (refundOrder.getType() == 0 || refundOrder.getType() == 5) {
            ShopTableOrderLiveData.INSTANCE.postOrderIds(orderIds);
        } else {
            ShopTableOrderLiveData.INSTANCE.postOrderIds(orderIds);
        }
        // The response carries the refund order together with the mutated original orders.
        success.invoke(Boolean.TRUE, "success", new RefundResponseBean(refundOrder, orderDtos));
    }
}
