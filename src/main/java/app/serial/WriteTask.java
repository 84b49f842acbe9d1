package app.serial;

import app.bean.util.PosHelper;

import f.b.h_2;
import f.b.i_2;

import i.u.c.Intrinsics;

import java.io.OutputStream;

/**
 * Writes data to the port's output stream, then signals onNext and onComplete; a write exception
 * goes to onError while the emitter is not disposed.
 */
public final class WriteTask implements i_2 {//自定义io写入实现类
    public final SerialPortManager port;
    public final byte[] data;

    public WriteTask(SerialPortManager port, byte[] data) {
        this.port = port;
        this.data = data;
    }

    @Override
    public final void a(h_2 emitter) {
        SerialPortManager port=this.port;
        byte[] datas=this.data;
        Intrinsics.h(port, "this$0");
        Intrinsics.h(datas, "$datas");//判空
        Intrinsics.h(emitter, "emitter");
        try {
            OutputStream outputStream =port.outputStream;
            // With no output stream nothing is written, yet onNext still fires.
            if (outputStream != null) {
                outputStream.write(data);//真正的写入
            }
            emitter.onNext(new Object());
        }catch(Exception e) {
            PosHelper.bytesToHex(datas);
            if (!emitter.isDisposed()) {
                emitter.onError(e);
                return;
            }
        }
//完成
        emitter.onComplete();
    }
}
