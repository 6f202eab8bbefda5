package com.teltario.glidex.filetransfer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.io.Serializable;

import unnamed.Logger2;
import unnamed.TransferDetail;

/**
 * One file transfer session with the peer: its files, direction, progress and outcome. Passed
 * between screens and the service as a JSON string (getJsonString / fromJsonString).
 */
public class FileTransferSessionInfo implements Serializable {
    public static final String TAG = "FileTransferSessionInfo";

    /** Why a session failed; Success when it did not. */
    public enum FailReason {
        Success(0),
        Unknown(1),
        UserCancel(2),
        InternetProblem(3),
        StorageUnavailable(4),
        FileInaccessible(5);

        public final int type;

        FailReason(int type) {
            this.type = type;
        }

        public static String getName(int type) {
            for (FailReason reason : values()) {
                if (reason.type == type) {
                    return reason.name();
                }
            }
            return Unknown.name();
        }
    }

    public enum FileTransferState {
        None("None"),
        Transferring("Transferring"),
        Complete("Complete"),
        Cancel("Cancel"),
        Fail("Fail");

        public final String value;

        FileTransferState(String value) {
            this.value = value;
        }
    }

    /** Where the user picked the files. */
    public enum FileTransferFromWhere {
        None(0),
        SendActivity(1),
        ShareFile(2),
        DragDrop(3),
        Gallery(4),
        SharedCam(5),
        SharedCam_Normal(6),
        BindCodeByUser(7),
        SuperQrCode(8);

        public final int value;

        FileTransferFromWhere(int value) {
            this.value = value;
        }
    }

    public long sessionId = 0L;
    public int numOfFiles = 0;
    public FileTransferInfo[] filesInfo = new FileTransferInfo[0];
    public boolean isSender = false;
    public boolean isUsbTransfer = false;
    public String fileTransferStatus = FileTransferState.None.value;
    public int failReason = FailReason.Success.type;
    public int fileSelectFromWhere = FileTransferFromWhere.None.value;
    public long sessionTotalSize = 0L;
    public long sessionReceivedSize = 0L;
    public long sessionSentSize = 0L;
    public int sessionReceivePreProgress = 0;
    public long receivePreProgressTime = 0L;
    public long currentReceiveFileId = 0L;
    public int numOfSendSuccessFiles = 0;
    public int notificationId = 0;
    public String targetPath = "";
    public String qrcodeToken = "";
    public boolean isWrittenToDB = false;
    public transient RandomAccessFile randomAccessFile = null;
    public transient TransferDetail fileTransferDetailInfo = new TransferDetail();

    public String getFirstFileName() {
        if (filesInfo != null && filesInfo.length > 0 && filesInfo[0] != null) {
            return filesInfo[0].fileName;
        }
        return "";
    }

    public static String getJsonString(FileTransferSessionInfo info) {
        try {
            JSONObject json = new JSONObject();
            json.put("sessionId", info.sessionId);
            json.put("numOfFiles", info.numOfFiles);
            json.put("isSender", info.isSender);
            json.put("isUsbTransfer", info.isUsbTransfer);
            json.put("fileTransferStatus", info.fileTransferStatus);
            json.put("failReason", info.failReason);
            json.put("fileSelectFromWhere", info.fileSelectFromWhere);
            json.put("sessionTotalSize", info.sessionTotalSize);
            json.put("sessionReceivedSize", info.sessionReceivedSize);
            json.put("sessionSentSize", info.sessionSentSize);
            json.put("currentReceiveFileId", info.currentReceiveFileId);
            json.put("numOfSendSuccessFiles", info.numOfSendSuccessFiles);
            json.put("notificationId", info.notificationId);
            json.put("targetPath", info.targetPath);
            json.put("qrcodeToken", info.qrcodeToken);
            json.put("isWrittenToDB", info.isWrittenToDB);
            JSONArray files = new JSONArray();
            if (info.filesInfo != null) {
                for (FileTransferInfo file : info.filesInfo) {
                    if (file == null) {
                        files.put(JSONObject.NULL);
                        continue;
                    }
                    JSONObject item = new JSONObject();
                    item.put("uriStr", file.uriStr);
                    item.put("fileName", file.fileName);
                    item.put("fileId", file.fileId);
                    item.put("fileSize", file.fileSize);
                    item.put("pathType", file.pathType);
                    item.put("filePath", file.filePath);
                    item.put("folderName", file.folderName);
                    item.put("transferState", file.transferState);
                    item.put("fileTransferStatus", file.fileTransferStatus);
                    files.put(item);
                }
            }
            json.put("filesInfo", files);
            return json.toString();
        } catch (Exception e) {
            Logger2.logException(TAG, "getJsonString", e);
            return "";
        }
    }

    public static FileTransferSessionInfo fromJsonString(String text) {
        FileTransferSessionInfo info = new FileTransferSessionInfo();
        try {
            JSONObject json = new JSONObject(text);
            info.sessionId = json.optLong("sessionId", info.sessionId);
            info.numOfFiles = json.optInt("numOfFiles", info.numOfFiles);
            info.isSender = json.optBoolean("isSender", info.isSender);
            info.isUsbTransfer = json.optBoolean("isUsbTransfer", info.isUsbTransfer);
            info.fileTransferStatus = json.optString("fileTransferStatus", info.fileTransferStatus);
            info.failReason = json.optInt("failReason", info.failReason);
            info.fileSelectFromWhere = json.optInt("fileSelectFromWhere", info.fileSelectFromWhere);
            info.sessionTotalSize = json.optLong("sessionTotalSize", info.sessionTotalSize);
            info.sessionReceivedSize = json.optLong("sessionReceivedSize", info.sessionReceivedSize);
            info.sessionSentSize = json.optLong("sessionSentSize", info.sessionSentSize);
            info.currentReceiveFileId = json.optLong("currentReceiveFileId", info.currentReceiveFileId);
            info.numOfSendSuccessFiles = json.optInt("numOfSendSuccessFiles", info.numOfSendSuccessFiles);
            info.notificationId = json.optInt("notificationId", info.notificationId);
            info.targetPath = json.optString("targetPath", info.targetPath);
            info.qrcodeToken = json.optString("qrcodeToken", info.qrcodeToken);
            info.isWrittenToDB = json.optBoolean("isWrittenToDB", info.isWrittenToDB);
            JSONArray files = json.optJSONArray("filesInfo");
            if (files != null) {
                info.filesInfo = new FileTransferInfo[files.length()];
                for (int i = 0; i < files.length(); i++) {
                    JSONObject item = files.optJSONObject(i);
                    if (item == null) {
                        continue;
                    }
                    FileTransferInfo file = new FileTransferInfo();
                    file.uriStr = item.has("uriStr") ? item.optString("uriStr") : null;
                    file.fileName = item.has("fileName") ? item.optString("fileName") : null;
                    file.fileId = item.optLong("fileId");
                    file.fileSize = item.optLong("fileSize");
                    file.pathType = item.optInt("pathType");
                    file.filePath = item.has("filePath") ? item.optString("filePath") : null;
                    file.folderName = item.has("folderName") ? item.optString("folderName") : null;
                    file.transferState = (byte) item.optInt("transferState");
                    file.fileTransferStatus = item.optString("fileTransferStatus", file.fileTransferStatus);
                    info.filesInfo[i] = file;
                }
            }
        } catch (Exception e) {
            Logger2.logException(TAG, "fromJsonString", e);
        }
        return info;
    }
}
