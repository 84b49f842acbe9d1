/*
 * Appends bargain-price discounts from the settlement view model to the incoming list, as an
 * RxJava mapping step. It reads the LiveData's current value when apply runs, drops used-up coupon
 * discounts, and converts the rest with commonProxy. It returns the same list object it was given.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BargainDiscountMapper implements Function {
    public final OrderSettlementViewModel viewModel;

    public BargainDiscountMapper(OrderSettlementViewModel orderSettlementViewModel) {
        this.viewModel = orderSettlementViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        OrderSettlementViewModel viewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable discounts = (List<BargainPriceDiscountDto>) viewModel.bargainPriceDiscountsLiveData.getValue();
        if (discounts != null) {
            ArrayList filtered = new ArrayList<>();
            for (Object element : discounts) {
                // Example: a type 40 entry with 5 coupons and 5 already used is dropped, and one
                // with 5 coupons and 3 used is kept. Entries of any other type always pass.
                BargainPriceDiscountDto dto = (BargainPriceDiscountDto) element;
                // coupon discounts (type 40) are kept only while unused coupons remain
                if (!(dto.getDiscountType() == 40 && (dto.getDiscountType() != 40
                        || dto.getDiscountCouponQuantity() <= dto.getAlreadyUseCouponQuanity()))) {
                    filtered.add(element);
                }
            }
            // collectionSizeOrDefault only presizes the new list, here to the filtered count.
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
            for (BargainPriceDiscountDto dto : (ArrayList<BargainPriceDiscountDto>) filtered) {
                mapped.add(dto.commonProxy());
            }
            // The input list is changed in place. If the LiveData has no value yet, nothing is
            // appended and the list comes back unchanged.
            list.addAll(mapped);
        }
        return list;
    }
}
