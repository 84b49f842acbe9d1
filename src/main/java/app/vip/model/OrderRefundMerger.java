/*
 * Fills a refund order's order-level totals from its own products. Service charges and taxes from
 * all products are grouped by id and summed, then written back as the order's service-charge and
 * tax lists. Rounding and tips are then copied from the confirmation data, and the takeaway id
 * from the settlement order. Each stage returns early on empty input. So with empty confirmation
 * data the totals are still merged, but the three copied fields stay unchanged.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.RefundConfirmData;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class OrderRefundMerger {

    public static final void mergeRefundOrder(OrderDto refundOrder, OrderDto settlementOrder, RefundConfirmData refundConfirmData) {
        Intrinsics.checkNotNullParameter(refundOrder, "refundOrder");
        Intrinsics.checkNotNullParameter(settlementOrder, "settlementOrder");
        Intrinsics.checkNotNullParameter(refundConfirmData, "refundConfirmData");

        // 版本号低于49的订单,不进行处理
        if (settlementOrder.getVersionCode() < 49) {
            return;
        }

        // 如果refundOrder为空对象,不进行处理
        if (AppUtils.isEmptyValue(refundOrder)) {
            return;
        }

        List<Product> products = refundOrder.getProducts();
        // 如果products不为空,进行合并
        if (products != null && !AppUtils.isEmptyValue(products)) {
            // Both maps are keyed by id. The first entry seen for an id is stored as a clone, and
            // later entries with the same id are added into that clone.
            HashMap<String, ServiceChargeResult> selectServiceCharge = new HashMap<>();
            HashMap<String, Tax> selectTaxes = new HashMap<>();
            for (Product product : products) {
                List<ServiceChargeResult> serviceCharges = product.getProductServiceCharges();
                // 如果service不为空,进行合并计算
                if (serviceCharges != null && !AppUtils.isEmptyValue(serviceCharges)) {
                    for (ServiceChargeResult tmp : serviceCharges) {
                        ServiceChargeResult s = selectServiceCharge.get(tmp.getId());
                        if (s == null) {
                            s = tmp.clone();
                            selectServiceCharge.put(tmp.getId(), s);
                        } else {
                            // Amounts are summed through BigDecimal. For example, two products
                            // each carrying service charge S at 1.5 leave one S entry with amount
                            // 3.0.
                            s.setAmount(PosHelper.addDecimal(s.getAmount(), tmp.getAmount()).doubleValue());
                        }
                    }
                }
                List<Tax> taxes = product.getProductTaxes();
                if (taxes != null && !AppUtils.isEmptyValue(taxes)) {
                    for (Tax tmp : taxes) {
                        Tax t = selectTaxes.get(tmp.getId());
                        if (t == null) {
                            t = tmp.clone();
                            selectTaxes.put(tmp.getId(), t);
                        } else {
                            // The total, the normal-tax part and the service-tax part are
                            // accumulated together, so all three stay consistent for the same tax
                            // id.
                            t.setSum(PosHelper.addDecimal(t.getSum(), tmp.getSum()).doubleValue());
                            t.setNormalTaxSum(PosHelper.addDecimal(t.getNormalTaxSum(), tmp.getNormalTaxSum()).doubleValue());
                            t.setServiceTaxSum(PosHelper.addDecimal(t.getServiceTaxSum(), tmp.getServiceTaxSum()).doubleValue());
                        }
                    }
                }
            }
            // HashMap values have no defined order, so the lists need not follow product order.
            // Both lists are replaced even when empty; for example, products without taxes leave
            // the order with an empty tax list.
            refundOrder.setServiceChargeResults(CollectionsKt.toMutableList(selectServiceCharge.values()));
            refundOrder.setTaxes(CollectionsKt.toMutableList(selectTaxes.values()));
        }

        // Reached only after the merge, so an empty confirmation skips just the field copies
        // below.
        if (AppUtils.isEmptyValue(refundConfirmData)) {
            return;
        }

        refundOrder.setRounding(refundConfirmData.getRounding());
        refundOrder.setOrderTips(refundConfirmData.getTips());
        // The takeaway id comes from the settlement order, not from the confirmation data.
        refundOrder.setOrderTakeawayId(settlementOrder.getOrderTakeawayId());
    }
}
