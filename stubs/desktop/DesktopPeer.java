// Stand-in for the desktop companion program, the app's other half, which is a separate host
// program and not rebuilt here. It speaks what the app's code speaks and nothing more, written
// from the app's callers: the 32-byte little-endian frame header that the app's channels write and
// read (magic word, reversed MAC, type, subtype, payload length, need-ack, ack, sequence number),
// the introduction (2/1 asked, 2/2 answered), and the file frames (8/1 session header, 8/2 chunks:
// session id, file id, offset, bytes; 8/5 progress and 8/4 done back to the sender). Its JSON keys
// are the app's tokens: it reads what the app writes under the app's ids and answers under the ids
// the app reads. It listens or dials on the address it is given; nothing here fixes one.
package desktop;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder;

public final class DesktopPeer implements Closeable {
    /** The header's magic word (NSDTransferTask.magicWord). */
    public static final int MAGIC = 0xE2AC8D27;
    public static final int HEADER = 32;
    /** IntroStatusType.Accepted and Refused, as the app reads the answer. */
    public static final int ACCEPTED = 0;
    public static final int REFUSED = 1;
    /** NSDDeviceType.Laptop and NSDPlatformType.Windows. */
    public static final int LAPTOP = 3;
    public static final int WINDOWS = 2;

    /** The service type that the app's device list looks for (SearchCacheHolder.SERVICE_TYPE). */
    public static final String SERVICE_TYPE = key(-1101172604920579592L);
    /** TXT attributes of a file-transfer target, as FileListFragment.sendSession writes them. */
    public static final String ATTR_DEVICE_TYPE = key(-1101172707999794696L);
    public static final String ATTR_PLATFORM = key(-1101172725179663880L);
    /** The service type whose accepted introduction starts unify control (TaskCallbackAdapter.initChannel). */
    public static final String UNIFY_TYPE = key(-1103134352707864072L);

    /** One frame of the app's protocol. */
    public static final class Frame {
        public final int type;
        public final int subType;
        public final byte[] payload;
        public final boolean needAck;
        public final boolean ack;
        public final short sequence;

        public Frame(int type, int subType, byte[] payload, boolean needAck, boolean ack, short sequence) {
            this.type = type;
            this.subType = subType;
            this.payload = payload != null ? payload : new byte[0];
            this.needAck = needAck;
            this.ack = ack;
            this.sequence = sequence;
        }

        public String text() {
            return new String(payload, StandardCharsets.UTF_8);
        }

        public JSONObject json() {
            try {
                return new JSONObject(text());
            } catch (Exception e) {
                return new JSONObject();
            }
        }

        @Override
        public String toString() {
            return type + "/" + subType + " (" + payload.length + " bytes)";
        }
    }

    /** A file sent to this desktop, being written to the folder. */
    public static final class Incoming {
        public final File file;
        public final long size;
        public volatile long written;

        Incoming(File file, long size) {
            this.file = file;
            this.size = size;
        }
    }

    /** The frame types whose payloads the app decrypts with the session key (TransferChannelCallback). */
    static final String ENCRYPTED_TYPES = ",4,5,6,15,7,8,9,10,100,-55,16,19,20,21,";

    public final String name;
    public final File folder;
    private java.security.KeyPair keys;
    /** What the desktop's user answers to an introduction. */
    public volatile int answer = ACCEPTED;
    /** Every frame the app sent, in order (introductions, file frames and the rest). */
    public final List<Frame> received = new CopyOnWriteArrayList<>();
    /** Files written, by the name the app gave them. */
    public final Map<String, Incoming> files = new ConcurrentHashMap<>();
    /** Every connection with the app, in the order made. */
    public final List<Link> connected = new CopyOnWriteArrayList<>();
    private final BlockingQueue<Link> links = new LinkedBlockingQueue<>();
    private ServerSocket server;

    public DesktopPeer(String name, File folder) {
        this.name = name;
        this.folder = folder;
    }

    /** This desktop's RSA key pair, whose public half its introduction carries. */
    public synchronized java.security.KeyPair keys() throws java.security.GeneralSecurityException {
        if (keys == null) {
            java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        }
        return keys;
    }

