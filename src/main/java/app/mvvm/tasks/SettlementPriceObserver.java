/*
 * Recomputes the settlement total whenever the observed value changes; the changed value itself is
 * not read. It reads totalSum and replaces the view model's products with clones of
 * productListLiveData, each clone passed through clearProductDiscounts. It then applies
 * member-card prices to those clones and pushes totalSum through a fixed chain of mapper steps,
 * each built with the same view model. The rounding LiveData given at construction goes to the
 * rounding step and the final consumer; the total LiveData goes only to the consumer.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.check.util.AppUtils;
import io.reactivex.Observable;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SettlementPriceObserver implements Observer {
    /**
     * Handed to both RoundingMapper and SettlementPriceConsumer.
     */
    public final MutableLiveData rounding;
    /**
     * Handed only to SettlementPriceConsumer, which runs after rounding.
     */
    public final MutableLiveData totalFinalSettlementPrice;
    public final OrderSettlementViewModel orderSettlementViewModel;

    public SettlementPriceObserver(OrderSettlementViewModel orderSettlementViewModel, MutableLiveData mutableLiveData, MutableLiveData mutableLiveData2) {
        this.orderSettlementViewModel = orderSettlementViewModel;
        this.rounding = mutableLiveData;
        this.totalFinalSettlementPrice = mutableLiveData2;
    }

    @Override
    public final void onChanged(Object t) {
        OrderSettlementViewModel orderSettlementViewModel = this.orderSettlementViewModel;
        MutableLiveData mutableLiveData = this.rounding;
        MutableLiveData mutableLiveData2 = this.totalFinalSettlementPrice;
        Object price = orderSettlementViewModel.totalSum.getValue();
        // totalSum must hold a value. Null throws here.
        Intrinsics.checkNotNull(price);
        double doubleValue = ((Number) price).doubleValue();
        Iterable products = (List<Product>) orderSettlementViewModel.productListLiveData.getValue();
        ArrayList obj;
        if (products != null) {
            obj = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            for (Product product : (Iterable<Product>) products) {
                // Each product is cloned, and the clone, not the listed product, is cleared and
                // stored in products. The member-price changes below also act on the clones.
                Product clone = product.clone();
                Intrinsics.checkNotNullExpressionValue(clone, "this");
                orderSettlementViewModel.clearProductDiscounts(clone);
                Intrinsics.checkNotNullExpressionValue(clone, "it.clone().apply {\n     \u2026oduct(this)\n            }");
                obj.add(clone);
            }
        } else {
            obj = null;
        }
        // A null product list reaches this check and throws, so productListLiveData must be set
        // before this observer fires. An empty list passes and gives empty products.
        Intrinsics.checkNotNull(obj);
        orderSettlementViewModel.products = obj;
        // A null card skips member pricing, and products keep the cleared clones as they are.
        if (AppUtils.isNotEmpty(orderSettlementViewModel.memberCardInfoLiveData.getValue())) {
            Object cardValue = orderSettlementViewModel.memberCardInfoLiveData.getValue();
            Intrinsics.checkNotNull(cardValue);
            MemberCardInfo memberCardInfo = (MemberCardInfo) cardValue;
            Iterable list = orderSettlementViewModel.products;
            Intrinsics.checkNotNullParameter(memberCardInfo, "memberCardInfo");
            Intrinsics.checkNotNullParameter(list, "products");
            int memberPrice = memberCardInfo.getMemberPrice();
            // Apply the member price where it is cheaper than the current discounted price
            for (Product product2 : (Iterable<Product>) list) {
                // Member pricing is applied only when getSingleDiscountItemPrice is strictly below
                // getItemMemberDiscountPrice for the card's memberPrice. Equal values leave the
                // product unchanged.
                if (ProductExtensionKt.getSingleDiscountItemPrice(product2) < ProductExtensionKt.getItemMemberDiscountPrice(product2, memberPrice)) {
                    product2.setFinalPrice(ProductExtensionKt.getItemMemberPrice(product2, memberPrice));
                    // Revision price, discount rate and the discount flag are zeroed when the
                    // member price is set.
                    product2.setRevisionPrice(0.0d);
                    product2.setDiscountRate(0);
                    product2.setIsDiscount(0);
                    product2.setMemberPrice(ProductExtensionKt.getItemMemberPrice(product2, memberPrice));
                    // Two setMemberPrice overloads are used: the call above stores the price, and
                    // this one sets the flag.
                    product2.setMemberPrice(true);
                    product2.setMemberPriceType(memberPrice);
                }
            }
        }
        // Mapper order matters, as in settleOrder: product discounts first, then the service and
        // whole-order discounts, service charges, taxes, tip and takeaway. Each mapper receives the
        // previous step's result, starting from totalSum; the tip and takeaway steps also get that
        // starting value. Rounding runs last, before the consumer publishes. With no scheduler
        // given, the chain runs synchronously on the calling thread.
        Observable.just(doubleValue)
                .map(new OrderDiscountCalculator(orderSettlementViewModel))
                .map(new BuyGiftDiscountMapper(orderSettlementViewModel))
                .map(new ProductDiscountFunction(orderSettlementViewModel))
                .map(new ServiceDiscountCalculator(orderSettlementViewModel))
                .map(new SettlementDiscountMapper(orderSettlementViewModel))
                .map(new ServiceChargeTotalMapper(orderSettlementViewModel))
                .map(new TaxSumCalculator(orderSettlementViewModel))
                .map(new TipAmountCalculator(orderSettlementViewModel, doubleValue))
                .map(new TakeawayPriceMapper(orderSettlementViewModel, doubleValue))
                .map(new RoundingMapper(mutableLiveData))
                .doOnNext(new SettlementPriceConsumer(mutableLiveData2, mutableLiveData, orderSettlementViewModel))
                .subscribe();
    }
}
