/*
 * Adapts a no-argument Kotlin function to a permission callback: when authorization is granted,
 * the stored function runs, and the string passed to onAuthorized is ignored.
 */
package app.ui.listener;

import app.report.settlement.PermissionChecker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionCallback implements PermissionChecker.PermissionCallback {
    public final Function0 onCompleted;

    @Override
    public final void onAuthorized(String str) {
        Function0 function0 = this.onCompleted;
        Intrinsics.checkNotNullParameter(function0, "$onCompleted");
        function0.invoke();
    }

    public CompletionCallback(Function0 function0) {
        this.onCompleted = function0;
    }
}
