package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import java.util.List;
import java.util.Map;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * apply runs the fragment's checkScanOrderSellout on an emitted scan order list together with the
 * captured map, and returns its result downstream.
 */
public final class ScanOrderSelloutFunction implements Function {
    public final ShopTableInfoStatusScanOrderFragment fragment;
    public final Map checkScanOrderSellout;

    public ScanOrderSelloutFunction(ShopTableInfoStatusScanOrderFragment shopTableInfoStatusScanOrderFragment, Map map) {
        this.fragment = shopTableInfoStatusScanOrderFragment;
        this.checkScanOrderSellout = map;
    }

    @Override
    public final Object apply(Object o) {
        Map checkScanOrderSellout = this.checkScanOrderSellout;
        List list = (List) o;
        return (ObservableSource<List<ScanOrderDto>>) fragment.checkScanOrderSellout.invoke(list, checkScanOrderSellout);
    }
}
