/*
 * Value type pairing a serial device path with its baud rate as strings, compared, hashed and
 * printed by both fields.
 */
package app.serial.config;

import app.response.util.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SerialDevice {

    public String baudrate;
    public String path;

    public SerialDevice() {
        Intrinsics.checkNotNullParameter("", "path");
        Intrinsics.checkNotNullParameter("", "baudrate");
        this.path = "";
        this.baudrate = "";
    }

    public SerialDevice(String path, String baudrate) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(baudrate, "baudrate");
        this.path = path;
        this.baudrate = baudrate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SerialDevice)) {
            return false;
        }
        SerialDevice device = (SerialDevice) other;
        return Intrinsics.areEqual(this.path, device.path) && Intrinsics.areEqual(this.baudrate, device.baudrate);
    }

    @Override
    public int hashCode() {
        // Same pattern as 31 * path + baudrate; e.g. path "a" (97) and baudrate "b" (98) give
        // 97*31+98 = 3105.
        return this.baudrate.hashCode() + (this.path.hashCode() * 31);
    }

    @Override
    public String toString() {
        // Starts with "Device(path=", adds the path and ", baudrate=", and lets FormatUtils add
        // the baudrate and a closing parenthesis.
        return FormatUtils.appendStringChar(FormatUtils.newBuilderString("Device(path=").append(this.path).append(", baudrate="), this.baudrate, ')');
    }
}
