/*
 * Zero-argument Kotlin function that SerialPortManager passes to LazyKt.lazy; invoking it returns
 * the eagerly built SerialPortManager.Companion.instance, so the lazy value and that field are the
 * same object.
 */
package app.serial;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<SerialPortManager> implements Function0<SerialPortManager> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final SerialPortManager invoke() {
        SerialPortManager.Companion companion = SerialPortManager.Companion.companion;
        return SerialPortManager.Companion.instance;
    }
}
