package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.teltario.glidex.App;
import com.teltario.glidex.ProtoDataDefine.Identity;
import com.teltario.glidex.ProtoDataDefine.RDPRpcRequest;
import com.teltario.glidex.ProtoDataDefine.RDPRpcType;
import com.teltario.glidex.ProtoDataDefine.ReqCommand;
import com.teltario.glidex.ProtoDataDefine.RpcType;
import com.teltario.glidex.ProtoDataDefine.StartP2pProxyRequest;
import com.teltario.glidex.ProtoDataDefine.StartTcpProxyRequest;
import com.teltario.glidex.ProtoDataDefine.StopTcpProxyRequest;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.ui.LoginActivity;
import com.teltario.glidex.utils.UserInfo.AppType;
import com.google.protobuf.ByteString;
import com.google.protobuf.UninitializedMessageException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;

/**
 * Each instance runs one task chosen by taskType in run(). Values 0 to 12 select a task, and any
 * other value parks the thread. None of the constructors passes a Runnable, so each super.run()
 * call below does nothing.
 */
public final class ProxyWorker extends Thread {
    public final int taskType;

    /**
     * The int selects the task directly. Values outside 0 to 12 fall to the default branch of
     * run().
     */
    public ProxyWorker(int i) {
        super();
        this.taskType = i;
    }

    /**
     * A named thread always runs the job loop (task 0).
     */
    public ProxyWorker(String str) {
        super(str);
        this.taskType = 0;
    }

    /**
     * Task 13 has no case in run(), so this thread always drops to the default branch and parks at
     * the lowest priority.
     */
    public ProxyWorker(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.taskType = 13;
    }

