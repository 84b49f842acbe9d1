/*
 * A heartbeat step for one stored printer row. Any status other than 1, including 0 or a value
 * never set, makes the service try to connect it again.
 */
package app.print;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

/** Bluetooth printer check: reconnects it when it is not connected. */
public class PrinterCheckRunnable implements Runnable {
    public final PrinterService service;
    public final HardwareDto hardware;

    public PrinterCheckRunnable(PrinterService service, HardwareDto hardware) {
        this.service = service;
        this.hardware = hardware;
    }

    @Override
    public void run() {
        if (hardware.getStatus() != 1) {
            service.connect(hardware);
        }
    }
}
