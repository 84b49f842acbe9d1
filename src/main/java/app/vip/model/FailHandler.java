/*
 * Handles a failed call by passing the Throwable to the wrapped result callback and then reporting
 * it to the exception logger with an empty message.
 */
package app.vip.model;

import app.crash.ExceptionLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FailHandler extends Lambda implements Function1 {
    public final app.ui.ResultCallback callback;

    @Override
    public Object invoke(Object object) {
        this.invoke((Throwable)object);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        // The callback runs before the report, so an exception thrown inside onFail skips the
        // report.
        this.callback.onFail(throwable);
        ExceptionLogger.reportException(throwable, "");
    }

    public FailHandler(app.ui.ResultCallback recentDataCallback) {
        super(1);
        this.callback = recentDataCallback;
    }
}
