/*
 * Runs one network or relay operation on a background thread, chosen by an integer action code and
 * given one string payload. run() dispatches codes 0 to 7 to authentication, SOAP login, token
 * fetch, relay command and streaming routines, and any other code POSTs the payload as a raw
 * request body. Cases 0, 1, 2 and 5 report their results by sending an Intent through
 * LocalBroadcast from a finally block, so a receiver gets a broadcast even when the request
 * throws. The relay routines build protobuf Identity pairs and hand a byte payload to
 * RelayClient.sendRpcRequest, and report failures through RelayClient.sendErrorBroadcast. State
 * shared with other code lives in static AppConstants fields: the token fetch writes one, and the
 * streaming routines read several and replace the current session holder.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import android.content.Intent;

import com.teltario.glidex.App;
import com.teltario.glidex.ProtoDataDefine.Identity;
import com.teltario.glidex.ProtoDataDefine.ReqCommand;
import com.teltario.glidex.ProtoDataDefine.RpcType;
import com.teltario.glidex.ProtoDataDefine.StartP2pStreamingRequest;
import com.teltario.glidex.ProtoDataDefine.StartTcpStreamingRequest;
import com.teltario.glidex.ProtoDataDefine.StreamingCommand;
import com.teltario.glidex.ProtoDataDefine.StreamingRequest;
import com.teltario.glidex.ui.LoginActivity;
import com.teltario.glidex.utils.UserInfo.AppType;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * A single-use Thread whose operation is fixed at construction; start() runs exactly one branch of
 * run(), and the thread then ends.
 */
public final class BackgroundRequestTask extends Thread {
    /**
     * Selects the branch in run(). Values 0 through 7 each have a routine, and every other value
     * falls to the default raw POST.
     */
    public final int action;
    /**
     * Its meaning depends on action: an account or user id for 0, 2, 3 and 4, a SOAP property for
     * 1, text spliced into the body for 5, the file name for 6, a request field for 7 and the
     * whole body for the default.
     */
    public final String payload;
    /**
     * The string comes first and the action code second, the reverse of the field order.
     */
    public BackgroundRequestTask(String s, int i) {
        super();
        this.action = i;
        this.payload = s;
    }



