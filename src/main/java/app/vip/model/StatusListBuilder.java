package app.vip.model;

import android.os.SystemClock;

import app.business.AppHelper;
import app.util.DeviceUtils;
import f.b.q.Function;
import i.Pair;
import i.u.c.Intrinsics;

import java.util.List;

public final class StatusListBuilder implements Function<List<Pair<Pair<String, String>, Boolean>>, List<Pair<Pair<String, String>, Boolean>>> {
    public final OrderStatusLoader $viewModel;

    public StatusListBuilder(OrderStatusLoader viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public final List<Pair<Pair<String, String>, Boolean>> apply(List<Pair<Pair<String, String>, Boolean>> it) {
        StringBuilder sb = new StringBuilder();
        OrderStatusLoader this_$viewModel = this.$viewModel;
        Intrinsics.checkNotNullParameter(this_$viewModel, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        it.add(new Pair<>(new Pair(sb.append(AppHelper.getStringById(2131888198)).append(":  ").append(AppHelper.getStringById(DeviceUtils.isBellRingOn() ? 2131888194 : 2131888193)).toString(), ""), true));
        it.add(new Pair<>(new Pair(AppHelper.getStringById(2131888196) + ":  " + DeviceUtils.getBatteryInfo(), ""), true));
        it.add(new Pair<>(new Pair(AppHelper.getStringById(2131888195) + ":  " + DeviceUtils.getRamInfo(), ""), true));
        // Blocks the calling thread for one second, so this must not run on the main thread.
        SystemClock.sleep(1000);
        // postValue allows posting from this background thread; the same list instance is also
        // returned.
        this_$viewModel.getStatusLiveData().postValue(it);
        return it;
    }
}
