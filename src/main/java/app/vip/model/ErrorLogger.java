/*
 * Kotlin one-argument function singleton that casts its argument to Throwable, reports it through
 * ExceptionLogger with an empty second argument, and returns Unit.
 */
package app.vip.model;

import app.crash.ExceptionLogger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        ExceptionLogger.reportException(it, "");
    }

}
