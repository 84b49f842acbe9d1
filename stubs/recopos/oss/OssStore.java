// Stand-in for the Aliyun OSS object store (a host this project can't reach): a small HTTP server on
// this machine that the served OSS SDK (com.aliyun.dpa:oss-android-sdk) talks to when the cloud's
// upload parameters (pos/authorizationUpFile) name its endpoint. What a PUT writes, a GET of the
// same path reads; the SDK, given this IP endpoint, puts an object at /<bucket>/<object key>. The
// store keeps the objects in memory under their path (without the leading "/").
package recopos.oss;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class OssStore {
    private final HttpServer http;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private OssStore(HttpServer http) {
        this.http = http;
    }

    /** Starts the store on 127.0.0.1:port (0 = any free port). */
    public static OssStore start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        OssStore store = new OssStore(http);
        http.createContext("/", store::handle);
        http.start();
        return store;
    }

    /** The endpoint to hand to the OSS SDK. */
    public String endpoint() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The object at this path ("bucket/key"), or null. */
    public byte[] get(String path) {
        return objects.get(path);
    }

    /** The paths of the stored objects. */
    public List<String> paths() {
        return new ArrayList<>(objects.keySet());
    }

    public void clear() {
        objects.clear();
    }

    public void stop() {
        http.stop(0);
    }

    /** Arguments: port. Prints the endpoint and serves until the process ends. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).endpoint());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), UTF_8).replaceFirst("^/", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        byte[] out = new byte[0];
        int status = 200;
        switch (ex.getRequestMethod()) {
            case "PUT":
                objects.put(path, body);
                ex.getResponseHeaders().set("ETag", '"' + md5(body) + '"');
                break;
            case "GET":
            case "HEAD":
                byte[] found = objects.get(path);
                if (found == null) {
                    status = 404;
                    out = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message><Key>"
                            + path + "</Key></Error>").getBytes(UTF_8);
                    ex.getResponseHeaders().set("Content-Type", "application/xml");
                } else {
                    out = found;
                    ex.getResponseHeaders().set("ETag", '"' + md5(found) + '"');
                }
                break;
            case "DELETE":
                objects.remove(path);
                status = 204;
                break;
            default:
                status = 405;
        }
        boolean noBody = out.length == 0 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, noBody ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!noBody) os.write(out);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
