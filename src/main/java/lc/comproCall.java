/*
 * Binds Java native method declarations to the comPro library, which is loaded once when the class
 * initializes. Each method returns an int produced by native code.
 */
package lc;

public class comproCall {
    static {
        // If the library cannot be found, loadLibrary throws UnsatisfiedLinkError, class
        // initialization fails, and no method here can be called.
        System.loadLibrary("comPro");
    }

    public static native int lc_exit(int fd);
    public static native int lc_init_ex(int com, char[] ver, int baud);
    public static native int lc_rfReset(int icdev,int ms);
    public static native int lc_getReaderMode(int icdev, byte[] Mode);
    public static native int lc_findTypeB(int icdev,byte afi, byte[] num_afi, byte[] TYPEB);
    public static native int lc_requestAndIdentifyTypeA(int icdev, byte Model, byte[] AtqAorb, byte[] Para,byte[] rlenga, byte[] snr);
    public static native int hex_asc(byte[] Hexdata, byte[] Asciidata, int len);
    public static native int lc_getver(int icdev, char[] RdData);
    public static native int lc_beep(int icdev, int ntime);
}
