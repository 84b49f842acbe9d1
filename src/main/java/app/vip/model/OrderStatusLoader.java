package app.vip.model;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Collects status entries into statusList and exposes them through a LiveData.
 */
public final class OrderStatusLoader {
    public final List<Pair<Pair<String, String>, Boolean>> statusList = new ArrayList<>();

    public final Lazy statusLiveData;

    public OrderStatusLoader() {
        final class StatusLiveDataProvider
                extends Lambda<MutableLiveData<List<Pair<Pair<String, String>, Boolean>>>>
                implements Function0<MutableLiveData<List<Pair<Pair<String, String>, Boolean>>>> {
            @Override
            public final MutableLiveData<List<Pair<Pair<String, String>, Boolean>>> invoke() {
                // The LiveData starts out holding statusList itself, so it and the field share one
                // list.
                return new MutableLiveData<>(OrderStatusLoader.this.statusList);
            }

            public StatusLiveDataProvider() {
                super(0);
            }
        }
        statusLiveData = f.b.t.a.o0(new StatusLiveDataProvider());
    }

    /**
     * checkAll selects the full status chain. Otherwise only the site-URL subscriber runs. Exactly
     * one path runs per call.
     */
    public final void loadStatus(
            boolean checkAll,
            Function1<? super MutableLiveData<List<Pair<Pair<String, String>, Boolean>>>, Unit> onStatusChange,
            Function1<? super Boolean, Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onStatusChange, "onStatusChange");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        if (checkAll) {
            // The LiveData is handed over before work starts, so the caller can observe it while
            // entries arrive.
            onStatusChange.invoke(getStatusLiveData());

            f.b.g_2 observable = f.b.g_2.e(statusList)
                    .f(new StatusListBuilder(this))
                    .f(new StatusListPublisher(this))
                    .f(new StatusListBuilder2(this))
                    .f(new DeviceListMapper(this))
                    .f(new HardwareStatusMapper(this))
                    .k(f.b.u.a.b)
                    .g(f.b.o.a.a.a());

            // onComplete is invoked through this runnable when the chain finishes.
            CompleteRunnable action = new CompleteRunnable(onComplete);
            f.b.g_2 publisher = observable;
            f.b.q.c<Object> emptyConsumer;
            emptyConsumer = f.b.r.b.a.d;
            publisher.c(emptyConsumer, emptyConsumer, action, f.b.r.b.a.c).h();
            // Returning here keeps the site-URL path from also running.
            return;
        }
        onStatusChange.invoke(getStatusLiveData());

        // This subscriber also receives onComplete along with the loader.
        SiteUrlSubscriber siteUrlSubscriber = new SiteUrlSubscriber(this, onComplete);

        f.b.g_2 publisher = new f.b.r.e.b.c<>(siteUrlSubscriber).k(f.b.u.a.b).g(f.b.o.a.a.a());

        f.b.q.c<Object> emptyConsumer;
        emptyConsumer = f.b.r.b.a.d;
        CompletionRunnable completionRunnable = new CompletionRunnable(onComplete);
        publisher.c(emptyConsumer, emptyConsumer, completionRunnable, f.b.r.b.a.c).h();
    }

    /**
     * Both branches of loadStatus hand out this same instance.
     */
    public final MutableLiveData<List<Pair<Pair<String, String>, Boolean>>> getStatusLiveData() {
        return (MutableLiveData<List<Pair<Pair<String, String>, Boolean>>>) statusLiveData.getValue();
    }
}
