/*
 * Maps a list of scanned take-away orders to the ObservableSource returned by the adapter's
 * dispatchOrders function, as an RxJava Function step.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;

import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import kotlin.jvm.internal.Intrinsics;

public final class ScanTakeAwayMapper implements Function {
    public final TakeAwayDynamicAdapter adapter;

    public ScanTakeAwayMapper(TakeAwayDynamicAdapter takeAwayDynamicAdapter) {
        this.adapter = takeAwayDynamicAdapter;
    }

    public final Object apply(Object obj) {
        TakeAwayDynamicAdapter takeAwayDynamicAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(takeAwayDynamicAdapter, "this$0");
        Intrinsics.checkNotNullParameter((List) obj, "it");
        // The function is fetched from the adapter on every emission and invoked without a null
        // check.
        return (ObservableSource<List<ScanTakeAwayOrderDto>>) takeAwayDynamicAdapter.getDispatchOrders().invoke((List) obj);
    }
}
