/*
 * Opens a cash drawer through a GPIO pin, building the pin manager lazily from the application
 * context.
 */
package app.bean.util

import app.core.BaseApplication
import app.gpio.GpioManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CashBoxDriver : CashBox {
    private val device: GpioManager by lazy { GpioManager(BaseApplication.appContext) }

    override fun open() {
        // Runs in GlobalScope on the IO dispatcher, so open() returns before the pulse ends.
        GlobalScope.launch(Dispatchers.IO) {
            // Pulse pin 102 high for one second to release the drawer
            if (device.enablePin(102)) {
                device.writePin(102,1)
                delay(1000)
                device.writePin(102,0)
            }
        }
    }

}
