/*
 * Receives the result of opening a printer socket and records it in three places: the static
 * BTPrinter.connected flag, the stored device status, and the printer's connect callback.
 * onSubscribe and onComplete do nothing, because onNext and onError carry all of the work.
 */
package lib.pos.app.core.printer;

import com.dramelio.recopos.app.printer.BTPrinter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of ConnectSource on the main thread: marks the device connected (1) or not (0) through
 * BTPrinter.updateDeviceStatus and tells the printer's connect callback.
 */
public final class ConnectObserver implements Observer<Boolean> {
    public final BTPrinter printer;

    public ConnectObserver(BTPrinter printer) {
        this.printer = printer;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean open) {
        // The emitted value is not read; any onNext counts as a connection.
        BTPrinter.connected = true;
        BTPrinter.updateDeviceStatus(printer, printer.device.getAddress(), 1);
        printer.connectCallback.onConnected(printer.socket, printer.device);
    }

    @Override
    public void onError(Throwable e) {
        BTPrinter.connected = false;
        // device may be null here, so only the status update is skipped; the callback still hears
        // the error.
        if (printer.device != null) {
            BTPrinter.updateDeviceStatus(printer, printer.device.getAddress(), 0);
        }
        printer.connectCallback.onError(e);
    }

    @Override
    public void onComplete() {
    }
}
