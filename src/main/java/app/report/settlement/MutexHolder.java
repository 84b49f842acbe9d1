/*
 * Holds one static coroutine Mutex, created unlocked; nullInstance is set to null.
 */
package app.report.settlement;

public final class MutexHolder {
    public static final MutexHolder nullInstance;
    public static final kotlinx.coroutines.sync.Mutex mutex;

    static {
        nullInstance = null;
        mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }
}
