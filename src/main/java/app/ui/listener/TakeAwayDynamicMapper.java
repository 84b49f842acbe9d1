/*
 * RxJava mapping function that turns each emitted list into an ObservableSource of
 * ScanTakeAwayOrderDto lists by calling the activity's orderLoader with that list.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.activity.TakeAwayDynamicDetailActivity;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TakeAwayDynamicMapper implements Function {
    public final TakeAwayDynamicDetailActivity activity;

    public TakeAwayDynamicMapper(TakeAwayDynamicDetailActivity takeAwayDynamicDetailActivity) {
        this.activity = takeAwayDynamicDetailActivity;
    }

    @Override
    public final Object apply(Object obj) {
        TakeAwayDynamicDetailActivity takeAwayDynamicDetailActivity = this.activity;
        List list = (List) obj;
        TakeAwayDynamicViewModel takeAwayDynamicViewModel = TakeAwayDynamicDetailActivity.viewModel;
        Intrinsics.checkNotNullParameter(takeAwayDynamicDetailActivity, "this$0");
        // Throws if the emitted list is null; inside an RxJava operator such an exception is
        // delivered as an onError signal.
        Intrinsics.checkNotNullParameter(list, "it");
        // The cast only fixes the static type; whatever orderLoader returns becomes the source to
        // subscribe to.
        return (io.reactivex.ObservableSource<List<ScanTakeAwayOrderDto>>) takeAwayDynamicDetailActivity.orderLoader.invoke(list);
    }
}
