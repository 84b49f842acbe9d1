/*
 * Supplies a new single-thread ExecutorService on each invoke, exposed as a Kotlin no-argument
 * function through the shared INSTANCE.
 */
package com.dramelio.recopos.mvvm.model.lan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CheckAliveExecutorFactory extends Lambda<ExecutorService> implements Function0<ExecutorService> {
    public static final CheckAliveExecutorFactory INSTANCE;

    static {
        INSTANCE = new CheckAliveExecutorFactory();
    }

    public CheckAliveExecutorFactory() {
        super(0);
    }

    @Override
    public final ExecutorService invoke() {
        // Each call creates a fresh executor, which belongs to the caller.
        return Executors.newSingleThreadExecutor();
    }
}
