/*
 * Reads an InputStream to its end into a single byte array. readFully fills a queue of chunks
 * whose sizes grow, and concatChunks then joins them into one array of exactly the bytes read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {

    static {
        new ByteStreamsInit();
    }

    public static byte[] readFully(InputStream inputStream) throws IOException {
        ArrayDeque chunks = new ArrayDeque(20);
        // Integer.highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes.
        int chunkSize =
                Math.min(
                        8192, Math.max(128, Integer.highestOneBit(0) * 2)
                );
        int total = 0;
        while (total < 2147483639) {
            int size = Math.min(chunkSize, 2147483639 - total);
            byte[] chunk = new byte[size];
            chunks.add(chunk);
            int offset = 0;
            while (offset < size) {
                int read = inputStream.read(chunk, offset, size - offset);
                if (read == -1) {
                    return concatChunks(chunks, total);
                }
                offset += read;
                total += read;
            }
            // Chunks grow fourfold below 4096 and twofold from there: 128, 512, 2048, 8192, 16384
            // and so on.
            chunkSize = com.google.common.primitives.Ints.saturatedCast((long) chunkSize * (chunkSize < 4096 ? 4 : 2));
        }
        // At the size cap, one extra read tells input of exactly the cap apart from input that is
        // too large.
        if (inputStream.read() == -1) {
            return concatChunks(chunks, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

    public static byte[] concatChunks(ArrayDeque chunks, int totalSize) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) chunks.remove();
        int remaining = totalSize - first.length;
        if (first.length == totalSize) {
            return first;
        }
        // A chunk holding more than the total is cut down here. With 100 bytes read, the single
        // 128-byte chunk is copied to length 100, remaining is -28 and the loop never runs; with
        // empty input the result has length 0.
        byte[] result = Arrays.copyOf(first, totalSize);
        while (remaining > 0) {
            byte[] chunk = (byte[]) chunks.remove();
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalSize - remaining, count);
            remaining -= count;
        }
        return result;
    }
}
