package com.teltario.glidex.filetransfer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import android.app.Application;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileTransferSessionInfoTest {

    @Test
    public void jsonRoundTripKeepsSessionAndFiles() {
        FileTransferSessionInfo info = new FileTransferSessionInfo();
        info.sessionId = 1234567890123L;
        info.numOfFiles = 2;
        info.isSender = true;
        info.failReason = FileTransferSessionInfo.FailReason.StorageUnavailable.type;
        info.fileTransferStatus = FileTransferSessionInfo.FileTransferState.Fail.value;
        info.fileSelectFromWhere = FileTransferSessionInfo.FileTransferFromWhere.Gallery.value;
        info.sessionTotalSize = 3000L;
        info.filesInfo = new FileTransferInfo[2];
        for (int i = 0; i < 2; i++) {
            FileTransferInfo file = new FileTransferInfo();
            file.fileId = 10 + i;
            file.fileName = "file" + i + ".jpg";
            file.fileSize = 1000L * (i + 1);
            file.uriStr = "content://media/" + i;
            info.filesInfo[i] = file;
        }

        FileTransferSessionInfo back = FileTransferSessionInfo.fromJsonString(FileTransferSessionInfo.getJsonString(info));

        assertEquals(info.sessionId, back.sessionId);
        assertEquals(2, back.numOfFiles);
        assertEquals(true, back.isSender);
        assertEquals("StorageUnavailable", FileTransferSessionInfo.FailReason.getName(back.failReason));
        assertEquals(FileTransferSessionInfo.FileTransferState.Fail.value, back.fileTransferStatus);
        assertEquals(FileTransferSessionInfo.FileTransferFromWhere.Gallery.value, back.fileSelectFromWhere);
        assertEquals(3000L, back.sessionTotalSize);
        assertEquals(2, back.filesInfo.length);
        assertEquals("file1.jpg", back.filesInfo[1].fileName);
        assertEquals(11L, back.filesInfo[1].fileId);
        assertEquals(2000L, back.filesInfo[1].fileSize);
        assertEquals("content://media/0", back.filesInfo[0].uriStr);
        assertEquals("file0.jpg", back.getFirstFileName());
    }
}
