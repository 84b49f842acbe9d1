package app.print;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import app.report.settlement.PrinterHelper;

/** After a printer's first failure, reconnects it by its kind (USB is re-read by reloadHardware). */
public class DeviceStatusRunnable implements Runnable {
    public final String hardwareDeviceId;

    public DeviceStatusRunnable(String hardwareDeviceId) {
        this.hardwareDeviceId = hardwareDeviceId;
    }

    @Override
    public void run() {
        HardwareDto hardware = PrinterHelper.findHardwareById(hardwareDeviceId);
        if (hardware == null) {
            return;
        }
        if (hardware.getMode() == 2) {
            PrinterManager.getInstance().connect(hardware, null);
        } else if (hardware.getMode() == 1) {
            PrinterService.getInstance().connect(hardware);
        } else {
            PrinterService.getInstance().reloadHardware();
        }
    }
}
