package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Mapping function that turns a list into the observable produced by the fragment's
 * paidOrdersLoader.
 */
public final class TakeAwayOrderFunction implements Function {
    public final TakeAwayDynamicFragment fragment;

    public TakeAwayOrderFunction(TakeAwayDynamicFragment takeAwayDynamicFragment) {
        this.fragment = takeAwayDynamicFragment;
    }

    @Override
    public final Object apply(Object obj) {
        TakeAwayDynamicFragment takeAwayDynamicFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(takeAwayDynamicFragment, "this$0");
        // A null list throws here instead of reaching paidOrdersLoader.
        Intrinsics.checkNotNullParameter(list, "it");
        return (ObservableSource<List<ScanTakeAwayOrderDto>>) takeAwayDynamicFragment.getPaidOrdersLoader().invoke(list);
    }
}
