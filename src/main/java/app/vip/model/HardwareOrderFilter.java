/*
 * Prints kitchen tickets split by hardware. It looks at each hardware entry bound to this shop's
 * device that has an after-ordering bill of type 1, 2 or 7 with status 1. For each such entry it
 * builds a copy of the order holding only the products whose ids that hardware lists, and sends
 * the copy to the receipt printer. Set meals are kept as copies holding only their matching child
 * items. The caller's order and its product list are not changed.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.business.SessionState;
import app.print.ReceiptPrinter;
import app.util.JsonUtil;
import app.check.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * 过滤硬件订单相关内容
 */
public final class HardwareOrderFilter {
    public static final void filterOrderProducts(OrderDto orderDto) {
        // Returns early when there is no hardware list, or the order has no products, so nothing
        // is printed.
        if (SessionState.hardwareList == null || SessionState.hardwareList.isEmpty() || orderDto.getProducts() == null || orderDto.getProducts().isEmpty()) {
            return;
        }
        for (HardwareDto hardware : SessionState.hardwareList) {
            // 只处理自己机器下绑定的硬设备
            if (!Intrinsics.areEqual(SessionState.getShop().getDeviceId(), hardware.getDeviceId())) {
                continue;
            }
            // 1. 过滤出类型为 1、2、7 的单据，看是否有状态为 1 的
            List<Bill> billList = new ArrayList<>();
            for (Bill bill : hardware.getBillsAfterOrdering()) {
                if (ArraysKt.contains(new Integer[]{1, 2, 7}, bill.getType())) {
                    billList.add(bill);
                }
            }
            // hasPrintOrder becomes true only when at least one bill of the chosen types has
            // status 1; a device without such a bill is skipped entirely.
            boolean hasPrintOrder = false;
            if (!billList.isEmpty()) {
                for (Bill bill : billList) {
                    if (bill.getStatus() == 1) {
                        hasPrintOrder = true;
                        break;
                    }
                }
            }
            if (!hasPrintOrder) {
                continue;
            }

            // 2. 删除不需要打印的产品
            List<Product> filterProducts = null;
            if (orderDto.getProducts() != null) {
                filterProducts = new ArrayList<>();
                for (Product product : orderDto.getProducts()) {
                    // A set meal is matched through its children and its own id is not checked.
                    // For example, a set with children A and B on hardware that lists only B
                    // yields a copy of the set holding just B.
                    if (product.isPacket()) {
                        // 看套餐中是否有需要打印的产品
                        List<Product> productList = new ArrayList<>();
                        for (Product childProduct : product.getProducts()) {
                            if (hardware.getProductIds().contains(childProduct.getId())) {
                                productList.add(childProduct);
                            }
                        }
                        if (AppUtils.isNotEmpty(productList)) {
                            // The set is deep-copied through a JSON round trip, so replacing its
                            // children does not alter the product inside the caller's order.
                            Product temp = JsonUtil.fromJson(JsonUtil.toJsonType(product, Product.class), Product.class);
                            temp.setProducts(productList);
                            filterProducts.add(temp);
                        }
                    } else {
                        if (hardware.getProductIds().contains(product.getId())) {
                            filterProducts.add(product);
                        }
                    }
                }
            }
            if (AppUtils.isNotEmpty(filterProducts)) {
                // 打印单个硬设备的订单
                OrderDto temp = JsonUtil.fromJson(JsonUtil.toJsonType(orderDto, OrderDto.class), OrderDto.class);
                temp.setProducts(filterProducts);
                ReceiptPrinter.printOrderTicket(hardware, temp);
            }
        }
    }
}
