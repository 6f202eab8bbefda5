/*
 * Holds client settings in static fields, which the first getInstance call fills from device,
 * locale and app data, and sends analytics and check-in traffic. The final constants come from
 * StringDecoder at class load. apiKey is one of them passed through decode, which accepts it only
 * if its two-character prefix matches a byte-sum checksum of the rest. postAndCheck posts raw
 * bytes to one of two Base64-decrypted URLs, chosen by region, and reduces the reply to a yes/no
 * marker test. The event methods all lead into startWorker, which applies a consent gate and a
 * device gate before starting an AnalyticsEventThread.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.teltario.glidex.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public class AppConfig extends AccountSessionState {
    /**
     * Set by getInstance, which is the only code here that assigns the non-final static fields
     * below, so they hold nothing useful before that first call.
     */
    public static AppConfig instance;
    public static String installSource;
    public static String clientTag;
    public static String hardwareId;
    public static String apiKey;
    public static String buildType;
    public static String osVersion;
    public static String localeTag;
    public static String deviceModel;
    public static String channel;
    public static int timeoutMillis;
    public static String appLabel;
    public static String clientInfo;
    public static int retryCount;
    public static int mode;
    public static ContextHelper contextHelper;
    public static final String keyPrefix;
    public static final String primaryUrl;
    public static final String fallbackUrl;
    public static final String encodedKey;

    static {
        StringDecoder.decode(-1102316874402547208L);
        keyPrefix = StringDecoder.decode(-1102316951711958536L);
        primaryUrl = StringDecoder.decode(-1102318433475675656L);
        fallbackUrl = StringDecoder.decode(-1102318901627110920L);
        encodedKey = StringDecoder.decode(-1102319369778546184L);
    }

    // Checks the two-character checksum prefix; returns the payload when it matches, a fallback value otherwise
    public static String decode(String str) {
        StringDecoder.decode(-1102314409091319304L);
        // A string shorter than two characters makes substring throw
        // StringIndexOutOfBoundsException, and that isn't caught because it happens before the
        // try.
        String payload = str.substring(2);
        String prefix = str.substring(0, 2);
        // This default stays in place when the checksum can't be computed, so an encoding failure
        // compares the prefix against this decoded constant instead.
        String control = StringDecoder.decode(-1102314151393281544L);
        try {
            byte[] bytes = payload.getBytes(StringDecoder.decode(-1102314155688248840L));
            int crc = 0;
            // Java bytes are signed, so bytes of 128 and above add negative amounts. The mask
            // below folds any sum into 0 to 255: a sum of -61 becomes 195, and 300 becomes 44.
            for (byte b : bytes) {
                crc += b;
            }

            crc &= 255;
            // The checksum is rendered with a decoded format pattern so it can be compared as text
            // with the two-character prefix.
            control = String.format(StringDecoder.decode(-1102314194342954504L), crc);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102314215817790984L), StringDecoder.decode(-1102314293127202312L), e);
        }

        // On a mismatch the caller gets a decoded fallback string, neither the payload nor an
        // exception.
        if (!prefix.equals(control)) {
            return StringDecoder.decode(-1102314413386286600L);
        }
        return payload;
    }

    /**
     * Synchronized so that concurrent first calls build a single instance. The context is only
     * read on the first call, and later calls return the cached instance unchanged.
     */
    public static synchronized AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig();
            installSource = AppUtils.getOrCreateEncodedId(context);
            channel = StringDecoder.decode(-1102313962414720520L);
            hardwareId = AppUtils.getSystemVersionInfo();
            // Passed through decode, so a constant whose checksum doesn't match yields the
            // fallback string rather than a wrong key.
            apiKey = decode(encodedKey);
            buildType = StringDecoder.decode(-1102313983889557000L);
            osVersion = StringDecoder.decode(-1102314052609033736L);
            localeTag = Locale.getDefault().getLanguage() + StringDecoder.decode(-1102314086968772104L) + Locale.getDefault().getCountry();
            deviceModel = Build.MODEL;
            timeoutMillis = 1000;

            // A copy of the configuration forced to English gives a label that doesn't vary with
            // the device language, while the caller's context is left untouched.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(Locale.ENGLISH);
            Context englishContext = context.createConfigurationContext(configuration);
            appLabel = englishContext.getResources().getString(R.string.app_name) + StringDecoder.decode(-1102314095558706696L);

            clientTag = StringDecoder.decode(-1102314134213412360L);
            clientInfo = AppUtils.getClientInfo(context);
            retryCount = 5;
            mode = 1;
            contextHelper = new ContextHelper(context);
        }
        return instance;
    }

    // Posts the data and reports whether a successful response contains the expected marker
    public static boolean postAndCheck(AppConfig instance, byte[] data) {
        HttpURLConnection conn = null;

        try {
            StringDecoder.decode(-1102315044746479112L);
            // The region decides which stored URL is decrypted; both are kept Base64-encoded in
            // the static constants.
            String urlStr = AppAccountManager.isSpecialRegion() ? CryptoUtils.decryptFromBase64(fallbackUrl) : CryptoUtils.decryptFromBase64(primaryUrl);
            Logger2.logInfo(StringDecoder.decode(-1102315049041446408L), StringDecoder.decode(-1102315126350857736L).concat(urlStr));

            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty(StringDecoder.decode(-1102315216545170952L), StringDecoder.decode(-1102315272379745800L));
            conn.setRequestMethod(StringDecoder.decode(-1102315435588503048L));

            // Only the connect timeout is set here. getOutputStream opens the connection, so the
            // request property and method above must be set before it.
            conn.setConnectTimeout(58000);
            OutputStream os = conn.getOutputStream();
            DataOutputStream dos = new DataOutputStream(os);
            dos.write(data);
            dos.flush();
            dos.close();
            os.close();

            // The first getResponseCode call completes the request, and the later calls reuse the
            // status it read.
            Logger2.logInfo(StringDecoder.decode(-1102315457063339528L), StringDecoder.decode(-1102315534372750856L) + conn.getResponseCode() + StringDecoder.decode(-1102315615977129480L) + conn.getResponseMessage());
            // Any status other than 200 falls through to return false without reading the body.
            if (conn.getResponseCode() == 200) {
                InputStream is = conn.getInputStream();
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                StringBuilder sb = new StringBuilder();
                String line;
                // readLine strips line breaks, so a multi-line reply is joined with no separator
                // before the marker search.
                while ((line = br.readLine()) != null)
                    sb.append(line);
                br.close();
                is.close();
                String result = sb.toString();
                Logger2.logInfo(StringDecoder.decode(-1102315684696606216L), StringDecoder.decode(-1102315762006017544L) + result);
                // Lowercasing the reply makes the marker test ignore the reply's case.
                return result.toLowerCase().contains(StringDecoder.decode(-1102315852200330760L));
            }
        } catch (Exception e) {
            // Malformed URLs, I/O failures and decryption errors all end here and give false, and
            // the finally block still disconnects.
            Logger2.logException(StringDecoder.decode(-1102315895150003720L), StringDecoder.decode(-1102315972459415048L), e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return false;
    }

    /**
     * Reports an analytics event given with its label first: the category, the label, the
     * screen it came from (not sent), the event id and the value.
     */
    public final void sendEvent(int category, String label, int screen, int eventId, int value) {
        startWorker(category, eventId, value, label);
    }

    /**
     * Same parameters and effect as sendEvent; screen is dropped there as well.
     */
    public final void logEvent(int category, String label, int screen, int eventId, int value) {
        sendEvent(category, label, screen, eventId, value);
    }

    /**
     * Reorders its arguments to match startWorker and passes them straight through.
     */
    public final void track(int category, int eventId, int value, String label) {
        startWorker(category, eventId, value, label);
    }

    /** Reports an analytics event: the same as startWorker. */
    public final void logEvent(int type, int mode, int subMode, String tag) {
        startWorker(type, mode, subMode, tag);
    }

    /**
     * Starts no thread when either gate below fails; note the argument order changes for
     * AnalyticsEventThread.
     */
    public final void startWorker(int type, int mode, int subMode, String tag) {
        // First gate: when AppUtils.isCnSku is true, events are dropped until PrefsHelper reports
        // network access as granted.
        if (AppUtils.isCnSku() && !PrefsHelper.isAccessNetworkGranted()) {
            Logger2.logInfo(StringDecoder.decode(-1102314447746024968L), StringDecoder.decode(-1102314525055436296L));
            return;
        }
        // Second gate: under AppConstants.isSpecialVendor, events go out only where
        // AppUtils.isTabletSupported holds.
        if (AppConstants.isSpecialVendor && !AppUtils.isTabletSupported()) {
            Logger2.logInfo(StringDecoder.decode(-1102314799933343240L), StringDecoder.decode(-1102314877242754568L));
            return;
        }
        // Each accepted event gets its own thread, and the tag moves from the last argument
        // position to the second.
        new AnalyticsEventThread(this, tag, type, mode, subMode).start();
    }
}
