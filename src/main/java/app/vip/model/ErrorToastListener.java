package app.vip.model;

import app.crash.ExceptionLogger;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ErrorToastListener implements OnCompleteListener {
    public static final ErrorToastListener instance = new ErrorToastListener();

    @Override
    public final void onComplete(Task task) {
        // When task.isSuccessful() is false, task.getException() is passed to the exception logger with an empty
        // message.
        if (!task.isSuccessful()) {
            ExceptionLogger.reportException(task.getException(), "");
        }
    }
}
