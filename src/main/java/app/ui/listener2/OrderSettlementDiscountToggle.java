/*
 * A two-argument Kotlin function run when a discount option changes state. It acts only on
 * selection and ignores its string argument. It toggles the proxy's discount in one of three
 * selection LiveData values on the adapter's view model, chosen by the class of the proxy's item,
 * then calls notifyDataSetChanged. Discounts of type 30 or 40 open the coupon keypad dialog
 * instead, and items of any other class are ignored.
 */
package app.ui.listener2;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementDiscountOptionAdapter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import app.check.util.AppUtils;

public final class OrderSettlementDiscountToggle extends Lambda implements Function2 {
    public final OrderSettlementDiscountOptionAdapter adapter;
    public final CommonDiscountProxy proxy;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Boolean and the second a String, or the casts throw. Unit
        // is returned because Function2 must return an object.
        invoke(((Boolean) p1).booleanValue(), (String) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(boolean selected, String str) {
        // A null string throws here even though its value is not used afterward.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        // Deselection (false) does nothing; every change happens on the selected path.
        if (selected) {
            OrderSettlementDiscountOptionAdapter orderSettlementDiscountOptionAdapter = this.adapter;
            CommonDiscountProxy commonDiscountProxy = this.proxy;
            Objects.requireNonNull(orderSettlementDiscountOptionAdapter);
            Object item = commonDiscountProxy.getItem();
            // Discount types 30 and 40 are handed to the adapter instead of being toggled here
            if (item instanceof DiscountFromServicesDto) {
                Pair<DiscountFromServicesDto, Integer> serviceSelection = orderSettlementDiscountOptionAdapter.getViewModel().serviceDiscountSelectionLiveData.getValue();
                // For service discounts there is a single selection, held as a Pair of the
                // discount and 1, rather than a list.
                int discountType = ((DiscountFromServicesDto) commonDiscountProxy.getItem()).getDiscountType();
                Pair pair = null;
                if (!(discountType == 30 || discountType == 40)) {
                    // If the stored selection's discount equals this item, pair stays null and the
                    // selection is cleared; otherwise this item replaces whatever was selected.
                    // Example: with discount A stored, clicking A sets null and clicking B sets
                    // (B, 1).
                    if (!Intrinsics.areEqual(serviceSelection != null ? (DiscountFromServicesDto) serviceSelection.getFirst() : null, commonDiscountProxy.getItem())) {
                        pair = new Pair(commonDiscountProxy.getItem(), 1);
                    }
                    ((MutableLiveData) orderSettlementDiscountOptionAdapter.getViewModel().serviceDiscountSelectionLiveData).setValue(pair);
                    orderSettlementDiscountOptionAdapter.notifyDataSetChanged();
                } else {
                    // The keypad dialog receives the whole proxy, and the selection LiveData is
                    // not touched on this path.
                    orderSettlementDiscountOptionAdapter.showCouponKeypadDialog(commonDiscountProxy);
                }
            } else if (item instanceof BuyGiftDiscountDto) {
                // Buy-gift selections are a list of Pairs whose first element is a discount, so
                // several discounts can be stored at once.
                List buyGiftSelections = orderSettlementDiscountOptionAdapter.getViewModel().buyGiftSelectionsLiveData.getValue();
                int discountType = ((BuyGiftDiscountDto) commonDiscountProxy.getItem()).getDiscountType();
                if (!(discountType == 30 || discountType == 40)) {
                    ArrayList matches = null;
                    if (buyGiftSelections != null) {
                        ArrayList filtered = new ArrayList();
                        Iterator it = buyGiftSelections.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            // Entries are matched with areEqual on their first element, so
                            // duplicate entries for the same discount are all caught.
                            if (Intrinsics.areEqual(((Pair) next).getFirst(), commonDiscountProxy.getItem())) {
                                filtered.add(next);
                            }
                        }
                        matches = filtered;
                    }
                    // When AppUtils.isNotEmpty accepts the matches, they are all removed from the stored list.
                    // Otherwise one new entry of this item with 1 is appended. The list is edited
                    // in place.
                    if (AppUtils.isNotEmpty(matches)) {
                        if (buyGiftSelections != null) {
                            Intrinsics.checkNotNull(matches);
                            // removeAll is given a copy of the matches and removes every equal
                            // Pair, duplicates included.
                            buyGiftSelections.removeAll(CollectionsKt.toList(matches));
                        }
                    } else if (buyGiftSelections != null) {
                        // When the stored list is null, nothing is added and the LiveData is set
                        // to null below.
                        buyGiftSelections.add(new Pair(commonDiscountProxy.getItem(), 1));
                    }
                    MutableLiveData buyGiftSelectionsLiveData = orderSettlementDiscountOptionAdapter.getViewModel().buyGiftSelectionsLiveData;
                    Object selectionsCopy = null;
                    if (buyGiftSelections != null) {
                        // A new list is built from the edited one and set as the value, so
                        // observers get a different list object, though it holds the same Pair
                        // objects.
                        ArrayList copy = new ArrayList(CollectionsKt.collectionSizeOrDefault(buyGiftSelections, 10));
                        Iterator it = buyGiftSelections.iterator();
                        while (it.hasNext()) {
                            copy.add((Pair) it.next());
                        }
                        selectionsCopy = CollectionsKt.toMutableList(copy);
                    }
                    buyGiftSelectionsLiveData.setValue(selectionsCopy);
                    orderSettlementDiscountOptionAdapter.notifyDataSetChanged();
                } else {
                    orderSettlementDiscountOptionAdapter.showCouponKeypadDialog(commonDiscountProxy);
                }
            } else if (item instanceof BargainPriceDiscountDto) {
                // Bargain-price selections use the same toggle as buy-gift ones: remove every
                // entry for this discount if present, otherwise append it with 1, then publish a
                // copy.
                List bargainSelections = orderSettlementDiscountOptionAdapter.getViewModel().bargainSelectionsLiveData.getValue();
                int discountType = ((BargainPriceDiscountDto) commonDiscountProxy.getItem()).getDiscountType();
                if (!(discountType == 30 || discountType == 40)) {
                    ArrayList matches = null;
                    if (bargainSelections != null) {
                        ArrayList filtered = new ArrayList();
                        Iterator it = bargainSelections.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (Intrinsics.areEqual(((Pair) next).getFirst(), commonDiscountProxy.getItem())) {
                                filtered.add(next);
                            }
                        }
                        matches = filtered;
                    }
                    if (AppUtils.isNotEmpty(matches)) {
                        if (bargainSelections != null) {
                            Intrinsics.checkNotNull(matches);
                            bargainSelections.removeAll(CollectionsKt.toList(matches));
                        }
                    } else if (bargainSelections != null) {
                        // As with buy-gift selections, a null stored list means no entry is added
                        // and null is published.
                        bargainSelections.add(new Pair(commonDiscountProxy.getItem(), 1));
                    }
                    MutableLiveData bargainSelectionsLiveData = orderSettlementDiscountOptionAdapter.getViewModel().bargainSelectionsLiveData;
                    Object selectionsCopy = null;
                    if (bargainSelections != null) {
                        ArrayList copy = new ArrayList(CollectionsKt.collectionSizeOrDefault(bargainSelections, 10));
                        Iterator it = bargainSelections.iterator();
                        while (it.hasNext()) {
                            copy.add((Pair) it.next());
                        }
                        selectionsCopy = CollectionsKt.toMutableList(copy);
                    }
                    bargainSelectionsLiveData.setValue(selectionsCopy);
                    orderSettlementDiscountOptionAdapter.notifyDataSetChanged();
                } else {
                    // Bargain discounts of type 30 and 40 go to the keypad dialog, and no
                    // selection changes here.
                    orderSettlementDiscountOptionAdapter.showCouponKeypadDialog(commonDiscountProxy);
                }
            }
        }
    }

    public OrderSettlementDiscountToggle(OrderSettlementDiscountOptionAdapter orderSettlementDiscountOptionAdapter, CommonDiscountProxy commonDiscountProxy) {
        super(2);
        this.adapter = orderSettlementDiscountOptionAdapter;
        this.proxy = commonDiscountProxy;
    }
}
