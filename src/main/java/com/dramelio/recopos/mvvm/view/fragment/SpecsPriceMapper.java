/*
 * Last step of the confirm check chain. It passes the list from the sellout check to the
 * fragment's spec-price check, together with the changed specs from the confirm result. What that
 * Observable emits goes to ConfirmSubscriber.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderConfirmResult;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SpecsPriceMapper<T, R> implements Function<T, R> {
    public final ShopTableInfoStatusScanOrderFragment owner;
    public final ScanOrderConfirmResult result;

    public SpecsPriceMapper(ShopTableInfoStatusScanOrderFragment owner, ScanOrderConfirmResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public R apply(T it) {
        // Unchecked cast; the sellout step emits a List of ScanOrderDto.
        Intrinsics.checkNotNullParameter((List<ScanOrderDto>) (it), "it");
        return (R) owner.checkScanOrderSpecsPrice.invoke((List<ScanOrderDto>) (it), result.getCheckScanOrderSpecsPrice());
    }
}
