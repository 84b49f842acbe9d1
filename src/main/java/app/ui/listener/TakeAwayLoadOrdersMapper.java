/*
 * RxJava mapping step that replaces each emitted list with whatever the activity's loadOrders
 * function returns for it, so downstream receives that result instead of the raw list.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.TakeAwayDynamicDetailActivity;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TakeAwayLoadOrdersMapper implements Function {
    public final TakeAwayDynamicDetailActivity activity;

    public TakeAwayLoadOrdersMapper(TakeAwayDynamicDetailActivity takeAwayDynamicDetailActivity) {
        this.activity = takeAwayDynamicDetailActivity;
    }

    @Override
    public final Object apply(Object obj) {
        TakeAwayDynamicDetailActivity takeAwayDynamicDetailActivity = this.activity;
        List list = (List) obj;
        TakeAwayDynamicViewModel takeAwayDynamicViewModel = TakeAwayDynamicDetailActivity.viewModel;
        Intrinsics.checkNotNullParameter(takeAwayDynamicDetailActivity, "this$0");
        // A null list throws here and fails the stream before loadOrders is called; a value that
        // is not a List already threw ClassCastException at the cast.
        Intrinsics.checkNotNullParameter(list, "it");
        return takeAwayDynamicDetailActivity.loadOrders.invoke(list);
    }
}
