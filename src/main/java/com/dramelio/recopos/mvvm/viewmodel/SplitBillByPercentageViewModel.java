/*
 * Holds the state for splitting an order's bill by percentage. distributePercentages fills
 * percentInfoList with near-equal shares. validatePercentages runs its callback only when every
 * shown row has a percent and the percents total exactly 100. refreshSplitOrders turns
 * percentInfoList into split orders through SplitBillHelper and sorts them by split name. order
 * and tempProductList are read from SessionState when the view model is built, and the first split
 * of an order also publishes the new orders to SessionState.orderBufferAlt.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.R;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderByPercentageInfo;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.SplitBillByPercentageAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;
import app.vip.model.SplitBillHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SplitBillByPercentageViewModel extends BaseSplitBillViewModel {
    public ShopTableDto shopTable;

    public OrderDto order = SessionState.draftOrder;

    public List<Product> tempProductList = SessionState.productBuffer;

    public final MutableLiveData<List<SplitOrderByPercentageInfo>> percentInfoList = new MutableLiveData<>(new ArrayList<>());

    public final SplitBillByPercentageAdapter adapter = new SplitBillByPercentageAdapter();

    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);

    public final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>(-1);

    public final List<OrderDto> splitOrders = new ArrayList<>();

    /**
     * Checks adapter.getCurrentList(), what the list currently shows, not percentInfoList.
     * Validation display is switched on first, so the rows redrawn below can show it.
     */
    public final void validatePercentages(Function0<Unit> pass) {
        SplitBillByPercentageAdapter splitBillByPercentageAdapter = adapter;
        splitBillByPercentageAdapter.setShowValidation(true);
        int ok;
        // An empty list fails quietly: there is no toast and pass is not run.
        if (splitBillByPercentageAdapter.getCurrentList().isEmpty()) {
            ok = 0;
        } else {
            ok = 1;
            int i = 0;

            for (SplitOrderByPercentageInfo splitOrderByPercentageInfo : splitBillByPercentageAdapter.getCurrentList()) {
                int index = i;
                // Index-overflow guard; i only goes negative after int overflow.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                boolean isValid = splitOrderByPercentageInfo.getPercent() != null;
                if (!isValid) {
                    // Every row with a null percent is redrawn, because the loop does not stop at
                    // the first one.
                    splitBillByPercentageAdapter.notifyItemChanged(index);
                    ok = 0;
                }

                i++;
            }
        }

        // 填写存在无效输入时不处理
        if (ok == 0) {
            return;
        }

        BigDecimal total = BigDecimal.ZERO;
        for (SplitOrderByPercentageInfo info : adapter.getCurrentList()) {
            Double percent = info.getPercent();
            // After the null check above, the 0.0 fallback is never taken.
            total = total.add(BigDecimal.valueOf(percent != null ? percent : 0.0));
        }

        // 分配比例不为 100 时不处理
        if (total.compareTo(BigDecimal.valueOf(100.0)) != 0) {
            ExtUtilKt.showToast(R.string.toast_split_bill_warning_no_100_percent);
            return;
        }

        pass.invoke();
    }

    public final ShopTableDto getShopTable() {
        return this.shopTable;
    }

    /**
     * Rebuilds splitOrders from scratch on each call. percentInfoList must hold a list, because
     * checkNotNull throws on null.
     */
    public final void refreshSplitOrders() {
        splitOrders.clear();

        List<OrderDto> orders = splitOrders;

        Object value = percentInfoList.getValue();
        Intrinsics.checkNotNull(value);
        List infoList = (List) value;
        Collection<?> splitOrderIds = order.getSplitOrderIds();
        // Only the first split of an order keeps the new split orders in the session
        boolean isFirstSplit = splitOrderIds == null || splitOrderIds.isEmpty();
        List newOrders = SplitBillHelper.splitSettlementOrder(order, 1, infoList, tempProductList);
        // orderBufferAlt is cleared on every call, so on a repeat split it is left empty.
        SessionState.orderBufferAlt.clear();
        if (isFirstSplit) {
            SessionState.orderBufferAlt.addAll(newOrders);
        }
        // splitOrders gets a copy sorted by split name, while orderBufferAlt keeps the order
        // SplitBillHelper returned.
        orders.addAll(CollectionsKt.sortedWith(newOrders, new SplitNameComparator()));
    }

    /**
     * otherPercent first collects the running sum of the equal shares, then is reused as the last
     * share. With splitCount 1 the loop only runs the last branch and gives 100 − 0 = 100. If
     * divide yields 33.33 for three shares, the rows are 33.33, 33.33 and 100 − 66.66 = 33.34. A
     * splitCount of 0 or less skips the loop and publishes an empty list.
     */
    public final void distributePercentages(int splitCount) {
        MutableLiveData<List<SplitOrderByPercentageInfo>> infoLiveData = percentInfoList;
        ArrayList<SplitOrderByPercentageInfo> percentInfos = new ArrayList<>();

        double firstPercent = ExtUtilKt.divide(100.0, splitCount, 2, 1);
        double otherPercent = 0.0;

        // The last share takes the remainder so that all shares add up to 100
        for (int i = 1; i <= splitCount; ++i) {
            if (i == splitCount) {
                otherPercent = ExtUtilKt.subtractScaled(100.0, otherPercent, 2, 4);
                percentInfos.add(new SplitOrderByPercentageInfo(String.valueOf(i), otherPercent));
            } else {
                otherPercent += firstPercent;
                percentInfos.add(new SplitOrderByPercentageInfo(String.valueOf(i), firstPercent));
            }
        }

        infoLiveData.setValue(percentInfos);
    }
}
