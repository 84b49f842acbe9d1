/*
 * Loads print tasks for the print task screen from the database and hands the result to
 * ListUpdateTask through UIThreadUtil.postUI. The printer status selects the scope of the query.
 * Status -1 searches across the names of every entry in SessionState.hardwareList, and any other
 * status searches only the current printer's name.
 */
package app.ui.listener3;

import app.business.SessionState;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.fragment.PrintTaskFragment;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PrintTaskLoader implements Function1 {
    public final PrintTaskFragment fragment;

    @Override
    public final Object invoke(Object value) {
        PrintTaskFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        List<PrintTask> list;
        // At status -1, the names of all listed hardware are collected and the "Other" queries are
        // used.
        if (SessionState.printerHardware.getStatus() == -1) {
            ArrayList<String> mPrinterNameList = new ArrayList<>();
            Iterator iterator = SessionState.hardwareList.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                HardwareDto hardware = (HardwareDto) element;
                mPrinterNameList.add(hardware.getName());
            }
            int taskType = fragment.taskType;
            // A taskType of 0 sorts in ascending order and 1 sorts in descending order. Any other
            // type leaves the list null.
            if (taskType == 0) {
                list = GreenDaoUtil.queryPrintTaskOtherOrderAsc(mPrinterNameList, taskType);
            } else if (taskType == 1) {
                list = GreenDaoUtil.queryPrintTaskOtherOrderDesc(mPrinterNameList, taskType);
            } else {
                list = null;
            }
        } else {
            if (fragment.taskType == 0) {
                // The single-printer queries also receive 500 as an extra argument, which the
                // all-hardware queries do not.
                list = GreenDaoUtil.queryPrintTaskOrderAsc(SessionState.printerHardware.getName(), fragment.taskType, 500);
            } else if (fragment.taskType == 1) {
                list = GreenDaoUtil.queryPrintTaskOrderDesc(SessionState.printerHardware.getName(), fragment.taskType, 500);
            } else {
                list = null;
            }
        }
        // The list is always posted, even when it is null because the task type was neither 0 nor
        // 1.
        UIThreadUtil.INSTANCE.postUI(new ListUpdateTask(fragment, list));
        return null;
    }

    public PrintTaskLoader(PrintTaskFragment self) {
        this.fragment = self;
    }
}
