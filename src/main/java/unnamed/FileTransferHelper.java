/*
 * Prepares file selections for a transfer and sends session data to a peer found via network
 * service discovery. Picked content URIs and local paths become FileSelection items, with URI
 * permissions granted and persisted along the way. addFileInfos turns those into FileTransferInfo
 * records with ascending ids and skips duplicates, and setFilesInfo copies the records into the
 * session. createSessionBundle and createStatusBundle pack a session or a status message into a
 * Bundle, which sendSessionInfo and sendSessionCode hand to a ServiceMessageTask on a new thread.
 * Errors are mostly logged and turned into fallback values rather than thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;

import com.teltario.glidex.App;
import com.teltario.glidex.filetransfer.FileTransferInfo;
import com.teltario.glidex.filetransfer.FileTransferSessionInfo;
import com.teltario.glidex.gallery.GalleryFileInfo;
import com.teltario.glidex.utils.Constants.CloudTransferStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class FileTransferHelper {
    static {
        // Decodes one value when the class loads; the result is discarded.
        RSABase64Handler.decode(-1101902478777959944L);
    }

    /**
     * Status bundle with fixed byte values 9 and 1, where the session bundle puts 8 and 2, plus
     * the message and the status value.
     */
    public static Bundle createStatusBundle(int statusValue, String statusMessage) {
        Bundle bundle = new Bundle();
        bundle.putByte(RSABase64Handler.decode(-1101902221079922184L), (byte) 9);
        bundle.putByte(RSABase64Handler.decode(-1101902276914497032L), (byte) 1);
        bundle.putString(RSABase64Handler.decode(-1101902371403777544L), statusMessage);
        bundle.putInt(RSABase64Handler.decode(-1101902392878614024L), statusValue);
        return bundle;
    }

    public static Bundle createSessionBundle(
            FileTransferSessionInfo sessionInfo, boolean isUserBind, int clientType) {
        int fromWhere = sessionInfo.fileSelectFromWhere;
        boolean isSharedCam =
                fromWhere == FileTransferSessionInfo.FileTransferFromWhere.SharedCam.value;
        boolean isDragDrop =
                fromWhere == FileTransferSessionInfo.FileTransferFromWhere.DragDrop.value;
        boolean isGallery =
                fromWhere == FileTransferSessionInfo.FileTransferFromWhere.Gallery.value;
        boolean isQrCode =
                fromWhere == FileTransferSessionInfo.FileTransferFromWhere.SuperQrCode.value;
        // Runs after the four flags are taken, so they still reflect the original source while the
        // JSON below carries BindCodeByUser. The change stays on the caller's sessionInfo.
        if (isUserBind) {
            sessionInfo.fileSelectFromWhere = FileTransferSessionInfo.FileTransferFromWhere.BindCodeByUser.value;
        }

        Bundle bundle = new Bundle();
        bundle.putByte(RSABase64Handler.decode(-1101900911114896904L), (byte) 8);
        bundle.putByte(RSABase64Handler.decode(-1101900966949471752L), (byte) 2);
        String sessionJson = FileTransferSessionInfo.getJsonString(sessionInfo);
        bundle.putString(RSABase64Handler.decode(-1101901065733719560L), sessionJson);
        int numOfFiles = sessionInfo.numOfFiles;
        bundle.putInt(RSABase64Handler.decode(-1101901168812934664L), numOfFiles);
        bundle.putLong(RSABase64Handler.decode(-1101901216057574920L), sessionInfo.sessionId);
        bundle.putBoolean(RSABase64Handler.decode(-1101901259007247880L), isUserBind);
        bundle.putBoolean(RSABase64Handler.decode(-1101901332021691912L), isSharedCam);
        bundle.putBoolean(RSABase64Handler.decode(-1101901400741168648L), isDragDrop);
        bundle.putBoolean(RSABase64Handler.decode(-1101901465165678088L), isGallery);
        bundle.putBoolean(RSABase64Handler.decode(-1101901525295220232L), isQrCode);
        boolean cloudUsb = sessionInfo.isUsbTransfer;
        bundle.putBoolean(RSABase64Handler.decode(-1101901602604631560L), cloudUsb);
        // The QR code token is added only for SuperQrCode sessions; other bundles have no such
        // entry.
        if (isQrCode) {
            String qrcodeToken = sessionInfo.qrcodeToken;
            bundle.putString(RSABase64Handler.decode(-1101901662734173704L), qrcodeToken);
        }
        bundle.putInt(RSABase64Handler.decode(-1101901714273781256L), clientType);
        return bundle;
    }

    /**
     * Replaces the session's file array with the list contents, sets numOfFiles to its size and
     * stamps a new sessionId from the current time in milliseconds. An empty list gives an empty
     * array and 0 files.
     */
    public static void setFilesInfo(
            FileTransferSessionInfo sessionInfo, ArrayList fileInfoList) {
        Logger2.logMessage(
                RSABase64Handler.decode(-1101896143701198344L),
                RSABase64Handler.decode(-1101896195240805896L));
        // toArray with a zero-length array allocates a new array of the list's size. An element
        // that is not a FileTransferInfo throws ArrayStoreException.
        FileTransferInfo[] filesArray =
                (FileTransferInfo[]) fileInfoList.toArray(new FileTransferInfo[0]);
        sessionInfo.filesInfo = filesArray;
        sessionInfo.sessionId = System.currentTimeMillis();
        sessionInfo.numOfFiles = filesArray.length;
    }

    /**
     * Builds one FileSelection. Only source type 0 with a non-null URI is upgraded: permissions
     * are granted and persisted, then the type becomes 2 if AppUtils.canOpenUri accepts the URI
     * and stays 0 otherwise. An exception in that step is logged and leaves type 0. Types 1 and 2
     * pass through unchanged, so data may be null for them.
     */
    public static FileSelection toSelectedItem(
            Intent data, int sourceType, Uri uri) {
        String sourceLabel = getSourceLabel(sourceType);
        Logger2.logMessage(
                RSABase64Handler.decode(-1101897926112626184L),
                RSABase64Handler.decode(-1101897977652233736L) + sourceLabel
                        + RSABase64Handler.decode(-1101898076436481544L) + uri);
        int finalSourceType = sourceType;
        if (sourceType == 0 && uri != null) {
            try {
                grantUriPermissions(data, uri);
                takePersistentUriPermission(data, uri);
                // content that can be opened directly is handled like a gallery item
                finalSourceType = AppUtils.canOpenUri(uri) ? 2 : 0;
            } catch (Exception exceptionLogged) {
                Logger2.logException(
                        RSABase64Handler.decode(-1101898110796219912L),
                        RSABase64Handler.decode(-1101898162335827464L),
                        exceptionLogged);
            }
        }

        FileSelection item = new FileSelection(finalSourceType, uri);
        return item;
    }

    /**
     * Clip data wins over getData(), so a multi-select result ignores the single URI, and every
     * item starts as type 0. A null intent or any failure is logged and returns whatever was
     * collected up to then.
     */
    public static ArrayList getSelectedItems(Intent data) {
        ArrayList list = new ArrayList<>();

        try {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    list.add(toSelectedItem(data, 0, data.getClipData().getItemAt(i).getUri()));
                }
            } else if (data.getData() != null) {
                list.add(toSelectedItem(data, 0, data.getData()));
            }
            return list;
        } catch (Exception exceptionLogged) {
            Logger2.logException(
                    RSABase64Handler.decode(-1101897780083738120L),
                    RSABase64Handler.decode(-1101897831623345672L),
                    exceptionLogged);
            return list;
        }
    }

    /**
     * URI entries come first as type 2, with a null intent since no permission work is done for
     * that type. Then each map entry becomes a type 1 selection with its path and URI, in HashMap
     * iteration order.
     */
    public static ArrayList buildSelectedItems(Uri[] uris, HashMap pathsByUri) {
        ArrayList<FileSelection> result = new ArrayList<>();

        for (Uri uri : uris) {
            FileSelection cloudItem = toSelectedItem(null, 2, uri);
            result.add(cloudItem);
        }

        // Raw map: keys are cast to Uri and values to String, so entries of other types throw
        // ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) pathsByUri.entrySet()) {
            Uri key = (Uri) entry.getKey();
            String path = (String) entry.getValue();

            String logTag = RSABase64Handler.decode(-1101898252530140680L);
            StringBuilder sb = new StringBuilder();
            sb.append(RSABase64Handler.decode(-1101898304069748232L));
            sb.append(getSourceLabel(1));
            CommonUtils.appendDecoded(-1101898402853996040L, sb, path);
            Logger2.logMessage(
                    logTag, sb.append(RSABase64Handler.decode(-1101898475868440072L)).append(key).toString());

            FileSelection selection = new FileSelection();
            selection.sourceType = 1;
            selection.path = path;
            selection.uri = key;
            result.add(selection);
        }

        return result;
    }

    /**
     * Values 0, 1 and 2 get their own labels; any other value keeps the default label.
     */
    public static String getSourceLabel(int sourceType) {
        String defaultLabel = RSABase64Handler.decode(-1101899906092549640L);
        try {
            if (sourceType == 0) {
                defaultLabel = RSABase64Handler.decode(-1101899910387516936L);
            } else if (sourceType == 1) {
                defaultLabel = RSABase64Handler.decode(-1101899966222091784L);
            } else if (sourceType == 2) {
                defaultLabel = RSABase64Handler.decode(-1101900004876797448L);
            }
        } catch (Exception exceptionLoaded) {
            Logger2.logException(
                    RSABase64Handler.decode(-1101900043531503112L),
                    RSABase64Handler.decode(-1101900095071110664L),
                    exceptionLoaded);
        }
        return defaultLabel;
    }

    /**
     * Grants the intent's read and write grant bits (flags & 3, FLAG_GRANT_READ_URI_PERMISSION and
     * FLAG_GRANT_WRITE_URI_PERMISSION) on the URI to every package whose activity matches the
     * intent with MATCH_DEFAULT_ONLY (65536).
     */
    public static void grantUriPermissions(Intent intent, Uri uri) {
        boolean grantedFlag = false;
        try {
            PackageManager packageManager = App.instance
                    .getApplicationContext()
                    .getPackageManager();
            Iterator<ResolveInfo> iterator =
                    packageManager.queryIntentActivities(intent, 65536).iterator();
            boolean foundRead = false;
            while (iterator.hasNext()) {
                String packageName =
                        iterator.next().activityInfo.packageName;
                App.instance.grantUriPermission(packageName, uri, intent.getFlags() & 3);
                foundRead = true;
            }
            // True only if at least one activity matched and every grant returned; an exception in
            // the loop leaves it false.
            grantedFlag = foundRead;
        } catch (Exception exceptionLogged) {
            Logger2.logException(
                    RSABase64Handler.decode(-1101898703501706760L),
                    RSABase64Handler.decode(-1101898755041314312L),
                    exceptionLogged);
        }

        String logTag = RSABase64Handler.decode(-1101898862415496712L);
        StringBuilder builder = new StringBuilder();
        CommonUtils.appendDecodedBoolean(-1101898913955104264L, builder, grantedFlag);
        Logger2.logDebug(
                logTag,
                builder.append(RSABase64Handler.decode(-1101899021329286664L)).append(uri.toString()).toString());
    }

    /**
     * Takes a persistable grant using the intent's read and write bits, then confirms it by
     * looking for the URI among the persisted permissions. The logged flag is true only when an
     * equal URI is found.
     */
    public static void takePersistentUriPermission(Intent intent, Uri uri) {
        boolean permissionGranted = false;

        // Any exception from the resolver is logged and leaves the flag false.
        try {
            ContentResolver resolver = App.instance.getContentResolver();
            int persistFlags = intent.getFlags() & 3;
            resolver.takePersistableUriPermission(uri, persistFlags);

            List<UriPermission> persistedUris = resolver.getPersistedUriPermissions();
            for (UriPermission perm : persistedUris) {
                if (perm.getUri().equals(uri)) {
                    permissionGranted = true;
                }
            }
        } catch (Exception exceptionLogged) {
            Logger2.logException(
                    RSABase64Handler.decode(-1101899051394057736L),
                    RSABase64Handler.decode(-1101899102933665288L),
                    exceptionLogged);
        }

        String logTag2 = RSABase64Handler.decode(-1101899257552487944L);
        StringBuilder builder = new StringBuilder();
        CommonUtils.appendDecodedBoolean(-1101899309092095496L, builder, permissionGranted);
        Logger2.logDebug(
                logTag2,
                builder.append(RSABase64Handler.decode(-1101899463710918152L)).append(uri.toString()).toString());
    }

    /**
     * Appends one FileTransferInfo per new selection and returns true if at least one was added.
     * Ids start at the fileId of the entry taken from the end of the list plus 1, or at 0 for an
     * empty list. Each id is the start plus the selection index, so a skipped duplicate still uses
     * up its id. Example: last fileId 4 and three selections whose second is a duplicate give ids
     * 5 and 7.
     */
    public static boolean addFileInfos(ArrayList fileInfoList, ArrayList selectedItems) {
        long startId;

        if (!fileInfoList.isEmpty()) {
            FileTransferInfo lastItem =
                    (FileTransferInfo) CommonUtils.getFromEnd(fileInfoList, 1);
            long lastId = lastItem.fileId;
            startId = lastId + 1L;
        } else {
            startId = 0L;
        }
        boolean anyProcessed = false;

        for (int idx = 0; idx < selectedItems.size(); idx++) {
            FileSelection sel = (FileSelection) selectedItems.get(idx);
            FileTransferInfo info = new FileTransferInfo();

            long newId = idx + startId;
            info.fileId = newId;
            info.transferState = 1;

            int type1 = sel.sourceType;
            String selectedPath = sel.path;
            Uri selectedUri = sel.uri;

            info.pathType = type1;
            info.bitmap = null;

            // Type 2 entries are de-duplicated by URI and type 1 entries by path. Any other type,
            // such as 0, gets no size, name, path or URI set here but is still logged and added.
            if (type1 == 2) {
                if (containsUri(fileInfoList, selectedUri)) {
                    Logger2.logDebug(
                            RSABase64Handler.decode(-1101896289730086408L),
                            RSABase64Handler.decode(-1101896341269693960L) + selectedUri
                                    + RSABase64Handler.decode(-1101896478708647432L));
                    continue;
                }
                String authority = selectedUri.getAuthority();
                // Only URIs whose authority equals this decoded value are looked up through
                // GalleryLoader for their size and name. Others get size 0 and a fixed decoded
                // name.
                if (RSABase64Handler.decode(-1101896547428124168L).equals(authority)) {
                    GalleryFileInfo galleryInfo = new GalleryLoader().queryFileInfo(selectedUri);
                    info.fileSize = galleryInfo.size;
                    info.fileName = galleryInfo.fileName;
                } else {
                    info.fileSize = 0L;
                    info.fileName = RSABase64Handler.decode(-1101896573197927944L);
                }
                FileSelection selectedItem = (FileSelection) selectedItems.get(idx);
                Uri realUri = selectedItem.uri;
                info.setUri(realUri);
            } else if (type1 == 1) {
                boolean isDuplicate = false;
                if (!fileInfoList.isEmpty()) {
                    int size = fileInfoList.size();
                    for (int i = 0; i < size; i++) {
                        FileTransferInfo existing = (FileTransferInfo) fileInfoList.get(i);
                        // Matching uses String.equals on the stored path, so two spellings of the
                        // same file are not treated as duplicates.
                        if (existing.filePath.equals(selectedPath)) {
                            Logger2.logDebug(
                                    RSABase64Handler.decode(-1101897573925307912L),
                                    RSABase64Handler.decode(-1101897625464915464L) + existing.filePath);

                            String logTag = RSABase64Handler.decode(-1101896590377797128L);
                            StringBuilder duplicateBuilder = new StringBuilder();
                            CommonUtils.appendDecoded(-1101896641917404680L, duplicateBuilder, selectedPath);
                            Logger2.logDebug(
                                    logTag,
                                    duplicateBuilder.append(RSABase64Handler.decode(-1101896783651325448L)).toString());

                            isDuplicate = true;
                            break;
                        }
                    }
                }

                if (isDuplicate) {
                    continue;
                }

                File file = new File(selectedPath);
                // File.length() returns 0 for a path that does not exist, so a missing file is
                // still added with size 0.
                info.fileSize = file.length();
                info.fileName = file.getName();
                info.filePath = file.getPath();

                FileSelection selectedItem = (FileSelection) selectedItems.get(idx);
                Uri realUri = selectedItem.uri;
                info.setUri(realUri);
            }

            String logTag2 = RSABase64Handler.decode(-1101896852370802184L);
            StringBuilder builder = new StringBuilder();
            builder.append(RSABase64Handler.decode(-1101896903910409736L));
            builder.append(info.fileId);
            builder.append(RSABase64Handler.decode(-1101897054234265096L));
            builder.append(info.fileSize);
            builder.append(RSABase64Handler.decode(-1101897110068839944L));
            CommonUtils.appendWithDecoded(builder, info.fileName, -1101897165903414792L);
            StringBuilderUtils.appendInt(info.transferState, -1101897243212826120L, builder);
            CommonUtils.appendDecodedAndLog(
                    -1101897333407139336L,
                    builder.append(info.pathType)
                            .append(RSABase64Handler.decode(-1101897299047400968L))
                            .append(selectedUri),
                    selectedPath,
                    logTag2);

            fileInfoList.add(info);
            if (!anyProcessed) {
                anyProcessed = true;
            }
        }

        return anyProcessed;
    }

    /**
     * A null or empty list returns false. Matching uses Uri.equals on each entry's URI.
     */
    // Makes dest hold the entries of src, in order; nothing to do when both are the same list.
    public static void copyInto(ArrayList dest, ArrayList src) {
        // Without this check, clear() would also empty src before addAll copies it, leaving the
        // list empty.
        if (dest != src) {
            dest.clear();
            dest.addAll(src);
        }
    }

    public static boolean containsUri(List list, Uri targetUri) {
        if (list == null || list.isEmpty()) {
            return false;
        }

        // Stops at the first entry whose URI equals the target and logs that match.
        for (FileTransferInfo info : (List<FileTransferInfo>) list) {
            Uri infoUri = info.getUri();
            if (infoUri.equals(targetUri)) {
                Logger2.logDebug(
                        RSABase64Handler.decode(-1101897372061845000L),
                        RSABase64Handler.decode(-1101897423601452552L) + info.getUri());
                return true;
            }
        }
        return false;
    }

    /**
     * Falls back to the last path segment of the URI. That value is replaced by the provider's
     * name column when the query returns a row with a non-null value there.
     */
    public static String getDisplayName(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        String fileName = pathSegments.get(pathSegments.size() - 1);
        // A null projection asks for all columns, and try-with-resources closes the cursor on
        // every path. If the column is missing, getColumnIndex gives -1, getString throws and the
        // catch keeps the fallback name.
        try (Cursor cursor =
                     App.instance.getContentResolver().query(uri, null, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(RSABase64Handler.decode(-1101899498070656520L));
                String name = cursor.getString(columnIndex);

                if (name != null) {
                    fileName = name;
                }
            }
        } catch (Exception exceptionDispatched) {
            Logger2.logException(
                    RSABase64Handler.decode(-1101899558200198664L),
                    RSABase64Handler.decode(-1101899609739806216L),
                    exceptionDispatched);
        }
        return fileName;
    }

    /**
     * Returns the provider's size column parsed as a long. With no row, it treats uri.toString()
     * as a file path, whose File.length() is 0 when no such file exists. A missing column, a null
     * value or a non-numeric string throws and yields 0.
     */
    public static long getFileSize(Uri uri) {
        try (Cursor cursor =
                     App.instance.getContentResolver().query(uri, null, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(RSABase64Handler.decode(-1101899729998890504L));
                String sizeString = cursor.getString(columnIndex);
                return Long.parseLong(sizeString);
            }
            String path = uri.toString();
            File file = new File(path);
            return file.length();
        } catch (Exception exceptionHandled) {
            Logger2.logException(
                    RSABase64Handler.decode(-1101899755768694280L),
                    RSABase64Handler.decode(-1101899807308301832L),
                    exceptionHandled);
            return 0L;
        }
    }

    /**
     * A null service or session logs a warning and sends nothing. Otherwise the session is packed
     * with isUserBind false and client type CloudTransferStatus.available, then sent from a new
     * thread with task mode 0, so this returns before the message goes out.
     */
    public static void sendSessionInfo(
            NsdServiceInfo serviceInfo, FileTransferSessionInfo sessionInfo) {
        if (serviceInfo == null) {
            Logger2.logWarning(
                    RSABase64Handler.decode(-1101900202445293064L),
                    RSABase64Handler.decode(-1101900253984900616L));
            return;
        }
        if (sessionInfo == null) {
            Logger2.logWarning(
                    RSABase64Handler.decode(-1101900425783592456L),
                    RSABase64Handler.decode(-1101900477323200008L));
            return;
        }
        Logger2.logMessage(
                RSABase64Handler.decode(-1101900636236989960L),
                RSABase64Handler.decode(-1101900687776597512L) + serviceInfo.getServiceName()
                        + RSABase64Handler.decode(-1101900786560845320L) + sessionInfo.sessionId
                        + RSABase64Handler.decode(-1101900846690387464L) + sessionInfo.numOfFiles);

        Bundle bundle = createSessionBundle(
                sessionInfo,
                false,
                com.teltario.glidex.utils.Constants.CloudTransferStatus.available.type);

        int config = com.teltario.glidex.filetransfer.FileTransferConfig.value;
        Logger2.logMessage(
                RSABase64Handler.decode(-1102471768103110152L),
                RSABase64Handler.decode(-1102471892657161736L) + bundle);

        new Thread(new ServiceMessageTask(serviceInfo, bundle, 0)).start();
    }

    /**
     * Same pattern for a code: a null service aborts with a warning. Otherwise the code travels as
     * the message of a status bundle with status CloudTransferStatus.available, sent on a new
     * thread with task mode 1.
     */
    public static void sendSessionCode(NsdServiceInfo serviceInfo, String code) {
        if (serviceInfo == null) {
            Logger2.logWarning(
                    RSABase64Handler.decode(-1101901800173127176L),
                    RSABase64Handler.decode(-1101901851712734728L));
            return;
        }

        String tag = RSABase64Handler.decode(-1101902036396328456L);
        CommonUtils.appendDecodedAndLog(
                -1101902186720183816L,
                new StringBuilder()
                        .append(RSABase64Handler.decode(-1101902087935936008L))
                        .append(serviceInfo.getServiceName()),
                code,
                tag);

        Bundle bundle = createStatusBundle(
                com.teltario.glidex.utils.Constants.CloudTransferStatus.available.type,
                code);

        int config = CodeTransferConfig.value;
        Logger2.logDebug(
                RSABase64Handler.decode(-1101561179201783304L),
                RSABase64Handler.decode(-1101561299460867592L) + bundle);

        new Thread(new ServiceMessageTask(serviceInfo, bundle, 1)).start();
    }
}
