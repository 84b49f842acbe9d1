/*
 * Maps a list of status rows inside an Rx chain and posts the list to the loader's status
 * LiveData. On a master shop, each known device is appended as a pair. The pair's first element
 * pairs a text line with an empty string, and its second element is the connection flag. On any
 * other shop, the list is handed to a LAN connect callback instead of being filled here.
 */
package app.vip.model;

import com.dramelio.recopos.R;
import app.business.AppHelper;
import app.business.SessionState;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.lan.data.Device;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeviceListMapper
implements Function {
    public final OrderStatusLoader viewModel;

    @Override
    public final Object apply(Object object) {
        OrderStatusLoader viewModel = this.viewModel;
        List it = (List) object;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        if (SessionState.getShop().isMaster()) {
            Map devices = DeviceStatusStore.instance.getDevices();
            Intrinsics.checkNotNull(devices);
            for (Map.Entry entry : (Set<Map.Entry>) devices.entrySet()) {
                // The text joins the branch-device label, the device IP and a connected or
                // unconnected label chosen by the entry's Boolean value.
                it.add(new Pair<Pair<String, String>, Boolean>(new Pair<String, String>(AppHelper.getStringById(R.string.branch_device) + ((Device)entry.getKey()).getIp() + ":  " + AppHelper.getStringById((Boolean)entry.getValue() != false ? R.string.activity_print_task_connected : R.string.activity_print_task_unconnected), ""), (Boolean)entry.getValue()));
            }
        } else {
            LanModel.INSTANCE.connectMaster(new StatusMessageLambda(it));
        }
        // The same list object the caller passed in is mutated in place, posted and returned.
        viewModel.getStatusLiveData().postValue(it);
        return it;
    }

    public DeviceListMapper(OrderStatusLoader orderStatusLoader) {
        this.viewModel = orderStatusLoader;
    }
}
