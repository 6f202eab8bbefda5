package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Icon;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Range;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's general helpers: byte and file helpers, the AES/RSA helpers of the transfer protocol,
 * text helpers, openers of the app's screens, and device and locale facts.
 * Screens are opened by class name, so this class does not depend on them being built.
 */
public final class AppUtils {
    /** The application context; App sets it when the process starts. */
    public static Context appContext;

    private static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /** One AES/CBC cipher per thread (Cipher is not thread-safe); callers init it themselves. */
    public static final ThreadLocal<Cipher> cipherCache = ThreadLocal.withInitial(() -> {
        try {
            return Cipher.getInstance(AES_TRANSFORMATION);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    });
    // Read under these names by callers that only take a local copy.
    public static final ThreadLocal<Cipher> threadLocal = cipherCache;
    public static final ThreadLocal<Cipher> threadCache = cipherCache;
    public static final ThreadLocal<Cipher> threadLocalCache = cipherCache;

    /** Last status of a transfer redirect, read by the transfer task. */
    public static int status;

    private static final String TAG = "AppUtils";
    private static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String PREFS = "app_utils";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_ENCODED_ID = "encoded_device_id";
    private static final String KEY_PREFERENCE_KEY = "preference_key";
    private static final String KEY_CREDENTIALS = "credentials";
    private static final String PLAY_STORE = "com.android.vending";
    private static final String UI = "com.teltario.glidex.ui.";
    private static final String EXTRA_SOURCE = "source";
    /** The sign-in screen's source extra, under the id that DeepLinkHandler writes it by. */
    private static final String EXTRA_LOGIN_SOURCE = StringDecoder.decode(-1102679717534680584L);
    private static final String EXTRA_DEVICE = "target_device";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_STATE = "state";
    public static final String ACTION_COORDINATOR = "com.teltario.glidex.action.COORDINATOR";
    private static final String ACTION_STATE_CHANGED = "com.teltario.glidex.action.STATE_CHANGED";
    private static final String ACTION_REFRESH = "com.teltario.glidex.action.REFRESH";
    private static final String ACTION_STOP_SERVICE = "com.teltario.glidex.action.STOP_SERVICE";
    private static final String ACTION_STOP_CONNECTION = "com.teltario.glidex.action.STOP_CONNECTION";
    private static final String ACTION_STOP_MIRROR = "com.teltario.glidex.action.STOP_MIRROR";
    private static final String ACTION_PROTOCOL_UPDATE = "com.teltario.glidex.action.PROTOCOL_UPDATE";
    private static final String ACTION_RESET_SESSION = "com.teltario.glidex.action.RESET_SESSION";
    private static final String ACTION_CLEAR_PENDING = "com.teltario.glidex.action.CLEAR_PENDING";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    private AppUtils() {
    }

    private static Context context() {
        return appContext;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // <editor-fold desc="Bytes">

    /** Four bytes, little-endian (the transfer header's byte order). */
    public static byte[] intToBytes(int value) {
        return new byte[] {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** Eight bytes, little-endian. */
    public static byte[] longToLeBytes(long value) {
        byte[] out = new byte[8];
        for (int i = 0; i < 8; i++) {
            out[i] = (byte) (value >> (8 * i));
        }
        return out;
    }

    /** Reads up to eight bytes as a little-endian number. */
    public static long readLongLE(byte[] bytes) {
        long value = 0;
        for (int i = Math.min(bytes.length, 8) - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /** The first two bytes, big-endian. */
    public static short bytesToShort(byte[] bytes) {
        return (short) (((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF));
    }

    /** Up to eight bytes, big-endian, as an unsigned number. */
    public static long bytesToLong(byte[] bytes) {
        long value = 0;
        for (int i = 0; i < bytes.length && i < 8; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /** The low {@code length} bytes of the value, big-endian (the inverse of bytesToLong). */
    public static byte[] longToBytes(int length, long value) {
        byte[] out = new byte[length];
        for (int i = length - 1; i >= 0; i--) {
            out[i] = (byte) value;
            value >>= 8;
        }
        return out;
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        byte[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    public static byte[] stringToBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** Upper-case hex, two digits per byte. */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** A packet of one type byte followed by the text in UTF-8. */
    public static byte[] toJsonBytes(String json, byte type) {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[body.length + 1];
        out[0] = type;
        System.arraycopy(body, 0, out, 1, body.length);
        return out;
    }

    // </editor-fold>

    // <editor-fold desc="Hashes, AES and RSA">

    public static String sha256Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return toHexString(digest.digest(text.getBytes(StandardCharsets.UTF_8))).toLowerCase(Locale.US);
        } catch (Exception e) {
            Logger2.logException(TAG, "sha256Hex", e);
            return "";
        }
    }

    /** SHA-256 of the file's content in lower-case hex; empty when the file cannot be read. */
    public static String sha256OfFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                digest.update(buf, 0, n);
            }
            return toHexString(digest.digest()).toLowerCase(Locale.US);
        } catch (Exception e) {
            Logger2.logException(TAG, "sha256OfFile", e);
            return "";
        }
    }

    /**
     * Key and IV from key material: 48 bytes or more are a 32-byte key and a 16-byte IV (as the
     * transfer channel uses them); a shorter key is used whole and its first 16 bytes are the IV.
     */
    private static Cipher aesCipher(int mode, byte[] key) throws Exception {
        SecretKeySpec keySpec;
        IvParameterSpec iv;
        if (key.length >= 48) {
            keySpec = new SecretKeySpec(key, 0, 32, "AES");
            iv = new IvParameterSpec(key, 32, 16);
        } else {
            keySpec = new SecretKeySpec(key, "AES");
            iv = new IvParameterSpec(key, 0, 16);
        }
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(mode, keySpec, iv);
        return cipher;
    }

    /** AES-decrypts the data; null when the key or data is wrong. */
    public static byte[] decryptAes(byte[] key, byte[] data) {
        try {
            return aesCipher(Cipher.DECRYPT_MODE, key).doFinal(data);
        } catch (Exception e) {
            Logger2.logException(TAG, "decryptAes", e);
            return null;
        }
    }

    /** AES-encrypts the first {@code length} bytes of the data. */
    public static byte[] encryptAesPartial(byte[] key, byte[] data, int length) {
        try {
            return aesCipher(Cipher.ENCRYPT_MODE, key).doFinal(data, 0, length);
        } catch (Exception e) {
            Logger2.logException(TAG, "encryptAesPartial", e);
            return null;
        }
    }

    public static byte[] aesEncryptWithKey(byte[] key, byte[] data) {
        return encryptAesPartial(key, data, data.length);
    }

    /** A new random AES key: 32 random bytes as 64 hex digits. */
    public static String generateAesKey() {
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        return toHexString(key);
    }

    /** 16 bytes of key material derived from the text (SHA-256, first half). */
    public static byte[] getPublicKeyBytes(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return Arrays.copyOf(hash, 16);
        } catch (Exception e) {
            Logger2.logException(TAG, "getPublicKeyBytes", e);
            return new byte[16];
        }
    }

    public static byte[] decodeKey(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }

    /** RSA-encrypts with a public key given as Base64 X.509 bytes; null on failure. */
    public static byte[] rsaEncrypt(String publicKeyBase64, byte[] data) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKeyBase64, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            Logger2.logException(TAG, "rsaEncrypt", e);
            return null;
        }
    }

    public static byte[] rsaDecrypt(PrivateKey key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            Logger2.logException(TAG, "rsaDecrypt", e);
            return null;
        }
    }

    /** Decrypts Base64 text. */
    public static byte[] rsaDecrypt(PrivateKey key, String base64) {
        return rsaDecrypt(key, Base64.decode(base64, Base64.DEFAULT));
    }

    /**
     * RSA-encrypts the data with a key given in the XML form
     * {@code <RSAKeyValue><Modulus>..</Modulus><Exponent>..</Exponent></RSAKeyValue>}
     * (Base64 numbers); returns Base64 text, or null on failure.
     */
    public static String rsaEncryptXmlKey(String xmlKey, byte[] data) {
        try {
            BigInteger modulus = new BigInteger(1, Base64.decode(xmlElement(xmlKey, "Modulus"), Base64.DEFAULT));
            BigInteger exponent = new BigInteger(1, Base64.decode(xmlElement(xmlKey, "Exponent"), Base64.DEFAULT));
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(modulus, exponent));
            Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
        } catch (Exception e) {
            Logger2.logException(TAG, "rsaEncryptXmlKey", e);
            return null;
        }
    }

    private static String xmlElement(String xml, String name) {
        int start = xml.indexOf("<" + name + ">");
        int end = xml.indexOf("</" + name + ">");
        return start < 0 || end < 0 ? "" : xml.substring(start + name.length() + 2, end).trim();
    }

    /**
     * Creates (or replaces) an RSA key pair under the alias in the Android key store and returns
     * the loaded store; null on failure.
     */
    public static KeyStore generateKeyStoreKey(String alias) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
            generator.initialize(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setKeySize(2048)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build());
            generator.generateKeyPair();
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            return keyStore;
        } catch (Exception e) {
            Logger2.logException(TAG, "generateKeyStoreKey", e);
            return null;
        }
    }

    // </editor-fold>

    // <editor-fold desc="Text">

    /** Replaces each key with the value at the same index. */
    public static String replaceAll(String text, String[] keys, String[] values) {
        String out = text;
        for (int i = 0; i < keys.length && i < values.length; i++) {
            out = out.replace(keys[i], values[i] == null ? "" : values[i]);
        }
        return out;
    }

    public static String replacePlaceholders(String text, String[] keys, String[] values) {
        return replaceAll(text, keys, values);
    }

    public static String replaceTags(String text, String[] keys, String[] values) {
        return replaceAll(text, keys, values);
    }

    /** The whole stream as UTF-8 text; a null stream gives an empty text. Closes the stream. */
    public static String readStreamToString(InputStream in) {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            Logger2.logException(TAG, "readStreamToString", e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing more to read
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Sends the JSON as the UTF-8 body of the request. */
    public static void writeJsonBody(HttpURLConnection connection, JSONObject json) {
        try {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException e) {
            Logger2.logException(TAG, "writeJsonBody", e);
        }
    }

    /** The URI with the name/value pairs (alternating in the array) added as a query. */
    public static URI appendQueryParams(URI uri, String[] pairs) throws Exception {
        StringBuilder query = new StringBuilder(uri.getRawQuery() == null ? "" : uri.getRawQuery());
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(pairs[i], "UTF-8")).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        String base = uri.getScheme() + "://" + uri.getRawAuthority() + (uri.getRawPath() == null ? "" : uri.getRawPath());
        return new URI(query.length() == 0 ? base : base + "?" + query);
    }

    /** 1023 B, 1.00 KB, 1.50 MB, ... (powers of 1024, two decimals above bytes). */
    public static String formatFileSize(double bytes) {
        if (bytes < 1024) {
            return (long) bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }

    public static String formatSize(double bytes) {
        return formatFileSize(bytes);
    }

    /** Bytes per second as a size per second. */
    public static String formatSpeed(double bytesPerSecond) {
        return formatFileSize(bytesPerSecond) + "/s";
    }

    /** The day of a time in milliseconds (given as decimal text), as yyyyMMdd. */
    public static String formatTimestamp(String millis) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(Long.parseLong(millis)));
    }

    /**
     * True when version b is newer than a: dot-separated numbers compared in order, a missing
     * part counting as 0 and non-digits ignored. 1.2.10 is newer than 1.2.9.
     */
    public static boolean isVersionNewer(String a, String b) {
        String[] pa = a == null ? new String[0] : a.split("\\.");
        String[] pb = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long va = i < pa.length ? versionPart(pa[i]) : 0;
            long vb = i < pb.length ? versionPart(pb[i]) : 0;
            if (va != vb) {
                return vb > va;
            }
        }
        return false;
    }

    private static long versionPart(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    /** A bind code is exactly six digits. */
    public static boolean isValidCheckCode(String code) {
        return code != null && code.matches("[0-9]{6}");
    }

    /** True when the name holds a character that file names may not hold. */
    public static boolean containsBlockedKeyword(String name) {
        for (char c : "\\/:*?\"<>|".toCharArray()) {
            if (name.indexOf(c) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** The keys of the first map that the second lacks. */
    public static HashSet keyDifference(Map first, Map second) {
        HashSet out = new HashSet(first.keySet());
        if (second != null) {
            out.removeAll(second.keySet());
        }
        return out;
    }

    /** Makes each occurrence of the key in the text a link to the URL (a web page or a screen). */
    public static void linkifyWithUri(Context context, Spannable text, String key, String label, String url) {
        String s = text.toString();
        int start = s.indexOf(key);
        while (start >= 0) {
            if (text instanceof android.text.Editable) {
                ((android.text.Editable) text).replace(start, start + key.length(), label);
                s = text.toString();
                text.setSpan(new URLSpan(url), start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = s.indexOf(key, start + label.length());
            } else {
                text.setSpan(new URLSpan(url), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = s.indexOf(key, start + key.length());
            }
        }
    }

    /** Puts the label in place of the key and makes it clickable with the span. */
    public static void linkifySpan(Spannable text, String key, String label, ClickableSpan span) {
        int start = text.toString().indexOf(key);
        if (start < 0) {
            return;
        }
        int end = start + key.length();
        if (text instanceof android.text.Editable) {
            ((android.text.Editable) text).replace(start, end, label);
            end = start + label.length();
        }
        text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The text with its URLs made clickable. */
    public static CharSequence toLinkText(Context context, String text) {
        SpannableString out = new SpannableString(text);
        android.text.util.Linkify.addLinks(out, android.text.util.Linkify.WEB_URLS);
        return out;
    }

    /** The terms-of-use text of the app's store listing page. */
    public static String getTermsOfUseText(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /** The text of the id; empty for null. */
    public static String getIdString(Object id) {
        return id == null ? "" : String.valueOf(id);
    }

    /** The name of a module or error type, for messages: its number in decimal. */
    public static String getLabelForType(Object type) {
        return String.valueOf(type);
    }

    /** The platform name of a function type, as keys of paired devices are stored under it. */
    public static String getPlatformName(int functionType) {
        return "platform" + functionType;
    }

    // </editor-fold>

    // <editor-fold desc="Files and URIs">

    public static String getFileExtension(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return dot > slash ? name.substring(dot + 1) : "";
    }

    /** A name for the file in the folder that no existing file has: name, name (1), name (2), ... */
    public static String createUniqueFile(String dir, String name) {
        if (!new File(dir, name).exists()) {
            return name;
        }
        String ext = getFileExtension(name);
        String base = ext.isEmpty() ? name : name.substring(0, name.length() - ext.length() - 1);
        String suffix = ext.isEmpty() ? "" : "." + ext;
        for (int i = 1; ; i++) {
            String candidate = base + " (" + i + ")" + suffix;
            if (!new File(dir, candidate).exists()) {
                return candidate;
            }
        }
    }

    public static String uniqueFileName(String dir, String name) {
        return createUniqueFile(dir, name);
    }

    /** Copies the file; returns false on failure. */
    public static boolean copyFile(File src, File dst) {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            Logger2.logException(TAG, "copyFile", e);
            return false;
        }
    }

    /** The display name of a content URI, or the last path segment. */
    public static String getFileName(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    if (name != null) {
                        return name;
                    }
                }
            } catch (Exception e) {
                Logger2.logException(TAG, "getFileName", e);
            }
        }
        return uri.getLastPathSegment();
    }

    public static String getFileNameFromUri(Context context, Uri uri) {
        return getFileName(context, uri);
    }

    /** The size of a content or file URI in bytes; 0 when unknown. */
    public static long getFileSizeFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath()).length();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            Logger2.logException(TAG, "getFileSizeFromUri", e);
        }
        return 0;
    }

    public static Uri getFileUri(File file) {
        return Uri.fromFile(file);
    }

    /** True when the URI can be opened for reading. */
    public static boolean canOpenUri(Uri uri) {
        try (InputStream in = context().getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** The path of the log file of a type for the day of the time: files/logs/type_yyyyMMdd.log. */
    public static String getLogFilePath(int type, long timestamp) {
        File dir = new File(context().getFilesDir(), "logs");
        if (!dir.exists() && !dir.mkdirs()) {
            Logger2.logWarning(TAG, "cannot create " + dir);
        }
        return new File(dir, type + "_" + formatTimestamp(Long.toString(timestamp)) + ".log").getPath();
    }

    /** A frame of the video at the time (in microseconds); null when it cannot be read. */
    public static Bitmap getVideoFrame(Uri uri, long timeUs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context(), uri);
            return retriever.getFrameAtTime(timeUs);
        } catch (Exception e) {
            Logger2.logException(TAG, "getVideoFrame", e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // released already
            }
        }
    }

    /** Saves the image at the URI as a JPEG file; false on failure. */
    public static boolean saveBitmapToFile(Uri uri, String path) {
        try (InputStream in = context().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(path)) {
            Bitmap bitmap = android.graphics.BitmapFactory.decodeStream(in);
            return bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            Logger2.logException(TAG, "saveBitmapToFile", e);
            return false;
        }
    }

    /** A QR code of the text, black on white, 512 pixels square; null on failure. */
    public static Bitmap createQrCodeBitmap(String text) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 512, 512);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            Logger2.logException(TAG, "createQrCodeBitmap", e);
            return null;
        }
    }

    // </editor-fold>

    // <editor-fold desc="Device, app and locale facts">

    public static String getAppName() {
        Context c = context();
        return c.getApplicationInfo().loadLabel(c.getPackageManager()).toString();
    }

    public static String getAppVersion() {
        Context c = context();
        try {
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName() {
        return getAppVersion();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceModelName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** The device name the user set, else the model. */
    public static String getDeviceNameSetting() {
        String name = Settings.Global.getString(context().getContentResolver(), Settings.Global.DEVICE_NAME);
        return name == null || name.isEmpty() ? Build.MODEL : name;
    }

    public static String getBluetoothName() {
        String name = Settings.Secure.getString(context().getContentResolver(), "bluetooth_name");
        return name == null ? getDeviceNameSetting() : name;
    }

    /** The code of the device (Build.DEVICE); needs no context, it runs in static initialisers. */
    public static String getShortDeviceCode() {
        return Build.DEVICE;
    }

    public static String getSystemVersionInfo() {
        return Build.VERSION.RELEASE;
    }

    public static String getLocaleTag() {
        return Locale.getDefault().toLanguageTag();
    }

    public static String getCountryName() {
        return Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
    }

    /** The device's region (country code of the default locale). */
    public static String getRegion() {
        return Locale.getDefault().getCountry();
    }

    /** True when the device's region is mainland China. */
    public static boolean isInRegion() {
        return "CN".equalsIgnoreCase(getRegion());
    }

    /** True on a China SKU: the build's region is mainland China. */
    public static boolean isCnSku() {
        return "CN".equalsIgnoreCase(systemProperty("ro.product.locale.region"));
    }

    private static String systemProperty(String name) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Object value = c.getMethod("get", String.class).invoke(null, name);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Client facts for requests: app version, model and Android version. */
    public static String getClientInfo(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        return version + ";" + Build.MODEL + ";" + Build.VERSION.RELEASE;
    }

    /** This device's own description for a peer: name and model as JSON. */
    public static String getPeerInfo() {
        try {
            JSONObject json = new JSONObject();
            json.put("name", getDeviceNameSetting());
            json.put("model", Build.MODEL);
            return json.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    public static String getInstallerPackage() {
        Context c = context();
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                return c.getPackageManager().getInstallSourceInfo(c.getPackageName()).getInstallingPackageName();
            }
            return c.getPackageManager().getInstallerPackageName(c.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isInstalledFromPlayStore() {
        return PLAY_STORE.equals(getInstallerPackage());
    }

    /** True when the Play Store app is installed and enabled. */
    public static boolean isAppEnabled() {
        try {
            return context().getPackageManager().getApplicationInfo(PLAY_STORE, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isSystemApp() {
        return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /** True when the launcher can start the app. */
    public static boolean hasLaunchIntent() {
        Context c = context();
        return c.getPackageManager().getLaunchIntentForPackage(c.getPackageName()) != null;
    }

    public static boolean isTablet() {
        return context().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Tablet features are offered on tablets. */
    public static boolean isTabletSupported() {
        return isTablet();
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAdbEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    /** True while the screen is on. */
    public static boolean checkDeviceState(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }

    /** The full size of the display, system bars included. */
    public static Point getRealScreenSize() {
        WindowManager wm = (WindowManager) context().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 30) {
            android.graphics.Rect bounds = wm.getMaximumWindowMetrics().getBounds();
            point.set(bounds.width(), bounds.height());
        } else {
            wm.getDefaultDisplay().getRealSize(point);
        }
        return point;
    }

    /** The horizontal and vertical density of the display in dots per inch. */
    public static float[] getScreenDpi() {
        DisplayMetrics dm = context().getResources().getDisplayMetrics();
        return new float[] {dm.xdpi, dm.ydpi};
    }

    private static int systemDimension(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        return systemDimension(context(), "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * The size nearest to the wanted one that the AVC codec (encoder or decoder) supports, with
     * even sides; the wanted size when no codec answers.
     */
    public static Point findSupportedVideoSize(boolean encoder, Point wanted) {
        MediaCodecList list = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        for (MediaCodecInfo info : list.getCodecInfos()) {
            if (info.isEncoder() != encoder) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                    continue;
                }
                MediaCodecInfo.VideoCapabilities caps = info.getCapabilitiesForType(type).getVideoCapabilities();
                if (caps == null) {
                    continue;
                }
                int width = caps.getSupportedWidths().clamp(wanted.x) & ~1;
                Range<Integer> heights;
                try {
                    heights = caps.getSupportedHeightsFor(width);
                } catch (IllegalArgumentException e) {
                    heights = caps.getSupportedHeights();
                }
                int height = heights.clamp(wanted.y) & ~1;
                return new Point(width, height);
            }
        }
        return new Point(wanted.x, wanted.y);
    }

    public static Point getSupportedResolution(boolean encoder, Point wanted) {
        return findSupportedVideoSize(encoder, wanted);
    }

    /** The IPv4 addresses of the active interfaces, as text. */
    public static ArrayList<String> getLocalIpv4Addresses() {
        ArrayList<String> out = new ArrayList<>();
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        out.add(address.getHostAddress());
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logException(TAG, "getLocalIpv4Addresses", e);
        }
        return out;
    }

    /** 0 without a network, 1 for Wi-Fi, 2 for cellular, 3 for Ethernet, 4 for others. */
    public static int getNetworkType(Context context) {
        NetworkCapabilities caps = activeCapabilities(context);
        if (caps == null) {
            return 0;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 1;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 2;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return 3;
        }
        return 4;
    }

    private static NetworkCapabilities activeCapabilities(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    /** True when the active network reaches the internet. */
    public static boolean hasValidNetwork(Context context) {
        NetworkCapabilities caps = activeCapabilities(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /** The class name of the activity on top of the app's first task; empty when none. */
    public static String getTopActivityName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "";
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return "";
        }
        android.content.ComponentName top = tasks.get(0).getTaskInfo().topActivity;
        return top == null ? "" : top.getClassName();
    }

    /** The JSON bytes of the bonded Bluetooth devices (name and address) under the key. */
    public static byte[] buildBondedDevicesJson(String key) {
        JSONArray devices = new JSONArray();
        try {
            BluetoothManager bm = (BluetoothManager) context().getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter = bm == null ? null : bm.getAdapter();
            if (adapter != null) {
                for (BluetoothDevice device : adapter.getBondedDevices()) {
                    JSONObject d = new JSONObject();
                    d.put("name", device.getName());
                    d.put("address", device.getAddress());
                    devices.put(d);
                }
            }
        } catch (SecurityException e) {
            Logger2.logException(TAG, "buildBondedDevicesJson", e);
        } catch (Exception e) {
            Logger2.logException(TAG, "buildBondedDevicesJson", e);
        }
        try {
            return new JSONObject().put(key, devices).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "{}".getBytes(StandardCharsets.UTF_8);
        }
    }

    // </editor-fold>

    // <editor-fold desc="Notifications and permissions">

    /** Flags for the app's pending intents: update the existing one, immutable. */
    public static int getPendingIntentFlags() {
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }

    /** Whether the app may show notifications, for reports to the peer. */
    public static boolean getNotificationFlag() {
        return areNotificationsEnabled(context());
    }

    public static boolean areNotificationsEnabled(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return nm != null && nm.areNotificationsEnabled();
    }

    /** True when no channel of the app is blocked. */
    public static boolean allChannelsEnabled(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return false;
        }
        for (NotificationChannel channel : nm.getNotificationChannels()) {
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasBypassDndChannel(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return false;
        }
        for (NotificationChannel channel : nm.getNotificationChannels()) {
            if (channel.canBypassDnd()) {
                return true;
            }
        }
        return false;
    }

    /** Notifications are on and no channel is blocked. */
    public static boolean isNotificationSetupOk(Context context) {
        return areNotificationsEnabled(context) && allChannelsEnabled(context);
    }

    /** The permission to post notifications (granted by default below Android 13). */
    public static boolean isPermissionGranted(Context context) {
        return Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether a feature (by its request code) may go online: on a China SKU only after the user
     * granted network access.
     */
    public static boolean checkPermission(Context context, int requestCode) {
        boolean granted = !isCnSku() || BaseTask.getBoolean(context, com.teltario.glidex.common.Preference.PrefKey.GrantAccessNetwork, false);
        Logger2.logInfo(TAG, "checkPermission " + requestCode + " " + granted);
        return granted;
    }

    /** Shows a notification that opens the app with the device of a deep link. */
    public static void showTransparentNotification(int id, Object nsdType, Serializable device) {
        Context c = context();
        Intent intent = screenIntent(c, "com.teltario.glidex.screenmirroring.TransparentBGActivity");
        intent.putExtra(EXTRA_TYPE, String.valueOf(nsdType));
        intent.putExtra(EXTRA_DEVICE, device);
        PendingIntent pending = PendingIntent.getActivity(c, id, intent, getPendingIntentFlags());
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null || !areNotificationsEnabled(c)) {
            return;
        }
        String channelId = "connection";
        nm.createNotificationChannel(new NotificationChannel(channelId, getAppName(), NotificationManager.IMPORTANCE_HIGH));
        android.app.Notification notification = new android.app.Notification.Builder(c, channelId)
                .setSmallIcon(c.getApplicationInfo().icon)
                .setContentTitle(getAppName())
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build();
        nm.notify(id, notification);
    }

    // </editor-fold>

    // <editor-fold desc="Stored ids and credentials">

    /** The app's own device id: a random UUID made once and kept in preferences. */
    public static String getDeviceId(Context context) {
        SharedPreferences p = prefs(context);
        String id = p.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            p.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    public static void clearDeviceId(Context context) {
        prefs(context).edit().remove(KEY_DEVICE_ID).remove(KEY_ENCODED_ID).apply();
    }

    /** The device id in Base64 (URL-safe, no padding), kept once made. */
    public static String getOrCreateEncodedId(Context context) {
        SharedPreferences p = prefs(context);
        String id = p.getString(KEY_ENCODED_ID, null);
        if (id == null) {
            id = Base64.encodeToString(getDeviceId(context).getBytes(StandardCharsets.UTF_8),
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            p.edit().putString(KEY_ENCODED_ID, id).apply();
        }
        return id;
    }

    public static String generateRandomId() {
        return UUID.randomUUID().toString();
    }

    /** The key that encrypts the stored credentials: made once, random, kept in preferences. */
    private static byte[] preferenceKey(Context context) {
        SharedPreferences p = prefs(context);
        String stored = p.getString(KEY_PREFERENCE_KEY, null);
        if (stored == null) {
            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            stored = Base64.encodeToString(key, Base64.NO_WRAP);
            p.edit().putString(KEY_PREFERENCE_KEY, stored).apply();
        }
        return Base64.decode(stored, Base64.NO_WRAP);
    }

    /** Forgets the credentials key (and so the credentials sealed with it). */
    public static void resetPreferenceKey() {
        prefs(context()).edit().remove(KEY_PREFERENCE_KEY).remove(KEY_CREDENTIALS).apply();
    }

    /** True when stored credentials exist and open with the stored key. */
    public static boolean verifyStoredKey(Context context) {
        String sealed = prefs(context).getString(KEY_CREDENTIALS, null);
        return sealed != null && prefs(context).contains(KEY_PREFERENCE_KEY)
                && decryptAes(preferenceKey(context), Base64.decode(sealed, Base64.NO_WRAP)) != null;
    }

    /** Seals the account's server, token and ids into preferences. */
    public static void storeCredentials(Context context) {
        try {
            JSONObject json = new JSONObject();
            json.put("server", AppConstants.serverUrl);
            json.put("token", AppConstants.authToken);
            json.put("account", AppConstants.accountId);
            json.put("user", AppConstants.userId);
            byte[] plain = json.toString().getBytes(StandardCharsets.UTF_8);
            byte[] sealed = encryptAesPartial(preferenceKey(context), plain, plain.length);
            if (sealed != null) {
                prefs(context).edit().putString(KEY_CREDENTIALS, Base64.encodeToString(sealed, Base64.NO_WRAP)).apply();
            }
        } catch (Exception e) {
            Logger2.logException(TAG, "storeCredentials", e);
        }
    }

    /** Restores what storeCredentials sealed; false when nothing (valid) is stored. */
    public static boolean restoreCredentials(Context context) {
        String sealed = prefs(context).getString(KEY_CREDENTIALS, null);
        if (sealed == null) {
            return false;
        }
        byte[] plain = decryptAes(preferenceKey(context), Base64.decode(sealed, Base64.NO_WRAP));
        if (plain == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(new String(plain, StandardCharsets.UTF_8));
            AppConstants.serverUrl = json.optString("server");
            AppConstants.authToken = json.optString("token");
            AppConstants.accountId = json.optString("account");
            AppConstants.userId = json.optString("user");
            return true;
        } catch (Exception e) {
            Logger2.logException(TAG, "restoreCredentials", e);
            return false;
        }
    }

    public static void clearStoredCredentials(Context context) {
        prefs(context).edit().remove(KEY_CREDENTIALS).apply();
    }

    // </editor-fold>

    // <editor-fold desc="Broadcasts and app state">

    private static void sendLocal(Intent intent) {
        LocalBroadcast.getInstance(context()).sendBroadcast(intent);
    }

    /** Hands the extras to the coordinator service as a command broadcast. */
    public static void broadcastCoordinatorIntent(Bundle extras) {
        sendLocal(new Intent(ACTION_COORDINATOR).putExtras(extras));
    }

    public static void broadcastStateChange(boolean state) {
        sendLocal(new Intent(ACTION_STATE_CHANGED).putExtra(EXTRA_STATE, state));
    }

    public static void refreshState() {
        sendLocal(new Intent(ACTION_REFRESH));
    }

    public static void sendRefreshBroadcast(Context context) {
        LocalBroadcast.getInstance(context).sendBroadcast(new Intent(ACTION_REFRESH));
    }

    public static void sendServiceStopIntent() {
        sendLocal(new Intent(ACTION_STOP_SERVICE));
    }

    public static void stopConnection() {
        sendLocal(new Intent(ACTION_STOP_CONNECTION));
    }

    public static void stopMirror(Serializable device, int reason) {
        sendLocal(new Intent(ACTION_STOP_MIRROR).putExtra(EXTRA_DEVICE, device).putExtra(EXTRA_TYPE, reason));
    }

    public static void resetSessionState() {
        sendLocal(new Intent(ACTION_RESET_SESSION));
    }

    public static void clearPendingList() {
        sendLocal(new Intent(ACTION_CLEAR_PENDING));
    }

    /** Tells the app that a peer's protocol version was stored. */
    public static void notifyProtocolUpdate(Object sessionId, String address, Serializable device) {
        sendLocal(new Intent(ACTION_PROTOCOL_UPDATE).putExtra(EXTRA_SOURCE, String.valueOf(sessionId))
                .putExtra("address", address).putExtra(EXTRA_DEVICE, device));
    }

    /** Shows the text as a short toast on the main thread. */
    public static void postToMainThread(String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context(), text, Toast.LENGTH_SHORT).show());
    }

    /** The country names for the account region list; kept for the region picker. */
    public static volatile String countryNames = "";

    public static void loadCountryNames(String countries) {
        countryNames = countries == null ? "" : countries;
    }

    /** Adds the launcher shortcuts of the app's main screens. */
    public static void createShortcuts() {
        Context c = context();
        ShortcutManager sm = c.getSystemService(ShortcutManager.class);
        if (sm == null) {
            return;
        }
        ShortcutInfo send = new ShortcutInfo.Builder(c, "send")
                .setShortLabel(getAppName())
                .setIcon(Icon.createWithResource(c, c.getApplicationInfo().icon))
                .setIntent(screenIntent(c, UI + "filetransfer.FileTransferActivity").setAction(Intent.ACTION_VIEW))
                .build();
        sm.setDynamicShortcuts(Collections.singletonList(send));
    }

    // </editor-fold>

    // <editor-fold desc="Plan">

    /** The device's plan: billing answers unpaid here, so it is the general plan. */
    public static String resolvePlanType() {
        return com.teltario.glidex.utils.Constants.DevicePlanType.General.planType;
    }

    public static String getPlanType() {
        return resolvePlanType();
    }

    /** The subscribed SKU type: none is bought, so the standard one. */
    public static String getCurrentSkuType() {
        return "standard";
    }

    /** The end date of the subscription; empty without one. */
    public static String getExpiredDateText() {
        return "";
    }

    public static String getBillingDebugText() {
        return "plan=" + resolvePlanType() + ", sku=" + getCurrentSkuType();
    }

    // </editor-fold>

    // <editor-fold desc="Screens">

    private static Intent screenIntent(Context context, String className) {
        return new Intent().setClassName(context.getPackageName(), className);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.logException(TAG, "start " + intent, e);
        }
    }

    public static void openUrl(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openUriIntent(String uri) {
        openUrl(context(), uri);
    }

    public static void openAppSettings(Context context) {
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }

    public static void openLoginActivity(Context context, String action) {
        start(context, screenIntent(context, UI + "LoginActivity").putExtra(EXTRA_LOGIN_SOURCE, action));
    }

    public static void startLoginActivity(Context context, Object source) {
        start(context, screenIntent(context, UI + "LoginActivity").putExtra(EXTRA_LOGIN_SOURCE, String.valueOf(source)));
    }

    public static void openHomeActivity(Context context) {
        start(context, screenIntent(context, UI + "HomeActivity2").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public static void backToMainPage(Context context) {
        openHomeActivity(context);
    }

    public static void launchMain(Context context) {
        start(context, screenIntent(context, "com.teltario.glidex.MainActivity"));
    }

    /** Opens the permission setup screen. */
    public static void launchSetup(Context context) {
        start(context, screenIntent(context, UI + "PermissionManagerActivity"));
    }

    public static void openSynchronizeWindows(Context context) {
        start(context, screenIntent(context, UI + "SynchronizeWindowsActivity"));
    }

    /** Opens the debugging screen on one of its pages. */
    public static void openDebugActivity(Context context, int page) {
        start(context, screenIntent(context, UI + "DebuggingActivity").putExtra(StringDecoder.decode(-1103320810123085320L), page));
    }

    /** Starts the app's screen that handles the action. */
    public static void startAction(Activity activity, String action) {
        start(activity, new Intent(action).setPackage(activity.getPackageName()));
    }

    /** The app's screen change animation: the new screen slides in from the right. */
    public static void overridePageTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }

    // </editor-fold>
}
