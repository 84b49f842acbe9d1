package app.vip.model;

import android.os.SystemClock;

import app.business.AppHelper;

import f.b.q.Function;

import i.Pair;

import i.u.c.Intrinsics;

import java.util.List;

/**
 * Appends two label/value status rows to the incoming list and publishes it.
 */
public final class StatusListPublisher implements Function {

    public final OrderStatusLoader viewModel;

    public StatusListPublisher(OrderStatusLoader viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object it) {
        OrderStatusLoader viewModel = this.viewModel;
        List list = (List) it;
        Intrinsics.h(viewModel, "this$0");
        Intrinsics.h(list, "it");
        Boolean enabled;
        // Both rows are flagged with the same Boolean.TRUE.
        list.add(new Pair(new Pair<>(AppHelper.getString(2131886967) + ":  "
                + AppHelper.getString(e.i.a.g.g_2.a() ? 2131886964 : 2131886966), ""), enabled = Boolean.TRUE));
        list.add(new Pair(new Pair<>(AppHelper.getString(2131886965) + ":  " + e.i.a.g.g_2.f(), ""), enabled));
        // Blocks the calling thread for one second before publishing.
        SystemClock.sleep(1000L);
        // postValue allows publishing from a background thread. The same mutated list is also
        // returned.
        viewModel.getStatusList().postValue(list);
        return list;
    }
}
