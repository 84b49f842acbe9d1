/*
 * An RxJava mapping step that appends the service discounts held by the settlement view model to
 * an incoming list of discount proxies. It reads the view model's current service discount list,
 * drops type-40 entries whose used count has reached their quantity, converts each remaining entry
 * to its common proxy form and adds those after the existing items. The incoming list is changed
 * in place and then returned.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

public final class CouponDiscountMapper implements Function {
    public final OrderSettlementViewModel viewModel;

    public CouponDiscountMapper(OrderSettlementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        OrderSettlementViewModel viewModel = this.viewModel;
        List<CommonDiscountProxy> list = (List<CommonDiscountProxy>) obj;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(list, "list");
        // If no service discounts have been loaded yet, the incoming list comes back unchanged.
        List<DiscountFromServicesDto> discountList = (List<DiscountFromServicesDto>) viewModel.serviceDiscountsLiveData.getValue();
        if (discountList != null) {
            ArrayList<DiscountFromServicesDto> data = new ArrayList();
            for (Object element : discountList) {
                DiscountFromServicesDto it = (DiscountFromServicesDto) element;
                boolean keep = true;
                // coupons (type 40) are only offered while some are left unused
                if (it.getDiscountType() == 40 && (it.getDiscountType() != 40 || it.getDiscountCouponQuantity() <= it.getAlreadyUseCouponQuanity())) {
                    // A quantity of 5 with 5 already used is dropped, and with 4 used it is kept;
                    // entries of any other type are always kept.
                    keep = false;
                }
                if (keep) {
                    data.add(it);
                }
            }
            // Presized to the filtered count, since the filtered data is a collection.
            ArrayList<CommonDiscountProxy> commonList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (DiscountFromServicesDto it : data) {
                commonList.add(it.commonProxy());
            }
            // Appended after the proxies already present, so the incoming entries stay at the
            // front in their order.
            list.addAll(commonList);
        }
        return list;
    }
}
