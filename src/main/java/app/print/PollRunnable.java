package app.print;

import java.util.Timer;

/** Starts the printer heartbeat: every 10 s the printers are checked and reconnected. */
public class PollRunnable implements Runnable {
    public final PrinterService service;

    public PollRunnable(PrinterService service) {
        this.service = service;
    }

    @Override
    public void run() {
        new Timer("printer-heartbeat", true).schedule(new PrinterHeartbeatTask(service), 10000, 10000);
    }
}
