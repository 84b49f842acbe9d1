// Stand-in for the Implus device SDK (com.implus.api), which no package registry serves: the
// GPIO pins of the cash drawer's board. With no board on the JVM it keeps, per pin, whether it is
// enabled and the value last written, and logs each change.
package com.implus.api;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ImplusApi {

    private final Map<Integer, Integer> enabledPins = new ConcurrentHashMap<>();

    ImplusApi() {
    }

    /** Makes the pin usable, starting at 0; true when it is. */
    public boolean gpioEnable(int pin) {
        if (pin < 0) {
            return false;
        }
        enabledPins.putIfAbsent(pin, 0);
        Log.i("ImplusApi", "gpio " + pin + " enabled");
        return true;
    }

    /** Sets an enabled pin to val; false, changing nothing, for a pin not enabled. */
    public boolean setGpioValue(int pin, int val) {
        if (!enabledPins.containsKey(pin)) {
            Log.w("ImplusApi", "gpio " + pin + " is not enabled");
            return false;
        }
        enabledPins.put(pin, val);
        Log.i("ImplusApi", "gpio " + pin + " = " + val);
        return true;
    }

    /** The value last set on the pin; -1 for a pin not enabled. */
    public int getGpioValue(int pin) {
        Integer value = enabledPins.get(pin);
        return value == null ? -1 : value;
    }
}
