package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import android.content.Intent;

import com.teltario.glidex.App;
import com.teltario.glidex.ProtoDataDefine.CreateFolderRequest;
import com.teltario.glidex.ProtoDataDefine.Identity;
import com.teltario.glidex.ProtoDataDefine.RenameRequest;
import com.teltario.glidex.ProtoDataDefine.ReqCommand;
import com.teltario.glidex.ProtoDataDefine.RpcRequest;
import com.teltario.glidex.ProtoDataDefine.RpcType;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * One-shot worker. The mode picks the job, and target and name are its only inputs. Modes 0, 1, 4
 * and the default report back by local broadcast. Modes 2 and 3 send a relay RPC and broadcast
 * nothing.
 */
public final class SyncThread extends Thread {
    public final String name;
    public final String target;
    public final int mode;

    /**
     * i becomes mode. Any value outside 0–4 falls through to the default query request.
     */
    public SyncThread(String target, String name, int i) {
        this.mode = i;
        this.target = target;
        this.name = name;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The thread was created without a Runnable, so Thread.run() does nothing here.
                // The work follows.
                super.run();
                // Built before the try so the finally block can broadcast it on every path. The
                // code 1011 is set first, so it survives any failure below.
                Intent intent = new Intent(StringDecoder.decode(-1101721317057414664L));
                intent.putExtra(StringDecoder.decode(-1101721497446041096L), 1011);
                HttpURLConnection httpURLConnection = null;
                try {
                    URL url = new URL(StringDecoder.decode(-1101721514625910280L));
                    Logger2.d(StringDecoder.decode(-1101721695014536712L), StringDecoder.decode(-1101721750849111560L) + url);
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    httpURLConnection.setRequestMethod(StringDecoder.decode(-1101721892583032328L));
                    httpURLConnection.setRequestProperty(StringDecoder.decode(-1101721914057868808L), StringDecoder.decode(-1101721969892443656L));
                    // Must be set before getOutputStream(), which refuses to open a body
                    // otherwise.
                    httpURLConnection.setDoOutput(true);
                    // 30000 ms each for connect and read. A stalled server ends in the catch after
                    // about 30 s per phase.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(30000);
                    // target and name are concatenated as given, with no escaping.
                    String str = StringDecoder.decode(-1101722115921331720L) + this.target + StringDecoder.decode(-1101722562597930504L) + this.name;
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    // Hand-written try-with-resources. On a failed write the stream is closed, a
                    // close failure is attached as suppressed, and the write failure is rethrown.
                    try {
                        outputStream.write(str.getBytes(StandardCharsets.UTF_8));
                    } catch (Throwable th) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    // The body must be written and closed before the response is read, because
                    // reading the response code sends the request.
                    outputStream.close();
                    // getResponseCode() caches its result, so the second call below does not
                    // repeat the request.
                    Logger2.d(StringDecoder.decode(-1101722609842570760L), StringDecoder.decode(-1101722665677145608L) + httpURLConnection.getResponseCode() + StringDecoder.decode(-1101722846065772040L) + httpURLConnection.getResponseMessage());
                    if (httpURLConnection.getResponseCode() == 200) {
                        // getString throws on any missing key, so a 200 reply without all four
                        // fields ends in the catch with only the code extra set.
                        JSONObject jSONObject = new JSONObject(AppUtils.readStreamToString(httpURLConnection.getInputStream()));
                        String string = jSONObject.getString(StringDecoder.decode(-1101722914785248776L));
                        String string2 = jSONObject.getString(StringDecoder.decode(-1101722970619823624L));
                        String string3 = jSONObject.getString(StringDecoder.decode(-1101723017864463880L));
                        String string4 = jSONObject.getString(StringDecoder.decode(-1101723065109104136L));
                        Logger2.d(StringDecoder.decode(-1101723090878907912L), StringDecoder.decode(-1101723146713482760L) + string + StringDecoder.decode(-1101723408706487816L) + string2 + StringDecoder.decode(-1101723460246095368L) + string3 + StringDecoder.decode(-1101723498900801032L) + string4);
                        // Only the first parsed value travels in the broadcast. The other three
                        // are only logged.
                        intent.putExtra(StringDecoder.decode(-1101723541850473992L), 1);
                        intent.putExtra(StringDecoder.decode(-1101723589095114248L), string);
                    } else {
                        // These error extras are put after parsing, so a non-JSON error body skips
                        // them and the broadcast carries only 1011.
                        JSONObject jSONObject2 = new JSONObject(AppUtils.readStreamToString(httpURLConnection.getErrorStream()));
                        // has() keeps absent fields as null instead of throwing.
                        String string5 = jSONObject2.has(StringDecoder.decode(-1101723614864918024L)) ? jSONObject2.getString(StringDecoder.decode(-1101723640634721800L)) : null;
                        String string6 = jSONObject2.has(StringDecoder.decode(-1101723666404525576L)) ? jSONObject2.getString(StringDecoder.decode(-1101723743713936904L)) : null;
                        Logger2.w(StringDecoder.decode(-1101723821023348232L), StringDecoder.decode(-1101723876857923080L) + string5 + StringDecoder.decode(-1101724151735830024L) + string6);
                        intent.putExtra(StringDecoder.decode(-1101724246225110536L), 1001);
                        intent.putExtra(StringDecoder.decode(-1101724263404979720L), 0);
                    }
                } catch (Exception e) {
                    // Failures are logged, not rethrown. The finally block still broadcasts.
                    Logger2.logException(StringDecoder.decode(-1101724310649619976L), StringDecoder.decode(-1101724366484194824L), e);
                } finally {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    // Runs on success, HTTP error and exception alike, so every run that reaches
                    // the try sends exactly one broadcast.
                    LocalBroadcast.getInstance(App.context).sendBroadcast(intent);
                }
                return;
            case 1:
                postRequest();
                return;
            case 2: {
                super.run();
                // Modes 2 and 3 go through the relay as a protobuf file-manager RPC instead of
                // HTTP.
                RenameRequestBuilder renameBuilder = ProtoDataDefine.RenameRequest.newBuilder();
                String path = this.target;
                // Null is rejected before the builder is touched, so no half-set request is built.
                if (path == null) {
                    throw new NullPointerException();
                }
                renameBuilder.itemPath_ = path;
                // Assigning the field is not enough. The bit records its presence: 1 for path, 2
                // for newName.
                renameBuilder.bitField0_ |= 1;
                String newName = this.name;
                if (newName == null) {
                    throw new NullPointerException();
                }
                renameBuilder.newName_ = newName;
                renameBuilder.bitField0_ |= 2;
                // buildPartial followed by the isInitialized check is what build() does. A missing
                // required field throws here.
                ProtoDataDefine.RenameRequest build = renameBuilder.buildPartial();
                if (!build.isInitialized()) {
                    throw new UninitializedMessageException(build.findInitializationErrors());
                }
                // The request travels as the RpcRequest payload bytes, tagged with type Rename.
                ByteString byteString = build.toByteString();
                RpcRequestBuilder rpcBuilder = ProtoDataDefine.RpcRequest.newBuilder();
                ProtoDataDefine.RpcType type = ProtoDataDefine.RpcType.Rename;
                rpcBuilder.setType(type);
                rpcBuilder.setContentData(byteString);
                byte[] byteArray = rpcBuilder.build().toByteArray();
                // Receiver: same account, peer device id. The sender below uses this device's own
                // id and name.
                IdentityBuilder receiverBuilder = ProtoDataDefine.Identity.newBuilder();
                receiverBuilder.setAccountId(AppConstants.accountId);
                receiverBuilder.setDeviceId(AppConstants.peerDeviceId);
                receiverBuilder.setServiceName(StringDecoder.decode(-1101806494848828936L));
                receiverBuilder.setDeviceName(StringDecoder.decode(-1101806512028698120L));
                ProtoDataDefine.Identity build3 = receiverBuilder.build();
                IdentityBuilder senderBuilder = ProtoDataDefine.Identity.newBuilder();
                senderBuilder.setAccountId(AppConstants.accountId);
                senderBuilder.setDeviceId(AppConstants.deviceId);
                senderBuilder.setServiceName(StringDecoder.decode(-1101806520618632712L));
                senderBuilder.setDeviceName(AppConstants.deviceName);
                ProtoDataDefine.Identity sender = senderBuilder.build();
                // Fire and forget. The thread returns right after sending, and the final argument
                // is null.
                RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.FileManager, type, sender, build3, byteArray, null);
                return;
            }
            case 3: {
                super.run();
                // Same steps as mode 2, but for a CreateFolderRequest with bits 1 for path and 2
                // for folderName, sent as type NewFolder.
                CreateFolderRequestBuilder folderBuilder = ProtoDataDefine.CreateFolderRequest.newBuilder();
                String path = this.target;
                if (path == null) {
                    throw new NullPointerException();
                }
                folderBuilder.directoryPath = path;
                folderBuilder.presenceBits |= 1;
                String folderName = this.name;
                if (folderName == null) {
                    throw new NullPointerException();
                }
                folderBuilder.folderName = folderName;
                folderBuilder.presenceBits |= 2;
                ProtoDataDefine.CreateFolderRequest build4 = folderBuilder.buildPartial();
                if (!build4.isInitialized()) {
                    throw new UninitializedMessageException(build4.findInitializationErrors());
                }
                ByteString byteString2 = build4.toByteString();
                RpcRequestBuilder rpcBuilder = ProtoDataDefine.RpcRequest.newBuilder();
                ProtoDataDefine.RpcType type = ProtoDataDefine.RpcType.NewFolder;
                rpcBuilder.setType(type);
                rpcBuilder.setContentData(byteString2);
                byte[] byteArray2 = rpcBuilder.build().toByteArray();
                IdentityBuilder receiverBuilder = ProtoDataDefine.Identity.newBuilder();
                receiverBuilder.setAccountId(AppConstants.accountId);
                receiverBuilder.setDeviceId(AppConstants.peerDeviceId);
                receiverBuilder.setServiceName(StringDecoder.decode(-1101806537798501896L));
                receiverBuilder.setDeviceName(StringDecoder.decode(-1101806554978371080L));
                ProtoDataDefine.Identity build6 = receiverBuilder.build();
                IdentityBuilder senderBuilder = ProtoDataDefine.Identity.newBuilder();
                senderBuilder.setAccountId(AppConstants.accountId);
                senderBuilder.setDeviceId(AppConstants.deviceId);
                senderBuilder.setServiceName(StringDecoder.decode(-1101806563568305672L));
                senderBuilder.setDeviceName(AppConstants.deviceName);
                ProtoDataDefine.Identity sender = senderBuilder.build();
                RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.FileManager, type, sender, build6, byteArray2, null);
                return;
            }
            case 4:
                queryStatus();
                return;
            default:
                super.run();
                // Fallback for any other mode. The result extra is always set to 1 or 0, and 1006
                // is put first.
                Intent intent2 = new Intent(StringDecoder.decode(-1101841112285234696L));
                intent2.putExtra(StringDecoder.decode(-1101841292673861128L), 1006);
                HttpURLConnection httpURLConnection2 = null;
                try {
                    // Query parameters in key/value order: target, the constant 1, then name.
                    URL url2 = AppUtils.appendQueryParams(new URI(StringDecoder.decode(-1101841309853730312L)), new String[]{StringDecoder.decode(-1101841503127258632L), this.target, StringDecoder.decode(-1101841533192029704L), String.valueOf(1), StringDecoder.decode(-1101841554666866184L), this.name}).toURL();
                    Logger2.d(StringDecoder.decode(-1101841597616539144L), StringDecoder.decode(-1101841653451113992L) + url2);
                    httpURLConnection2 = (HttpURLConnection) url2.openConnection();
                    httpURLConnection2.setRequestMethod(StringDecoder.decode(-1101841773710198280L));
                    httpURLConnection2.setRequestProperty(StringDecoder.decode(-1101841790890067464L), StringDecoder.decode(-1101841816659871240L));
                    httpURLConnection2.setRequestProperty(StringDecoder.decode(-1101841863904511496L), StringDecoder.decode(-1101841893969282568L));
                    httpURLConnection2.setDoInput(true);
                    httpURLConnection2.setDoOutput(false);
                    httpURLConnection2.setConnectTimeout(30000);
                    httpURLConnection2.setReadTimeout(30000);
                    // getResponseCode() connects implicitly, so no explicit connect() is needed.
                    Logger2.d(StringDecoder.decode(-1101842035703203336L), StringDecoder.decode(-1101842091537778184L) + httpURLConnection2.getResponseCode() + StringDecoder.decode(-1101842250451568136L) + httpURLConnection2.getResponseMessage());
                    if (httpURLConnection2.getResponseCode() == 200) {
                        JSONObject jSONObject3 = new JSONObject(AppUtils.readStreamToString(httpURLConnection2.getInputStream()));
                        int i = jSONObject3.getInt(StringDecoder.decode(-1101842319171044872L));
                        String string7 = jSONObject3.getString(StringDecoder.decode(-1101842349235815944L));
                        Logger2.d(StringDecoder.decode(-1101842383595554312L), StringDecoder.decode(-1101842439430129160L) + i + StringDecoder.decode(-1101842684243265032L) + string7);
                        // A 200 reply can still report failure. Only an int field of 0 counts as
                        // success; otherwise the server's message string is passed on.
                        if (i == 0) {
                            intent2.putExtra(StringDecoder.decode(-1101842735782872584L), 1);
                        } else {
                            intent2.putExtra(StringDecoder.decode(-1101842783027512840L), 0);
                            intent2.putExtra(StringDecoder.decode(-1101842830272153096L), string7);
                        }
                    } else {
                        intent2.putExtra(StringDecoder.decode(-1101842890401695240L), 0);
                    }
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1101842937646335496L), StringDecoder.decode(-1101842993480910344L), e);
                    intent2.putExtra(StringDecoder.decode(-1101843139509798408L), 0);
                } finally {
                    if (httpURLConnection2 != null) {
                        httpURLConnection2.disconnect();
                    }
                    LocalBroadcast.getInstance(App.context).sendBroadcast(intent2);
                }
                return;
        }
    }

    /**
     * Mode 1. POSTs target and name. On 200 it broadcasts 1011 with 1 and the first parsed value.
     * On an HTTP error it broadcasts 1002, or 2 for one specific error.
     */
    private final void postRequest() {
        super.run();
        String str = this.target;
        Intent intent = new Intent(StringDecoder.decode(-1101780974153156104L));
        HttpURLConnection httpURLConnection = null;
        intent.putExtra(StringDecoder.decode(-1101781154541782536L), 1011);
        try {
            URL url = new URL(StringDecoder.decode(-1101781171721651720L));
            Logger2.d(StringDecoder.decode(-1101781352110278152L), StringDecoder.decode(-1101781407944853000L) + url);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod(StringDecoder.decode(-1101781558268708360L));
            httpURLConnection.setRequestProperty(StringDecoder.decode(-1101781579743544840L), StringDecoder.decode(-1101781635578119688L));
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(30000);
            String str2 = StringDecoder.decode(-1101781781607007752L) + str;
            // For one specific target value, name is added an extra time. For every other target
            // it appears once.
            if (str.equals(StringDecoder.decode(-1101782223988639240L))) {
                str2 = str2 + StringDecoder.decode(-1101782254053410312L) + this.name;
            }
            String str3 = str2 + StringDecoder.decode(-1101782297003083272L) + this.name;
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                outputStream.write(str3.getBytes(StandardCharsets.UTF_8));
            } catch (Throwable th) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            outputStream.close();
            Logger2.d(StringDecoder.decode(-1101782344247723528L), StringDecoder.decode(-1101782400082298376L) + httpURLConnection.getResponseCode() + StringDecoder.decode(-1101782589060859400L) + httpURLConnection.getResponseMessage());
            if (httpURLConnection.getResponseCode() == 200) {
                JSONObject jSONObject = new JSONObject(AppUtils.readStreamToString(httpURLConnection.getInputStream()));
                String string = jSONObject.getString(StringDecoder.decode(-1101782657780336136L));
                String string2 = jSONObject.getString(StringDecoder.decode(-1101782713614910984L));
                String string3 = jSONObject.getString(StringDecoder.decode(-1101782760859551240L));
                String string4 = jSONObject.getString(StringDecoder.decode(-1101782808104191496L));
                Logger2.d(StringDecoder.decode(-1101782833873995272L), StringDecoder.decode(-1101782889708570120L) + string + StringDecoder.decode(-1101783160291509768L) + string2 + StringDecoder.decode(-1101783211831117320L) + string3 + StringDecoder.decode(-1101783250485822984L) + string4);
                intent.putExtra(StringDecoder.decode(-1101783293435495944L), 1);
                intent.putExtra(StringDecoder.decode(-1101783340680136200L), string);
            } else {
                // Set before the error body is parsed, so 1002 survives a non-JSON error reply,
                // unlike in mode 0.
                intent.putExtra(StringDecoder.decode(-1101783366449939976L), 1002);
                JSONObject jSONObject2 = new JSONObject(AppUtils.readStreamToString(httpURLConnection.getErrorStream()));
                String string5 = jSONObject2.has(StringDecoder.decode(-1101783383629809160L)) ? jSONObject2.getString(StringDecoder.decode(-1101783409399612936L)) : null;
                String string6 = jSONObject2.has(StringDecoder.decode(-1101783435169416712L)) ? jSONObject2.getString(StringDecoder.decode(-1101783512478828040L)) : null;
                Logger2.w(StringDecoder.decode(-1101783589788239368L), StringDecoder.decode(-1101783645622814216L) + string5 + StringDecoder.decode(-1101783929090655752L) + string6);
                // equals is called on the constants, so a null (absent) field simply fails the
                // match. Only this field combination yields 2; other errors are only logged.
                if (StringDecoder.decode(-1101784023579936264L).equals(string5) && (StringDecoder.decode(-1101784092299413000L).equals(string6) || StringDecoder.decode(-1101784216853464584L).equals(string6))) {
                    intent.putExtra(StringDecoder.decode(-1101784298457843208L), 2);
                } else {
                    Logger2.w(StringDecoder.decode(-1101784345702483464L), StringDecoder.decode(-1101784401537058312L) + string5 + StringDecoder.decode(-1101784611990455816L) + string6);
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101784706479736328L), StringDecoder.decode(-1101784762314311176L), e);
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            LocalBroadcast.getInstance(App.context).sendBroadcast(intent);
        }
    }

    /**
     * Mode 4. Sends name in a request header. On 200 the raw body is broadcast together with 1013
     * and target.
     */
    private final void queryStatus() {
        super.run();
        String str = this.target;
        Intent intent = new Intent(StringDecoder.decode(-1101815673193940488L));
        intent.putExtra(StringDecoder.decode(-1101815853582566920L), 1013);
        // Put before the request so every outcome, including an exception, carries target.
        intent.putExtra(StringDecoder.decode(-1101815870762436104L), str);
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(StringDecoder.decode(-1101815969546683912L));
            Logger2.d(StringDecoder.decode(-1101816162820212232L), StringDecoder.decode(-1101816218654787080L) + url);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod(StringDecoder.decode(-1101816338913871368L));
            // name is sent only inside this header value, after a fixed prefix.
            httpURLConnection.setRequestProperty(StringDecoder.decode(-1101816356093740552L), StringDecoder.decode(-1101816416223282696L) + this.name);
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(30000);
            Logger2.d(StringDecoder.decode(-1101816450583021064L), StringDecoder.decode(-1101816506417595912L) + httpURLConnection.getResponseCode() + StringDecoder.decode(-1101816665331385864L) + httpURLConnection.getResponseMessage());
            if (httpURLConnection.getResponseCode() == 200) {
                String readStreamToString = AppUtils.readStreamToString(httpURLConnection.getInputStream());
                Logger2.d(StringDecoder.decode(-1101816734050862600L), StringDecoder.decode(-1101816789885437448L) + readStreamToString);
                intent.putExtra(StringDecoder.decode(-1101817064763344392L), 1);
                // The body is passed on unparsed, so even a non-JSON 200 reply counts as success.
                intent.putExtra(StringDecoder.decode(-1101817112007984648L), readStreamToString);
            } else {
                JSONObject jSONObject = new JSONObject(AppUtils.readStreamToString(httpURLConnection.getErrorStream()));
                String string = jSONObject.has(StringDecoder.decode(-1101817172137526792L)) ? jSONObject.getString(StringDecoder.decode(-1101817197907330568L)) : null;
                String string2 = jSONObject.has(StringDecoder.decode(-1101817223677134344L)) ? jSONObject.getString(StringDecoder.decode(-1101817300986545672L)) : null;
                Logger2.w(StringDecoder.decode(-1101817378295957000L), StringDecoder.decode(-1101817434130531848L) + string + StringDecoder.decode(-1101817687533602312L) + string2);
                // Error fields are only logged. Listeners get just 0.
                intent.putExtra(StringDecoder.decode(-1101817782022882824L), 0);
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101817829267523080L), StringDecoder.decode(-1101817885102097928L), e);
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            LocalBroadcast.getInstance(App.context).sendBroadcast(intent);
        }
    }
}
