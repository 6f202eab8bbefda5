/*
 * Runs one of four blocking HTTP requests on its own thread, chosen by the type given at
 * construction, and reports the outcome through a local broadcast. Each request method follows the
 * same path: build an Intent with a numeric request code, set headers including one carrying the
 * token, write requestBody as JSON, then read either the success body or the error body and copy
 * selected fields into the Intent. The Intent is broadcast from a finally block, so a receiver
 * gets one broadcast per run whether the request succeeded, was rejected or threw, and must check
 * which extras are present.
 */
package unnamed;

import android.content.Intent;

import com.teltario.glidex.App;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public final class RequestThread extends Thread {

    /**
     * Selects the request in run: 0, 1 and 2 pick the three named methods and every other value
     * falls through to requestDefault.
     */
    public final int type;
    public final String token;
    /**
     * Written as the request body by every request; requestCloudApi also reads one optional field
     * back from it on failure.
     */
    public final JSONObject requestBody;

    public RequestThread(String token, JSONObject requestBody, int type) {
        this.type = type;
        this.token = token;
        this.requestBody = requestBody;
    }

    @Override
    public final void run() {
        // Each case returns straight after its request, so one thread performs exactly one
        // request.
        switch (type) {
            case 0:
                requestCloudApi(requestBody);
                return;
            case 1:
                requestCredentials();
                return;
            case 2:
                requestDeviceToken();
                return;
            default:
                requestDefault();
                return;
        }
    }

    /**
     * Sends its request with code 1001; on HTTP 200 it puts a status of 1 and the prompt string
     * from the response, and on any other status a status of 0 and the server's error string.
     */
    private final void requestCloudApi(JSONObject requestBody) {

        super.run();
        Intent intent = new Intent(StringDecoder.decode(-1101739781121820168L));
        intent.putExtra(StringDecoder.decode(-1101739961510446600L), 1001);

        HttpURLConnection conn = null;
        try {
            URL url = new URL(StringDecoder.decode(-1101739978690315784L));
            Logger2.info(StringDecoder.decode(-1101740171963844104L), StringDecoder.decode(-1101740227798418952L));
            conn = (HttpURLConnection) url.openConnection();
            // The token is appended to a fixed prefix to form one header value; headers and method
            // are set before writeJsonBody, since HttpURLConnection throws IllegalStateException
            // for property changes after it has connected.
            conn.setRequestProperty(StringDecoder.decode(-1101740554215933448L), StringDecoder.decode(-1101740614345475592L) + token);
            conn.setRequestProperty(StringDecoder.decode(-1101740648705213960L), StringDecoder.decode(-1101740695949854216L));
            conn.setRequestMethod(StringDecoder.decode(-1101740833388807688L));
            conn.setRequestProperty(StringDecoder.decode(-1101740854863644168L), StringDecoder.decode(-1101740910698219016L));
            // Connect and read each time out after 30000 ms, so an unresponsive server holds this
            // thread for up to 30 s per phase before the catch block runs.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            AppUtils.writeJsonBody(conn, requestBody);

            // 監聽伺服器回傳
            int responseCode = conn.getResponseCode();
            Logger2.info(StringDecoder.decode(-1101741048137172488L), StringDecoder.decode(-1101741103971747336L) + responseCode + StringDecoder.decode(-1101741280065406472L) + conn.getResponseMessage());

            // Only exactly 200 counts as success; every other code takes the branch that reads
            // getErrorStream, the stream HttpURLConnection exposes for error responses.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                JSONObject inputJson = new JSONObject(AppUtils.readStreamToString(conn.getInputStream()));
                // getString throws JSONException when a key is missing, so a success body lacking
                // any of the three fields skips the status extras and the broadcast carries only
                // the request code.
                String request_id = inputJson.getString(StringDecoder.decode(-1101741348784883208L));
                String creation_time = inputJson.getString(StringDecoder.decode(-1101741378849654280L));
                String prompt = inputJson.getString(StringDecoder.decode(-1101741413209392648L));
                Logger2.info(StringDecoder.decode(-1101741443274163720L), StringDecoder.decode(-1101741499108738568L) + request_id + StringDecoder.decode(-1101741761101743624L) + creation_time + StringDecoder.decode(-1101741812641351176L) + prompt);
                intent.putExtra(StringDecoder.decode(-1101741859885991432L), 1);
                intent.putExtra(StringDecoder.decode(-1101741907130631688L), prompt);
            } else {
                // 失敗：將Error存到Intent內
                JSONObject errorJson = new JSONObject(AppUtils.readStreamToString(conn.getErrorStream()));
                // The error body must be JSON holding both fields read here; otherwise the catch
                // block runs and no status extra is set.
                String error = errorJson.getString(StringDecoder.decode(-1101741967260173832L));
                String details = errorJson.getString(StringDecoder.decode(-1101741997324944904L));
                Logger2.warn(StringDecoder.decode(-1101742031684683272L), StringDecoder.decode(-1101742087519258120L) + error + StringDecoder.decode(-1101742362397165064L) + details);
                intent.putExtra(StringDecoder.decode(-1101742413936772616L), 0);
                intent.putExtra(StringDecoder.decode(-1101742461181412872L), error);
                // has() checks the optional field first, so its absence simply leaves that extra
                // out instead of throwing.
                if (requestBody.has(StringDecoder.decode(-1101742521310955016L))) {
                    intent.putExtra(StringDecoder.decode(-1101742547080758792L), requestBody.getString(StringDecoder.decode(-1101742572850562568L)));
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101742598620366344L), StringDecoder.decode(-1101742654454941192L), e);
        } finally {
            // conn stays null if building the URL or openConnection threw, in which case
            // disconnect is skipped.
            if (conn != null) {
                conn.disconnect();
            }
            // Sent in finally, after disconnect, so it fires on success, on an HTTP error and
            // after an exception; for example a connect timeout leaves the Intent with only its
            // action and code 1001.
            LocalBroadcast.getInstance(App.appContext).send(intent);
        }
    }

    /**
     * Same flow as requestCloudApi with code 1003; a boolean true extra is added right after the
     * body is written, so it is present whenever the write completes, even if reading the response
     * later fails.
     */
    private final void requestCredentials() {

        super.run();
        Intent intent = new Intent(StringDecoder.decode(-1101742804778796552L));
        intent.putExtra(StringDecoder.decode(-1101742985167422984L), 1003);

        HttpURLConnection conn = null;
        try {
            URL url = new URL(StringDecoder.decode(-1101743002347292168L));
            Logger2.info(StringDecoder.decode(-1101743208505722376L), StringDecoder.decode(-1101743264340297224L) + url);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty(StringDecoder.decode(-1101743414664152584L), StringDecoder.decode(-1101743474793694728L) + token);
            conn.setRequestProperty(StringDecoder.decode(-1101743509153433096L), StringDecoder.decode(-1101743556398073352L));
            conn.setRequestMethod(StringDecoder.decode(-1101743693837026824L));
            conn.setRequestProperty(StringDecoder.decode(-1101743715311863304L), StringDecoder.decode(-1101743771146438152L));
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            AppUtils.writeJsonBody(conn, requestBody);
            intent.putExtra(StringDecoder.decode(-1101743908585391624L), true);

            // 監聽伺服器回傳
            int responseCode = conn.getResponseCode();
            Logger2.info(StringDecoder.decode(-1101743985894802952L), StringDecoder.decode(-1101744041729377800L) + responseCode + StringDecoder.decode(-1101744230707938824L) + conn.getResponseMessage());

            // The three getString reads run before any extra is put, so a missing key leaves the
            // status extras unset while the earlier boolean is kept.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                JSONObject inputJson = new JSONObject(AppUtils.readStreamToString(conn.getInputStream()));
                // All three keys must exist for this branch to complete, though only session_token
                // and a fixed decoded string reach the Intent; the log line carries constants
                // only.
                String access_key = inputJson.getString(StringDecoder.decode(-1101744299427415560L));
                String secret_key = inputJson.getString(StringDecoder.decode(-1101744329492186632L));
                String session_token = inputJson.getString(StringDecoder.decode(-1101744363851925000L));
                Logger2.info(StringDecoder.decode(-1101744393916696072L), StringDecoder.decode(-1101744449751270920L));
                intent.putExtra(StringDecoder.decode(-1101744823413425672L), 1);
                intent.putExtra(StringDecoder.decode(-1101744870658065928L), session_token);
                intent.putExtra(StringDecoder.decode(-1101744930787608072L), StringDecoder.decode(-1101744982327215624L));
            } else {
                // 失敗：將Error存到Intent內
                JSONObject errorJson = new JSONObject(AppUtils.readStreamToString(conn.getErrorStream()));
                String error = errorJson.getString(StringDecoder.decode(-1101745141241005576L));
                String details = errorJson.getString(StringDecoder.decode(-1101745171305776648L));
                Logger2.warn(StringDecoder.decode(-1101745205665515016L), StringDecoder.decode(-1101745261500089864L) + error + StringDecoder.decode(-1101745549262898696L) + details);
                intent.putExtra(StringDecoder.decode(-1101745600802506248L), 0);
                // Unlike requestCloudApi, this failure branch forwards the details string rather
                // than the error string.
                intent.putExtra(StringDecoder.decode(-1101745648047146504L), details);
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101745708176688648L), StringDecoder.decode(-1101745764011263496L), e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            LocalBroadcast.getInstance(App.appContext).send(intent);
        }
    }

    /**
     * Same flow with code 1002; its boolean extra is set before any network call, so it reaches
     * the receiver even when opening the connection throws.
     */
    private final void requestDeviceToken() {

        super.run();
        Intent intent = new Intent(StringDecoder.decode(-1101745927220020744L));
        intent.putExtra(StringDecoder.decode(-1101746107608647176L), 1002);
        intent.putExtra(StringDecoder.decode(-1101746124788516360L), true);

        HttpURLConnection conn = null;
        try {
            URL url = new URL(StringDecoder.decode(-1101746193507993096L));
            Logger2.info(StringDecoder.decode(-1101746386781521416L), StringDecoder.decode(-1101746442616096264L) + url);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty(StringDecoder.decode(-1101746580055049736L), StringDecoder.decode(-1101746640184591880L) + token);
            conn.setRequestProperty(StringDecoder.decode(-1101746674544330248L), StringDecoder.decode(-1101746721788970504L));
            conn.setRequestMethod(StringDecoder.decode(-1101746859227923976L));
            conn.setRequestProperty(StringDecoder.decode(-1101746880702760456L), StringDecoder.decode(-1101746936537335304L));
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            AppUtils.writeJsonBody(conn, requestBody);

            // 監聽伺服器回傳
            int responseCode = conn.getResponseCode();
            Logger2.info(StringDecoder.decode(-1101747073976288776L), StringDecoder.decode(-1101747129810863624L) + responseCode + StringDecoder.decode(-1101747305904522760L) + conn.getResponseMessage());

            if (responseCode == HttpURLConnection.HTTP_OK) {
                JSONObject inputJson = new JSONObject(AppUtils.readStreamToString(conn.getInputStream()));
                // A missing key among the three aborts before the status extra, leaving the
                // broadcast with its code and the early boolean.
                String access_key = inputJson.getString(StringDecoder.decode(-1101747374623999496L));
                String secret_key = inputJson.getString(StringDecoder.decode(-1101747404688770568L));
                String session_token = inputJson.getString(StringDecoder.decode(-1101747439048508936L));
                Logger2.info(StringDecoder.decode(-1101747469113280008L), StringDecoder.decode(-1101747524947854856L));
                intent.putExtra(StringDecoder.decode(-1101747885725107720L), 1);
                // Only session_token goes into the Intent on success; no fixed string follows it,
                // unlike requestCredentials.
                intent.putExtra(StringDecoder.decode(-1101747932969747976L), session_token);
            } else {
                // 失敗：將Error存到Intent內
                JSONObject errorJson = new JSONObject(AppUtils.readStreamToString(conn.getErrorStream()));
                String error = errorJson.getString(StringDecoder.decode(-1101747993099290120L));
                String details = errorJson.getString(StringDecoder.decode(-1101748023164061192L));
                Logger2.warn(StringDecoder.decode(-1101748057523799560L), StringDecoder.decode(-1101748113358374408L) + error + StringDecoder.decode(-1101748388236281352L) + details);
                intent.putExtra(StringDecoder.decode(-1101748439775888904L), 0);
                intent.putExtra(StringDecoder.decode(-1101748487020529160L), details);
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101748547150071304L), StringDecoder.decode(-1101748602984646152L), e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            LocalBroadcast.getInstance(App.appContext).send(intent);
        }
    }

    /**
     * Handles every unrecognised type value; it follows requestCredentials step for step and also
     * uses code 1003, so that number alone does not tell a receiver which of the two ran.
     */
    private final void requestDefault() {

        super.run();
        Intent intent = new Intent(StringDecoder.decode(-1101748753308501512L));
        intent.putExtra(StringDecoder.decode(-1101748933697127944L), 1003);

        HttpURLConnection conn = null;
        try {
            URL url = new URL(StringDecoder.decode(-1101748950876997128L));
            Logger2.info(StringDecoder.decode(-1101749157035427336L), StringDecoder.decode(-1101749212870002184L) + url);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty(StringDecoder.decode(-1101749363193857544L), StringDecoder.decode(-1101749423323399688L) + token);
            conn.setRequestProperty(StringDecoder.decode(-1101749457683138056L), StringDecoder.decode(-1101749504927778312L));
            conn.setRequestMethod(StringDecoder.decode(-1101749642366731784L));
            conn.setRequestProperty(StringDecoder.decode(-1101749663841568264L), StringDecoder.decode(-1101749719676143112L));
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            AppUtils.writeJsonBody(conn, requestBody);
            // Set after the body write, as in requestCredentials, so an exception during
            // connection setup or writing leaves it out.
            intent.putExtra(StringDecoder.decode(-1101749857115096584L), true);

            // 監聽伺服器回傳
            int responseCode = conn.getResponseCode();
            Logger2.info(StringDecoder.decode(-1101749934424507912L), StringDecoder.decode(-1101749990259082760L) + responseCode + StringDecoder.decode(-1101750179237643784L) + conn.getResponseMessage());

            if (responseCode == HttpURLConnection.HTTP_OK) {
                JSONObject inputJson = new JSONObject(AppUtils.readStreamToString(conn.getInputStream()));
                String access_key = inputJson.getString(StringDecoder.decode(-1101750247957120520L));
                String secret_key = inputJson.getString(StringDecoder.decode(-1101750278021891592L));
                String session_token = inputJson.getString(StringDecoder.decode(-1101750312381629960L));
                Logger2.info(StringDecoder.decode(-1101750342446401032L), StringDecoder.decode(-1101750398280975880L));
                intent.putExtra(StringDecoder.decode(-1101750771943130632L), 1);
                intent.putExtra(StringDecoder.decode(-1101750819187770888L), session_token);
                intent.putExtra(StringDecoder.decode(-1101750879317313032L), StringDecoder.decode(-1101750930856920584L));
            } else {
                // 失敗：將Error存到Intent內
                JSONObject errorJson = new JSONObject(AppUtils.readStreamToString(conn.getErrorStream()));
                String error = errorJson.getString(StringDecoder.decode(-1101751089770710536L));
                String details = errorJson.getString(StringDecoder.decode(-1101751119835481608L));
                Logger2.warn(StringDecoder.decode(-1101751154195219976L), StringDecoder.decode(-1101751210029794824L) + error + StringDecoder.decode(-1101751497792603656L) + details);
                intent.putExtra(StringDecoder.decode(-1101751549332211208L), 0);
                intent.putExtra(StringDecoder.decode(-1101751596576851464L), details);
            }
        } catch (Exception e) {
            // Exceptions, including JSONException from a missing key or an unparsable error body,
            // are logged and not rethrown; the thread ends normally once the finally block
            // broadcasts.
            Logger2.logException(StringDecoder.decode(-1101751656706393608L), StringDecoder.decode(-1101751712540968456L), e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            LocalBroadcast.getInstance(App.appContext).send(intent);
        }
    }
}
