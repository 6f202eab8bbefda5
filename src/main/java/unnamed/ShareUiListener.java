/*
 * IUiListener whose three callbacks each end by calling sendResultBroadcast, so receivers get one
 * local broadcast per outcome. onComplete parses the response as JSON and passes it on. onError
 * and onCancel log, send the broadcast with no data and show a short toast. The broadcast always
 * carries the int extra 1301, and it carries the three response values only when all three end up
 * non-empty.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.teltario.glidex.App;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareUiListener implements IUiListener {

    static {
        StringDecoder.decode(-1101718181731288584L);
    }

    /** Broadcasts the result; the three values are attached only when all of them are present. */
    public static void sendResultBroadcast(JSONObject json) {
        String firstValue;
        String secondValue;
        String thirdValue;
        // The action and the 1301 extra are set before any parsing, so the finally block can send
        // the intent even if reading the JSON fails.
        Intent intent = new Intent(StringDecoder.decode(-1101717052154889736L));
        intent.putExtra(StringDecoder.decode(-1101717232543516168L), 1301);
        try {
            // With null json, as passed by onError, onCancel and a failed parse, the intent goes
            // out with only the action and the 1301 extra.
            if (json != null) {
                try {
                    // Each missing key falls back to a fixed decoded constant instead of failing
                    // the whole read.
                    if (json.has(StringDecoder.decode(-1101717249723385352L))) {
                        firstValue = json.getString(StringDecoder.decode(-1101717305557960200L));
                    } else {
                        firstValue = StringDecoder.decode(-1101717361392535048L);
                    }
                    if (json.has(StringDecoder.decode(-1101717365687502344L))) {
                        secondValue = json.getString(StringDecoder.decode(-1101717412932142600L));
                    } else {
                        secondValue = StringDecoder.decode(-1101717460176782856L);
                    }
                    if (json.has(StringDecoder.decode(-1101717464471750152L))) {
                        thirdValue = json.getString(StringDecoder.decode(-1101717494536521224L));
                    } else {
                        thirdValue = StringDecoder.decode(-1101717524601292296L);
                    }
                    Logger2.info(StringDecoder.decode(-1101717528896259592L), StringDecoder.decode(-1101717601910703624L) + firstValue + StringDecoder.decode(-1101717739349657096L) + secondValue + StringDecoder.decode(-1101717790889264648L) + thirdValue);
                    // TextUtils.isEmpty is true for null and for the empty string, so a single
                    // empty value drops all three values and the flag 1.
                    if (!TextUtils.isEmpty(firstValue) && !TextUtils.isEmpty(secondValue) && !TextUtils.isEmpty(thirdValue)) {
                        intent.putExtra(StringDecoder.decode(-1101717838133904904L), 1);
                        intent.putExtra(StringDecoder.decode(-1101717885378545160L), thirdValue);
                        intent.putExtra(StringDecoder.decode(-1101717915443316232L), firstValue);
                        intent.putExtra(StringDecoder.decode(-1101717941213120008L), secondValue);
                    }
                } catch (Exception e) {
                    // A failure while reading is logged and swallowed, leaving the intent without
                    // the values, and the finally block still sends it.
                    Logger2.logException(StringDecoder.decode(-1101717975572858376L), StringDecoder.decode(-1101718048587302408L), e);
                }
            }
        } finally {
            // Runs on every path, including a thrown exception, so listeners always receive a
            // result.
            LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
        }
    }

    @Override
    public final void onError(PaintSpec paintSpec) {
        String decode = StringDecoder.decode(-1101716373550056968L);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-1101716446564501000L));
        CommonUtils.appendIntAndRes(paintSpec.code, -1101716605478290952L, sb);
        StringBuilderUtils.appendStringAndRes(sb, (String) paintSpec.detail, -1101716674197767688L);
        Logger2.error(decode, sb.append((String) paintSpec.message).toString());
        sendResultBroadcast(null);
        Toast.makeText(App.appContext, StringDecoder.decode(-1101716747212211720L), 0).show();
    }

    @Override
    public final void onComplete(Object obj) {
        Logger2.info(StringDecoder.decode(-1101716029952673288L), StringDecoder.decode(-1101716102967117320L));
        JSONObject json;
        try {
            // The response object is converted to text and reparsed, so its toString must produce
            // valid JSON.
            json = new JSONObject(obj.toString());
        } catch (JSONException e) {
            Logger2.logException(StringDecoder.decode(-1101716150211757576L), StringDecoder.decode(-1101716223226201608L), e);
            sendResultBroadcast(null);
            return;
        } catch (Throwable th) {
            sendResultBroadcast(null);
            throw th;
        }
        sendResultBroadcast(json);
    }

    @Override
    public final void onCancel() {
        // A cancel is logged as a warning and reported the same way as an error: no data, plus a
        // short toast.
        Logger2.warn(StringDecoder.decode(-1101716777276982792L), StringDecoder.decode(-1101716850291426824L));
        sendResultBroadcast(null);
        Toast.makeText(App.appContext, StringDecoder.decode(-1101716888946132488L), 0).show();
    }

}
