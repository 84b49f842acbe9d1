/*
 * Runs a printer check for the hardware settings screen against the session's printer. A printer
 * with status 1, or in mode 2, gets a test print at once. A mode 1 printer in any other status is
 * connected first, with a callback bound to the activity. With no printer set, nothing happens.
 */
package app.ui.listener;

import app.business.SessionState;
import app.print.PrinterService;
import app.print.ReceiptPrinter;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;

import java.util.Objects;

public final class HardwareStatusRunnable implements Runnable {
   public final SettingHardwareActivityNew activity;

   public HardwareStatusRunnable(SettingHardwareActivityNew activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      SettingHardwareActivityNew activity = this.activity;
      Objects.requireNonNull(activity);
      HardwareDto hardware = SessionState.printerHardware;
      // Status is read from the local copy, but the mode is read again from the shared session
      // field.
      if (hardware != null && (hardware.getStatus() == 1 || SessionState.printerHardware.getMode() == 2)) {
         ReceiptPrinter.testPrint(activity.getActivity(), SessionState.printerHardware);
      } else {
         HardwareDto currentHardware = SessionState.printerHardware;
         // A printer that is neither ready nor in mode 1 or 2 is left alone and gets no print or
         // connect.
         if (currentHardware != null && currentHardware.getMode() == 1) {
            // The shared busy flag is raised before the connect call starts.
            SettingHardwareActivityNew.isBusy = true;
            PrinterService.getInstance().connectWith(SessionState.printerHardware, new BluetoothConnectCallback(activity));
         }
      }
   }
}
