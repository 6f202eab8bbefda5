/*
 * Reads a transfer type and a URI string from the worker's input Data and fails right away if
 * either is missing or has the wrong type. Otherwise it starts three threads running
 * FileInfoBroadcastTask with selectors 0, 1 and 2, each given this worker, and reports success at
 * once.
 */
package com.teltario.glidex.ui.filetransfer;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.FileInfoBroadcastTask;
import unnamed.Logger2;
import unnamed.StringDecoder;

public class FileInfoWorker extends Worker {

    /**
     * -1 means no usable transfer type was supplied.
     */
    public int transferType = -1;
    public Uri fileUri = null;

    static {
        StringDecoder.decode(-1101167953470998024L);
    }

    public FileInfoWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        Data inputData = getInputData();
        Object obj = inputData.getKeyValueMap().get(StringDecoder.decode(-1101184587879335432L));
        // Only an Integer counts as valid; any other type, or a missing key, leaves the value at
        // -1.
        transferType = obj instanceof Integer ? (Integer) obj : -1;
        String uriString = null;
        Object obj2 = inputData.getKeyValueMap().get(StringDecoder.decode(-1101184635123975688L));
        if (obj2 instanceof String) {
            uriString = (String) obj2;
        }
        // Uri.parse does not validate its input, so any string present yields a non-null Uri.
        fileUri = uriString != null ? Uri.parse(uriString) : null;

        if (transferType == -1 || fileUri == null) {
            Logger2.logWarning(StringDecoder.decode(-1101167708657862152L), StringDecoder.decode(-1101167773082371592L));
            return Result.failure();
        }

        Thread transferJob = new Thread(new FileInfoBroadcastTask(this, 0));
        transferJob.start();
        Thread progressJob = new Thread(new FileInfoBroadcastTask(this, 1));
        progressJob.start();
        Thread cancelJob = new Thread(new FileInfoBroadcastTask(this, 2));
        cancelJob.start();
        // Success is returned without joining the threads, so the work is reported finished while
        // they may still be running.
        return Result.success(Data.EMPTY);
    }
}
