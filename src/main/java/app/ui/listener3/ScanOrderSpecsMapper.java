/*
 * An RxJava mapping function for the scan order status fragment. Each incoming list is paired with
 * the specs price list given at construction and passed to the fragment's
 * checkScanOrderSpecsPrice. That call's result is returned as an ObservableSource of scan order
 * lists.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import java.util.List;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class ScanOrderSpecsMapper implements Function {
    public final ShopTableInfoStatusScanOrderFragment fragment;
    public final List specsPrice;

    public ScanOrderSpecsMapper(ShopTableInfoStatusScanOrderFragment shopTableInfoStatusScanOrderFragment, List list) {
        this.fragment = shopTableInfoStatusScanOrderFragment;
        this.specsPrice = list;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // The object returned by the fragment's function is cast to an ObservableSource of scan
        // order lists.
        return (ObservableSource<List<ScanOrderDto>>) this.fragment.checkScanOrderSpecsPrice.invoke(list, this.specsPrice);
    }
}
