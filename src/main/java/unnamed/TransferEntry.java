package unnamed;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One drag-and-drop or clipboard packet, or the local record of a file offered in one. Packet
 * layout: byte 0 the sender's sequence (the transfer type), byte 1 the status, bytes 2..5 the
 * payload length (little-endian, like every number here), then the payload:
 * status 1 text; status 3 a file count and per file size, size overflow, name length and name;
 * status 5 a request of length (8), offset (8), name length and name; status 6 a name length, name,
 * data length and data. A clipboard file chunk (status 2) holds the total size, offset and length
 * in three ints, then its data.
 */
public final class TransferEntry {
    public byte type;
    public int status;
    /** Payload length of a received packet; the running size when building a file list. */
    public int index;
    public byte[] data;
    public EntryList list = new EntryList();
    public ByteChunk header = new ByteChunk();
    public File file;
    public ChunkRequest request;
    public Frame payload;
    public byte fileId;
    public long totalLength;

    /** The files of a list packet, as ByteChunk entries. */
    public static final class EntryList {
        public int count;
        public Object items = new ArrayList<ByteChunk>();
    }

    /** A piece of file content sent in answer to a request: name bytes and content bytes. */
    public static final class Frame {
        public Object name;
        public Object content;
    }

    public TransferEntry(byte type, int status, int index) {
        this.type = type;
        this.status = status;
        this.index = index;
    }

    public TransferEntry(byte[] packet) {
        ByteBuffer in = ByteBuffer.wrap(packet).order(ByteOrder.LITTLE_ENDIAN);
        this.type = in.get();
        this.status = in.get();
        if (status == 2) {
            this.fileId = type;
            this.totalLength = in.getInt();
            in.getInt();
            this.index = in.getInt();
            this.data = Arrays.copyOfRange(packet, 14, packet.length);
            return;
        }
        this.index = in.getInt();
        switch (status) {
            case 3: {
                list.count = in.getInt();
                for (int i = 0; i < list.count; i++) {
                    ByteChunk chunk = new ByteChunk();
                    chunk.type = in.getInt();
                    chunk.length = in.getInt();
                    chunk.offset = in.getInt();
                    chunk.data = new byte[chunk.offset];
                    in.get(chunk.data);
                    ((ArrayList<ByteChunk>) list.items).add(chunk);
                }
                break;
            }
            case 5: {
                request = new ChunkRequest();
                request.length = in.getLong();
                request.offset = in.getLong();
                byte[] name = new byte[in.getInt()];
                in.get(name);
                request.name = name;
                break;
            }
            case 6: {
                payload = new Frame();
                byte[] name = new byte[in.getInt()];
                in.get(name);
                byte[] content = new byte[in.getInt()];
                in.get(content);
                payload.name = name;
                payload.content = content;
                break;
            }
            default:
                this.data = Arrays.copyOfRange(packet, 6, Math.min(packet.length, 6 + index));
                break;
        }
    }
}
