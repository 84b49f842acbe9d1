package app.vip.model;

import android.os.SystemClock;

import app.business.AppHelper;
import app.ui.ResultCallback;
import com.dramelio.recopos.R;
import com.melvitix.tool.bean.Bean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class NetworkCheckCallback implements ResultCallback<Bean<?>> {
    public final OrderStatusLoader owner;
    public final String label;
    public final Function1<Boolean, Unit> callback;

    public NetworkCheckCallback(OrderStatusLoader owner, String label, Function1<? super Boolean, Unit> callback) {
        this.owner = owner;
        this.label = label;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public void onFail(Throwable exception) {
        // The failed cloud row is added and published first, so the screen shows it before the
        // slower internet probe starts.
        owner.statusList.add(new Pair(
                new Pair<>(AppHelper.getStringById(R.string.cloud_service_address) + ":" + this.label, AppHelper.getStringById(R.string.no_connection)),
                Boolean.FALSE)
        );
        // SystemClock.sleep blocks the calling thread for a second between rows, and postValue
        // lets the list be published from that non-main thread.
        SystemClock.sleep(1000);
        owner.getStatusLiveData().postValue(owner.statusList);

        try {
            Socket sock = new Socket();
            OrderStatusLoader loader = this.owner;
            InetAddress inetAddress = InetAddress.getByName("8.8.8.8");
            // The connect waits at most 5000 ms. Any exception, including a timeout or a failed
            // DNS lookup, falls into the catch and is shown as no connection.
            sock.connect(new InetSocketAddress(inetAddress, 53), 5000);
            sock.close();
            // The row's label shows a fixed web address, while the reachability it reports comes
            // from the socket probe above.
            loader.statusList.add(new Pair(
                    new Pair<>(AppHelper.getStringById(R.string.internet_address) + ":http://www.google.com", AppHelper.getStringById(R.string.link)),
                    Boolean.TRUE
            ));
            SystemClock.sleep(1000);
            loader.getStatusLiveData().postValue(loader.statusList);
        } catch (Exception e) {
            owner.statusList.add(new Pair(
                    new Pair<>(AppHelper.getStringById(R.string.internet_address) + ":http://www.google.com", AppHelper.getStringById(R.string.no_connection)),
                    Boolean.FALSE)
            );
            SystemClock.sleep(1000);
            owner.getStatusLiveData().postValue(owner.statusList);
        }
        // TRUE is passed even when both checks failed, so the callback marks that the check
        // finished, not that it succeeded.
        this.callback.invoke(Boolean.TRUE);
    }

    @Override
    public void onSuccess(Bean<?> returnData) {
        owner.statusList.add(new Pair(
                new Pair<>(AppHelper.getStringById(R.string.cloud_service_address) + ":" + this.label, AppHelper.getStringById(R.string.link)),
                Boolean.TRUE)
        );
        // On success no internet probe is run, so only the cloud row is added.
        owner.getStatusLiveData().postValue(owner.statusList);
        this.callback.invoke(Boolean.TRUE);
    }
}
