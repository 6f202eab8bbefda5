package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Writes log lines to a file on its own thread. Lines go into writeBuffer; a flush swaps the two
 * buffers and writes flushBuffer out in chunks of charBuffer's size.
 */
public final class FileLogWriter implements Handler.Callback {
    public volatile boolean stopped;
    public LogWriterConfig config;
    public LogBuffer primaryBuffer;
    public LogBuffer secondaryBuffer;
    public volatile LogBuffer writeBuffer;
    public volatile LogBuffer flushBuffer;
    public char[] charBuffer;
    public HandlerThread handlerThread;
    public Handler handler;

    public void write(int level, Thread thread, long timeMillis, String tag, String message, Throwable throwable) {
        if (stopped) {
            return;
        }
        StringBuilder line = new StringBuilder();
        line.append(timeMillis).append(' ').append(level).append(' ').append(thread.getName()).append(' ')
                .append(tag).append(' ').append(message).append('\n');
        if (throwable != null) {
            line.append(android.util.Log.getStackTraceString(throwable)).append('\n');
        }
        synchronized (this) {
            writeBuffer.lines.append(line);
        }
        if (handler != null && !handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            flush();
        }
        return true;
    }

    public void flush() {
        synchronized (this) {
            LogBuffer full = writeBuffer;
            writeBuffer = flushBuffer;
            flushBuffer = full;
        }
        StringBuilder lines = flushBuffer.lines;
        if (lines.length() == 0 || CodecStringBuilder.appContext == null) {
            lines.setLength(0);
            return;
        }
        File file = new File(CodecStringBuilder.appContext.getFilesDir(), "sdk-trace.log");
        try (Writer writer = new FileWriter(file, true)) {
            for (int start = 0; start < lines.length(); start += charBuffer.length) {
                int count = Math.min(charBuffer.length, lines.length() - start);
                lines.getChars(start, start + count, charBuffer, 0);
                writer.write(charBuffer, 0, count);
            }
        } catch (IOException e) {
            // the lines are dropped
        }
        lines.setLength(0);
    }

    public void stop() {
        stopped = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
