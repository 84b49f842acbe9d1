/*
 * RxJava mapping step that takes an order total and returns it minus the service discount that
 * applies. Plans from ServiceDiscountManager.queryDiscounts("") are kept when of type 1 and
 * discount type 10, evaluated as 1 against the first order of orderList and the products, and free
 * of member-card types; only the first kept plan is used. Its results are set on order, and their
 * price sum is written into the shared DoubleRef for the caller to read.
 */
package app.vip.model;

import android.os.Handler;

import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ServiceDiscountSubtractor implements Function {
    public final List<OrderDto> orderList;
    public final OrderDto order;
    public final List<Product> products;
    public final DoubleRef serviceDiscount;

    public ServiceDiscountSubtractor(List<OrderDto> list, List<Product> list2, OrderDto orderDto, DoubleRef doubleRef) {
        this.orderList = list;
        this.products = list2;
        this.order = orderDto;
        this.serviceDiscount = doubleRef;
    }

    @Override
    public final Object apply(Object o) {
        Double total = (Double) o;
        Intrinsics.checkNotNullParameter(this.orderList, "$orderList");
        Intrinsics.checkNotNullParameter(this.products, "$products");
        Intrinsics.checkNotNullParameter(this.serviceDiscount, "$serviceDiscount");
        // orderList must be non-empty; get(0) throws on an empty list. Evaluation uses this
        // element, while results are stored on order.
        OrderDto orderDto = this.orderList.get(0);
        Intrinsics.checkNotNullExpressionValue(orderDto, "orderList[0]");
        Iterable servicePlans = ServiceDiscountManager.queryDiscounts("");
        ArrayList arrayList = new ArrayList();
        for (Object obj : servicePlans) {
            DiscountFromServicesDto it = (DiscountFromServicesDto) obj;
            if (it.getType() == 1 && it.getDiscountType() == 10 && DiscountEvaluator.evaluateDiscount(it.commonProxy(), orderDto, this.products, null) == 1) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            if (AppUtils.isEmptyValue(((DiscountFromServicesDto) obj2).getMemberCardTypes())) {
                arrayList2.add(obj2);
            }
        }
        List list = arrayList2;
        Handler mainHandler = ExtUtilKt.mainHandler;
        // Only the first remaining plan is paired, with 1 as the second element, even when several
        // match.
        Pair pair = AppUtils.isNotEmpty(list) ? new Pair(arrayList2.get(0), 1) : null;
        double discount = 0.0d;
        if (pair != null) {
            List<Product> products = this.products;
            // Products with a final count of 0 or less are left out of the calculation, though all
            // products took part in evaluation.
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : products) {
                if (((Product) obj3).getFinalCount() > 0.0d) {
                    arrayList3.add(obj3);
                }
            }
            List<ServiceDiscountResult> calculateServiceDiscounts = ServiceDiscountManager.calculateServiceDiscounts(pair, arrayList3);
            this.order.setServiceDiscounts(calculateServiceDiscounts);
            if (AppUtils.isNotEmpty(calculateServiceDiscounts)) {
                for (ServiceDiscountResult result : calculateServiceDiscounts) {
                    discount += result.getPrice();
                }
            }
        } else {
            // No plan: the order gets an empty list, discount stays 0 and the total comes back
            // unchanged.
            this.order.setServiceDiscounts(CollectionsKt.emptyList());
        }
        this.serviceDiscount.element = discount;
        Intrinsics.checkNotNull(total);
        // Total 100.0 with results priced 5.0 and 2.5 gives discount 7.5 and returns 92.5.
        return PosHelper.subtractDecimal(total, discount).doubleValue();
    }
}
