/*
 * Appends the LAN server's status and its address with port to a status list, then waits one
 * second. It publishes the list through the loader's status LiveData and passes the same list on
 * down the RxJava chain.
 */
package app.vip.model;

import android.os.SystemClock;

import com.dramelio.recopos.mvvm.model.lan.andserver.AndServerModel;

import java.util.List;

import app.business.AppHelper;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LanServerStatusListBuilder
implements Function {
    public final OrderStatusLoader loader;

    public LanServerStatusListBuilder(OrderStatusLoader orderStatusLoader) {
        this.loader = orderStatusLoader;
    }

    @Override
    public final Object apply(Object object) {
        OrderStatusLoader loader = this.loader;
        List statusList = (List)object;
        Intrinsics.checkNotNullParameter(loader, "this$0");
        Intrinsics.checkNotNullParameter(object, "it");
        // Each row is a Pair of (label text, empty string) paired with TRUE. The incoming list is
        // changed in place, so it must be mutable.
        statusList.add(new Pair(new Pair(AppHelper.getStringById(0x7f120673) + ":  " + AndServerModel.INSTANCE.getStatus().getStatus(), ""), Boolean.TRUE));
        statusList.add(new Pair(new Pair(AppHelper.getStringById(0x7f120672) + ":  " + AndServerModel.INSTANCE.getAddressWithPort(), ""), Boolean.TRUE));
        // Blocks the thread running this mapping step for one second before the list is posted.
        SystemClock.sleep(1000L);
        loader.getStatusLiveData().postValue(statusList);
        return statusList;
    }
}
