/*
 * Opens one of three log files for appending and stores its writers in Logger2's static fields, as
 * a Runnable. logType picks the file: 0 is the crash log, 1 the normal log and any other value the
 * BI log. The path comes from AppUtils.getLogFilePath with that kind's numeric code and the stored
 * timestamp. Each branch logs whether the file was newly created, and any exception is logged
 * rather than thrown, so a failure before the writers are replaced leaves the previous ones in
 * place.
 */
package unnamed;

import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;

import com.teltario.glidex.App;
import com.teltario.glidex.utils.UserInfo.logType;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Date;

public final class LogFileOpener implements Runnable {
    // <editor-fold desc="Fields">

    public final int logType;
    public final long timestamp;

    // </editor-fold>

    public LogFileOpener(int logType, long timestamp) {
        // The timestamp is passed unchanged to getLogFilePath in every branch, so it decides which
        // file is opened.
        this.logType = logType;
        this.timestamp = timestamp;
    }

    // <editor-fold desc="Methods">

    @Override
    public void run() {
        switch (logType) {
            case 0:
                try {
                    String message = AppUtils.getLogFilePath(com.teltario.glidex.utils.UserInfo.logType.Crash.getNumericType(), timestamp);
                    File file = new File(message);
                    // createNewFile returns false when the file already exists, so the logged
                    // value separates a new file from a reused one; the writer below opens it in
                    // either case.
                    Logger2.logMessage(StringDecoder.decode(-1101706907442136584L), StringDecoder.decode(-1101706937506907656L) + file.createNewFile() + StringDecoder.decode(-1101707109305599496L) + message);
                    // Append mode (true) keeps earlier entries. The raw writer is stored before it
                    // is wrapped, so both fields refer to the same file.
                    Logger2.crashWriter = new FileWriter(file, true);
                    Logger2.crashBuffered = new BufferedWriter(Logger2.crashWriter);
                    Logger2.logMessage(StringDecoder.decode(-1101707156550239752L), StringDecoder.decode(-1101707186615010824L));
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1101707289694225928L), StringDecoder.decode(-1101707319758997000L), e);
                }
                break;
            case 1:
                try {
                    String fileName = AppUtils.getLogFilePath(com.teltario.glidex.utils.UserInfo.logType.Normal.getNumericType(), timestamp);
                    File f = new File(fileName);
                    Logger2.logMessage(StringDecoder.decode(-1101707444313048584L), StringDecoder.decode(-1101707474377819656L) + f.createNewFile() + StringDecoder.decode(-1101707637586576904L) + fileName);
                    Logger2.infoWriter = new FileWriter(f, true);
                    Logger2.infoBuffered = new BufferedWriter(Logger2.infoWriter);
                    String tag = StringDecoder.decode(-1101707684831217160L);
                    String prefix = StringDecoder.decode(-1101707714895988232L);
                    String sessionId = Logger2.getSessionId();
                    String suffix = StringDecoder.decode(-1101707869514810888L);
                    SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(-1101710343415973384L));
                    format.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(-1101710446495188488L)));
                    // The first line written to the normal log joins the session id with the
                    // current time, formatted with a decoded pattern in a decoded time zone.
                    Logger2.logMessage(tag, prefix + sessionId + suffix + format.format(new Date(System.currentTimeMillis())));
                    // Device information is logged only when the normal log is opened, after its
                    // writers are set.
                    LogUploader.getInstance(App.appContext).logDeviceInfo();
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1101707925349385736L), StringDecoder.decode(-1101707955414156808L), e);
                }
                break;
            default:
                try {
                    // Every logType other than 0 and 1 falls through to this BI branch.
                    String fileName = AppUtils.getLogFilePath(com.teltario.glidex.utils.UserInfo.logType.BI.getNumericType(), timestamp);
                    File f = new File(fileName);
                    Logger2.logMessage(StringDecoder.decode(-1101708071378273800L), StringDecoder.decode(-1101708101443044872L) + f.createNewFile() + StringDecoder.decode(-1101708260356834824L) + fileName);
                    Logger2.biWriter = new FileWriter(f, true);
                    Logger2.biBuffered = new BufferedWriter(Logger2.biWriter);
                    Logger2.logMessage(StringDecoder.decode(-1101708307601475080L), StringDecoder.decode(-1101708337666246152L));
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1101708427860559368L), StringDecoder.decode(-1101708457925330440L), e);
                }
                break;
        }
    }

    // </editor-fold>
}
