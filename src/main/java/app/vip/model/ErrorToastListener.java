package app.vip.model;

import app.crash.ExceptionLogger;

import e.d.a.d.a.h.OnCompleteListener;
import e.d.a.d.a.h.Task;

public final class ErrorToastListener implements OnCompleteListener {
    public static final ErrorToastListener instance = new ErrorToastListener();

    @Override
    public final void onComplete(Task task) {
        // When task.f() is false, task.d() is passed to the exception logger with an empty
        // message.
        if (!task.f()) {
            ExceptionLogger.reportException(task.d(), "");
        }
    }
}
