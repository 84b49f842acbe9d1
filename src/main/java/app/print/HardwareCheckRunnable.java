package app.print;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import app.report.settlement.PrinterHelper;

/** Network printer check: reads its status over the open socket, or connects it again. */
public class HardwareCheckRunnable implements Runnable {
    public final PrinterManager manager;
    public final String hardwareDeviceId;

    public HardwareCheckRunnable(PrinterManager manager, String hardwareDeviceId) {
        this.manager = manager;
        this.hardwareDeviceId = hardwareDeviceId;
    }

    @Override
    public void run() {
        HardwareDto hardware = PrinterHelper.findHardwareById(hardwareDeviceId);
        if (hardware != null) {
            manager.connect(hardware, null);
        }
    }
}
