/*
 * Rx mapping step in settlement that attaches the selected tip, if any, to an order and passes the
 * incoming amount through unchanged. With a tip, it stamps the tip with a new id, the logged-in
 * user and commission settings. It then works out the tip amount as a fixed value or as a
 * percentage of a base amount, passes that amount with the products still counted to
 * applyTipPrice, and stores the tip as the order's only one. Without a tip, the order's tips are
 * cleared.
 */
package app.mvvm.tasks;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.report.settlement.BillPrintUtil;
import app.response.util.FormatUtils;
import app.util.DeviceSerial;

import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import io.reactivex.functions.Function;
import java.math.BigDecimal;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderTipApplier implements Function {
    public final OrderSettlementViewModel viewModel;
    public final OrderDto order;
    public final double subtotal;

    @Override
    public final Object apply(Object o) {
        OrderSettlementViewModel orderSettlementViewModel = this.viewModel;
        OrderDto orderDto = this.order;
        double subtotalValue = this.subtotal;
        double doubleValue = (Double) o;
        Intrinsics.checkNotNullParameter(orderSettlementViewModel, "this$0");
        Intrinsics.checkNotNullParameter(orderDto, "$order");
        // The tip object taken from the view model's selection is changed in place, so the
        // selected tip itself carries the new id, amount and time.
        Tip tip = orderSettlementViewModel.selectedTip.getValue();
        if (tip != null) {
            String uuid = DeviceSerial.randomUuid();
            Intrinsics.checkNotNullExpressionValue(uuid, "getUUID32()");
            tip.setOrderTipId(uuid);
            tip.setLoginUserId(SessionState.currentUser.getId());
            tip.setEnableUserJobs(orderDto.isTipsCommission());
            // The tip is bound to the job user only when the shop enables tips, the order names a
            // job user and the order uses tip commission. Otherwise the tip's user id and
            // distribution rate are left as they were.
            if (SessionState.getShop().getEnableTips() && AppUtils.isNotEmpty(orderDto.getJobUserId()) && orderDto.isTipsCommission()) {
                tip.setUserId(orderDto.getJobUserId());
                Number distributionRate = BaseDao.getDaoSession().getUserDaoDao().load(orderDto.getJobUserId()).getDistributionRate();
                Intrinsics.checkNotNullExpressionValue(distributionRate, "getDaoSession().userDaoD\u2026        .distributionRate");
                tip.setDistributionRate(distributionRate.doubleValue());
            }
            // For any tip type other than 1, this stored value is used as the amount as it stands.
            double value = tip.getTipValue();
            if (tip.getTipType() == 1) {
                // percentage tip; es-MX takes it on the total before discounts
                boolean esMx = LanguageCountry.isEsMx();
                Number singleDiscount = orderSettlementViewModel.singleDiscountLiveData.getValue();
                Intrinsics.checkNotNull(singleDiscount);
                // The discounted base is the subtotal less the single discount, then combined with
                // the member price and bargain price values and reduced by the buy-gift discount.
                // The single and buy-gift values must be present or the null checks throw, even
                // when the es-MX branch ends up using the plain subtotal.
                BigDecimal subtractDecimal = PosHelper.subtractDecimal(subtotalValue, singleDiscount);
                Intrinsics.checkNotNullExpressionValue(subtractDecimal, "totalSumValue\n          \u2026DiscountLiveData.value!!)");
                Object liveDataDecimal = FormatUtils.liveDataDecimal(orderSettlementViewModel.memberPriceDiscountLiveData, subtractDecimal, "totalSumValue\n          \u2026DiscountLiveData.value!!)");
                Object liveDataDecimal2 = FormatUtils.liveDataDecimal(orderSettlementViewModel.barginPriceDiscountLiveData, (BigDecimal)liveDataDecimal, "totalSumValue\n          \u2026DiscountLiveData.value!!)");
                Number buyGiftDiscount = orderSettlementViewModel.buyGiftDiscountLiveData.getValue();
                Intrinsics.checkNotNull(buyGiftDiscount);
                BigDecimal subtractDecimalBd = PosHelper.subtractDecimal((BigDecimal)liveDataDecimal2, buyGiftDiscount);
                Number tipBase = subtotalValue;
                if (!esMx) {
                    tipBase = subtractDecimalBd;
                }
                Intrinsics.checkNotNullExpressionValue(tipBase, "isEsMx().then(\n         \u2026                        )");
                // Worked case: a base of 200.0 and a tip value of 10 give 200 * 10 / 100 = 20.0.
                Object multiplyDecimal = PosHelper.multiplyDecimal(tipBase, tip.getTipValue());
                Intrinsics.checkNotNullExpressionValue(multiplyDecimal, "isEsMx().then(\n         \u2026    ).MUL(value.tipValue)");
                value = PosHelper.divideDecimal((BigDecimal)multiplyDecimal, 100.0).doubleValue();
            }
            // Both the fixed and the percentage amount go through roundAmount before being stored.
            tip.setTipAmount(PosHelper.roundAmount(value));
            Object productList = orderSettlementViewModel.productListLiveData.getValue();
            Intrinsics.checkNotNull(productList);
            // Only products with a final count above zero take part in applyTipPrice; lines whose
            // count is zero or below are left out.
            ArrayList arrayList = new ArrayList();
            for (Object item : (Iterable) productList) {
                if (((Product) item).getFinalCount() > 0.0d) {
                    arrayList.add(item);
                }
            }
            BillPrintUtil.applyTipPrice(arrayList, tip.getTipAmount());
            tip.setCreateTime(System.currentTimeMillis());
            // The order gets a one-element list, so any earlier tip on it is replaced.
            orderDto.setOrderTips(CollectionsKt.listOf(tip));
        } else {
            orderDto.setOrderTips(null);
        }
        // The amount flowing through the chain is returned untouched. The tip only affects the
        // order and the products passed to applyTipPrice.
        return doubleValue;
    }

    public OrderTipApplier(OrderSettlementViewModel orderSettlementViewModel, OrderDto orderDto, double value) {
        this.viewModel = orderSettlementViewModel;
        this.order = orderDto;
        this.subtotal = value;
    }
}
