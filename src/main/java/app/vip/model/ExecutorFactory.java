/*
 * Kotlin function object that creates a new single-threaded executor each time it is invoked;
 * ShopTableLockManager passes INSTANCE to a lazy initializer, so there it runs once.
 */
package app.vip.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorFactory extends Lambda<ExecutorService> implements Function0<ExecutorService> {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    public ExecutorFactory() {
        super(0);
    }

    @Override
    public final ExecutorService invoke() {
        return Executors.newSingleThreadExecutor();
    }
}
