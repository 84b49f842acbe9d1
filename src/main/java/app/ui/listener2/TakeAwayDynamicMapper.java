package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;

import java.util.List;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps a list to the result of adapter.fetchOrders.
 */
public final class TakeAwayDynamicMapper implements Function {
    public final TakeAwayDynamicAdapter adapter;

    public TakeAwayDynamicMapper(TakeAwayDynamicAdapter takeAwayDynamicAdapter) {
        this.adapter = takeAwayDynamicAdapter;
    }

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        // acceptOrders is read on every apply, so a replaced function takes effect on the next
        // call.
        return (ObservableSource<List<ScanTakeAwayOrderDto>>) this.adapter.getAcceptOrders().invoke(list);
    }
}