    /**
     * Asks the peer to start a P2P proxy. A fresh request id and a 16-byte random nonce are stored
     * in AppConstants.configState before the request is built, because the request's taskId and
     * blob are read from that state.
     */
    private final void startP2pProxy() {
        super.run();
        try {
            AppConstants.configState = new BrowseState();
            AppConstants.configState.requestId = UUID.randomUUID().toString();
            AppConstants.configState.nonce = new byte[16];
            new SecureRandom().nextBytes(AppConstants.configState.nonce);
            StartP2pProxyRequestBuilder requestBuilder = ProtoDataDefine.StartP2pProxyRequest.newBuilder();
            String channelId = AppConstants.channelId;
            // These null checks throw before a field is assigned, as a generated protobuf setter
            // would. The NullPointerException lands in the catch below and is reported through
            // broadcastStatus.
            if (channelId == null) {
                throw new NullPointerException();
            }
            requestBuilder.channelId_ = channelId;
            // Each bit marks one field as set: 1 is channelId, 2 is taskId, 4 is blob and 8 is
            // linkName. isInitialized() depends on these bits, so a field assigned without its bit
            // counts as missing.
            requestBuilder.bitField0_ |= 1;
            String requestId = AppConstants.configState.requestId;
            if (requestId == null) {
                throw new NullPointerException();
            }
            requestBuilder.taskId_ = requestId;
            requestBuilder.bitField0_ |= 2;
            requestBuilder.blob_ = ByteString.copyFrom(AppConstants.configState.nonce);
            requestBuilder.bitField0_ |= 4;
            // linkName deliberately carries the same value as channelId.
            String linkName = AppConstants.channelId;
            if (linkName == null) {
                throw new NullPointerException();
            }
            requestBuilder.linkName_ = linkName;
            requestBuilder.bitField0_ |= 8;
            // buildPartial plus the isInitialized check behaves like build(). A missing required
            // field throws UninitializedMessageException instead of sending an incomplete message.
            ProtoDataDefine.StartP2pProxyRequest request = requestBuilder.buildPartial();
            if (!request.isInitialized()) {
                throw new UninitializedMessageException(request);
            }
            ByteString content = request.toByteString();
            RdpRpcRequestBuilder rpcBuilder = ProtoDataDefine.RDPRpcRequest.newBuilder();
            rpcBuilder.setType(ProtoDataDefine.RDPRpcType.StartP2pProxy);
            rpcBuilder.setContentData(content);
            byte[] byteArray = rpcBuilder.build().toByteArray();
            IdentityBuilder targetBuilder = ProtoDataDefine.Identity.newBuilder();
            targetBuilder.setAccountId(AppConstants.appKey);
            targetBuilder.setDeviceId(AppConstants.optionName);
            targetBuilder.setServiceName(StringDecoder.decode(-1101812546457749000L));
            targetBuilder.setDeviceName(StringDecoder.decode(-1101812563637618184L));
            ProtoDataDefine.Identity target = targetBuilder.build();
            IdentityBuilder sourceBuilder = ProtoDataDefine.Identity.newBuilder();
            sourceBuilder.setAccountId(AppConstants.appKey);
            sourceBuilder.setDeviceId(AppConstants.localToken);
            sourceBuilder.setServiceName(StringDecoder.decode(-1101812572227552776L));
            sourceBuilder.setDeviceName(AppConstants.localMethod);
            ProtoDataDefine.Identity source = sourceBuilder.build();
            // requestType tags the callback state with the request kind: 2 is P2P start, 3 is TCP
            // start and 4 is TCP stop.
            BrowseState async = new BrowseState();
            async.requestType = 2;
            RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.RDP, ProtoDataDefine.RpcType.None, source, target, byteArray, async);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101812589407421960L), StringDecoder.decode(-1101812645241996808L), e);
            // Any failure, including a missing channelId, is logged and followed by a status
            // broadcast so listeners are not left waiting for a reply.
            RelayClient.broadcastStatus();
        }
    }

    /**
     * Same flow as startP2pProxy, but with no nonce or task id. Bit 1 is channelId and bit 2 is
     * linkName, and both hold AppConstants.channelId.
     */
    private final void startTcpProxy() {
        super.run();
        try {
            StartTcpProxyRequestBuilder requestBuilder = ProtoDataDefine.StartTcpProxyRequest.newBuilder();
            String channelId = AppConstants.channelId;
            if (channelId == null) {
                throw new NullPointerException();
            }
            requestBuilder.channelId = channelId;
            requestBuilder.bits |= 1;
            String linkName = AppConstants.channelId;
            if (linkName == null) {
                throw new NullPointerException();
            }
            requestBuilder.linkName = linkName;
            requestBuilder.bits |= 2;
            ProtoDataDefine.StartTcpProxyRequest request = requestBuilder.buildPartial();
            if (!request.isInitialized()) {
                throw new UninitializedMessageException(request);
            }
            ByteString content = request.toByteString();
            RdpRpcRequestBuilder rpcBuilder = ProtoDataDefine.RDPRpcRequest.newBuilder();
            rpcBuilder.setType(ProtoDataDefine.RDPRpcType.StartTcpProxy);
            rpcBuilder.setContentData(content);
            byte[] byteArray = rpcBuilder.build().toByteArray();
            IdentityBuilder targetBuilder = ProtoDataDefine.Identity.newBuilder();
            targetBuilder.setAccountId(AppConstants.appKey);
            targetBuilder.setDeviceId(AppConstants.optionName);
            targetBuilder.setServiceName(StringDecoder.decode(-1101812726846375432L));
            targetBuilder.setDeviceName(StringDecoder.decode(-1101812744026244616L));
            ProtoDataDefine.Identity target = targetBuilder.build();
            IdentityBuilder sourceBuilder = ProtoDataDefine.Identity.newBuilder();
            sourceBuilder.setAccountId(AppConstants.appKey);
            sourceBuilder.setDeviceId(AppConstants.localToken);
            sourceBuilder.setServiceName(StringDecoder.decode(-1101812752616179208L));
            sourceBuilder.setDeviceName(AppConstants.localMethod);
            ProtoDataDefine.Identity source = sourceBuilder.build();
            BrowseState async = new BrowseState();
            async.requestType = 3;
            RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.RDP, ProtoDataDefine.RpcType.None, source, target, byteArray, async);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101812769796048392L), StringDecoder.decode(-1101812825630623240L), e);
            RelayClient.broadcastStatus();
        }
    }

    /**
     * Stop request carrying only channelId (bit 1). Failure handling matches the start requests.
     */
    private final void stopTcpProxy() {
        super.run();
        try {
            StopTcpProxyRequestBuilder requestBuilder = ProtoDataDefine.StopTcpProxyRequest.newBuilder();
            String channelId = AppConstants.channelId;
            if (channelId == null) {
                throw new NullPointerException();
            }
            requestBuilder.channelId_ = channelId;
            requestBuilder.bitField0_ |= 1;
            ProtoDataDefine.StopTcpProxyRequest request = requestBuilder.buildPartial();
            if (!request.isInitialized()) {
                throw new UninitializedMessageException(request);
            }
            ByteString content = request.toByteString();
            RdpRpcRequestBuilder rpcBuilder = ProtoDataDefine.RDPRpcRequest.newBuilder();
            rpcBuilder.setType(ProtoDataDefine.RDPRpcType.StopTcpProxy);
            rpcBuilder.setContentData(content);
            byte[] byteArray = rpcBuilder.build().toByteArray();
            IdentityBuilder targetBuilder = ProtoDataDefine.Identity.newBuilder();
            targetBuilder.setAccountId(AppConstants.appKey);
            targetBuilder.setDeviceId(AppConstants.optionName);
            targetBuilder.setServiceName(StringDecoder.decode(-1101812907235001864L));
            targetBuilder.setDeviceName(StringDecoder.decode(-1101812924414871048L));
            ProtoDataDefine.Identity target = targetBuilder.build();
            IdentityBuilder sourceBuilder = ProtoDataDefine.Identity.newBuilder();
            sourceBuilder.setAccountId(AppConstants.appKey);
            sourceBuilder.setDeviceId(AppConstants.localToken);
            sourceBuilder.setServiceName(StringDecoder.decode(-1101812933004805640L));
            sourceBuilder.setDeviceName(AppConstants.localMethod);
            ProtoDataDefine.Identity source = sourceBuilder.build();
            BrowseState async = new BrowseState();
            async.requestType = 4;
            RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.RDP, ProtoDataDefine.RpcType.None, source, target, byteArray, async);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101812950184674824L), StringDecoder.decode(-1101813006019249672L), e);
            RelayClient.broadcastStatus();
        }
    }

    /**
     * Finds the first address that passes the class check and is neither loopback nor link-local,
     * then runs one STUN query from it. If no address qualifies, AppConstants stays unchanged and
     * nothing is broadcast.
     */
    private final void queryNatType() {
        super.run();
        DatagramSocket datagramSocket = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!Class.forName(StringDecoder.decode(-1101813920847283720L)).isInstance(address)
                            || address.isLoopbackAddress() || address.isLinkLocalAddress()) {
                        continue;
                    }
                    // Defaults are reset before the query, so a failed or partial STUN result
                    // leaves retryCount 128 and both ports at 0, not stale values.
                    AppConstants.baseUrl = StringDecoder.decode(-1101814015336564232L);
                    AppConstants.retryCount = 128;
                    AppConstants.publicAddress = StringDecoder.decode(-1101814049696302600L);
                    AppConstants.publicPort = 0;
                    AppConstants.localAddress = StringDecoder.decode(-1101814053991269896L);
                    AppConstants.localPort = 0;
                    // A socket created with no arguments binds an ephemeral port. Only that port
                    // number is passed to StunClient, and the port is recorded as localPort.
                    datagramSocket = new DatagramSocket();
                    datagramSocket.setReuseAddress(true);
                    AppConstants.localPort = datagramSocket.getLocalPort();
                    Logger2.logError(StringDecoder.decode(-1101814058286237192L), StringDecoder.decode(-1101814114120812040L) + AppConstants.localPort);
                    // The STUN server argument is AppConstants.versionText, which queryStunAddress
                    // sets to the resolved server address.
                    StunResult stunResult = new StunClient(address, datagramSocket.getLocalPort(), AppConstants.versionText).query();
                    datagramSocket.close();
                    // baseUrl and retryCount switch only when the query neither failed nor found
                    // the address unreachable.
                    if (!stunResult.failed && stunResult.reachable) {
                        AppConstants.baseUrl = StringDecoder.decode(-1101814324574209544L);
                        AppConstants.retryCount = 0;
                    }
                    AppConstants.localAddress = stunResult.address.toString().replace(StringDecoder.decode(-1101814741186037256L), StringDecoder.decode(-1101814749775971848L));
                    InetAddress mappedAddress = stunResult.mappedAddress;
                    if (mappedAddress != null) {
                        AppConstants.publicAddress = mappedAddress.toString().replace(StringDecoder.decode(-1101814754070939144L), StringDecoder.decode(-1101814762660873736L));
                    }
                    int mappedPort = stunResult.mappedPort;
                    // A mappedPort of -1 means no mapping was reported, so publicPort keeps 0.
                    if (mappedPort != -1) {
                        AppConstants.publicPort = mappedPort;
                    }
                    Logger2.logDebug(StringDecoder.decode(-1101814766955841032L), StringDecoder.decode(-1101814822790415880L) + AppConstants.baseUrl + StringDecoder.decode(-1101815016063944200L) + AppConstants.localAddress + StringDecoder.decode(-1101815110553224712L) + AppConstants.publicAddress + StringDecoder.decode(-1101815230812309000L) + AppConstants.publicPort);
                    // The broadcast is sent only after every field above is updated, so receivers
                    // read a consistent result.
                    Intent intent = new Intent(StringDecoder.decode(-1101815359661327880L));
                    intent.putExtra(StringDecoder.decode(-1101815479920412168L), StringDecoder.decode(-1101815509985183240L));
                    App.appContext.sendBroadcast(intent);
                    // only the first suitable address is queried
                    return;
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101815522870085128L), StringDecoder.decode(-1101815578704659976L), e);
        } finally {
            // This covers an exception thrown before the explicit close. Closing an already closed
            // socket has no effect.
            if (datagramSocket != null) {
                datagramSocket.close();
            }
        }
    }

    /**
     * Fetches the STUN server host over HTTP, resolves it and stores the address for queryNatType.
     * The address is also saved in preferences, and the time of the query is recorded.
     */
    private final void queryStunAddress() {
        super.run();
        HttpURLConnection httpURLConnection = null;
        try {
            StringDecoder.decode(-1101829618952750600L);
            // The base URL depends on the region check, and the same path is appended to either
            // base.
            String url = (AppAccountManager.isSpecialRegion() ? StringDecoder.decode(-1101829623247717896L) : StringDecoder.decode(-1101829769276605960L))
                    .concat(StringDecoder.decode(-1101829919600461320L));
            Logger2.logDebug(StringDecoder.decode(-1101829996909872648L), StringDecoder.decode(-1101830052744447496L) + url);
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read timeouts are each 30000 ms, so a stalled server ends this thread
            // after about 30 s per phase.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(30000);
            httpURLConnection.setRequestMethod(StringDecoder.decode(-1101830185888433672L));
            String credentials = StringDecoder.decode(-1101830203068302856L);
            String authPrefix = StringDecoder.decode(-1101830847313397256L);
            // The header value is the prefix followed by the Base64 of the credential bytes.
            // getBytes() without arguments uses the platform default charset.
            byte[] encoded = Base64.getEncoder().encode(credentials.getBytes());
            String authorization = authPrefix.concat(new String(encoded));
            httpURLConnection.setRequestProperty(StringDecoder.decode(-1101830877378168328L), authorization);
            Logger2.logDebug(StringDecoder.decode(-1101830937507710472L), StringDecoder.decode(-1101830993342285320L) + httpURLConnection.getResponseCode() + StringDecoder.decode(-1101831130781238792L) + httpURLConnection.getResponseMessage());
            // Only HTTP 200 is processed. Any other code is logged and leaves the stored address
            // and timestamp unchanged.
            if (httpURLConnection.getResponseCode() == 200) {
                InputStream inputStream = httpURLConnection.getInputStream();
                StringBuilder sb = new StringBuilder();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // Lines are joined with no separator. This is harmless for JSON but drops the
                    // line breaks.
                    sb.append(readLine);
                }
                bufferedReader.close();
                String host = StringDecoder.decode(-1101831216680584712L);
                JSONObject json = new JSONObject(sb.toString());
                // If the key is absent, the default host is resolved instead and a warning is
                // logged.
                if (json.has(StringDecoder.decode(-1101831272515159560L))) {
                    host = json.getString(StringDecoder.decode(-1101831293989996040L));
                } else {
                    Logger2.logWarn(StringDecoder.decode(-1101831315464832520L), StringDecoder.decode(-1101831371299407368L));
                }
                // prefer an IPv4 address, fall back to the first one
                InetAddress[] allByName = InetAddress.getAllByName(host);
                // getAllByName throws UnknownHostException rather than returning an empty array,
                // so index 0 always exists here. A resolution failure lands in the catch.
                InetAddress address = allByName[0];
                for (InetAddress candidate : allByName) {
                    if (candidate instanceof Inet4Address) {
                        address = candidate;
                        break;
                    }
                }
                Logger2.logDebug(StringDecoder.decode(-1101831560277968392L), StringDecoder.decode(-1101831616112543240L) + address.getHostAddress());
                // versionText is the value queryNatType hands to StunClient, so this task should
                // finish before task 11 runs.
                String stunAddr = AppConstants.versionText = address.getHostAddress();
                BaseTask.putString(App.appContext, com.teltario.glidex.common.Preference.PrefKey.StunAddress.name(), stunAddr);
                long currentTimeMillis = System.currentTimeMillis();
                Context context = App.appContext;
                com.teltario.glidex.common.Preference.PrefKey prefKey = com.teltario.glidex.common.Preference.PrefKey.LastTimeQueryStunAddress;
                // Mode 0 is MODE_PRIVATE. apply() writes asynchronously, so a read right after
                // this may still see the old time.
                SharedPreferences.Editor edit = context.getSharedPreferences(StringDecoder.decode(-1102337258317334024L), 0).edit();
                edit.putLong(prefKey.name(), currentTimeMillis);
                edit.apply();
            } else {
                Logger2.logError(StringDecoder.decode(-1101831779321300488L), StringDecoder.decode(-1101831835155875336L) + httpURLConnection.getResponseCode());
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101832071379076616L), StringDecoder.decode(-1101832127213651464L), e);
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    @Override
    public final void run() {
        int i = this.taskType;
        switch (i) {
            case 0:
                // Job loop. An InterruptedException from a job is swallowed and the loop resumes,
                // so an interrupt never ends this thread. Only receiving the JobTask.head sentinel
                // does.
                while (true) {
                    try {
                        while (true) {
                            JobTask job;
                            // nextJob and the sentinel check share the JobTask.class lock, so head
                            // is cleared atomically with the decision to exit.
                            synchronized (JobTask.class) {
                                job = EmojiTextProcessor.nextJob();
                                if (job == JobTask.head) {
                                    JobTask.head = null;
                                    return;
                                }
                            }
                            // A null job means nothing was ready. The loop polls again at once
                            // without waiting.
                            if (job == null) {
                                continue;
                            }
                            // The job runs outside the lock, so a slow job does not block other
                            // threads using JobTask.class.
                            job.execute();
                        }
                    } catch (InterruptedException e) {
                    }
                }
            case 1:
                super.run();
                // Refreshes the shared ConnectionManager on this worker thread, so the caller is
                // not blocked.
                ConnectionManager.getInstance(App.appContext).refreshConnection();
                return;
            case 2: {
                super.run();
                // countries starts at a default. The finally block always passes the current value
                // on, so any failure still loads the default list.
                String countries = StringDecoder.decode(-1101761771354375688L);
                try {
                    // The SOAP endpoint depends on LoginActivity.isLoggedIn at the moment the task
                    // runs.
                    String defaultUrl = LoginActivity.isLoggedIn ? StringDecoder.decode(-1101761775649342984L) : StringDecoder.decode(-1101761981807773192L);
                    String methodName = StringDecoder.decode(-1101762175081301512L);
                    Element[] headers = new Element[1];
                    String namespace = StringDecoder.decode(-1101762196556137992L);
                    String soapAction = StringDecoder.decode(-1101762286750451208L);
                    // The outgoing SOAP header is one element holding a username child and a
                    // password child, both in the service namespace.
                    headers[0] = new Element().createElement(namespace, StringDecoder.decode(-1101762394124633608L));
                    Element username = new Element().createElement(namespace, StringDecoder.decode(-1101762441369273864L));
                    username.addChild(Node.TEXT, StringDecoder.decode(-1101762467139077640L));
                    headers[0].addChild(Node.ELEMENT, username);
                    Element password = new Element().createElement(namespace, StringDecoder.decode(-1101762514383717896L));
                    password.addChild(Node.TEXT, StringDecoder.decode(-1101762544448488968L));
                    headers[0].addChild(Node.ELEMENT, password);
                    SoapObject soapObject = new SoapObject(namespace, methodName);
                    soapObject.addProperty(StringDecoder.decode(-1101762686182409736L), StringDecoder.decode(-1101762711952213512L)); //设置请求参数
                    soapObject.addProperty(StringDecoder.decode(-1101762759196853768L), StringDecoder.decode(-1101762806441494024L));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                    envelope.headerOut = headers;
                    envelope.bodyOut = soapObject; //绑定请求体、请求头
                    // dotNet=true makes ksoap2 encode parameters in the form a .NET-style service
                    // expects. The request is SOAP 1.1.
                    envelope.dotNet = true;
                    new HttpTransportSE(defaultUrl).call(soapAction, envelope);
                    if (envelope.getResponse() != null) {
                        SoapObject result = (SoapObject) ((SoapObject) envelope.bodyIn).getProperty(StringDecoder.decode(-1101762888045872648L));
                        // A result code of 1 means success, and only then is the JSON payload
                        // parsed for the country value. Any other code is logged with the
                        // service's message.
                        boolean success = Integer.parseInt(result.getProperty(StringDecoder.decode(-1101762935290512904L)).toString()) == 1;
                        if (success) {
                            String json = result.getProperty(StringDecoder.decode(-1101762982535153160L)).toString();
                            JSONObject jsonObject = new JSONObject(json);
                            countries = jsonObject.getString(StringDecoder.decode(-1101763029779793416L));
                        } else {
                            Logger2.logError(StringDecoder.decode(-1101763081319400968L), StringDecoder.decode(-1101763137153975816L) + result.getProperty(StringDecoder.decode(-1101763351902340616L)).toString());
                        }
                    }
                    StringDecoder.decode(-1101763399146980872L);
                    StringDecoder.decode(-1101763454981555720L);
                    envelope.getResponse().toString();
                } catch (Exception e2) {
                    Logger2.logException(StringDecoder.decode(-1101763648255084040L), StringDecoder.decode(-1101763704089658888L), e2);
                } finally {
                    AppUtils.loadCountryNames(countries);
                }
                return;
            }
            case 3: {
                super.run();
                try {
                    // Register request. The body is a JSON object sent as UTF-8 bytes. Only
                    // JSONException is caught and reported with code 5, so other exceptions escape
                    // run().
                    Map<String, Object> params = new LinkedHashMap<>();
                    JSONObject json = new JSONObject(params);
                    json.put(StringDecoder.decode(-1101799751750174216L), AppConstants.accountId);
                    json.put(StringDecoder.decode(-1101799777519977992L), AppConstants.accountCredential);
                    json.put(StringDecoder.decode(-1101799807584749064L), com.teltario.glidex.utils.UserInfo.AppType.AndroidClient.getNumericType());
                    byte[] content = json.toString().getBytes(StandardCharsets.UTF_8);
                    IdentityBuilder targetBuilder = ProtoDataDefine.Identity.newBuilder();
                    targetBuilder.setAccountId(AppConstants.appKey);
                    targetBuilder.setDeviceId(AppConstants.localToken);
                    targetBuilder.setServiceName(StringDecoder.decode(-1101799841944487432L));
                    targetBuilder.setDeviceName(StringDecoder.decode(-1101799859124356616L));
                    ProtoDataDefine.Identity target = targetBuilder.build();
                    IdentityBuilder sourceBuilder = ProtoDataDefine.Identity.newBuilder();
                    sourceBuilder.setAccountId(AppConstants.appKey);
                    sourceBuilder.setDeviceId(AppConstants.localToken);
                    sourceBuilder.setServiceName(StringDecoder.decode(-1101799867714291208L));
                    sourceBuilder.setDeviceName(AppConstants.localMethod);
                    ProtoDataDefine.Identity source = sourceBuilder.build();
                    RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.Register, ProtoDataDefine.RpcType.None, source, target, content, null);
                } catch (JSONException e3) {
                    Logger2.logException(StringDecoder.decode(-1101799884894160392L), StringDecoder.decode(-1101799940728735240L), e3);
                    RelayClient.sendErrorBroadcast(5, 255, e3.getMessage());
                }
                return;
            }
            case 4: {
                super.run();
                try {
                    // fetchConfig runs before the login body is built.
                    RelayClient.fetchConfig();
                    Map<String, Object> params = new LinkedHashMap<>();
                    JSONObject json = new JSONObject(params);
                    json.put(StringDecoder.decode(-1101800026628081160L), AppConstants.channelId);
                    json.put(StringDecoder.decode(-1101800065282786824L), AppConstants.channelKey);
                    json.put(StringDecoder.decode(-1101800103937492488L), AppUtils.getDeviceNameSetting());
                    // The port sent is 2599, or 2599 + 4096 = 6695 when isSpecialVendor is set.
                    int port = 2599 + (AppConstants.isSpecialVendor ? 4096 : 0);
                    json.put(StringDecoder.decode(-1101800159772067336L), port);
                    json.put(StringDecoder.decode(-1101800207016707592L), com.teltario.glidex.utils.UserInfo.AppType.AndroidClient.getNumericType());
                    json.put(StringDecoder.decode(-1101800241376445960L), AppConstants.loginToken);
                    json.put(StringDecoder.decode(-1101800314390889992L), AppConstants.accountId);
                    // The login token and account id are written to the debug log.
                    Logger2.logDebug(StringDecoder.decode(-1101800340160693768L), StringDecoder.decode(-1101800395995268616L) + AppConstants.loginToken + StringDecoder.decode(-1101800529139254792L) + AppConstants.accountId);
                    byte[] content = json.toString().getBytes(StandardCharsets.UTF_8);
                    IdentityBuilder targetBuilder = ProtoDataDefine.Identity.newBuilder();
                    targetBuilder.setAccountId(AppConstants.appKey);
                    targetBuilder.setDeviceId(AppConstants.localToken);
                    targetBuilder.setServiceName(StringDecoder.decode(-1101800572088927752L));
                    targetBuilder.setDeviceName(StringDecoder.decode(-1101800589268796936L));
                    ProtoDataDefine.Identity target = targetBuilder.build();
                    IdentityBuilder sourceBuilder = ProtoDataDefine.Identity.newBuilder();
                    sourceBuilder.setAccountId(AppConstants.appKey);
                    sourceBuilder.setDeviceId(AppConstants.localToken);
                    sourceBuilder.setServiceName(StringDecoder.decode(-1101800597858731528L));
                    sourceBuilder.setDeviceName(AppConstants.localMethod);
                    ProtoDataDefine.Identity source = sourceBuilder.build();
                    // LoginV1_5 request with no callback state. JSON failures are reported with
                    // code 30.
                    RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.LoginV1_5, ProtoDataDefine.RpcType.None, source, target, content, null);
                } catch (JSONException e4) {
                    Logger2.logException(StringDecoder.decode(-1101800615038600712L), StringDecoder.decode(-1101800670873175560L), e4);
                    RelayClient.sendErrorBroadcast(30, 255, e4.getMessage());
                }
                return;
            }
            case 5: {
                super.run();
                try {
                    Map<String, Object> params = new LinkedHashMap<>();
                    // An empty map serializes to "{}", so Discovery always sends a two-byte body.
                    byte[] content = new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8);
                    IdentityBuilder targetBuilder = ProtoDataDefine.Identity.newBuilder();
                    targetBuilder.setAccountId(AppConstants.appKey);
                    targetBuilder.setDeviceId(AppConstants.localToken);
                    targetBuilder.setServiceName(StringDecoder.decode(-1101801323708204552L));
                    targetBuilder.setDeviceName(StringDecoder.decode(-1101801340888073736L));
                    ProtoDataDefine.Identity target = targetBuilder.build();
                    IdentityBuilder sourceBuilder = ProtoDataDefine.Identity.newBuilder();
                    sourceBuilder.setAccountId(AppConstants.appKey);
                    sourceBuilder.setDeviceId(AppConstants.localToken);
                    sourceBuilder.setServiceName(StringDecoder.decode(-1101801349478008328L));
                    sourceBuilder.setDeviceName(AppConstants.localMethod);
                    ProtoDataDefine.Identity source = sourceBuilder.build();
                    RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.Discovery, ProtoDataDefine.RpcType.None, source, target, content, null);
                } catch (Exception e5) {
                    // Any exception is logged and reported with code 2.
                    String logMessage = CommonUtils.logErrorAndGetMessage(-1101801422492452360L, StringDecoder.decode(-1101801366657877512L), e5);
                    RelayClient.sendErrorBroadcast(2, 255, logMessage);
                }
                return;
            }
            case 6: {
                super.run();
                try {
                    String token = AppConstants.sessionToken;
                    Map<String, Object> params = new LinkedHashMap<>();
                    JSONObject json = new JSONObject(params);
                    json.put(StringDecoder.decode(-1101806821266343432L), token);
                    // The charset is given by name here, not as a constant, so an unsupported name
                    // throws UnsupportedEncodingException, which is caught below.
                    byte[] content = json.toString().getBytes(StringDecoder.decode(-1101806859921049096L));
                    IdentityBuilder targetBuilder = ProtoDataDefine.Identity.newBuilder();
                    targetBuilder.setAccountId(AppConstants.appKey);
                    // The target identity sets only appKey and token. Namespace and method are
                    // left at their builder defaults.
                    targetBuilder.setDeviceId(AppConstants.optionName);
                    ProtoDataDefine.Identity target = targetBuilder.build();
                    IdentityBuilder sourceBuilder = ProtoDataDefine.Identity.newBuilder();
                    sourceBuilder.setAccountId(AppConstants.appKey);
                    sourceBuilder.setDeviceId(AppConstants.localToken);
                    sourceBuilder.setServiceName(StringDecoder.decode(-1101806885690852872L));
                    sourceBuilder.setDeviceName(AppConstants.localMethod);
                    ProtoDataDefine.Identity source = sourceBuilder.build();
                    RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.CheckConnectionAlive, ProtoDataDefine.RpcType.None, source, target, content, null);
                } catch (Exception e6) {
                    String logMessage = CommonUtils.logErrorAndGetMessage(-1101806958705296904L, StringDecoder.decode(-1101806902870722056L), e6);
                    // Failures are reported with code 8.
                    RelayClient.sendErrorBroadcast(8, 255, logMessage);
                }
                return;
            }
            case 7: {
                super.run();
                try {
                    // The signaling state is reset before sending, so replies are evaluated
                    // against state 255, code 0 and step 1.
                    AppConstants.signalState = 255;
                    AppConstants.signalCode = 0;
                    AppConstants.signalStep = 1;
                    Map<String, Object> params = new LinkedHashMap<>();
                    JSONObject json = new JSONObject(params);
                    // The local and public endpoints come from the last queryNatType run. If task
                    // 11 has not run, the values sent are whatever AppConstants holds.
                    json.put(StringDecoder.decode(-1101807070374446600L), AppConstants.localAddress);
                    json.put(StringDecoder.decode(-1101807104734184968L), AppConstants.localPort);
                    json.put(StringDecoder.decode(-1101807147683857928L), AppConstants.publicAddress);
                    json.put(StringDecoder.decode(-1101807186338563592L), AppConstants.publicPort);
                    json.put(StringDecoder.decode(-1101807233583203848L), AppConstants.channelId);
                    json.put(StringDecoder.decode(-1101807276532876808L), 0);
                    // The session id is the local token, a separator and a random UUID. It is
                    // stored in AppConstants as well as sent, so later messages can refer to it.
                    AppConstants.sessionId = AppConstants.localToken + StringDecoder.decode(-1101807323777517064L) + UUID.randomUUID().toString();
                    json.put(StringDecoder.decode(-1101807332367451656L), AppConstants.sessionId);
                    byte[] content = json.toString().getBytes(StandardCharsets.UTF_8);
                    Logger2.logDebug(StringDecoder.decode(-1101807371022157320L), StringDecoder.decode(-1101807426856732168L) + json.toString() + StringDecoder.decode(-1101807499871176200L) + content.length);
                    IdentityBuilder targetBuilder = ProtoDataDefine.Identity.newBuilder();
                    targetBuilder.setAccountId(AppConstants.appKey);
                    targetBuilder.setDeviceId(AppConstants.optionName);
                    // Unlike the other requests, the target namespace and method come from
                    // AppConstants.
                    targetBuilder.setServiceName(AppConstants.queryText);
                    targetBuilder.setDeviceName(AppConstants.prefixValue);
                    ProtoDataDefine.Identity target = targetBuilder.build();
                    IdentityBuilder sourceBuilder = ProtoDataDefine.Identity.newBuilder();
                    sourceBuilder.setAccountId(AppConstants.appKey);
                    sourceBuilder.setDeviceId(AppConstants.localToken);
                    sourceBuilder.setServiceName(StringDecoder.decode(-1101807581475554824L));
                    sourceBuilder.setDeviceName(AppConstants.localMethod);
                    ProtoDataDefine.Identity source = sourceBuilder.build();
                    BrowseState browseState = new BrowseState();
                    // A BrowseState is passed, so a reply to this request is tracked, unlike the
                    // fire-and-forget Register, Login and Discovery calls.
                    RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.Signaling, ProtoDataDefine.RpcType.None, source, target, content, browseState);
                } catch (Exception e7) {
                    String logMessage = CommonUtils.logErrorAndGetMessage(-1101807671669868040L, StringDecoder.decode(-1101807615835293192L), e7);
                    // Failures are reported with code 4.
                    RelayClient.sendErrorBroadcast(4, 255, logMessage);
                }
                return;
            }
            case 8:
                startP2pProxy();
                return;
            case 9:
                startTcpProxy();
                return;
            case 10:
                stopTcpProxy();
                return;
            case 11:
                queryNatType();
                return;
            case 12:
                queryStunAddress();
                return;
            default:
                // Priority 19 is the lowest Android thread priority. The thread then waits on its
                // own monitor forever. The loop re-enters wait after any notify or spurious
                // wakeup, and only an interrupt ends it.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e13) {
                    }
                }
                return;
        }
    }
}
