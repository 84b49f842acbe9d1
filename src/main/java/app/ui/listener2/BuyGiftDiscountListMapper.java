package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Appends the shop's buy-gift discounts to the option list as common proxies. A coupon-type
 * discount (type 40) is left out once all its coupons are used.
 */
public final class BuyGiftDiscountListMapper implements Function {
    public final OrderSettlementViewModel viewModel;

    public BuyGiftDiscountListMapper(OrderSettlementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        List<BuyGiftDiscountDto> discounts = viewModel.buyGiftDiscountsLiveData.getValue();
        if (discounts != null) {
            for (BuyGiftDiscountDto dto : discounts) {
                if (dto.getDiscountType() != 40 || dto.getDiscountCouponQuantity() > dto.getAlreadyUseCouponQuanity()) {
                    list.add(dto.commonProxy());
                }
            }
        }
        return list;
    }
}
