/*
 * Part of the stand-in for the app's call-signalling server (not the real one): one server side
 * WebSocket connection (RFC 6455) on a plain JDK socket, which SocketBackend speaks engine.io over.
 * Text messages only; it answers pings and the closing handshake.
 */
package stubs.socket;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Locale;

/**
 * Performs the server half of a WebSocket upgrade and then reads frames in run on whatever thread
 * calls it, passing each complete text message to the Listener. sendText, the pong answer and the
 * close reply each write one unfragmented frame under the instance lock. Binary messages are
 * assembled and then dropped. Masked and unmasked client frames are both accepted, whereas RFC
 * 6455 requires a server to fail the connection when a client frame is unmasked.
 */
final class WebSocketConnection {

    interface Listener {
        void onText(WebSocketConnection ws, String text);

        void onClose(WebSocketConnection ws);
    }

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    /** The request target of the upgrade, e.g. "/socket.io/?EIO=4&transport=websocket&...". */
    final String target;
    private final Socket socket;
    private final InputStream in;
    private final OutputStream out;
    private volatile boolean closed;

    private WebSocketConnection(Socket socket, InputStream in, String target) throws IOException {
        this.socket = socket;
        this.in = in;
        this.out = socket.getOutputStream();
        this.target = target;
    }

    /** Reads the HTTP upgrade request and answers 101; null (after a 400) if it is not one. */
    static WebSocketConnection accept(Socket socket) throws IOException {
        InputStream in = new BufferedInputStream(socket.getInputStream());
        String requestLine = line(in);
        String key = null;
        for (String h = line(in); !h.isEmpty(); h = line(in)) {
            int c = h.indexOf(':');
            if (c > 0 && h.substring(0, c).trim().toLowerCase(Locale.ROOT).equals("sec-websocket-key")) {
                key = h.substring(c + 1).trim();
            }
        }
        String[] parts = requestLine.split(" ");
        // Only the method, a target and a Sec-WebSocket-Key are checked. The Upgrade, Connection
        // and Sec-WebSocket-Version headers that RFC 6455 requires of the handshake are never
        // examined.
        if (key == null || parts.length < 2 || !parts[0].equals("GET")) {
            socket.getOutputStream().write(("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            socket.close();
            return null;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        WebSocketConnection ws = new WebSocketConnection(socket, in, parts[1]);
        ws.out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        ws.out.flush();
        return ws;
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder s = new StringBuilder();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) throw new EOFException();
            if (b != '\r') s.append((char) b);
        }
        return s.toString();
    }

    /** Reads frames until the connection closes, handing each whole text message to the listener. */
    void run(Listener listener) {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        int messageOpcode = 0;
        try {
            while (!closed) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) break;
                int opcode = b0 & 0x0F;
                long len = b1 & 0x7F;
                if (len == 126) len = (read(in) << 8) | read(in);
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | read(in);
                }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) len);
                if (payload.length < len) break;
                if (mask != null) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 8) {
                    break;
                } else if (opcode == 9) {
                    send(10, payload);
                } else if (opcode == 0 || opcode == 1 || opcode == 2) {
                    if (opcode != 0) messageOpcode = opcode;
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        if (messageOpcode == 1) listener.onText(this, message.toString(StandardCharsets.UTF_8));
                        message.reset();
                    }
                }
            }
        } catch (IOException e) {
            // the peer went away
        } finally {
            close();
            listener.onClose(this);
        }
    }

    private static int read(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) throw new EOFException();
        return b;
    }

    void sendText(String text) {
        send(1, text.getBytes(StandardCharsets.UTF_8));
    }

    private synchronized void send(int opcode, byte[] payload) {
        if (closed) return;
        try {
            ByteArrayOutputStream f = new ByteArrayOutputStream(payload.length + 10);
            f.write(0x80 | opcode);
            if (payload.length < 126) {
                f.write(payload.length);
            } else if (payload.length < 65536) {
                f.write(126);
                f.write(payload.length >> 8);
                f.write(payload.length & 0xFF);
            } else {
                f.write(127);
                for (int i = 7; i >= 0; i--) f.write(i > 3 ? 0 : (payload.length >>> (8 * i)) & 0xFF);
            }
            f.write(payload);
            out.write(f.toByteArray());
            out.flush();
        } catch (IOException e) {
            close();
        }
    }

    /** Sends a close frame (status 1000) and closes the socket. */
    void close() {
        if (closed) return;
        send(8, new byte[]{0x03, (byte) 0xE8});
        closed = true;
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
