/*
 * Keeps a two-slot queue of upload types, saved in MMKV under today's date, and starts an IO
 * coroutine running UploadSelloutLoop to work through it. Callers go through enqueueAfterInit,
 * which restores today's saved queue once before adding. enqueue applies the merge rules, saves
 * the queue and launches the loop only when the dispatching flag flips from false to true.
 * pollIfHead removes a finished head and saves again. Every method that changes the queue is
 * synchronized on the class, so edits and saves do not interleave.
 */
package app.model.sync.upload;

import android.os.Handler;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.tencent.mmkv.MMKV;

import app.business.SessionState;
import app.business.StoragePaths;
import app.check.util.AppUtils;
import app.report.settlement.AppLogger;
import app.report.settlement.RingBuffer;
import app.util.DateUtils;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UploadSelloutQueue {
    public static final UploadSelloutQueue INSTANCE = new UploadSelloutQueue();

    /**
     * Set true when a loop is launched; while it stays true, later enqueues only change the queue
     * and start no second loop.
     */
    public static AtomicBoolean dispatching = new AtomicBoolean(false);
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Two slots fit the longest queue the rules allow: a 1 followed by a 0.
     */
    public static final RingBuffer<Integer> queue = new RingBuffer<>(2);

    public static MMKV store = MMKV.mmkvWithID("UploadSelloutDetailsWorker", StoragePaths.mmkvDir);

    public static final synchronized void enqueueAfterInit(int type) {
        try {
            // restoreQueue re-adds saved entries with launching off, so only the enqueue below can
            // start the loop.
            if (!initialized.get()) {
                INSTANCE.restoreQueue();
            }
            enqueue(type, true);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logWarning("上传队列 入队沽清数据失败:" + e.getMessage());
        }
    }

    /**
     * Bit 0 of the mask forces type 0; for example, (1, 1) queues 0 and (1, 2) queues 1.
     */
    public static void enqueueWithMask(int type, int mask) {
        enqueueAfterInit((mask & 1) != 0 ? 0 : type);
    }

    public final void persistQueue() {
        // Produces text such as "[1, 0]"; a limit of -1 means no truncation.
        String serializedQueue = CollectionsKt.joinToString(queue.toList(), ", ", "[", "]", -1, "...", IntToText.INSTANCE);
        MMKV mmkv = store;
        // One key per calendar day, so restoreQueue reads only a queue saved today.
        String todayKey = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
        Intrinsics.checkNotNullExpressionValue(todayKey, "getTime(System.currentTimeMillis(), \"yyyy-MM-dd\")");
        mmkv.encode(todayKey, serializedQueue);
    }

    public final void restoreQueue() {
        try {
            MMKV mmkv = store;
            String todayKey = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
            Intrinsics.checkNotNullExpressionValue(todayKey, "getTime(System.currentTimeMillis(), \"yyyy-MM-dd\")");
            String saved = mmkv.decodeString(todayKey, "");
            // A missing or blank entry restores nothing but still marks the queue initialized.
            if (!(saved == null || StringsKt.isBlank(saved))) {
                // "[1, 0]" loses its brackets and splits on commas into "1" and "0"; entries that
                // are not integers are dropped further down.
                List<String> parts = StringsKt.split(StringsKt.removeSuffix(StringsKt.removePrefix(saved, "["), "]"), new String[]{","}, false, 0);
                ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : parts) {
                    trimmed.add(StringsKt.trim((CharSequence) part).toString());
                }
                ArrayList arrayList = new ArrayList();
                CollectionsKt.toCollection(trimmed, arrayList);
                Handler mainHandler = ExtUtilKt.mainHandler;
                if (AppUtils.isNotEmpty(arrayList)) {
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Integer intOrNull = StringsKt.toIntOrNull((String) it.next());
                        if (intOrNull != null) {
                            arrayList2.add(intOrNull);
                        }
                    }
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        // Each saved type passes through the same merge rules and is saved again,
                        // but no loop is launched.
                        enqueue(((Number) it2.next()).intValue(), false);
                    }
                }
            }
            // Left false when an exception is thrown above, so the next enqueueAfterInit tries the
            // restore again.
            initialized.compareAndSet(false, true);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logWarning("UploadSelloutDetailsWorker 上传队列, 初始化队列失败:" + e.getMessage());
        }
    }

    public static final void enqueueDefault() {
        enqueueWithMask(0, 1);
    }

    /**
     * Drops the head once its task is done. An enqueue meanwhile may have replaced the queue, so
     * the head leaves only while it is still that task.
     */
    public static final synchronized void pollIfHead(Integer type) {
        if (Intrinsics.areEqual(CollectionsKt.firstOrNull(queue), type)) {
            queue.poll();
        }
        // The queue is saved even when the head did not match and nothing was removed.
        INSTANCE.persistQueue();
    }

    public static final synchronized void enqueue(int type, boolean needTryLaunchLoop) {
        RingBuffer<Integer> ringBuffer = queue;
        // Shops that are not master queue, save and launch nothing.
        if (!SessionState.getShop().isMaster()) {
            return;
        }
        int size = ringBuffer.size;
        if (size == 0) {
            ringBuffer.add(type);
        } else {
            // Type 1 replaces the queue; type 0 is kept behind a queued 1, otherwise it replaces the queue
            if (type != 0) {
                // When the queue is not empty, types other than 0 and 1 are not added, though the
                // queue is still saved and a loop may start.
                if (type == 1) {
                    ringBuffer.size = 0;
                    ringBuffer.head = 0;
                    ringBuffer.tail = -1;
                    Object[] items = ringBuffer.buffer;
                    ArraysKt.fill(items, null, 0, items.length);
                    ringBuffer.add(type);
                }
            } else if (size != ringBuffer.capacity) {
                Integer first = size == 0 ? null : (Integer) ringBuffer.buffer[ringBuffer.head];
                if (first == null || first.intValue() != 1) {
                    ringBuffer.size = 0;
                    ringBuffer.head = 0;
                    ringBuffer.tail = -1;
                    Object[] items = ringBuffer.buffer;
                    ArraysKt.fill(items, null, 0, items.length);
                    ringBuffer.add(type);
                } else {
                    ringBuffer.add(type);
                }
            }
        }
        INSTANCE.persistQueue();
        // Only callers that ask for a launch can start the loop, and only one can win the flag.
        if (needTryLaunchLoop && dispatching.compareAndSet(false, true)) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new UploadSelloutLoop().uploadLoop(scope, continuation));
        }
    }

    /**
     * Turns each queued Integer into its decimal text for joinToString.
     */
    public static final class IntToText extends Lambda implements Function1 {
        public static final IntToText INSTANCE = new IntToText();

        public IntToText() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return invoke(((Number) o).intValue());
        }

        public final CharSequence invoke(int value) {
            return String.valueOf(value);
        }
    }
}
