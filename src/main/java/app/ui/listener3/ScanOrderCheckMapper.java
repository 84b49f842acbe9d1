/*
 * RxJava mapping step for a scan-order table: each emitted list is passed, with a list captured at
 * construction, to the fragment's checkScanOrderMissedProduct function, and that function's result
 * becomes the emitted value.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import io.reactivex.functions.Function;

import java.util.List;

public final class ScanOrderCheckMapper implements Function {
    public final ShopTableInfoStatusScanOrderFragment scanOrderFragment;
    public final List checkScanOrderMissedProduct;

    public ScanOrderCheckMapper(ShopTableInfoStatusScanOrderFragment shopTableInfoStatusScanOrderFragment, List list) {
        this.scanOrderFragment = shopTableInfoStatusScanOrderFragment;
        this.checkScanOrderMissedProduct = list;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return scanOrderFragment.checkScanOrderMissedProduct.invoke(list, checkScanOrderMissedProduct);
    }
}
