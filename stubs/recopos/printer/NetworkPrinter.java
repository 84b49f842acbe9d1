// Stand-in for a network receipt/kitchen printer (a device): a TCP listener on this machine, at the
// address set in the app's hardware settings ("127.0.0.1:<port>"), that keeps every byte it
// receives, as a printer keeps what it prints. To a real-time status request (ESC/POS DLE EOT n)
// it answers one status byte: online, cover closed, paper present.
package recopos.printer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public final class NetworkPrinter {
    private static final int DLE = 0x10, EOT = 0x04;
    /** Status byte of a ready printer: the fixed bits 1 and 4 set, no error bit. */
    private static final int READY = 0x12;

    private final ServerSocket server;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    private NetworkPrinter(ServerSocket server) {
        this.server = server;
    }

    /** Listens on 127.0.0.1:port (0 = any free port); each connection is served on a thread of its own. */
    public static NetworkPrinter start(int port) throws IOException {
        NetworkPrinter printer = new NetworkPrinter(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        Thread thread = new Thread(printer::serve, "network-printer-" + printer.port());
        thread.setDaemon(true);
        thread.start();
        return printer;
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The address to set on the printer in the app: "127.0.0.1:port". */
    public String address() {
        return "127.0.0.1:" + port();
    }

    /** Every byte received so far, status requests left out. */
    public synchronized byte[] printed() {
        return printed.toByteArray();
    }

    /** What was received, as text (ESC/POS text is plain bytes between the commands). */
    public String printedText() {
        return new String(printed(), java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    public synchronized void clear() {
        printed.reset();
    }

    public void stop() throws IOException {
        server.close();
    }

    private void serve() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread thread = new Thread(() -> receive(socket), "network-printer-connection");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException closed) {
                // the stand-in stopped
            }
        }
    }

    private void receive(Socket connection) {
        try (Socket socket = connection) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            int b;
            while ((b = in.read()) >= 0) {
                if (b == DLE) {
                    int next = in.read();
                    if (next == EOT) {
                        in.read(); // n: which status
                        out.write(READY);
                        out.flush();
                        continue;
                    }
                    keep(b);
                    if (next < 0) break;
                    b = next;
                }
                keep(b);
            }
        } catch (IOException closedOrReset) {
            // the app closed the connection
        }
    }

    private synchronized void keep(int b) {
        printed.write(b);
    }
}
