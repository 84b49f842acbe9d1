/*
 * Prints one named printer's pending tasks. dispatch looks up the printer, queries its tasks,
 * reloads each one from the database and, when its status is not 1 and its id is not in the shared
 * static printingTasks list, either sends it to ReceiptPrinter or asks PrinterService to connect,
 * depending on the printer's status and mode.
 */
package app.print;

import android.os.Handler;

import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.report.settlement.PrinterHelper;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.collections.CollectionsKt;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PrintTaskDispatcher {

    public static final PrintTaskDispatcher INSTANCE;

    /**
     * Single-thread executor, so any work submitted to it runs one job at a time in submission
     * order.
     */
    public static final ExecutorService executor;

    public static final List<String> printingTasks;

    public static boolean enabled;

    /**
     * 按时间顺序处理指定打印机的待打印任务。
     */
    public final synchronized void dispatch(String name) {
        // synchronized keeps two dispatches from both passing the printingTasks check for the same
        // task.
        HardwareDto printer = PrinterHelper.findHardwareByName(name);
        Handler mainHandler = ExtUtilKt.mainHandler;
        if (AppUtils.isEmptyValue(printer)) {
            return;
        }

        List list = GreenDaoUtil.queryPrintTaskOrderDesc(name, 0, 100);
        // Sorting puts the queried tasks in ascending time order, e.g. times 30, 10, 20 become 10,
        // 20, 30.
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new PrintTaskTimeComparator<>());
        }

        if (AppUtils.isNotEmpty(list)) {
            HardwareDto reconnect = null;
            for (PrintTask printTask : (List<PrintTask>) list) {
                AbstractDao printTaskDao = BaseDao.getDaoSession().getPrintTaskDao();
                // detachAll clears the DAO's cached entities, so load reads the current row and
                // sees a status changed since the query.
                printTaskDao.detachAll();
                PrintTask newPrintTask = (PrintTask) printTaskDao.load(printTask.getId());
                if (!AppUtils.isEmptyValue(newPrintTask) && newPrintTask.getStatus() != 1) {
                    if (printingTasks.contains(newPrintTask.getId())) {
                        continue;
                    }
                    // The printer is used when its status is 1 or its mode is 2; otherwise mode 1
                    // marks it for reconnection and any other mode just skips the task.
                    if (printer.getStatus() != 1 && printer.getMode() != 2) {
                        if (printer.getMode() == 1) {
                            reconnect = printer;
                        }
                    } else {
                        String taskId = newPrintTask.getId();
                        // The id is recorded while the task prints; PrintTaskResultHandler drops
                        // it again, so a failed task is tried by a later dispatch.
                        printingTasks.add(taskId);
                        int result = ReceiptPrinter.processPrintTask(BaseApplication.appContext, printer, newPrintTask);
                        // A -1 result in mode 0 ends the whole dispatch, leaving the later tasks
                        // for another call; in other modes the loop goes on.
                        if (result == -1 && printer.getMode() == 0) {
                            return;
                        }
                    }
                    // Once set, reconnect stays set, so connect is called for every later task
                    // that passes the checks above.
                    if (reconnect != null) {
                        PrinterService.getInstance().connect(reconnect);
                    }
                }
            }
        }
    }

    static {
        INSTANCE = new PrintTaskDispatcher();
        executor = Executors.newSingleThreadExecutor();
        printingTasks = new ArrayList();
    }

}