    /**
     * Calls a SOAP method with four properties, the last taken from payload, and broadcasts an
     * Intent tagged 1006 that carries the returned status and either a result string or an error
     * string.
     */
    private void soapLogin() {
        // The thread was built with no Runnable target, so Thread.run() does nothing here. The
        // same holds for every super.run() call in this class.
        super.run();
        // The Intent is created before the try so that the finally block can always send it; if
        // the call fails, the Intent carries only the 1006 tag.
        Intent soapInt = new Intent(StringDecoder.decode(-1101756999645709832L));
        soapInt.putExtra(StringDecoder.decode(-1101757180034336264L), 1006);

        try {
            String SOAP_METHOD = StringDecoder.decode(-1101757588056229384L);
            // The endpoint depends on the static LoginActivity.isLoggedIn flag, which is read once
            // when this method runs.
            String URL = LoginActivity.isLoggedIn ? StringDecoder.decode(-1101757197214205448L) : StringDecoder.decode(-1101757399077668360L);
            String NAMESPACE = StringDecoder.decode(-1101757609531065864L);
            String ACTION = StringDecoder.decode(-1101757699725379080L);

            SoapObject request = new SoapObject(NAMESPACE, SOAP_METHOD);
            request.addProperty(StringDecoder.decode(-1101757807099561480L), StringDecoder.decode(-1101757832869365256L));
            request.addProperty(StringDecoder.decode(-1101757880114005512L), StringDecoder.decode(-1101757910178776584L));
            request.addProperty(StringDecoder.decode(-1101758051912697352L), StringDecoder.decode(-1101758077682501128L));
            request.addProperty(StringDecoder.decode(-1101758124927141384L), this.payload);

            // 110 is the ksoap2 value for a SOAP 1.1 envelope.
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(110);
            soapEnvelope.bodyOut = request;
            soapEnvelope.setOutputSoapObject(request);
            // The dotNet flag makes ksoap2 serialize the request the way .NET services expect,
            // with elements qualified by namespace.
            soapEnvelope.dotNet = true;

            HttpTransportSE http = new HttpTransportSE(URL);
            // This call blocks the current thread until the response arrives or the transport
            // throws, and any failure goes to the catch below.
            http.call(ACTION, soapEnvelope);

            // With a null response no status extra is added, and the broadcast goes out with only
            // the tag.
            if (soapEnvelope.getResponse() != null) {
                SoapObject resultRequestSOAP = (SoapObject) soapEnvelope.bodyIn;
                // The body is cast to a nested SoapObject. A different type, or a missing
                // property, throws into the catch and leaves the status extra unset.
                SoapObject responseObj = (SoapObject) resultRequestSOAP.getProperty(StringDecoder.decode(-1101758163581847048L));

                // A status value that is not numeric throws NumberFormatException, which the catch
                // below handles.
                int mStatusCode = Integer.parseInt(responseObj.getProperty(StringDecoder.decode(-1101758210826487304L)).toString());
                soapInt.putExtra(StringDecoder.decode(-1101758258071127560L), mStatusCode);

                // Only status 1 copies the success property; every other status, including 0 or
                // negative values, copies the error property instead.
                if (mStatusCode == 1) {
                    soapInt.putExtra(StringDecoder.decode(-1101758305315767816L), responseObj.getProperty(StringDecoder.decode(-1101758365445309960L)).toString());
                } else {
                    soapInt.putExtra(StringDecoder.decode(-1101758412689950216L), responseObj.getProperty(StringDecoder.decode(-1101758472819492360L)).toString());
                }
            }

            // getResponse() is called again here for logging, after the Intent extras have been
            // filled.
            Logger2.logInfo(StringDecoder.decode(-1101758520064132616L), StringDecoder.decode(-1101758575898707464L) + soapEnvelope.getResponse().toString());
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101758786352104968L), StringDecoder.decode(-1101758842186679816L), e);
        } finally {
            // This sends on success, on a non-null response and after any exception alike.
            LocalBroadcast.getInstance(App.appContext).sendBroadcast(soapInt);
        }
    }

    /**
     * GETs a region-dependent endpoint, Base64-decodes the body into JSON, stores one field in
     * AppConstants.constantStringS, and broadcasts a boolean outcome together with the user id.
     */
    private void fetchToken() {
        HttpURLConnection connection = null;
        String userId = this.payload;
        super.run();
        Intent intent = new Intent(StringDecoder.decode(-1101793897709749768L));
        System.currentTimeMillis();
        try {
            StringDecoder.decode(-1101794073803408904L);
            // AppAccountManager.isSpecialRegion() picks one of two base addresses, and a fixed
            // path is appended to it.
            URL url = new URL((AppAccountManager.isSpecialRegion() ? StringDecoder.decode(-1101794078098376200L) : StringDecoder.decode(-1101794284256806408L)).concat(StringDecoder.decode(-1101794477530334728L)));
            Logger2.logInfo(StringDecoder.decode(-1101794597789419016L), StringDecoder.decode(-1101794653623993864L) + url);
            connection = (HttpURLConnection) url.openConnection();

            // These 4-second timeouts are shorter than the 30 seconds used elsewhere in this
            // class, so a slow server sends this path into the catch with a false outcome.
            connection.setConnectTimeout(4000);
            connection.setReadTimeout(4000);
            connection.setRequestMethod(StringDecoder.decode(-1101794816832751112L));
            connection.setRequestProperty(StringDecoder.decode(-1101794834012620296L), StringDecoder.decode(-1101794894142162440L));


            // getResponseCode() sends the request. The later calls reuse the cached response
            // rather than repeating it.
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            Logger2.logInfo(StringDecoder.decode(-1101795147545232904L),
                    StringDecoder.decode(-1101795203379807752L) + responseCode + StringDecoder.decode(-1101795340818761224L) + responseMessage);

            // Only an exact 200 counts as success; any other 2xx status takes the false branch.
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();

                StringBuilder response = new StringBuilder();
                InputStreamReader fuck = new InputStreamReader(inputStream);
                BufferedReader reader = new BufferedReader(fuck);

                String line;
                // readLine() strips line terminators, so a body wrapped over several lines is
                // joined into one string. The basic Base64 decoder below rejects line separators,
                // so this joining matters.
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }

                reader.close();
                // The response body is Base64-encoded JSON
                byte[] decodedBytes = Base64.getDecoder().decode(response.toString());
                String decodedResponse = new String(decodedBytes, StandardCharsets.UTF_8);
                JSONObject jsonResponse = new JSONObject(decodedResponse);
                String CKEY = jsonResponse.getString(StringDecoder.decode(-1101795426718107144L));
                // This global is overwritten only on a successful fetch; a failed fetch leaves any
                // earlier value in place.
                AppConstants.constantStringS = CKEY;

                Logger2.logInfo(StringDecoder.decode(-1101795486847649288L), StringDecoder.decode(-1101795542682224136L) + AppConstants.constantStringS);

                // The true flag is set only after the key is stored. A missing JSON field throws
                // at getString, so the catch sets false instead.
                intent.putExtra(StringDecoder.decode(-1101795697301046792L), true);

            } else {
                Logger2.logWarning(StringDecoder.decode(-1101795774610458120L), StringDecoder.decode(-1101795830445032968L) + connection.getResponseCode());

                intent.putExtra(StringDecoder.decode(-1101796062373266952L), false);
            }
            // The user id goes out on both response branches, and the catch adds it too, so every
            // broadcast from this method carries it.
            intent.putExtra(StringDecoder.decode(-1101796139682678280L), userId);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101796182632351240L), StringDecoder.decode(-1101796238466926088L), e);
            intent.putExtra(StringDecoder.decode(-1101796358726010376L), false);
            intent.putExtra(StringDecoder.decode(-1101796436035421704L), userId);
        } finally {
            // The connection is released before the broadcast, so receivers never run while it is
            // still open.
            if (connection != null) {
                connection.disconnect();
            }
            LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
        }
    }

    /**
     * Sends a three-field JSON body through the relay with ReqCommand.PairNewDevice. Both
     * identities use payload as the account id and AppConstants.constantStringA as the device id.
     */
    private void logout() {

        String localA = this.payload;
        super.run();

        try {
            JSONObject logparam = new JSONObject(new LinkedHashMap());
            logparam.put(StringDecoder.decode(-1101800984405788168L), AppConstants.constantStringD2);
            // This sends the numeric form of the AndroidClient app type, not the enum name.
            logparam.put(StringDecoder.decode(-1101801023060493832L), com.teltario.glidex.utils.UserInfo.AppType.AndroidClient.getNumericType());
            logparam.put(StringDecoder.decode(-1101801057420232200L), false);

            // The UTF-8 bytes of the JSON text become the raw RPC payload.
            byte[] logparambytes = logparam.toString().getBytes(StandardCharsets.UTF_8);
            IdentityBuilder fromBuilder = ProtoDataDefine.Identity.newBuilder();
            fromBuilder.setAccountId(localA);
            fromBuilder.setDeviceId(AppConstants.constantStringA);
            fromBuilder.setServiceName(StringDecoder.decode(-1101801113254807048L));
            fromBuilder.setDeviceName(StringDecoder.decode(-1101801130434676232L));

            ProtoDataDefine.Identity fromIdentity = fromBuilder.build();

            // This identity differs from the first only in its service name and in taking its
            // device name from AppConstants.constantStringC.
            IdentityBuilder toBuilder = ProtoDataDefine.Identity.newBuilder();
            toBuilder.setAccountId(localA);
            toBuilder.setDeviceId(AppConstants.constantStringA);
            toBuilder.setServiceName(StringDecoder.decode(-1101801139024610824L));
            toBuilder.setDeviceName(AppConstants.constantStringC);

            ProtoDataDefine.Identity toIdentity = toBuilder.build();
            ProtoDataDefine.ReqCommand command = ProtoDataDefine.ReqCommand.PairNewDevice;
            ProtoDataDefine.RpcType rpcType = ProtoDataDefine.RpcType.None;

            BrowseState state = new BrowseState();
            // In every relay call in this class, the identity whose device name is constantStringC
            // is the third argument. The BrowseState passed here is freshly made and is not stored
            // anywhere in this file.
            RelayClient.sendRpcRequest(command, rpcType, toIdentity, fromIdentity, logparambytes, state);

        } catch (JSONException e) {
            Logger2.logException(StringDecoder.decode(-1101801156204480008L), StringDecoder.decode(-1101801212039054856L), e);
            // Error code 31 sets this failure apart from case 3, which uses 6, and from both
            // streaming routines, which use 21.
            RelayClient.sendErrorBroadcast(31, 255, e.getMessage());

        }
    }






    /**
     * POSTs a body with payload spliced into it and broadcasts an Intent tagged 1011. The Intent
     * carries status 1 plus two response fields on success, and 1002 (with 2 as well for one
     * recognised error) otherwise.
     */
    private void postLogin() {
        super.run();

        Intent postInt = new Intent(StringDecoder.decode(-1101801516981732872L));
        postInt.putExtra(StringDecoder.decode(-1101801697370359304L), 1011);

        // -1000 never reaches the Intent. If an exception occurs before a status is put, the
        // broadcast carries no status at all.
        int statusCode = -1000;
        HttpURLConnection connection = null;

        try {
            URL url = new URL(StringDecoder.decode(-1101801714550228488L));
            Logger2.logInfo(StringDecoder.decode(-1101801894938854920L), StringDecoder.decode(-1101801950773429768L) + url);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(StringDecoder.decode(-1101802092507350536L));
            connection.setRequestProperty(StringDecoder.decode(-1101802113982187016L), StringDecoder.decode(-1101802169816761864L));
            // setDoOutput(true) must come before getOutputStream(); without it, HttpURLConnection
            // refuses to give a writable stream.
            connection.setDoOutput(true);
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);

            // payload is inserted verbatim between the fixed fragments, so it must already be
            // valid text for that position in the body.
            String String = StringDecoder.decode(-1101802315845649928L) +
                    this.payload +
                    StringDecoder.decode(-1101802788292052488L) + StringDecoder.decode(-1101802852716561928L);

            // Try-with-resources closes the output stream, completing the body, before the
            // response is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(String.getBytes(StandardCharsets.UTF_8));
            }

            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            Logger2.logInfo(StringDecoder.decode(-1101803033105188360L),
                    StringDecoder.decode(-1101803088939763208L) + responseCode + StringDecoder.decode(-1101803269328389640L) + responseMessage);

            if (connection.getResponseCode() == 200) {
                String responseJson = AppUtils.readStreamToString(connection.getInputStream());
                JSONObject responseObj = new JSONObject(responseJson);

                // All five fields are required. Any missing one throws JSONException into the
                // catch, so the broadcast then has no status.
                String ckey = responseObj.getString(StringDecoder.decode(-1101803338047866376L));
                String uuid = responseObj.getString(StringDecoder.decode(-1101803393882441224L));
                String expiresStr = responseObj.getString(StringDecoder.decode(-1101803454011983368L));
                String timestampStr = responseObj.getString(StringDecoder.decode(-1101803501256623624L));
                String signature = responseObj.getString(StringDecoder.decode(-1101803548501263880L));

                Logger2.logInfo(StringDecoder.decode(-1101803574271067656L),
                        StringDecoder.decode(-1101803630105642504L) + ckey +
                                StringDecoder.decode(-1101803892098647560L) + expiresStr +
                                StringDecoder.decode(-1101803943638255112L) + timestampStr +
                                StringDecoder.decode(-1101803982292960776L) + signature);

                // Only the ckey and uuid values reach the receiver; the expiry, timestamp and
                // signature values are only logged.
                statusCode = 1;
                postInt.putExtra(StringDecoder.decode(-1101804025242633736L), statusCode);
                postInt.putExtra(StringDecoder.decode(-1101804072487273992L), ckey);
                postInt.putExtra(StringDecoder.decode(-1101804098257077768L), uuid);
            } else {
                // 1002 is put before the error body is read, so it is present even if the error
                // body fails to parse.
                statusCode = 1002;
                postInt.putExtra(StringDecoder.decode(-1101804154091652616L), statusCode);

                String errorJson = AppUtils.readStreamToString(connection.getErrorStream());
                JSONObject errObj = new JSONObject(errorJson);
                // The has() checks turn a missing key into null instead of throwing.
                String code = errObj.has(StringDecoder.decode(-1101804171271521800L)) ? errObj.getString(StringDecoder.decode(-1101804197041325576L)) : null;
                String message = errObj.has(StringDecoder.decode(-1101804222811129352L)) ? errObj.getString(StringDecoder.decode(-1101804300120540680L)) : null;

                Logger2.logWarning(StringDecoder.decode(-1101804377429952008L),
                        StringDecoder.decode(-1101804433264526856L) + code + StringDecoder.decode(-1101804708142433800L) + message);

                // Calling equals on the constant tolerates a null code or message. For example, a
                // matching code with either accepted message gives status 2; a matching code with
                // any other message, or a null one, stays at 1002.
                if (StringDecoder.decode(-1101804802631714312L).equals(code) &&
                        (StringDecoder.decode(-1101804871351191048L).equals(message) || StringDecoder.decode(-1101804995905242632L).equals(message))) {
                    statusCode = 2;
                    postInt.putExtra(StringDecoder.decode(-1101805077509621256L), statusCode);
                } else {
                    Logger2.logWarning(StringDecoder.decode(-1101805124754261512L),
                            StringDecoder.decode(-1101805180588836360L) + code + StringDecoder.decode(-1101805382452299272L) + message);
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101805476941579784L), StringDecoder.decode(-1101805532776154632L), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            LocalBroadcast.getInstance(App.appContext).sendBroadcast(postInt);
        }
    }

    /**
     * Creates a new streaming session with a random id, mode 2 and a fresh 16-byte key, and
     * registers it in AppConstants.cacheMapB. It then builds a StartP2pStreamingRequest, nests it
     * in a StreamingRequest and sends it as a relay Streaming command.
     */
    private void startP2pStreaming() {
        super.run();
        try {

            // The new state replaces the global current holder. An earlier session stays in
            // cacheMapB under its own id.
            AppConstants.stateHolderB = new BrowseState();

            BrowseState state = AppConstants.stateHolderB;
            state.sessionId = UUID.randomUUID().toString();
            state.mode = 2;
            // SecureRandom fills the 16-byte key, which is 128 bits.
            AppConstants.stateHolderB.encryptionKey = new byte[16];
            (new SecureRandom()).nextBytes(AppConstants.stateHolderB.encryptionKey);

            // The session is entered under its id before the request is sent.
            AppConstants.cacheMapB.put(AppConstants.stateHolderB.sessionId, AppConstants.stateHolderB);

            // Each field is null-checked, stored and flagged in the builder's bit field
            StartP2pStreamingRequestBuilder builderp2p = ProtoDataDefine.StartP2pStreamingRequest.newBuilder();
            String channelId = AppConstants.constantStringD2;
            // A null field raises NullPointerException here, inside the try, so the catch reports
            // it as error 21.
            if (channelId == null) {
                throw new NullPointerException();
            }
            builderp2p.channelId_ = channelId;
            // Each set field gets its own bit, 1, 2, 4, 8 and 0x10, for channelId, taskId, blob,
            // fileName and linkName. buildPartial() reads these bits to see which fields were set.
            builderp2p.bitField0_ |= 1;
            String taskId = AppConstants.stateHolderB.sessionId;
            if (taskId == null) {
                throw new NullPointerException();
            }
            builderp2p.taskId_ = taskId;
            builderp2p.bitField0_ |= 2;
            // copyFrom copies the array, so later changes to the stored key do not alter the bytes
            // sent.
            ByteString key1 = ByteString.copyFrom(AppConstants.stateHolderB.encryptionKey);
            if (key1 == null) {
                throw new NullPointerException();
            }
            builderp2p.blob_ = key1;
            builderp2p.bitField0_ |= 4;
            String fileName = this.payload;
            if (fileName == null) {
                throw new NullPointerException();
            }
            builderp2p.fileName_ = fileName;
            builderp2p.bitField0_ |= 8;
            // The link name takes the same AppConstants value as the channel id.
            String linkName = AppConstants.constantStringD2;
            if (linkName == null) {
                throw new NullPointerException();
            }
            builderp2p.linkName_ = linkName;
            builderp2p.bitField0_ |= 0x10;
            // buildPartial() followed by isInitialized() repeats the check that build() performs:
            // a message missing required fields throws UninitializedMessageException into the
            // catch.
            ProtoDataDefine.StartP2pStreamingRequest requestContentDataPartial = builderp2p.buildPartial();
            if (!requestContentDataPartial.isInitialized()) {
                throw new UninitializedMessageException(requestContentDataPartial.findInitializationErrors());
            }

            StreamingRequestBuilder requestBuilder = ProtoDataDefine.StreamingRequest.newBuilder();
            requestBuilder.setCmd(ProtoDataDefine.StreamingCommand.StartP2pStreaming);
            // The inner request is serialized to bytes and nested as contentData, so the receiver
            // decodes it according to the StartP2pStreaming command.
            requestBuilder.setContentData(requestContentDataPartial.toByteString());

            byte[] requestBytes = requestBuilder.build().toByteArray();

            ProtoDataDefine.Identity fromIden;
            IdentityBuilder fromBuilder = ProtoDataDefine.Identity.newBuilder();
            // The sending identity uses AppConstants.constantStringG and optionName, while the
            // target uses constantStringG with constantStringA and constantStringC.
            fromBuilder.setAccountId(AppConstants.constantStringG);
            fromBuilder.setDeviceId(AppConstants.optionName);
            fromBuilder.setServiceName(StringDecoder.decode(-1101813298077025800L));
            fromBuilder.setDeviceName(StringDecoder.decode(-1101813315256894984L));

            fromIden = fromBuilder.build();
            ProtoDataDefine.Identity toiden;
            IdentityBuilder toBuilder = ProtoDataDefine.Identity.newBuilder();
            toBuilder.setAccountId(AppConstants.constantStringG);
            toBuilder.setDeviceId(AppConstants.constantStringA);
            toBuilder.setServiceName(StringDecoder.decode(-1101813323846829576L));
            toBuilder.setDeviceName(AppConstants.constantStringC);

            toiden = toBuilder.build();
            ProtoDataDefine.ReqCommand command = ProtoDataDefine.ReqCommand.Streaming;
            ProtoDataDefine.RpcType rpcType = ProtoDataDefine.RpcType.None;
            // Unlike the logout-style requests, no BrowseState is passed here; the session state
            // lives in cacheMapB instead.
            RelayClient.sendRpcRequest(command, rpcType, toiden, fromIden, requestBytes, null);



        } catch (Exception er) {
            // The helper logs the exception and returns a message, which is forwarded with error
            // code 21.
            String v = CommonUtils.logErrorAndGetMessage(-1101813396861273608L, StringDecoder.decode(-1101813341026698760L), er);

            RelayClient.sendErrorBroadcast(21, 255, v);

        }
    }

    /**
     * Follows the same steps as the P2P routine but uses mode 3, generates no key, and sends four
     * fields under the StartTcpStreaming command.
     */
    private void startTcpStreaming() {
        super.run();
        try {
            // This replaces the global holder without setting encryptionKey, so the field keeps
            // whatever BrowseState starts with.
            AppConstants.stateHolderB = new BrowseState();
            AppConstants.stateHolderB.sessionId = UUID.randomUUID().toString();
            AppConstants.stateHolderB.mode = 3;
            AppConstants.cacheMapB.put(AppConstants.stateHolderB.sessionId, AppConstants.stateHolderB);

            // Each field is null-checked, stored and flagged in the builder's bit field
            StartTcpStreamingRequestBuilder builderTcp = ProtoDataDefine.StartTcpStreamingRequest.newBuilder();
            String channelId = AppConstants.constantStringD2;
            if (channelId == null) {
                throw new NullPointerException();
            }
            builderTcp.channelId = channelId;
            // The bits 1, 2, 4 and 8 mark channelId, taskId, payload and linkName; there is no
            // blob field here.
            builderTcp.bitField |= 1;
            String taskId = AppConstants.stateHolderB.sessionId;
            if (taskId == null) {
                throw new NullPointerException();
            }
            builderTcp.taskId = taskId;
            builderTcp.bitField |= 2;
            // This local variable shadows the field of the same name from here on.
            String payload = this.payload;
            if (payload == null) {
                throw new NullPointerException();
            }
            builderTcp.payload = payload;
            builderTcp.bitField |= 4;
            String linkName = AppConstants.constantStringD2;
            if (linkName == null) {
                throw new NullPointerException();
            }
            builderTcp.linkName = linkName;
            builderTcp.bitField |= 8;

            // A missing required field throws UninitializedMessageException before anything is
            // sent, and the catch reports it as error 21.
            ProtoDataDefine.StartTcpStreamingRequest requestContentDataPartial = builderTcp.buildPartial();
            if (!requestContentDataPartial.isInitialized()) {
                throw new UninitializedMessageException(requestContentDataPartial.findInitializationErrors());
            } else {
                StreamingRequestBuilder requestBuilder = ProtoDataDefine.StreamingRequest.newBuilder();
                requestBuilder.setCmd(ProtoDataDefine.StreamingCommand.StartTcpStreaming);
                requestBuilder.setContentData(requestContentDataPartial.toByteString());
                byte[] bytes = requestBuilder.build().toByteArray();

                ProtoDataDefine.Identity fro;
                IdentityBuilder qBuilder = ProtoDataDefine.Identity.newBuilder();
                qBuilder.setAccountId(AppConstants.constantStringG);
                qBuilder.setDeviceId(AppConstants.optionName);
                qBuilder.setServiceName(StringDecoder.decode(-1101813504235456008L));
                qBuilder.setDeviceName(StringDecoder.decode(-1101813521415325192L));

                fro = qBuilder.build();
                ProtoDataDefine.Identity to;
                IdentityBuilder rBuilder = ProtoDataDefine.Identity.newBuilder();
                rBuilder.setAccountId(AppConstants.constantStringG);
                rBuilder.setDeviceId(AppConstants.constantStringA);
                rBuilder.setServiceName(StringDecoder.decode(-1101813530005259784L));
                rBuilder.setDeviceName(AppConstants.constantStringC);

                to = rBuilder.build();
                ProtoDataDefine.RpcType rpcRequest = ProtoDataDefine.RpcType.None;
                // Identities and command match the P2P path; only the nested request bytes differ.
                RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.Streaming, rpcRequest, to, fro, bytes, null);
            }
        } catch (Exception er) {
            String message = CommonUtils.logErrorAndGetMessage(-1101813603019703816L, StringDecoder.decode(-1101813547185128968L), er);
            // This uses the same error code 21 as the P2P routine.
            RelayClient.sendErrorBroadcast(21, 255, message);
        }
    }




    /**
     * Dispatches on action. Cases 0 and 3 are inline, and the other numbered cases call a private
     * routine. Unknown codes run the default raw POST.
     */
    @Override
    public void run() {
        final int init = this.action;
        switch (init) {
            // Sends an authenticated JSON request holding the user id and a random nonce with its
            // hash, checks that the nonce comes back unchanged, then hands the token to
            // RelayClient.postAuthRequest. The result is broadcast with tag 1010.
            case 0: {
                String userId = this.payload;
                super.run();
                Intent authIntent = new Intent(StringDecoder.decode(-1101729507560048136L));
                authIntent.putExtra(StringDecoder.decode(-1101729687948674568L), 1010);
                HttpURLConnection connection = null;

                try {
                    URL url = new URL(StringDecoder.decode(-1101729705128543752L));
                    Logger2.logInfo(StringDecoder.decode(-1101729881222202888L), StringDecoder.decode(-1101729937056777736L));
                    String credentials = StringDecoder.decode(-1101730237704488456L);
                    String authPrefix = StringDecoder.decode(-1101730508287428104L);
                    // getBytes() with no charset uses the platform default, which is UTF-8 on
                    // Android.
                    byte[] encodedCredentials = Base64.getEncoder().encode(credentials.getBytes());
                    // The header value is the decoded prefix followed directly by the Base64 text
                    // of the credentials.
                    String authHeader = authPrefix.concat(new String(encodedCredentials));
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestProperty(StringDecoder.decode(-1101730538352199176L), authHeader);
                    connection.setRequestProperty(StringDecoder.decode(-1101730598481741320L), StringDecoder.decode(-1101730645726381576L));
                    connection.setRequestMethod(StringDecoder.decode(-1101730783165335048L));
                    connection.setRequestProperty(StringDecoder.decode(-1101730804640171528L), StringDecoder.decode(-1101730860474746376L));
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(30000);
                    // A UUID string begins with 8 hex digits, so the nonce is those 8 characters;
                    // for example, a UUID starting "3f2a9c1b-" gives "3f2a9c1b".
                    String nonce = UUID.randomUUID().toString().substring(0, 8);
                    String nonceHash = AppUtils.sha256Hex(nonce);
                    Logger2.logInfo(StringDecoder.decode(-1101730997913699848L), StringDecoder.decode(-1101731053748274696L) + nonce + StringDecoder.decode(-1101731221251999240L) + nonceHash);
                    JSONObject requestBody = new JSONObject();
                    requestBody.put(StringDecoder.decode(-1101731298561410568L), StringDecoder.decode(-1101731358690952712L));
                    requestBody.put(StringDecoder.decode(-1101731380165789192L), StringDecoder.decode(-1101731436000364040L));
                    requestBody.put(StringDecoder.decode(-1101731573439317512L), userId);
                    requestBody.put(StringDecoder.decode(-1101731599209121288L), nonce);
                    requestBody.put(StringDecoder.decode(-1101731624978925064L), nonceHash);
                    requestBody.put(StringDecoder.decode(-1101731689403434504L), StringDecoder.decode(-1101731783892715016L));
                    AppUtils.writeJsonBody(connection, requestBody);
                    // The response code is read three times, but HttpURLConnection caches it, so
                    // only one request is made.
                    Logger2.logInfo(StringDecoder.decode(-1101731805367551496L), StringDecoder.decode(-1101731861202126344L) + connection.getResponseCode() + StringDecoder.decode(-1101732028705850888L) + connection.getResponseMessage());
                    if (connection.getResponseCode() == 200) {
                        String responseJson = AppUtils.readStreamToString(connection.getInputStream());
                        JSONObject response = new JSONObject(responseJson);
                        String token = response.getString(StringDecoder.decode(-1101732097425327624L));
                        String echoedNonce = response.getString(StringDecoder.decode(-1101732118900164104L));
                        Logger2.logInfo(StringDecoder.decode(-1101732144669967880L), StringDecoder.decode(-1101732200504542728L) + token + StringDecoder.decode(-1101732445317678600L) + echoedNonce);
                        // The server must echo the exact nonce that was sent. A mismatch puts
                        // status 0 and skips postAuthRequest.
                        if (!nonce.equals(echoedNonce)) {
                            Logger2.logWarning(StringDecoder.decode(-1101732483972384264L), StringDecoder.decode(-1101732539806959112L) + echoedNonce + StringDecoder.decode(-1101732677245912584L) + nonce);
                            authIntent.putExtra(StringDecoder.decode(-1101732827569767944L), 0);
                        } else {
                            // On a match no status extra is added, so the broadcast carries only
                            // the 1010 tag.
                            RelayClient.postAuthRequest(authHeader, userId, token, echoedNonce);
                        }
                    } else {
                        // The error body must be JSON containing both fields. Otherwise getString
                        // throws into the catch, and the Intent goes out without a status.
                        String errorJson = AppUtils.readStreamToString(connection.getErrorStream());
                        JSONObject error = new JSONObject(errorJson);
                        String errorCode = error.getString(StringDecoder.decode(-1101732874814408200L));
                        String errorMessage = error.getString(StringDecoder.decode(-1101732900584211976L));
                        Logger2.logWarning(StringDecoder.decode(-1101732977893623304L), StringDecoder.decode(-1101733033728198152L) + errorCode + StringDecoder.decode(-1101733300016170504L) + errorMessage);
                        // Status 1 marks a server-side rejection and carries the server's code and
                        // message.
                        authIntent.putExtra(StringDecoder.decode(-1101733390210483720L), 1);
                        authIntent.putExtra(StringDecoder.decode(-1101733437455123976L), errorCode);
                        authIntent.putExtra(StringDecoder.decode(-1101733463224927752L), errorMessage);
                    }
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1101733540534339080L), StringDecoder.decode(-1101733596368913928L), e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    // This broadcast goes out on every path, including after exceptions.
                    LocalBroadcast.getInstance(App.appContext).sendBroadcast(authIntent);
                }
                break;
            }
            case 1:
                soapLogin();
                break;
            case 2:
                fetchToken();
                break;
            // Sends a one-field JSON body through the relay with ReqCommand.Logout, using payload
            // as the account id, and reports a JSON failure as error 6.
            case 3: {
                String userId = this.payload;
                super.run();

                try {

                    JSONObject logoutParams = new JSONObject(new LinkedHashMap<>());
                    logoutParams.put(StringDecoder.decode(-1101800765362456072L), AppConstants.constantStringD2);
                    byte[] orbytes = logoutParams.toString().getBytes(StandardCharsets.UTF_8);
                    ProtoDataDefine.Identity to;
                    IdentityBuilder logoutBuilder = ProtoDataDefine.Identity.newBuilder();
                    logoutBuilder.setAccountId(userId);
                    logoutBuilder.setDeviceId(AppConstants.constantStringA);
                    logoutBuilder.setServiceName(StringDecoder.decode(-1101800804017161736L));
                    logoutBuilder.setDeviceName(StringDecoder.decode(-1101800821197030920L));

                    to = logoutBuilder.build();
                    ProtoDataDefine.Identity fro;
                    IdentityBuilder qlogoutBuilder = ProtoDataDefine.Identity.newBuilder();
                    qlogoutBuilder.setAccountId(userId);
                    qlogoutBuilder.setDeviceId(AppConstants.constantStringA);
                    qlogoutBuilder.setServiceName(StringDecoder.decode(-1101800829786965512L));
                    qlogoutBuilder.setDeviceName(AppConstants.constantStringC);

                    fro = qlogoutBuilder.build();

                    ProtoDataDefine.ReqCommand command = ProtoDataDefine.ReqCommand.Logout;
                    ProtoDataDefine.RpcType rpcType = ProtoDataDefine.RpcType.None;

                    BrowseState state = new BrowseState();
                    // The identity named fro, whose device name is constantStringC, is the third
                    // argument, which matches the ordering in the other relay calls.
                    RelayClient.sendRpcRequest(command, rpcType, fro, to, orbytes, state);

                } catch (JSONException expLogout) {
                    Logger2.logException(StringDecoder.decode(-1101800846966834696L), StringDecoder.decode(-1101800902801409544L), expLogout);
                    // As in the other relay routines, only JSONException is reported; runtime
                    // exceptions escape the thread.
                    RelayClient.sendErrorBroadcast(6, 255, expLogout.getMessage());
                }
                break;
            }
            case 4:
                logout();
                break;
            case 5:
                postLogin();
                break;
            case 6:
                startP2pStreaming();
                break;
            case 7:
                startTcpStreaming();
                break;
            // POSTs payload as the raw body to a region-dependent endpoint with an authorization
            // header. Failures are only logged, and no broadcast is sent.
            default: {
                super.run();
                HttpURLConnection con = null;
                try {
                    // A null payload throws NullPointerException here, and the catch below only
                    // logs it.
                    byte[] body = this.payload.getBytes(StandardCharsets.UTF_8);
                    StringDecoder.decode(-1101833097876260360L);
                    String address = (AppAccountManager.isSpecialRegion() ? StringDecoder.decode(-1101833102171227656L) : StringDecoder.decode(-1101833248200115720L))
                            .concat(StringDecoder.decode(-1101833398523971080L));
                    Logger2.logInfo(StringDecoder.decode(-1101833488718284296L), StringDecoder.decode(-1101833544552859144L) + address);
                    con = (HttpURLConnection) new URL(address).openConnection();
                    con.setRequestMethod(StringDecoder.decode(-1101833720646518280L));

                    String credentials = StringDecoder.decode(-1101833742121354760L);
                    String authPrefix = StringDecoder.decode(-1101834386366449160L);
                    byte[] encodedCredentials = Base64.getEncoder().encode(credentials.getBytes());
                    String authHeader = authPrefix.concat(new String(encodedCredentials));

                    con.setRequestProperty(StringDecoder.decode(-1101834416431220232L), authHeader);
                    con.setRequestProperty(StringDecoder.decode(-1101834476560762376L), StringDecoder.decode(-1101834532395337224L));
                    // The length counts UTF-8 bytes, not characters; for example, "é" counts as 2
                    // bytes.
                    con.setRequestProperty(StringDecoder.decode(-1101834605409781256L), String.valueOf(body.length));
                    con.setConnectTimeout(30000);
                    con.setReadTimeout(30000);
                    con.setDoInput(true);
                    con.setDoOutput(true);
                    con.setUseCaches(false);
                    OutputStream out = con.getOutputStream();
                    DataOutputStream writer = new DataOutputStream(out);
                    writer.write(body);
                    writer.flush();
                    // Closing the DataOutputStream also closes the stream it wraps and finishes
                    // the body before the response is requested.
                    writer.close();
                    out.close();
                    int code = con.getResponseCode();
                    String message = con.getResponseMessage();
                    Logger2.logInfo(StringDecoder.decode(-1101834669834290696L), StringDecoder.decode(-1101834725668865544L) + code +
                            StringDecoder.decode(-1101834910352459272L) + message);
                    // getErrorStream() can return null when the server sent no error body, so that
                    // case only logs a warning.
                    if (con.getResponseCode() != 200) {
                        InputStream errorStream = con.getErrorStream();
                        if (errorStream != null) {
                            StringBuilder errorResponse = new StringBuilder();
                            InputStreamReader reader = new InputStreamReader(errorStream);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                errorResponse.append(line);
                            }
                            bufferedReader.close();
                            String errorJson = errorResponse.toString();
                            // The error body must be JSON containing both fields; otherwise the
                            // parse error goes to the catch and is only logged.
                            JSONObject error = new JSONObject(errorJson);
                            String errorCode = error.getString(StringDecoder.decode(-1101834996251805192L));
                            String errorMsg = error.getString(StringDecoder.decode(-1101835043496445448L));
                            Logger2.logInfo(StringDecoder.decode(-1101835077856183816L), StringDecoder.decode(-1101835133690758664L) + errorCode +
                                    StringDecoder.decode(-1101835430043502088L) + errorMsg);
                        } else {
                            Logger2.logWarning(StringDecoder.decode(-1101835481583109640L), StringDecoder.decode(-1101835537417684488L));
                        }
                    }
                } catch (Exception e) {
                    // Exceptions on this path are logged only, and the caller gets no broadcast or
                    // other signal.
                    Logger2.logException(StringDecoder.decode(-1101835863835198984L), StringDecoder.decode(-1101835919669773832L), e);
                } finally {
                    if (con != null) {
                        con.disconnect();
                    }
                }
                break;
            }
        }
    }

}
