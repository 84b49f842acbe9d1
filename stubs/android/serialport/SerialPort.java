// Stand-in for the serial port of the android-serialport library (android.serialport), whose
// native part opens a device file (/dev/tty*) and does not load on the JVM: a port with a loopback
// plug, so every byte written to it comes back to be read. Only the ports that SerialPortFinder
// lists open; any other path fails as a missing device does.
package android.serialport;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class SerialPort {
    private final File device;
    private final int baudrate;
    private final Loopback in = new Loopback();
    private final OutputStream out = new OutputStream() {
        @Override
        public void write(int b) throws IOException {
            in.put(new byte[]{(byte) b});
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            in.put(Arrays.copyOfRange(b, off, off + len));
        }
    };

    public SerialPort(File device, int baudrate) throws SecurityException, IOException {
        if (!Arrays.asList(new SerialPortFinder().getAllDevicesPath()).contains(device.getPath())) {
            throw new IOException("no such serial device: " + device);
        }
        this.device = device;
        this.baudrate = baudrate;
    }

    public InputStream getInputStream() {
        return in;
    }

    public OutputStream getOutputStream() {
        return out;
    }

    public File getDevice() {
        return device;
    }

    public int getBaudrate() {
        return baudrate;
    }

    public void close() {
        in.close();
    }

    /** What the port received and not yet read; callers take it as the device file's stream. */
    private static final class Loopback extends FileInputStream {
        private byte[] pending = new byte[0];
        private boolean closed;

        Loopback() {
            super(new FileDescriptor());
        }

        synchronized void put(byte[] bytes) throws IOException {
            if (closed) throw new IOException("port closed");
            byte[] all = Arrays.copyOf(pending, pending.length + bytes.length);
            System.arraycopy(bytes, 0, all, pending.length, bytes.length);
            pending = all;
            notifyAll();
        }

        @Override
        public synchronized int available() throws IOException {
            if (closed) throw new IOException("port closed");
            return pending.length;
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] b) throws IOException {
            return read(b, 0, b.length);
        }

        @Override
        public synchronized int read(byte[] b, int off, int len) throws IOException {
            while (pending.length == 0 && !closed) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
            if (closed) return -1;
            int n = Math.min(len, pending.length);
            System.arraycopy(pending, 0, b, off, n);
            pending = Arrays.copyOfRange(pending, n, pending.length);
            return n;
        }

        @Override
        public synchronized void close() {
            closed = true;
            notifyAll();
        }
    }
}
