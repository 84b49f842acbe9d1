/*
 * An RxJava mapping step that appends three Wi-Fi lines to a status list: whether Wi-Fi is on, the
 * network name and the IP address. Each line is paired with an empty second string and the flag
 * true. After a one-second pause it posts the same list to the view model's status LiveData and
 * also returns it downstream.
 */
package app.vip.model;

import com.dramelio.recopos.R;
import android.os.SystemClock;

import app.business.AppHelper;
import app.util.DeviceUtils;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StatusListBuilder implements Function<List<Pair<Pair<String, String>, Boolean>>, List<Pair<Pair<String, String>, Boolean>>> {
    public final OrderStatusLoader viewModel;

    public StatusListBuilder(OrderStatusLoader viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final List<Pair<Pair<String, String>, Boolean>> apply(List<Pair<Pair<String, String>, Boolean>> it) {
        StringBuilder sb = new StringBuilder();
        OrderStatusLoader this_$viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(this_$viewModel, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The incoming list is changed in place, so it must be mutable, and the caller's list ends
        // up holding the appended lines.
        it.add(new Pair<>(new Pair(sb.append(AppHelper.getStringById(R.string.wifi_status)).append(":  ").append(AppHelper.getStringById(DeviceUtils.isWifiEnabled() ? R.string.wifi_already_open : R.string.wifi_already_close)).toString(), ""), true));
        it.add(new Pair<>(new Pair(AppHelper.getStringById(R.string.wifi_name) + ":  " + DeviceUtils.getWifiName(), ""), true));
        it.add(new Pair<>(new Pair(AppHelper.getStringById(R.string.wifi_ip) + ":  " + DeviceUtils.getWifiAddress(), ""), true));
        // SystemClock.sleep blocks the calling thread for one second. postValue is used because,
        // unlike setValue, it may be called off the main thread.
        SystemClock.sleep(1000);
        this_$viewModel.getStatusLiveData().postValue(it);
        return it;
    }
}
