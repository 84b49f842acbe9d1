/*
 * Completes a print task once its boolean result arrives. On success it sets status 1 and the
 * current time, saves the task through the PrintTaskDao, removes its id from
 * PrintTaskDispatcher.printingTasks and posts a "Print_Success;;" event carrying the id.
 */
package app.print;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;

import app.check.util.AppUtils;
import kotlin.jvm.functions.Function1;

public final class PrintTaskResultHandler implements Function1 {
    public final PrintTask task;

    public PrintTaskResultHandler(PrintTask printTask) {
        this.task = printTask;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null result throws NullPointerException.
        boolean result = (boolean) obj;
        PrintTask printTask = this.task;
        if (result) {
            printTask.getId();
            printTask.getPrinterName();
            printTask.setStatus(1);
            printTask.setTime(System.currentTimeMillis());
            BaseDao.update(BaseDao.getDaoSession().getPrintTaskDao(), printTask);
            PrintTaskDispatcher.printingTasks.remove(printTask.getId());
            AppUtils.postEvent("Print_Success;;" + printTask.getId());
            return null;
        }
        // On failure the stored task is left unchanged; the id is only removed from the
        // in-progress collection.
        PrintTaskDispatcher.printingTasks.remove(printTask.getId());
        printTask.getId();
        printTask.getPrinterName();
        return null;
    }
}