    /** The app's token for a hidden id (StringDecoder), as both sides use it. */
    public static String key(long id) {
        return StringDecoder.decode(id);
    }

    /** Listens on host:port (port 0 picks one) and returns the port; each connection becomes a link. */
    public int listen(String host, int port) throws IOException {
        server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getByName(host), port));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    links.add(new Link(server.accept()));
                } catch (IOException e) {
                    return;
                }
            }
        }, "desktop-accept");
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    /** Dials the app's server. */
    public Link dial(String host, int port) throws IOException {
        Link link = new Link(new Socket(host, port));
        links.add(link);
        return link;
    }

    /** The next connection made, or null after the wait. */
    public Link awaitLink(long millis) throws InterruptedException {
        return links.poll(millis, TimeUnit.MILLISECONDS);
    }

    /** Waits until the file of this name holds all its bytes; null when it doesn't in time. */
    public File awaitFile(String fileName, long millis) throws InterruptedException {
        long end = java.time.Instant.now().toEpochMilli() + millis;
        while (java.time.Instant.now().toEpochMilli() < end) {
            Incoming in = files.get(fileName);
            if (in != null && in.written >= in.size) {
                return in.file;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Override
    public void close() throws IOException {
        if (server != null) {
            server.close();
        }
        for (Link link : links) {
            link.close();
        }
    }

    /** One connection to the app: a reader thread answers what the desktop answers itself. */
    public final class Link implements Closeable {
        public final Socket socket;
        private final BlockingQueue<Frame> inbox = new LinkedBlockingQueue<>();
        private final Map<Long, Incoming> session = new ConcurrentHashMap<>();
        /** The session key that the app's accepted answer carries (RSA-encrypted with this desktop's key). */
        public byte[] aesKey;
        private long sessionId;
        private long sessionSize;
        private long sessionWritten;
        private short sequence;

        Link(Socket socket) {
            this.socket = socket;
            connected.add(this);
            Thread reader = new Thread(this::read, "desktop-link");
            reader.setDaemon(true);
            reader.start();
        }

        /** Sends one frame; the app answers its need-ack flag with an ack. */
        public synchronized void send(int type, int subType, byte[] payload) throws IOException {
            byte[] data = payload != null ? payload : new byte[0];
            if (aesKey != null && ENCRYPTED_TYPES.indexOf(',' + String.valueOf((byte) type) + ',') >= 0) {
                data = crypt(javax.crypto.Cipher.ENCRYPT_MODE, data);
            }
            ByteBuffer header = ByteBuffer.allocate(HEADER).order(ByteOrder.LITTLE_ENDIAN);
            header.putInt(0, MAGIC).put(10, (byte) type).put(11, (byte) subType).putInt(12, data.length);
            header.putShort(18, ++sequence);
            OutputStream out = socket.getOutputStream();
            out.write(header.array());
            out.write(data);
            out.flush();
        }

        public void send(int type, int subType, JSONObject json) throws IOException {
            send(type, subType, json.toString().getBytes(StandardCharsets.UTF_8));
        }

        /**
         * Asks the app's user to take something from this desktop: the introduction (2/1) as the app
         * writes its own (DeviceIntroTask.sendIntroRequest). Returns the status of the app's answer
         * (2/2, ACCEPTED or REFUSED), or -1 when none comes in time.
         */
        public int introduce(long millis) throws Exception {
            send(2, 1, new JSONObject().put(key(-1103112237921256968L), name).put(key(-1103112671712953864L), String.valueOf(LAPTOP))
                    .put(key(-1103112285165897224L), String.valueOf(WINDOWS)).put(key(-1103112525684065800L), 20)
                    .put(key(-1103112701777724936L), java.util.Base64.getEncoder().encodeToString(keys().getPublic().getEncoded())));
            long end = java.time.Instant.now().toEpochMilli() + millis;
            for (Frame frame; (frame = receive(end - java.time.Instant.now().toEpochMilli())) != null; ) {
                if (frame.type == 2 && frame.subType == 2) {
                    // The status as sendAcceptedResponse and TransferSession.sendRefused write it.
                    JSONObject answer = frame.json();
                    String blob = answer.optString(key(-1103129164387370504L), "");
                    if (!blob.isEmpty()) {
                        javax.crypto.Cipher rsa = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
                        rsa.init(javax.crypto.Cipher.DECRYPT_MODE, keys().getPrivate());
                        aesKey = rsa.doFinal(java.util.Base64.getMimeDecoder().decode(blob));
                    }
                    return answer.optInt(key(-1103127111393003016L), answer.optInt(key(-1103081709293717000L), -1));
                }
            }
            return -1;
        }

        /** Sends files as one session: the header (8/1) and the chunks (8/2), as the app's sender does. */
        public void sendFiles(long id, File... paths) throws Exception {
            JSONArray list = new JSONArray();
            for (int i = 0; i < paths.length; i++) {
                list.put(new JSONObject().put(key(-1102451770735379976L), i).put(key(-1102451783620281864L), paths[i].getName())
                        .put(key(-1102451805095118344L), paths[i].length()));
            }
            send(8, 1, new JSONObject().put(key(-1102451680541066760L), id).put(key(-1102451723490739720L), paths.length)
                    .put(key(-1102451826569954824L), list));
            for (int i = 0; i < paths.length; i++) {
                byte[] data = java.nio.file.Files.readAllBytes(paths[i].toPath());
                for (int offset = 0; offset == 0 || offset < data.length; offset += 262144) {
                    int length = Math.min(262144, data.length - offset);
                    ByteBuffer chunk = ByteBuffer.allocate(24 + length).order(ByteOrder.LITTLE_ENDIAN);
                    chunk.putLong(id).putLong(i).putLong(offset).put(data, offset, length);
                    send(8, 2, chunk.array());
                }
            }
        }

        /** The desktop's copied text, as ClipboardWatcher sends one: start (6/1), the text (6/2), finish (6/3). */
        public void copy(String text) throws IOException {
            send(6, 1, (byte[]) null);
            send(6, 2, item(1, text));
            send(6, 3, (byte[]) null);
        }

        /** A text dragged on the desktop toward the phone, as DragDropManager.sendText sends one (15/2, status 1). */
        public void drop(String text) throws IOException {
            send(15, 2, item(1, text));
        }

        /**
         * A step of the phone's mouse calibration (7/5), under both ids that
         * UnifyTransferSession.handleRemoteCommand reads it by: 1 opens the page, 2 marks the
         * cursor's start, 3 measures its move, 4 ends.
         */
        public void calibrate(int step) throws Exception {
            send(7, 5, new JSONObject().put(key(-1102863443350701576L), step).put(key(-1102864431193179656L), step));
        }

        /** An item of a clipboard or drag packet: sequence, status, little-endian length, UTF-8 text. */
        private byte[] item(int status, String text) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            return ByteBuffer.allocate(6 + bytes.length).order(ByteOrder.LITTLE_ENDIAN)
                    .put((byte) sequence).put((byte) status).putInt(bytes.length).put(bytes).array();
        }

        /** The next frame that the desktop doesn't answer itself, or null after the wait. */
        public Frame receive(long millis) throws InterruptedException {
            return inbox.poll(millis, TimeUnit.MILLISECONDS);
        }

        /** The next frame of this type and subtype that the app sends (others are passed over), or null after the wait. */
        public Frame await(int type, int subType, long millis) throws InterruptedException {
            long end = java.time.Instant.now().toEpochMilli() + millis;
            for (long left = millis; left > 0; left = end - java.time.Instant.now().toEpochMilli()) {
                Frame frame = receive(left);
                if (frame != null && frame.type == type && frame.subType == subType) {
                    return frame;
                }
            }
            return null;
        }

        /** AES/CBC with the session key's first 32 bytes and the next 16 as IV, as TransferChannelCallback reads it. */
        private byte[] crypt(int mode, byte[] data) throws IOException {
            try {
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(mode, new javax.crypto.spec.SecretKeySpec(aesKey, 0, 32, "AES"), new javax.crypto.spec.IvParameterSpec(aesKey, 32, 16));
                return cipher.doFinal(data);
            } catch (java.security.GeneralSecurityException e) {
                throw new IOException(e);
            }
        }

        private synchronized void ack(Frame frame) throws IOException {
            ByteBuffer header = ByteBuffer.allocate(HEADER).order(ByteOrder.LITTLE_ENDIAN);
            header.putInt(0, MAGIC).put(10, (byte) frame.type).put(11, (byte) frame.subType).put(17, (byte) 1);
            header.putShort(18, frame.sequence);
            socket.getOutputStream().write(header.array());
            socket.getOutputStream().flush();
        }

        private void read() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    byte[] head = new byte[HEADER];
                    in.readFully(head);
                    ByteBuffer header = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
                    if (header.getInt(0) != MAGIC && header.getInt(0) != 65536) {
                        throw new IOException("bad magic " + header.getInt(0));
                    }
                    byte[] payload = new byte[header.getInt(12)];
                    in.readFully(payload);
                    Frame frame = new Frame(head[10], head[11], payload, head[16] == 1, head[17] == 1, header.getShort(18));
                    if (frame.ack) {
                        continue;
                    }
                    if (frame.needAck) {
                        ack(frame);
                    }
                    received.add(frame);
                    if (!handle(frame)) {
                        inbox.add(frame);
                    }
                }
            } catch (Exception e) {
                inbox.add(new Frame(-1, -1, String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8), false, false, (short) 0));
            }
        }

        /** What the desktop answers by itself: an introduction, and files sent to it. */
        private boolean handle(Frame frame) throws Exception {
            if (frame.type == 2 && frame.subType == 1) {
                // DeviceIntroTask.handleHeartbeatRequest reads the answer's status.
                send(2, 2, new JSONObject().put(key(-1103118607357756936L), answer));
                return true;
            }
            if (frame.type == 8 && frame.subType == 1) {
                startSession(frame.json());
                return true;
            }
            if (frame.type == 8 && frame.subType == 2) {
                writeChunk(ByteBuffer.wrap(frame.payload).order(ByteOrder.LITTLE_ENDIAN));
                return true;
            }
            return false;
        }

        /** The session header as FileTransferController.sendSessionHeader writes it. */
        private void startSession(JSONObject json) throws Exception {
            sessionId = json.getLong(key(-1102451680541066760L));
            JSONArray list = json.getJSONArray(key(-1102451826569954824L));
            folder.mkdirs();
            for (int i = 0; i < list.length(); i++) {
                JSONObject file = list.getJSONObject(i);
                String fileName = new File(file.getString(key(-1102451783620281864L))).getName();
                Incoming incoming = new Incoming(new File(folder, fileName), file.getLong(key(-1102451805095118344L)));
                new RandomAccessFile(incoming.file, "rw").setLength(0);
                session.put(file.getLong(key(-1102451770735379976L)), incoming);
                files.put(fileName, incoming);
                sessionSize += incoming.size;
            }
        }

        /** A chunk: session id, file id, offset (8 bytes each), then the bytes. */
        private void writeChunk(ByteBuffer chunk) throws Exception {
            long fileId = chunk.getLong(8);
            Incoming incoming = session.get(fileId);
            if (chunk.getLong(0) != sessionId || incoming == null) {
                return;
            }
            int length = chunk.capacity() - 24;
            try (RandomAccessFile out = new RandomAccessFile(incoming.file, "rw")) {
                out.seek(chunk.getLong(16));
                out.write(chunk.array(), 24, length);
            }
            incoming.written += length;
            sessionWritten += length;
            // As FileTransferController.sendProgress and sendFinish write them (and the app reads them).
            send(8, 5, new JSONObject().put(key(-1102456916106200584L), sessionId).put(key(-1102456959055873544L), fileId)
                    .put(key(-1102456989120644616L), sessionWritten).put(key(-1102457062135088648L), sessionSize));
            if (sessionWritten >= sessionSize) {
                send(8, 4, new JSONObject().put(key(-1102457452977112584L), sessionId));
            }
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }

    /** Runs the desktop on its own: `DesktopPeer host port folder [name]`. */
    public static void main(String[] args) throws Exception {
        DesktopPeer peer = new DesktopPeer(args.length > 3 ? args[3] : "Desktop", new File(args[2]));
        System.out.println("listening on " + args[0] + ":" + peer.listen(args[0], Integer.parseInt(args[1])));
        Thread.currentThread().join();
    }
}
