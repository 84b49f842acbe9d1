/*
 * Holds the state for splitting an order's bill by product. The adapter lists single-product rows,
 * each tagged with a split name; splitProductInfos breaks a product into such rows, and
 * groupProductsByName folds the rows back into splitInfoList. refreshSplitOrders builds split
 * orders from that grouping through SplitBillHelper. submitSplitBillInfo records the grouping as a
 * SplitBillInfoTempDto: the master device stores it and spreads it over the LAN, and any other
 * device sends it to the master. order and tempProductList are read from SessionState when the
 * view model is built.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderByProductInfo;
import com.dramelio.recopos.mvvm.model.bean.SplitOrderSingleProductInfo;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.view.adapter.SplitBillByProductAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SplitBillByProductNkvPageAdapter;

import app.business.SessionState;
import app.vip.model.OrderDtoKt;
import app.vip.model.SplitBillHelper;
import app.vip.model.SplitBillInsertAction;
import app.util.DeviceUtils;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SplitBillByProductViewModel extends BaseSplitBillViewModel {
    public final SplitBillByProductNkvPageAdapter pageAdapter = new SplitBillByProductNkvPageAdapter(CollectionsKt.arrayListOf(new Integer[]{0, 1}));

    public final SplitBillByProductAdapter adapter = new SplitBillByProductAdapter();

    public OrderDto order = SessionState.draftOrder;

    public List<Product> tempProductList = SessionState.productBuffer;

    public final MutableLiveData<List<SplitOrderByProductInfo>> splitInfoList = new MutableLiveData<>(new ArrayList<>());

    public final List<OrderDto> splitOrders = new ArrayList<>();

    public final MutableLiveData<List<SplitOrderSingleProductInfo>> singleProductInfoList = new MutableLiveData<>(new ArrayList<>());

    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);

    public final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>(-1);

    /**
     * Runs pass only when the list is not empty and every row has a name that is non-null and not
     * matched by StringsKt.isBlank. Every bad row is redrawn, not just the first.
     */
    public final void validateProductNames(Function0<Unit> pass) {
        SplitBillByProductAdapter splitBillByProductAdapter = adapter;
        // Switched on before the loop so the rows redrawn below can show validation.
        splitBillByProductAdapter.setShowValidation(true);
        int ok = 0;
        if (!splitBillByProductAdapter.getCurrentList().isEmpty()) {
            ok = 1;
            int i = 0;

            for (SplitOrderSingleProductInfo singleProduct : splitBillByProductAdapter.getCurrentList()) {
                int index = i;
                if (i < 0) {
                    // Index-overflow guard; i only goes negative after int overflow.
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                String name = singleProduct.getName();
                boolean validName = name != null && !StringsKt.isBlank(name);
                if (!validName) {
                    splitBillByProductAdapter.notifyItemChanged(index);
                    ok = 0;
                }

                i++;
            }
        }

        // 填写存在无效输入时不处理
        if (ok == 0) {
            return;
        }
        pass.invoke();
    }

    /**
     * Gives one row for a weight-type product. Otherwise it gives one row per whole unit of
     * getFinalCount: a count of 3.0 gives three rows of count 1.0, 2.5 gives two because the cast
     * truncates, and anything below 1 gives none.
     */
    public final List<SplitOrderSingleProductInfo> splitProductInfos(String splitName, Product product) {
        ArrayList<SplitOrderSingleProductInfo> infos = new ArrayList<>();
        double variantsCount = product.getFinalCount();
        // The count change below is made on the clone, not on the product passed in.
        Product cloneProduct = product.clone();
        if (cloneProduct.isWeightType()) {
            infos.add(new SplitOrderSingleProductInfo(splitName, cloneProduct));
        } else {
            // Countable products are split into one entry per unit
            cloneProduct.setCompatCount(1.0);

            for (int i = 1; i <= (int) variantsCount; ++i) {
                // The same clone object is passed for every row.
                infos.add(new SplitOrderSingleProductInfo(splitName, cloneProduct));
            }
        }

        return infos;
    }

    /**
     * Same flow as the percentage split, but it uses the product grouping and passes mode value 2
     * to SplitBillHelper.
     */
    public final void refreshSplitOrders() {
        splitOrders.clear();

        Collection<SplitOrderByProductInfo> currentInfos = splitInfoList.getValue();
        // The grouping is built from the adapter rows only when splitInfoList is null or empty.
        // Otherwise the existing grouping is reused, even if the rows have changed since.
        if (currentInfos == null || currentInfos.isEmpty()) {
            splitInfoList.setValue(SplitBillHelper.groupProductsByName(adapter.getCurrentList()));
        }

        List<OrderDto> orders = splitOrders;

        Object value = splitInfoList.getValue();
        // Throws if splitInfoList holds null; the grouping step above is what normally fills it.
        Intrinsics.checkNotNull(value);
        List infoList = (List) value;
        Collection<?> splitOrderIds = order.getSplitOrderIds();
        // Only the first split of an order keeps the new split orders in the session
        boolean isFirstSplit = splitOrderIds == null || splitOrderIds.isEmpty();
        List newOrders = SplitBillHelper.splitSettlementOrder(order, 2, infoList, tempProductList);
        // Cleared on every call, so a repeat split leaves orderBufferAlt empty.
        SessionState.orderBufferAlt.clear();
        if (isFirstSplit) {
            SessionState.orderBufferAlt.addAll(newOrders);
        }
        orders.addAll(CollectionsKt.sortedWith(newOrders, new SplitNameComparator()));
    }

    public final void submitSplitBillInfo(Function1<? super SplitBillInfoTempDto, Unit> onCompleted) {
        // Unlike refreshSplitOrders, this always regroups the current adapter rows before
        // submitting.
        splitInfoList.setValue(SplitBillHelper.groupProductsByName(adapter.getCurrentList()));

        OrderDto parent = OrderDtoKt.resolveParent(order);
        // With no parent order it returns without calling onCompleted, so the caller gets no
        // callback.
        if (parent == null) {
            return;
        }
        SplitBillInfoTempDto infoDto = new SplitBillInfoTempDto(
                parent.getId(),
                order.getId(),
                2,
                CollectionsKt.emptyList(),
                splitInfoList.getValue(),
                System.currentTimeMillis()
        );
        // Binds onCompleted to this dto so both branches can finish through one no-argument
        // callback.
        Function0 callback = new SubmitCallback(onCompleted, infoDto);
        // The master device stores the info and spreads it over the LAN, other devices hand it to the master
        if (SessionState.getShop().isMaster()) {
            // On the master the callback runs right after the local insert and the LAN dispatch,
            // before this method returns.
            BaseDao.insert(SplitBillHelper.splitBillInfoTempDao, infoDto);
            LanModel model = LanModel.INSTANCE;
            String mainOrderId = infoDto.getMainOrderId();
            String deviceIp = DeviceUtils.getDeviceIp();
            model.dispatchSplitBillInfoTempToLan(mainOrderId, deviceIp);
            callback.invoke();
        } else {
            // On other devices, when callback runs is left to SplitBillInsertAction, which
            // receives both the dto and the callback.
            LanModel.INSTANCE.sendSplitBillInfoTempToMaster(infoDto, new SplitBillInsertAction(infoDto, callback));
        }
    }
}
