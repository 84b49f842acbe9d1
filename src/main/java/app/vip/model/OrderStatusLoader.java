/*
 * Keeps a status list of entries, each a pair of strings with a boolean, and exposes it through a
 * lazily created MutableLiveData that wraps the same list object. loadStatus first hands that
 * LiveData to the caller. It then works on an RxJava io thread, either through a five-stage map
 * chain or through a SiteUrlSubscriber source. Once the stream completes, it runs the caller's
 * completion callback on the main thread.
 */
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
import kotlin.LazyKt;

public final class OrderStatusLoader {
    /**
     * This list is passed into the pipeline and also used as the LiveData's initial value, so both
     * refer to the same list.
     */
    public final List<Pair<Pair<String, String>, Boolean>> statusList = new ArrayList<>();

    public final Lazy statusLiveData;

    public OrderStatusLoader() {
        final class StatusLiveDataProvider
                extends Lambda<MutableLiveData<List<Pair<Pair<String, String>, Boolean>>>>
                implements Function0<MutableLiveData<List<Pair<Pair<String, String>, Boolean>>>> {
            @Override
            public final MutableLiveData<List<Pair<Pair<String, String>, Boolean>>> invoke() {
                return new MutableLiveData<>(OrderStatusLoader.this.statusList);
            }

            public StatusLiveDataProvider() {
                super(0);
            }
        }
        // The LiveData is built on the first getStatusLiveData() call, not in this constructor.
        statusLiveData = LazyKt.lazy(new StatusLiveDataProvider());
    }

    public final void loadStatus(
            boolean checkAll,
            Function1<? super MutableLiveData<List<Pair<Pair<String, String>, Boolean>>>, Unit> onStatusChange,
            Function1<? super Boolean, Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onStatusChange, "onStatusChange");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        if (checkAll) {
            // Invoked before subscribing, so the caller holds the LiveData before the background
            // work starts.
            onStatusChange.invoke(getStatusLiveData());

            // The stages run in this order on Schedulers.io(). Only the completion action is
            // observed on the Android main thread.
            io.reactivex.Observable observable = io.reactivex.Observable.just(statusList)
                    .map(new StatusListBuilder(this))
                    .map(new StatusListPublisher(this))
                    .map(new LanServerStatusListBuilder(this))
                    .map(new DeviceListMapper(this))
                    .map(new HardwareStatusMapper(this))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            CompleteRunnable action = new CompleteRunnable(onComplete);
            io.reactivex.Observable publisher = observable;
            // Subscribes with no consumers, so the only effect added here is the completion
            // action, which wraps onComplete.
            publisher.doOnComplete(action).subscribe();
            return;
        }
        onStatusChange.invoke(getStatusLiveData());

        SiteUrlSubscriber siteUrlSubscriber = new SiteUrlSubscriber(this, onComplete);

        // On this path the emissions come from SiteUrlSubscriber, which also receives onComplete.
        io.reactivex.Observable publisher = io.reactivex.Observable.create(siteUrlSubscriber).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        CompletionRunnable completionRunnable = new CompletionRunnable(onComplete);
        publisher.doOnComplete(completionRunnable).subscribe();
    }

    public final MutableLiveData<List<Pair<Pair<String, String>, Boolean>>> getStatusLiveData() {
        return (MutableLiveData<List<Pair<Pair<String, String>, Boolean>>>) statusLiveData.getValue();
    }
}
