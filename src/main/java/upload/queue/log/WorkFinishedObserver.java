/*
 * Observer of a WorkInfo that records the current time in milliseconds under "lastWorkTime" in the
 * given MMKV when the work reaches a finished state. It then reports to the optional callback
 * whether the work finished. A null WorkInfo or a null state counts as unfinished and writes
 * nothing.
 */
package upload.queue.log;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function1;

public final class WorkFinishedObserver implements Observer {

    public final Function1 callback;

    public final MMKV store;

    public WorkFinishedObserver(MMKV mmkv, Function1 function1) {
        this.store = mmkv;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MMKV mmkv = this.store;
        Function1 function1 = this.callback;
        WorkInfo workInfo = (WorkInfo) obj;
        WorkInfo.State state;
        boolean isFinished = (workInfo == null || (state = workInfo.getState()) == null) ? false : state.isFinished();
        if (workInfo != null && workInfo.getState().isFinished()) {
            mmkv.encode("lastWorkTime", System.currentTimeMillis());
        }
        // The callback is optional; it is called on every change, with false while the work is
        // still running.
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(isFinished));
        }
    }
}
