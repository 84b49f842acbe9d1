package app.print;

/**
 * Characters printed from the single-byte code page (FS . code FS &) instead of GBK, with their
 * codes at the same index. The project's table is hidden in an encoded constant; it is empty here.
 */
public final class PrinterCharTable {
    public static final String chars = "";
    public static final byte[] charCodes = new byte[0];
}
