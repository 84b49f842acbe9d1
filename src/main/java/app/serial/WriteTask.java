/*
 * ObservableOnSubscribe that writes a byte array to a SerialPortManager's output stream when
 * subscribed, then signals one item and completion, or an error.
 */
package app.serial;

import app.bean.util.PosHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.OutputStream;

public final class WriteTask implements ObservableOnSubscribe {//自定义io写入实现类
    public final SerialPortManager port;
    public final byte[] data;

    public WriteTask(SerialPortManager port, byte[] data) {
        this.port = port;
        this.data = data;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        SerialPortManager port=this.port;
        byte[] datas=this.data;
        Intrinsics.checkNotNullParameter(port, "this$0");
        Intrinsics.checkNotNullParameter(datas, "$datas");//判空
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        try {
            OutputStream outputStream =port.outputStream;
            // With no output stream nothing is written, yet the item and completion are still
            // emitted.
            if (outputStream != null) {
                outputStream.write(data);//真正的写入
            }
            emitter.onNext(new Object());
        }catch(Exception e) {
            PosHelper.bytesToHex(datas);
            // onError only goes to a live subscriber; once disposed, the exception is dropped and
            // control falls through to onComplete.
            if (!emitter.isDisposed()) {
                emitter.onError(e);
                return;
            }
        }
//完成
        emitter.onComplete();
    }
}
