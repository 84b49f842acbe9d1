/*
 * RxJava Function that turns an incoming amount into the amount left after discounts, for the
 * order and product list given at construction. It keeps the bargain-price entries that have type
 * 1 and discount type 10 and that DiscountEvaluator accepts for this order. It then drops the
 * entries tied to member card types and prices only the first one left through
 * BargainDiscountHelper. The per-product single and all-member discounts are summed and taken off
 * as well, with each step done in BigDecimal.
 */
package app.vip.model;

import android.os.Handler;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Reduces an amount by the bargain-price discount, the single discounts and the member discounts.
 */
public final class DiscountCalculator implements io.reactivex.functions.Function {
    public final OrderDto order;

    public final List productData;

    public DiscountCalculator(OrderDto order2, List list) {
        this.order = order2;
        this.productData = list;
    }

    @Override
    public final Object apply(Object obj) {
        OrderDto order2 = this.order;
        List products = this.productData;
        Double it = (Double) obj;
        BargainDiscountHelper bargainPriceHelper = BargainDiscountHelper.instance;
        Iterable bargains = BargainDiscountHelper.queryByName("");
        ArrayList matchedBargains = new ArrayList<>();
        for (Object next : bargains) {
            BargainPriceDiscountDto dto = (BargainPriceDiscountDto) next;
            boolean matched = false;
            // Both values must match before the evaluator is called at all; an entry that fails
            // either check is skipped.
            if (dto.getType() == 1 && dto.getDiscountType() == 10) {
                CommonDiscountProxy proxy = dto.commonProxy();
                // Only a result of exactly 1 counts as a match; any other value leaves the entry
                // out.
                if (DiscountEvaluator.evaluateDiscount(proxy, order2, products, null) == 1) {
                    matched = true;
                }
            }
            if (matched) {
                matchedBargains.add(next);
            }
        }
        ArrayList bargainsWithoutCardTypes = new ArrayList<>();
        for (Object next : matchedBargains) {
            if (AppUtils.isEmptyValue(((BargainPriceDiscountDto) next).getMemberCardTypes())) {
                bargainsWithoutCardTypes.add(next);
            }
        }
        Handler handler = ExtUtilKt.mainHandler;
        List bargainPriceDiscountDtoList = null;
        if (AppUtils.isNotEmpty(bargainsWithoutCardTypes)) {
            // Only the first entry is used, paired with the integer 1; any later matches are
            // ignored.
            bargainPriceDiscountDtoList = CollectionsKt.mutableListOf(new Pair[]{new Pair<>(bargainsWithoutCardTypes.get(0), 1)});
        }
        double bargainDiscountPrice;
        if (AppUtils.isNotEmpty(bargainPriceDiscountDtoList)) {
            BargainDiscountHelper helper = BargainDiscountHelper.instance;
            bargainDiscountPrice = BargainDiscountHelper.applyBargainDiscounts(bargainPriceDiscountDtoList, products);
        } else {
            // With no usable entry, the bargain step subtracts nothing.
            bargainDiscountPrice = 0.0d;
        }
        double singleDiscountPrice = 0.0d;
        double allMemberDiscountPrice = 0.0d;
        for (Product product : (List<Product>) products) {
            singleDiscountPrice = PosHelper.addDecimal(singleDiscountPrice, ProductExtensionKt.getSingleDiscountPrice(product)).doubleValue();
            allMemberDiscountPrice = PosHelper.addDecimal(allMemberDiscountPrice, ProductExtensionKt.getAllMemberDiscountPrice(product)).doubleValue();
        }
        BigDecimal bigDecimal = PosHelper.subtractDecimal(it, bargainDiscountPrice);
        // The member-discount sum is subtracted from what checkedDecimal returns for the
        // single-discount sum and the amount after the bargain discount. The result is returned as
        // a Double.
        return PosHelper.subtractDecimal(FormatUtils.checkedDecimal(singleDiscountPrice, bigDecimal, "it.SUB(bargainPriceDiscount).SUB(singleDiscount)"), allMemberDiscountPrice).doubleValue();
    }
}
