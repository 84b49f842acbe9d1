// Stand-in for the device finder of the android-serialport library (android.serialport), which
// reads the tty drivers of the device: it lists the one port of the stand-in SerialPort, a
// loopback port that echoes what it is sent.
package android.serialport;

public class SerialPortFinder {
    public String[] getAllDevices() {
        return new String[]{"ttyS1 (loopback)"};
    }

    public String[] getAllDevicesPath() {
        return new String[]{"/dev/ttyS1"};
    }
}
