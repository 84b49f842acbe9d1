// Stand-in for Anko (org.jetbrains.anko:anko-commons), which no package registry serves: doAsync
// runs a task on a background pool, and uiThread hands the receiver, if still alive, to the main
// thread. Java callers see AsyncKt.doAsync / AsyncKt.uiThread.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

/** What a doAsync task runs on: the receiver, held weakly so the task does not keep it alive. */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val threadCount = AtomicInteger()

private val backgroundPool: ExecutorService =
    Executors.newFixedThreadPool(maxOf(2, 2 * Runtime.getRuntime().availableProcessors())) { runnable ->
        Thread(runnable, "anko-async-" + threadCount.incrementAndGet()).apply { isDaemon = true }
    }

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs task on the background pool. A Throwable from the task goes to exceptionHandler, on the
 * background thread; without one it is logged. The Future ends when the task has.
 */
fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = null,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundPool.submit<Unit> {
        try {
            context.task()
        } catch (t: Throwable) {
            if (exceptionHandler != null) exceptionHandler(t) else Log.e("Anko", "doAsync task failed", t)
        }
        Unit
    }
}

/**
 * Runs f with the receiver on the main thread: at once when called there, else posted to the
 * main Looper. Returns false, and runs nothing, when the receiver has been collected.
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val receiver = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) f(receiver) else mainHandler.post { f(receiver) }
    return true
}
