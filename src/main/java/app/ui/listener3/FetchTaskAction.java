/*
 * When invoked, starts an attendance page download using the sync result held by the task's outer
 * fragment, reports back through a DataSyncResultCallback that wraps the same task, and returns
 * null.
 */
package app.ui.listener3;

import app.vip.model.AttendanceDownloader;

import kotlin.jvm.functions.Function0;

public final class FetchTaskAction implements Function0 {
    public final VipStatementSyncCallback task;

    public FetchTaskAction(VipStatementSyncCallback task) {
        this.task = task;
    }

    @Override
    public final Object invoke() {
        new AttendanceDownloader().fetchAttendancePages(this.task.outer.fragment.syncResult, new DataSyncResultCallback(this.task));
        return null;
    }
}
