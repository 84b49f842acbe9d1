package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each paid scan order to a new wrapped PaidScanOrderRefundSubscriber that is bound to this fragment,
 * one per emitted item.
 */
public final class ScanOrderPaidMapper implements Function {

    public final ShopTableInfoStatusScanOrderFragment fragment;

    public ScanOrderPaidMapper(ShopTableInfoStatusScanOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        ShopTableInfoStatusScanOrderFragment fragment = this.fragment;
        ScanOrderDto paidScanOrderDto = (ScanOrderDto)o;
        int EMPTY_INDEX = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null order throws here and never reaches the subscriber.
        Intrinsics.checkNotNullParameter(paidScanOrderDto, "paidScanOrderDto");
        return Observable.create(new PaidScanOrderRefundSubscriber(paidScanOrderDto, fragment));
    }
}
