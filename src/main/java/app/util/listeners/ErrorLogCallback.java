/*
 * Result callback that prints a failure's stack trace when a throwable is given and does nothing
 * on success.
 */
package app.util.listeners;

import app.vip.model.ResultCallback;

public final class ErrorLogCallback implements ResultCallback {
    @Override // app.vip.model.ResultCallback
    public void onFail(Throwable th) {
        if (th != null) {
            th.printStackTrace();
        }
    }

    @Override // app.vip.model.ResultCallback
    public void onSuccess() {
    }
}
