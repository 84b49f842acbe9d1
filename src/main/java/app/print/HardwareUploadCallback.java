package app.print;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Result of sending this device's printers to the master; nothing follows either outcome. */
public final class HardwareUploadCallback implements Function1<Boolean, Unit> {
    public static final HardwareUploadCallback INSTANCE = new HardwareUploadCallback();

    @Override
    public Unit invoke(Boolean success) {
        return Unit.INSTANCE;
    }
}
