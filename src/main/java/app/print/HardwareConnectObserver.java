/*
 * Relays an RxJava connection result for one printer to an optional
 * PrinterManager.ConnectCallback. An emitted item leads to onSuccess, and an error leads to onFail
 * with the throwable. Subscription and completion are ignored, and the address and hardware record
 * are kept alongside the callback.
 */
package app.print;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HardwareConnectObserver implements Observer {
    public final String address;
    public final PrinterManager.ConnectCallback listener;
    public final HardwareDto hardware;

    public HardwareConnectObserver(PrinterManager manager, String macOrIp, HardwareDto hardwareDto, PrinterManager.ConnectCallback listener) {
        this.address = macOrIp;
        this.hardware = hardwareDto;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        //do nothing
    }

    @Override
    public void onNext(Object o) {
        // The item must be a Boolean or the cast throws ClassCastException; its value is not
        // tested, so true and false both reach onSuccess.
        Boolean result = (Boolean) o;
        hardware.getName();
        // With a null listener the result is simply dropped.
        if (listener != null)
            listener.onSuccess();
    }

    @Override
    public void onError(Throwable e) {
        new StringBuilder("连接失败:").append(address).append(">>>>").append(hardware.getName()).append(e).toString();
        if (listener != null)
            listener.onFail(e);
    }

    @Override
    public void onComplete() {
        //do nothing
    }
}
