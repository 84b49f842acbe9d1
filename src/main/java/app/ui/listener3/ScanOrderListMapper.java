/*
 * An RxJava mapping function that turns each incoming list into a new Observable. That Observable
 * is created from a ScanOrderDialogFactory, which gets the fragment, the incoming list and the
 * early scan-order list captured at construction.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanOrderListMapper implements Function {
    public final ShopTableInfoStatusScanOrderFragment fragment;
    public final List earlyScanOrders;

    @Override
    public final Object apply(Object value) {
        ShopTableInfoStatusScanOrderFragment fragment = this.fragment;
        List earlyScanOrders = this.earlyScanOrders;
        List list = (List) value;
        int emptyIndex = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(earlyScanOrders, "$earlyScanOrderList");
        // All three references are checked before use, so a null fragment, early list or incoming
        // list throws here and never reaches the factory.
        Intrinsics.checkNotNullParameter(list, "list");
        ScanOrderDialogFactory factory = new ScanOrderDialogFactory(fragment, list, earlyScanOrders);
        return Observable.create(factory);
    }

    public ScanOrderListMapper(ShopTableInfoStatusScanOrderFragment fragment, List earlyScanOrders) {
        this.fragment = fragment;
        this.earlyScanOrders = earlyScanOrders;
    }
}
