/*
 * An RxJava mapping step that takes a list of CommonDiscountProxy and returns a new mutable list
 * of those the current member card may use. The card is read from the view model's
 * memberCardInfoLiveData at apply time. With a card, the card's bargain-price, buy-gift and
 * service discount lists are first handed to the adapter's loadCommonProxies, each with a callback
 * object built around the incoming list. The card-type check then runs over that list.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.MemberCardType;
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementDiscountOptionAdapter;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.check.util.AppUtils;

// Keeps only the discounts that apply to the current member card (or to everyone when no card is set).
public final class OrderSettlementDiscountFilter implements Function {
    public final OrderSettlementDiscountOptionAdapter adapter;
    public final OrderSettlementViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        OrderSettlementViewModel orderSettlementViewModel = this.viewModel;
        OrderSettlementDiscountOptionAdapter orderSettlementDiscountOptionAdapter = this.adapter;
        // The input must be a List or the cast throws ClassCastException; a null list fails the
        // checkNotNullParameter below.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(orderSettlementViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(orderSettlementDiscountOptionAdapter, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        // The card is sampled once per apply, so a later change to the LiveData affects only the
        // next emission.
        MemberCardInfo memberCardInfo = orderSettlementViewModel.memberCardInfoLiveData.getValue();
        if (memberCardInfo != null) {
            // Card lists that are null or accepted by AppUtils.isEmptyValue are skipped.
            List bargainPriceDiscountDtoList = memberCardInfo.getBargainPriceDiscountDtoList();
            if (bargainPriceDiscountDtoList != null && !AppUtils.isEmptyValue(bargainPriceDiscountDtoList)) {
                // Each of the three card lists gets its own callback type, and all of them wrap
                // the same incoming list.
                orderSettlementDiscountOptionAdapter.loadCommonProxies(memberCardInfo, bargainPriceDiscountDtoList, new DiscountListAppender(list));
            }
            List buyGiftDiscountDtoList = memberCardInfo.getBuyGiftDiscountDtoList();
            if (buyGiftDiscountDtoList != null && !AppUtils.isEmptyValue(buyGiftDiscountDtoList)) {
                orderSettlementDiscountOptionAdapter.loadCommonProxies(memberCardInfo, buyGiftDiscountDtoList, new DiscountListCollector(list));
            }
            List discountFromServicesDtoList = memberCardInfo.getDiscountFromServicesDtoList();
            if (discountFromServicesDtoList != null && !AppUtils.isEmptyValue(discountFromServicesDtoList)) {
                orderSettlementDiscountOptionAdapter.loadCommonProxies(memberCardInfo, discountFromServicesDtoList, new ListAddCallback(list));
            }
            ArrayList arrayList = new ArrayList();
            // Every element is cast to CommonDiscountProxy, so a list holding anything else throws
            // here.
            for (Object element : list) {
                CommonDiscountProxy proxy = (CommonDiscountProxy) element;
                boolean matches = true;
                // A proxy stays when AppUtils.isEmptyValue accepts its card types, or when any of them has the
                // card's member card type id. Example: with card type 7, a proxy with types [3, 7]
                // is kept and one with [3, 5] is dropped.
                if (!AppUtils.isEmptyValue(proxy.getMemberCardTypes())) {
                    List<MemberCardType> memberCardTypes = proxy.getMemberCardTypes();
                    Intrinsics.checkNotNull(memberCardTypes);
                    Iterator<MemberCardType> it = memberCardTypes.iterator();
                    // This loop is an index search: index ends as the position of the first
                    // matching type, or as -1 when the iterator runs out. Only the -1 outcome is
                    // used.
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        } else if (Intrinsics.areEqual(it.next().getMemberCardTypeId(), memberCardInfo.getMemberCardTypeId())) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    if (index == -1) {
                        matches = false;
                    }
                }
                if (matches) {
                    arrayList.add(element);
                }
            }
            // The result is copied into a new mutable list, and the incoming list keeps its
            // elements.
            return CollectionsKt.toMutableList(arrayList);
        }
        // With no card, only proxies whose card types AppUtils.isEmptyValue accepts are kept.
        ArrayList arrayList = new ArrayList();
        for (Object element : list) {
            if (AppUtils.isEmptyValue(((CommonDiscountProxy) element).getMemberCardTypes())) {
                arrayList.add(element);
            }
        }
        // No loadCommonProxies call happens on this path, so only proxies already in the incoming
        // list can be kept.
        return CollectionsKt.toMutableList(arrayList);
    }

    public OrderSettlementDiscountFilter(OrderSettlementViewModel orderSettlementViewModel, OrderSettlementDiscountOptionAdapter orderSettlementDiscountOptionAdapter) {
        this.viewModel = orderSettlementViewModel;
        this.adapter = orderSettlementDiscountOptionAdapter;
    }
}
