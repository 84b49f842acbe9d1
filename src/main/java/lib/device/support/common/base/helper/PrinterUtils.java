package lib.device.support.common.base.helper;

/** Checks on replies of ESC/POS printers. */
public final class PrinterUtils {
    private PrinterUtils() {
    }

    /**
     * True when the first byte is a DLE EOT status byte: bits 0 and 7 clear, bits 1 and 4 set
     * (e.g. 0x12 = no error, 0x16 = 0x12 with bit 2 set).
     */
    public static boolean isValidStatus(byte[] status) {
        return status != null && status.length > 0 && (status[0] & 0x93) == 0x12;
    }
}
