/*
 * Holds a fixed five-byte printer command, INIT_COMMAND, as a static array.
 */
package app.print;

import java.util.HashMap;

public class PrinterCommands {
    static {
        new HashMap<>();
    }

    /**
     * Every caller shares this one array, so writing into it changes it for all.
     */
    public static final byte[] INIT_COMMAND = new byte[]{(byte) 27, (byte) 112, (byte) 0, (byte) 16, (byte) 255};

    public interface Listener {
    }

    public void setListener(Listener listener) {
    }
}
