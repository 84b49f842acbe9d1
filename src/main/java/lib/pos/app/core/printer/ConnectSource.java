package lib.pos.app.core.printer;

import com.dramelio.recopos.app.printer.BTPrinter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Opens the printer's RFCOMM socket (on the subscribing thread); emits true once it is open. */
public final class ConnectSource implements ObservableOnSubscribe<Boolean> {
    public final BTPrinter printer;

    public ConnectSource(BTPrinter printer) {
        this.printer = printer;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        try {
            // a running discovery slows the connect down or makes it fail
            if (printer.adapter != null) {
                printer.adapter.cancelDiscovery();
            }
            printer.socket.connect();
            emitter.onNext(true);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }
}
