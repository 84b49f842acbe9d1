/*
 * Appends two Ethernet status rows, plug state and address, to the incoming list and passes the
 * list on. Each row is Pair(Pair(text, ""), TRUE). The list is changed in place, so it must be
 * mutable. After a one-second pause the list is also posted to the loader's status LiveData.
 */
package app.vip.model;

import com.dramelio.recopos.R;
import android.os.SystemClock;

import app.business.AppHelper;

import io.reactivex.functions.Function;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import app.util.DeviceUtils;

public final class StatusListPublisher implements Function {

    public final OrderStatusLoader viewModel;

    public StatusListPublisher(OrderStatusLoader viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object it) {
        OrderStatusLoader viewModel = this.viewModel;
        List list = (List) it;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        Boolean enabled;
        list.add(new Pair(new Pair<>(AppHelper.getStringById(R.string.eth_status) + ":  "
                + AppHelper.getStringById(DeviceUtils.isEthernetPlugged() ? R.string.eth_already_input : R.string.eth_not_input), ""), enabled = Boolean.TRUE));
        list.add(new Pair(new Pair<>(AppHelper.getStringById(R.string.eth_ip) + ":  " + DeviceUtils.getEthernetAddress(), ""), enabled));
        // Blocks the calling thread for one second before the list is published.
        SystemClock.sleep(1000L);
        // postValue hands the list to LiveData from any thread; observers see the same list object
        // returned below.
        viewModel.getStatusLiveData().postValue(list);
        return list;
    }
}
