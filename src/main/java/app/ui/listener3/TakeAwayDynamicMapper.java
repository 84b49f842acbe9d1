/*
 * RxJava function for the take-away dynamic fragment that hands each incoming list to the
 * fragment's unpaid-orders loader. It returns the ObservableSource that the loader produces.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 外卖动态页面：把传入的列表交给订单加载函数
 */
public final class TakeAwayDynamicMapper implements Function {

    public final TakeAwayDynamicFragment fragment;

    public TakeAwayDynamicMapper(TakeAwayDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj) {
        TakeAwayDynamicFragment fragment = this.fragment;
        List it = (List) obj;
        int i = TakeAwayDynamicFragment.defaultTabIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Whatever the loader returns is cast to an ObservableSource and returned unchanged, and
        // each call invokes the loader once.
        return (ObservableSource<List<ScanTakeAwayOrderDto>>) fragment.getUnpaidOrdersLoader().invoke(it);
    }
}
