/*
 * Prepares print data when dishes on hold are released for serving. It takes a table's orders, the
 * ids of the orders to serve, a bean whose data is a ProductToStartServiceReq, and an output list.
 * For each selected order, call() matches every requested product line to one product with
 * isOnHold 1, switches that product to 2, and saves the order. It then appends a copy of the order
 * holding only the matched products to printOrderList. Results reach the caller only through that
 * list and the database.
 */
package app.vip.model;

import app.check.util.AppUtils;
import app.util.JsonUtil;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.lan.andserver.ProductToStartServiceBean;
import com.dramelio.recopos.mvvm.model.lan.andserver.ProductToStartServiceReq;
import com.melvitix.tool.bean.Bean;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 打印准备，出餐
 */
public final class PrintOrderTask implements Callable {
    public final List tableOrderList;
    public final List toStartServiceOrderIds;
    public final Bean bean;
    /**
     * Output list owned by the caller and filled during call().
     */
    public final List printOrderList;

    public PrintOrderTask(List tableOrderList, List toStartServiceOrderIds, Bean bean, List printOrderList) {
        this.tableOrderList = tableOrderList;
        this.toStartServiceOrderIds = toStartServiceOrderIds;
        this.bean = bean;
        this.printOrderList = printOrderList;
    }

    @Override
    public final Object call() {
        List tableOrderList = this.tableOrderList;
        List toStartServiceOrderIds = this.toStartServiceOrderIds;
        Bean bean = this.bean;
        List printOrderList = this.printOrderList;
        // 只处理（orderIds）对应的订单
        List<OrderDto> toStartServiceOrderDtos = new ArrayList<>();
        // Orders whose id is not in toStartServiceOrderIds are ignored. Membership uses
        // List.contains, so the id type's equals decides what matches.
        for (Object element : tableOrderList) {
            if (toStartServiceOrderIds.contains(((OrderDto) element).getId())) {
                toStartServiceOrderDtos.add((OrderDto) element);
            }
        }
        for (OrderDto orderDto : toStartServiceOrderDtos) {
            // 找到订单对应的上菜数据
            ProductToStartServiceBean productToStartServiceBean = null;
            for (ProductToStartServiceBean data : ((ProductToStartServiceReq) bean.getData()).getList()) {
                if (Intrinsics.areEqual(data.getOrderId(), orderDto.getId())) {
                    productToStartServiceBean = data;
                    break;
                }
            }
            // Every selected order needs an entry in the request list. If one is missing, this
            // throws and later orders are skipped, while orders already handled stay saved.
            Intrinsics.checkNotNull(productToStartServiceBean);
            // printOrder is a JSON deep copy with its products cleared. It collects only the
            // released lines without touching orderDto's own list.
            OrderDto printOrder = JsonUtil.fromJson(JsonUtil.toJsonType(orderDto, OrderDto.class), OrderDto.class);
            printOrder.getProducts().clear();
            for (Product singleRequest : productToStartServiceBean.getProducts()) {
                // 订单中查看对应的具体每个订单的单个产品
                Product actualProduct = null;
                for (Product singleProduct : orderDto.getProducts()) {
                    // A request line matches the first order product that agrees on id, count,
                    // refund quantity, final price, price, specs and remarks and still has
                    // isOnHold 1. The match is flipped to 2 right away, so a second identical
                    // request line picks the next held duplicate instead of the same one.
                    if (Intrinsics.areEqual(singleProduct.getId(), singleRequest.getId())
                            && singleProduct.getCompatCount() == singleRequest.getCompatCount()
                            && singleProduct.getCompatRefundQuantity() == singleRequest.getCompatRefundQuantity()
                            && singleProduct.getFinalPrice() == singleRequest.getFinalPrice()
                            && singleProduct.getPrice() == singleRequest.getPrice()
                            && Intrinsics.areEqual(singleProduct.getSpecs(), singleRequest.getSpecs())
                            && Intrinsics.areEqual(singleProduct.getRemarks(), singleRequest.getRemarks())
                            && singleProduct.getIsOnHold() == 1) {
                        actualProduct = singleProduct;
                        break;
                    }
                }
                // A request line with no matching product on hold is skipped without any error.
                if (actualProduct != null) {
                    actualProduct.setIsOnHold(2);
                    // 追加到可出单的数据集中
                    printOrder.getProducts().add(JsonUtil.fromJson(JsonUtil.toJsonType(actualProduct, Product.class), Product.class));
                }
            }
            // The order is written back with a new update time even when no line matched.
            orderDto.setUpdateTime(System.currentTimeMillis());
            BaseDao.getDaoSession().getOrderDtoDao().update(orderDto);
            // Only orders that released at least one product produce a print copy.
            if (AppUtils.isNotEmpty(printOrder.getProducts())) {
                printOrderList.add(printOrder);
            }
        }
        return Unit.INSTANCE;
    }
}
