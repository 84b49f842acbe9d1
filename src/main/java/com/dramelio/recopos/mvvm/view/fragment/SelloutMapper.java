/*
 * Second step of the confirm check chain. It takes the order list emitted by the missed-product
 * check and returns the fragment's sellout check Observable for it, using the sellout counts
 * carried by the confirm result.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderConfirmResult;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelloutMapper<T, R> implements Function<T, R> {
    public final ShopTableInfoStatusScanOrderFragment owner;
    public final ScanOrderConfirmResult result;

    public SelloutMapper(ShopTableInfoStatusScanOrderFragment owner, ScanOrderConfirmResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public R apply(T it) {
        // Unchecked cast; the previous step emits a List of ScanOrderDto.
        Intrinsics.checkNotNullParameter((List<ScanOrderDto>) (it), "it");
        return (R) owner.checkScanOrderSellout.invoke((List<ScanOrderDto>) (it), result.getCheckScanOrderSellout());
    }
}
