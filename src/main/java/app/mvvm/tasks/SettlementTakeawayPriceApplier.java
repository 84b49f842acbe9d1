/*
 * Adds a takeaway surcharge to a settlement amount and spreads it across the order's products. For
 * a mode-2 order with a selected takeaway, it runs the bound total through each published discount
 * in turn, asks the takeaway for its price on what remains, and posts that price. It then copies
 * the takeaway's channel onto the order and splits the price over products with a positive final
 * count. Other orders of type 0 or 5 are stamped as POS orders with no surcharge, and any other
 * order passes through unchanged.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.Takeaway;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.PositiveCountProductFilter;
import app.report.settlement.ProductFinalAmount;
import app.response.util.FormatUtils;

import io.reactivex.functions.Function;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class SettlementTakeawayPriceApplier implements Function {
    public final OrderDto order;
    /**
     * The surcharge is computed from this total fixed at construction, not from the incoming
     * amount, which only has the surcharge added at the end.
     */
    public final double totalSum;
    public final OrderSettlementViewModel orderSettlementViewModel;

    public SettlementTakeawayPriceApplier(OrderDto orderDto, OrderSettlementViewModel orderSettlementViewModel, double totalSum) {
        this.order = orderDto;
        this.orderSettlementViewModel = orderSettlementViewModel;
        this.totalSum = totalSum;
    }

    @Override
    public final Object apply(Object o) {
        double dRoundAmount;
        OrderDto orderDto = this.order;
        OrderSettlementViewModel orderSettlementViewModel = this.orderSettlementViewModel;
        double totalSum = this.totalSum;
        double dDoubleValue = (Double) o;
        // All three conditions must hold; a mode-2 order with no takeaway selected falls through
        // to the type checks below.
        if (orderDto.getMode() == 2 && AppUtils.isNotEmpty(orderDto) && AppUtils.isNotEmpty(orderSettlementViewModel.selectedTakeawayLiveData.getValue())) {
            Object value = orderSettlementViewModel.selectedTakeawayLiveData.getValue();
            Objects.requireNonNull(value);
            Takeaway takeaway = (Takeaway) value;
            Object singleDiscount = orderSettlementViewModel.singleDiscountLiveData.getValue();
            // A null single discount throws NullPointerException here, before any price is
            // computed.
            Objects.requireNonNull(singleDiscount);
            BigDecimal bigDecimalSubtractDecimal = PosHelper.subtractDecimal(Double.valueOf(totalSum), singleDiscount);
            // The running total is threaded through the member, bargain, buy-gift and service
            // discount LiveData in that order, and the settlement discount is subtracted last,
            // before calcTakeawayPrice sees the result.
            BigDecimal afterMemberPrice = FormatUtils.liveDataDecimal(orderSettlementViewModel.memberPriceDiscountLiveData, bigDecimalSubtractDecimal, "totalSumValue\n          \u2026DiscountLiveData.value!!)");
            BigDecimal afterBarginPrice = FormatUtils.liveDataDecimal(orderSettlementViewModel.barginPriceDiscountLiveData, afterMemberPrice, "totalSumValue\n          \u2026DiscountLiveData.value!!)");
            BigDecimal afterBuyGift = FormatUtils.liveDataDecimal(orderSettlementViewModel.buyGiftDiscountLiveData, afterBarginPrice, "totalSumValue\n          \u2026DiscountLiveData.value!!)");
            BigDecimal afterService = FormatUtils.liveDataDecimal(orderSettlementViewModel.serviceDiscountLiveData, afterBuyGift, "totalSumValue\n          \u2026DiscountLiveData.value!!)");
            Object discount = orderSettlementViewModel.discountLiveData.getValue();
            Objects.requireNonNull(discount);
            // The takeaway price is rounded once, and this same figure is both posted and split
            // across products, so the shares add back up to it; postValue delivers asynchronously,
            // so observers may see it after this method returns.
            double takeawayPrice = PosHelper.roundAmount(takeaway.calcTakeawayPrice(PosHelper.subtractDecimal(afterService, discount).doubleValue()));
            orderSettlementViewModel.takeawayPriceLiveData.postValue(takeawayPrice);
            Object value2 = orderSettlementViewModel.selectedTakeawayLiveData.getValue();
            Objects.requireNonNull(value2);
            orderDto.setChannelType(((Takeaway) value2).getChannelType());
            Object value3 = orderSettlementViewModel.selectedTakeawayLiveData.getValue();
            Objects.requireNonNull(value3);
            orderDto.setChannelSourceFlag(((Takeaway) value3).getChannelSourceFlag());
            Object value4 = orderSettlementViewModel.productListLiveData.getValue();
            Objects.requireNonNull(value4);
            // Products with a zero or negative final count get no share of the surcharge; the
            // remaining list is filtered again by PositiveCountProductFilter.
            ArrayList countedProducts = new ArrayList<>();
            for (Object item : (Iterable) value4) {
                if (((Product) item).getFinalCount() > 0.0d) {
                    countedProducts.add(item);
                }
            }
            List listFilterWith = CollectionsKt.filter(countedProducts, PositiveCountProductFilter.INSTANCE);
            // Sorting by final count in ascending order puts the smallest-count product first, and
            // that product later absorbs the rounding remainder.
            CollectionsKt.sortBy(listFilterWith, Product::getFinalCount);
            if (listFilterWith.size() > 0) {
                // A single product takes the whole price, and its average comes from roundDouble
                // applied to the price and its final count.
                if (listFilterWith.size() == 1) {
                    ((Product) listFilterWith.get(0)).setTakeAwayPrice(takeawayPrice);
                    ((Product) listFilterWith.get(0)).setAverageTakeAwayPrice(PosHelper.roundDouble(takeawayPrice, ((Product) listFilterWith.get(0)).getFinalCount()));
                    // For a product whose category id is "0", the price is also passed down to its
                    // nested products through applyTipPrice.
                    if (((Product) listFilterWith.get(0)).getCategoryId().equals("0")) {
                        BillPrintUtil.applyTipPrice(((Product) listFilterWith.get(0)).getProducts(), takeawayPrice);
                    }
                } else {
                    // The ratio is computed once, to 4 places, from the takeaway price and the sum
                    // of ProductFinalAmount over the products; each later product's average is its
                    // final price times this ratio.
                    double dRoundDoubleTo = PosHelper.roundDoubleTo(takeawayPrice, CollectionsKt.sumByDouble(listFilterWith, ProductFinalAmount.instance), 4);
                    double dRoundAmount2 = 0.0d;
                    // the first product is skipped here and takes the remainder below
                    for (int index = 1; index < listFilterWith.size(); index++) {
                        Product product = (Product) listFilterWith.get(index);
                        product.setAverageTakeAwayPrice(AppUtils.multiplyDefault(product.getFinalPrice(), dRoundDoubleTo).doubleValue());
                        // A product's share is its average times its settlement count, which can
                        // differ from the final count used for sorting.
                        product.setTakeAwayPrice(AppUtils.multiplyDefault(product.getAverageTakeAwayPrice(), product.getSettlementCount()).doubleValue());
                        double takeAwayPrice = product.getTakeAwayPrice();
                        if (product.getCategoryId().equals("0")) {
                            BillPrintUtil.applyTipPrice(product.getProducts(), takeAwayPrice);
                        }
                        // The running total of assigned shares is what the first product's
                        // remainder is measured against.
                        dRoundAmount2 = AppUtils.addDefault(dRoundAmount2, takeAwayPrice).doubleValue();
                    }
                    // The first product gets the takeaway price minus all other shares, so
                    // rounding never makes the parts miss the total; for example, 10.00 with
                    // shares of 3.33 and 3.33 leaves 3.34.
                    dRoundAmount = AppUtils.subtractDefault(takeawayPrice, dRoundAmount2).doubleValue();
                    Product product2 = (Product) listFilterWith.get(0);
                    product2.setTakeAwayPrice(dRoundAmount);
                    product2.setAverageTakeAwayPrice(PosHelper.roundAmount(PosHelper.roundDouble(dRoundAmount, ((Product) listFilterWith.get(0)).getFinalCount())));
                    if (((Product) listFilterWith.get(0)).getCategoryId().equals("0")) {
                        BillPrintUtil.applyTipPrice(((Product) listFilterWith.get(0)).getProducts(), dRoundAmount);
                    }
                }
            }
            // The amount added is the full rounded takeaway price, whatever happened in the split,
            // including when no product qualified.
            dRoundAmount = takeawayPrice;
        } else if (orderDto.getType() == 0 || orderDto.getType() == 5) {
            orderDto.setChannelType(0);
            orderDto.setChannelSourceFlag(SourceEnum.POS.getFlag());
            dRoundAmount = 0.0d;
        } else {
            dRoundAmount = 0.0d;
        }
        // For example, an input of 80.0 with a takeaway price of 6.0 returns 86.0; outside the
        // takeaway branch the input comes back unchanged.
        return dDoubleValue + dRoundAmount;
    }
}
