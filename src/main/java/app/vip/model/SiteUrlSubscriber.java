/*
 * Starts a version check when an RxJava Observable is subscribed. After a one-second pause it
 * picks a host, then calls the version API with the current shop token. The response goes to
 * NetworkCheckCallback along with the loader, the chosen host and onComplete. Results flow through
 * that callback, not through the emitter.
 */
package app.vip.model;

import android.os.SystemClock;

import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.model.email.api.PosApi2;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SiteUrlSubscriber
implements ObservableOnSubscribe {
    public final OrderStatusLoader loader;
    public final Function1 onComplete;

    public SiteUrlSubscriber(OrderStatusLoader orderStatusLoader, Function1 function1) {
        this.loader = orderStatusLoader;
        this.onComplete = function1;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        OrderStatusLoader loader = this.loader;
        Function1 onComplete = this.onComplete;
        Intrinsics.checkNotNullParameter(loader, "this$0");
        Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
        Intrinsics.checkNotNullParameter(emitter, "it");
        // Blocks whichever thread performs the subscription for one second.
        SystemClock.sleep(1000L);
        // When LanguageCountry.isEsMx() is true the first host is used; for every other case the
        // second host is used.
        String host = LanguageCountry.isEsMx() ? "http://www.pos-mx.example" : "http://www.pos.example";
        PosApi2.VersionApi versionApi = BaseApplication.getRetrofit().create(PosApi2.VersionApi.class);
        Observable observable = versionApi.checkVersion(SessionState.getShop().getToken());
        NetworkCheckCallback networkCheckCallback = new NetworkCheckCallback(loader, host, onComplete);
        AppUtils.loadWithConnectionCheck(observable, networkCheckCallback);
    }
}
