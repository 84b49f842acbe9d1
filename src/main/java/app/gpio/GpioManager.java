package app.gpio;

import android.content.Context;

import com.implus.api.ImplusApi;
import com.implus.api.NativeLib;

import java.util.Objects;

/**
 * GPIO 管理类
 */
public final class GpioManager {

    public final ImplusApi manager;

    public GpioManager(Context context) {
        manager = NativeLib.load(context, null);
        Objects.requireNonNull(manager, "Cannot load manager");
    }

    /**
     * 激活引脚
     *
     * @param pin 引脚编号
     * @return 激活结果
     */
    public boolean enablePin(int pin) {
        return manager.gpioEnable(pin);
    }

    /**
     * 写入引脚
     *
     * @param pin 引脚编号
     * @param val 写入的值
     */
    public void writePin(int pin, int val) {
        manager.setGpioValue(pin, val);
    }
}
