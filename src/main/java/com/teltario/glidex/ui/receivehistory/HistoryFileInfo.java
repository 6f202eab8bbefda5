/*
 * Serializable value holder for one file in the transfer history: session id, name, path, size,
 * timestamp, peer device name and type, send/receive type, status, failure code and source type.
 * Fields are set only by the constructor and read through getters; the class has no setters.
 * groupBySession splits lists of these by session id, and loadRecords builds them from filtered
 * query rows.
 */
package com.teltario.glidex.ui.receivehistory;

import java.io.Serializable;

public class HistoryFileInfo implements Serializable {
    private long sessionId;
    private long fileTimestampInMillis;
    private String targetDeviceName;
    private String filePath;
    private String fileName;
    private long fileSize;
    private int targetDeviceType;
    private String fileTransferStatus;
    private int sendReceiveType;
    private int failReason;
    private int fileFromFunType;

    /**
     * The argument order differs from the field order, and several neighbouring parameters share a
     * type, so swapped arguments still compile. Callers such as loadRecords must follow this
     * order.
     */
    public HistoryFileInfo(long sessionId, String fileName, String path, long size, long timestampInMillis, String targetDeviceName, int targetDeviceType, int sendReceiveType, String transferStatus, int failReason, int fileFromFunType) {
        this.sessionId = sessionId;
        this.fileName = fileName;
        this.filePath = path;
        this.fileSize = size;
        this.fileTimestampInMillis = timestampInMillis;
        this.targetDeviceName = targetDeviceName;
        this.targetDeviceType = targetDeviceType;
        this.sendReceiveType = sendReceiveType;
        this.fileTransferStatus = transferStatus;
        this.failReason = failReason;
        this.fileFromFunType = fileFromFunType;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getFileTimestampInMillis() {
        return fileTimestampInMillis;
    }

    public String getTargetDeviceName() {
        return targetDeviceName;
    }

    public int getTargetDeviceType() {
        return targetDeviceType;
    }

    public int getSendReceiveType() {
        return sendReceiveType;
    }

    public String getFileTransferStatus() {
        return fileTransferStatus;
    }

    public int getFailReason() {
        return failReason;
    }

    public int getFileFromFunType() {
        return fileFromFunType;
    }
}
