package unnamed;

import android.net.Uri;

import com.teltario.glidex.utils.FileManagerList;

import java.util.ArrayList;

/**
 * The state of one cloud transfer or remote browse request: what is moved (names, paths, sizes),
 * how far it got, and whom to tell when it ends. Texts start empty, numbers 0, flags false.
 */
public final class BrowseState {
    /** Told by the request code when a request ends. */
    public interface Callback {
        void onSucceeded(BrowseState state);

        void onFailed(BrowseState state);

        void onStopped(BrowseState state);

        void onCanceled(BrowseState state);

        void onCompleted(BrowseState state);
    }

    // <editor-fold desc="Identity">

    public String uuid = "";
    public String key = "";
    public String taskId = "";
    public String sessionId = "";
    public String sourceId = "";
    public String ticket = "";
    public String tag = "";
    public long id;
    public String requestId = "";
    public int requestType;
    public int notificationId;
    public int priority;
    public int mode;
    public int channelType;
    public int rdpMode;
    public long threadId;
    public String timestamp = "";
    public String label = "";
    public boolean visible;
    public boolean cancelled;
    public int state;
    public String sessionKey = "";

    // </editor-fold>

    // <editor-fold desc="What is moved">

    public String fileName = "";
    public String localFileName = "";
    public String displayName = "";
    public String baseName = "";
    public String extension = "";
    public String mimeType = "";
    public String dir = "";
    public String folderPath = "";
    public String filePath = "";
    public String path = "";
    public String sourcePath = "";
    public Uri uri;
    public ArrayList<String> paths;
    public ArrayList items = new ArrayList();
    public String[] thumbnailPaths;
    public String directoryPath = "";
    public String fileNameId = "";
    public byte[] payload;
    public int itemCount;
    public boolean local;
    public boolean transportType;

    // </editor-fold>

    // <editor-fold desc="Progress">

    public long fileSize;
    public long totalSize;
    public long sizeBytes;
    public long downloadedBytes;
    public long uploadedBytes;
    public long transferredBytes;
    public long sentBytes;
    public int offset;
    public long startTime;
    public long durationMillis;
    public int progress;
    public int attempts;
    public int resumeState;
    public int chunkState;
    public int chunkSize;
    public int frameState;
    public int frameLength;
    public long contentSize;
    public long total;
    public int totalCount;
    public int status;
    public int resultCode;
    public boolean succeeded;
    public boolean finished;

    // </editor-fold>

    // <editor-fold desc="Keys and peers">

    public byte[] encryptionKey;
    public byte[] nonce;
    public String peerName = "";
    public String relayHost = "";
    public String javaPeerName = "";
    public int portValue;
    public int rdpPort;
    public int relayPort;
    public Object connection;
    public int request;
    public Object data;
    public Object extra;
    public Object extraParam;

    // </editor-fold>

    public FileManagerList.FileManagerCallBack listener;
    public Callback callback;
}
