/*
 * First step of the confirm check chain. It ignores the emitted value apart from a null check and
 * returns the fragment's missed-product check Observable. That Observable covers the accepted
 * orders and the missed products listed in the confirm result.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderConfirmResult;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MissedProductMapper<T, R> implements Function<T, R> {
    public final ShopTableInfoStatusScanOrderFragment owner;
    public final List<ScanOrderDto> list;
    public final ScanOrderConfirmResult result;

    public MissedProductMapper(ShopTableInfoStatusScanOrderFragment owner, List<? extends ScanOrderDto> list, ScanOrderConfirmResult result) {
        this.owner = owner;
        this.list = (List<ScanOrderDto>) list;
        this.result = result;
    }

    @Override
    public R apply(T it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The upstream emits the confirm result itself, which is why the order list comes from the
        // field.
        return (R) owner.checkScanOrderMissedProduct.invoke(list, result.getCheckScanOrderMissedProduct());
    }
}
