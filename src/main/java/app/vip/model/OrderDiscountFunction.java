/*
 * RxJava Function that picks one applicable buy-gift discount for the first order and its
 * products. All buy-gift discounts are queried, and only type 1 with discount type 10 are
 * considered. A discount is kept when DiscountEvaluator returns 1 for it and when it is not
 * limited to member card types. Only the first survivor is paired with 1 and passed to
 * calculateGiftDiscount, and the resulting amount is then divided by the incoming Double.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.check.util.AppUtils;
import app.response.util.FormatUtils;

import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Function;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the incoming amount into the gift discount divided by that amount. Only the first order is
 * used, so an empty orderList throws.
 */
public final class OrderDiscountFunction implements Function {
    public final List<OrderDto> orderList;

    /**
     * Products are used both when judging each discount and when computing the gift amount.
     */
    public final List products;

    public OrderDiscountFunction(List<OrderDto> list, List list2) {
        orderList = list;
        products = list2;
    }

    @Override
    public final Object apply(Object obj) {
        // 获取订单数据
        OrderDto order = orderList.get(0);

        // 查询折扣信息
        List<BuyGiftDiscountDto> discounts = BuyGiftDiscountUtil.INSTANCE.queryBuyGiftDiscounts("");
        List<BuyGiftDiscountDto> list = new ArrayList<>();
        // 遍历每个折扣信息
        for (BuyGiftDiscountDto orderId : discounts) {
            // Only discounts that pass this type filter reach the evaluator, so other discount
            // kinds never count toward the result.
            if (orderId.getType() == 1 &&
                    orderId.getDiscountType() == 10) {
                // 调用 evaluateDiscount 函数
                int result = DiscountEvaluator.evaluateDiscount(orderId.commonProxy(), order, products, null);
                // 判断是否满足折扣条件
                if (result == 1) {
                    // 将符合条件的折扣信息添加到列表中
                    list.add(orderId);
                }
            }
        }
        // 只保留未限制会员卡类型的折扣
        List<BuyGiftDiscountDto> filteredList = new ArrayList<>();
        for (BuyGiftDiscountDto discountDto : list) {
            // A discount with no member card types counts for every customer; any discount that
            // lists card types is dropped.
            if (AppUtils.isEmptyValue(discountDto.getMemberCardTypes())) {
                filteredList.add(discountDto);
            }
        }
        List afterSelect = null;
        if (AppUtils.isNotEmpty(filteredList)) {
            // 取第一个折扣
            afterSelect = CollectionsKt.mutableListOf(new Pair[]{new Pair<>(filteredList.get(0), 1)});
        }
        // With no qualifying discount this stays 0.0, so the result is 0.0 divided by the amount.
        double discount = 0.0;
        if (AppUtils.isNotEmpty(afterSelect))  {
            discount = BuyGiftDiscountUtil.INSTANCE.calculateGiftDiscount(afterSelect, products);

        }
        Double it = (Double) obj;
        // For example, a gift discount of 5.0 on an amount of 50.0 gives 0.1.
        return FormatUtils.divideDoubleBoxed(discount, it);
    }
}
