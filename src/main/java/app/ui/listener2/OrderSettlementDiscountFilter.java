package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.MemberCardType;
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementDiscountOptionAdapter;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.check.util.e_2;
import f.b.q.d_2;
import i.p.f_2;
import i.u.c.j_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Keeps only the discounts that apply to the current member card (or to everyone when no card is set).
public final class OrderSettlementDiscountFilter implements d_2 {
    public final OrderSettlementDiscountOptionAdapter adapter;
    public final OrderSettlementViewModel viewModel;

    /**
     * Runs once per incoming list. With a member card, the card's three discount lists first go to
     * loadCommonProxies with consumers wrapping the incoming list. Anything the consumers put
     * there passes through the same filter below.
     */
    @Override
    public final Object apply(Object obj) {
        OrderSettlementViewModel orderSettlementViewModel = this.viewModel;
        OrderSettlementDiscountOptionAdapter orderSettlementDiscountOptionAdapter = this.adapter;
        List list = (List) obj;
        j_2.h(orderSettlementViewModel, "$viewModel");
        j_2.h(orderSettlementDiscountOptionAdapter, "this$0");
        j_2.h(list, "list");
        MemberCardInfo value = orderSettlementViewModel.memberCardInfoLiveData.getValue();
        if (value != null) {
            // Card lists that are null or accepted by e_2.V are skipped.
            List bargainPriceDiscountDtoList = value.getBargainPriceDiscountDtoList();
            if (bargainPriceDiscountDtoList != null && !e_2.V(bargainPriceDiscountDtoList)) {
                orderSettlementDiscountOptionAdapter.loadCommonProxies(value, bargainPriceDiscountDtoList, new BargainPriceProxyConsumer(list));
            }
            List buyGiftDiscountDtoList = value.getBuyGiftDiscountDtoList();
            if (buyGiftDiscountDtoList != null && !e_2.V(buyGiftDiscountDtoList)) {
                orderSettlementDiscountOptionAdapter.loadCommonProxies(value, buyGiftDiscountDtoList, new BuyGiftProxyConsumer(list));
            }
            List discountFromServicesDtoList = value.getDiscountFromServicesDtoList();
            if (discountFromServicesDtoList != null && !e_2.V(discountFromServicesDtoList)) {
                orderSettlementDiscountOptionAdapter.loadCommonProxies(value, discountFromServicesDtoList, new ServiceDiscountProxyConsumer(list));
            }
            ArrayList arrayList = new ArrayList();
            for (Object element : list) {
                CommonDiscountProxy proxy = (CommonDiscountProxy) element;
                boolean matches = true;
                // A proxy stays when e_2.V accepts its card types, or when any of them has the
                // card's member card type id. Example: with card type 7, a proxy with types [3, 7]
                // is kept and one with [3, 5] is dropped.
                if (!e_2.V(proxy.getMemberCardTypes())) {
                    List<MemberCardType> memberCardTypes = proxy.getMemberCardTypes();
                    j_2.e(memberCardTypes);
                    Iterator<MemberCardType> it = memberCardTypes.iterator();
                    // Only whether index ends at -1 matters; the position of the match is not
                    // used.
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        } else if (j_2.c(it.next().getMemberCardTypeId(), value.getMemberCardTypeId())) {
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
            return f_2.f0(arrayList);
        }
        // With no card, only proxies whose card types e_2.V accepts are kept.
        ArrayList arrayList = new ArrayList();
        for (Object element : list) {
            if (e_2.V(((CommonDiscountProxy) element).getMemberCardTypes())) {
                arrayList.add(element);
            }
        }
        return f_2.f0(arrayList);
    }

    public OrderSettlementDiscountFilter(OrderSettlementViewModel orderSettlementViewModel, OrderSettlementDiscountOptionAdapter orderSettlementDiscountOptionAdapter) {
        this.viewModel = orderSettlementViewModel;
        this.adapter = orderSettlementDiscountOptionAdapter;
    }
}
