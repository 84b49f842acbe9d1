package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;

import java.util.List;

import f.b.q.d_2;
import i.u.c.j_2;

public final class ScanTakeAwayMapper implements d_2 {
    public final TakeAwayDynamicAdapter adapter;

    public ScanTakeAwayMapper(TakeAwayDynamicAdapter takeAwayDynamicAdapter) {
        this.adapter = takeAwayDynamicAdapter;
    }

    public final Object apply(Object obj) {
        TakeAwayDynamicAdapter takeAwayDynamicAdapter = this.adapter;
        j_2.h(takeAwayDynamicAdapter, "this$0");
        j_2.h((List) obj, "it");
        // Passes the emitted list to the adapter's dispatchOrders and returns its result
        // unchanged. Input that is not a List fails the cast.
        return (f.b.j_2<List<ScanTakeAwayOrderDto>>) takeAwayDynamicAdapter.dispatchOrders.invoke((List) obj);
    }
}
