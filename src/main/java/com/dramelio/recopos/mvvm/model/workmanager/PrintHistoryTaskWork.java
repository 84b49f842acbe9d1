/*
 * Prints queued receipts for one printer, whose hardware id comes from input key "hard_ware_id".
 * If the printer has status 1 or mode 2, it prints the first 100 tasks stored under the hardware's
 * name, in ascending order. If neither holds but the mode is 1, it only asks PrinterService to
 * connect. Any other case, including an unknown id, does nothing. The result is always success, so
 * WorkManager never retries this work.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;
import android.os.Handler;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.print.ReceiptPrinter;
import app.print.PrinterService;
import app.report.settlement.PrinterHelper;
import app.check.util.AppUtils;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class PrintHistoryTaskWork extends CoroutineWorker {
   public final String hardwareId;
   public final Context context;

   public PrintHistoryTaskWork(Context context, WorkerParameters params) {
      super(context, params);
      this.context = context;
      this.hardwareId = this.getInputData().getString("hard_ware_id");
   }

   @Override
   public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
      HardwareDto hardware = PrinterHelper.findHardwareById(this.hardwareId);
      // The null check comes first because findHardwareById may return null for an unknown id.
      if (hardware != null && (hardware.getStatus() == 1 || hardware.getMode() == 2)) {
         List<PrintTask> tasks = GreenDaoUtil.queryPrintTaskOrderAsc(hardware.getName(), 0, 100);
         Handler mainHandler = ExtUtilKt.mainHandler;
         if (!AppUtils.isNotEmpty(tasks)) {
            return ListenableWorker.Result.success();
         }

         // stops at the first task that fails to print
         for (PrintTask task : tasks) {
            // A result of -1 counts as a failed print; the tasks after it are left for a later
            // run.
            if (ReceiptPrinter.processPrintTask(this.context, hardware, task) == -1) {
               break;
            }
         }
      } else if (hardware != null && hardware.getMode() == 1) {
         // Only reached when the status is not 1 and the mode is not 2.
         PrinterService.getInstance().connect(hardware);
      }

      return ListenableWorker.Result.success();
   }

}
