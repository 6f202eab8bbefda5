package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.teltario.glidex.App;
import com.teltario.glidex.ProtoDateTimeBuilder;
import com.teltario.glidex.ProtoDataDefine.DateTime;
import com.teltario.glidex.ProtoDataDefine.Identity;
import com.teltario.glidex.ProtoDataDefine.NavigateResult;
import com.teltario.glidex.ProtoDataDefine.P2PThumbnailResponse;
import com.teltario.glidex.ProtoDataDefine.PathItemsContainer;
import com.teltario.glidex.ProtoDataDefine.RDPRpcType;
import com.teltario.glidex.ProtoDataDefine.RDP_RpcResponse;
import com.teltario.glidex.ProtoDataDefine.RelayServerIQRequest;
import com.teltario.glidex.ProtoDataDefine.RelayServerIQResponse;
import com.teltario.glidex.ProtoDataDefine.ReqCommand;
import com.teltario.glidex.ProtoDataDefine.ReqType;
import com.teltario.glidex.ProtoDataDefine.RpcResponse;
import com.teltario.glidex.ProtoDataDefine.RpcType;
import com.teltario.glidex.ProtoDataDefine.StartP2pProxyResponse;
import com.teltario.glidex.ProtoDataDefine.StartP2pStreamingResponse;
import com.teltario.glidex.ProtoDataDefine.StartRelayProxyResponse;
import com.teltario.glidex.ProtoDataDefine.StartRelayStreamingResponse;
import com.teltario.glidex.ProtoDataDefine.StartTcpProxyResponse;
import com.teltario.glidex.ProtoDataDefine.StartTcpStreamingResponse;
import com.teltario.glidex.ProtoDataDefine.StopTcpProxyResponse;
import com.teltario.glidex.ProtoDataDefine.StreamingCommand;
import com.teltario.glidex.ProtoDataDefine.StreamingResponse;
import com.teltario.glidex.ProtoDataDefine.ThumbnailResponse;
import com.teltario.glidex.ProtoDataDefine.ThumbnailReturnInfo;
import com.teltario.glidex.utils.interfacemanager.NavigateCallbackInterface;
import com.teltario.glidex.utils.interfacemanager.ThumbnailCallbackInterface;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.internal.connection.RealCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static relay client. It builds protobuf requests, posts them over HttpURLConnection, stores
 * values from the responses in AppConstants, and reports each outcome as a broadcast intent. The
 * callback lists are shared and walked by index on the request thread.
 */
public abstract class RelayClient {
	public static ProtoRequestThread loadTask;
	public static volatile RealCall currentCall;
	public static final OkHttpClient httpClient;
	public static final ArrayList navigateCallbacks;
	public static final ArrayList thumbnailCallbacks;

	static {
		StringDecoder.decode(-1101893339087554056L);
		StringDecoder.decode(-1101893394922128904L);
		StringDecoder.decode(-1101893699864806920L);
		StringDecoder.decode(-1101894747836827144L);
		StringDecoder.decode(-1101895001239897608L);
		StringDecoder.decode(-1101895254642968072L);
		final OkHttpClient.Builder builder = new OkHttpClient.Builder();
		final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
		builder.connectTimeout(30000L, milliseconds);
		builder.readTimeout(30000L, milliseconds);
		httpClient = new OkHttpClient(builder);
		navigateCallbacks = new ArrayList();
		thumbnailCallbacks = new ArrayList();
	}

	/**
	 * Each call makes a fresh 16-byte key. The key is 16 characters of a UUID string, which is all
	 * ASCII, so it gives 16 UTF-8 bytes. The payload is encrypted with that key, and the key
	 * itself is wrapped with the fixed XML public key.
	 */
	public static byte[] buildEncryptedPayload(final String resultPayload, final String filePath) {
		try {
			// Random 16-character key taken from a UUID
			final String encryptedPayload = UUID.randomUUID().toString()
					.replace(StringDecoder.decode(-1101855925627438600L),
							StringDecoder.decode(-1101855934217373192L))
					.substring(0, 16);
			final byte[] keyBytes = encryptedPayload.getBytes(StandardCharsets.UTF_8);

			final byte[] encryptedData = AppUtils.aesEncryptWithKey(keyBytes,
					resultPayload.getBytes(StandardCharsets.UTF_8));
			// The ciphertext is Base64-encoded so it can go into the JSON next to the file path
			// and the wrapped key.
			final String filePath2 = Base64.getEncoder().encodeToString(encryptedData);
			Logger2.debug(StringDecoder.decode(-1101855938512340488L),
					StringDecoder.decode(-1101855994346915336L) + filePath2);

			final String requestId = AppUtils.rsaEncryptXmlKey(StringDecoder.decode(-1101856136080836104L), keyBytes);
			Logger2.debug(StringDecoder.decode(-1101857184052856328L),
					StringDecoder.decode(-1101857239887431176L) + requestId);

			// Build JSON string
			final JSONObject json = new JSONObject();
			json.put(StringDecoder.decode(-1101857385916319240L), filePath);
			json.put(StringDecoder.decode(-1101857407391155720L), filePath2);
			json.put(StringDecoder.decode(-1101857441750894088L), requestId);
			Logger2.debug(StringDecoder.decode(-1101857463225730568L),
					StringDecoder.decode(-1101857519060305416L) + json.toString());

			return json.toString().getBytes(StandardCharsets.UTF_8);
		} catch (Exception ex) {
			Logger2.logException(StringDecoder.decode(-1101857587779782152L),
					StringDecoder.decode(-1101857643614357000L),
					ex);
			// Any failure returns null instead of throwing, so callers must check for null before
			// sending.
			return null;
		}
	}

	public static void fetchConfig() {
		HttpURLConnection httpURLConnection = null;
		final StringBuilder sb = new StringBuilder();
		try {
			final Map linkedHashMap = new LinkedHashMap();
			linkedHashMap.put(StringDecoder.decode(-1101888640393332232L),
					StringDecoder.decode(-1101888687637972488L));
			linkedHashMap.put(StringDecoder.decode(-1101888726292678152L),
					AppConstants.constantStringD2);
			linkedHashMap.put(StringDecoder.decode(-1101888764947383816L),
					AppConstants.constantStringE2);
			final StringBuilder sb2 = new StringBuilder();
			// LinkedHashMap keeps insertion order, so the three pairs always go out in the same
			// order. For example, a=1 and b=x y encode as "a=1&b=x+y", because URLEncoder turns a
			// space into '+'.
			for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
				if (sb2.length() != 0) {
					sb2.append('&');
				}
				sb2.append(URLEncoder.encode((String) entry.getKey(),
						StringDecoder.decode(-1101888803602089480L)));
				sb2.append('=');
				sb2.append(URLEncoder.encode(String.valueOf(entry.getValue()),
						StringDecoder.decode(-1101888829371893256L)));
			}
			final byte[] bytes = sb2.toString().getBytes(StandardCharsets.UTF_8);
			final URL url = new URL(
					AppConstants.cookieName + StringDecoder.decode(-1101888855141697032L));
			httpURLConnection = (HttpURLConnection) url.openConnection();
			httpURLConnection.setRequestMethod(StringDecoder.decode(-1101888885206468104L));
			httpURLConnection.setRequestProperty(StringDecoder.decode(-1101888906681304584L),
					StringDecoder.decode(-1101888962515879432L));
			httpURLConnection.setRequestProperty(StringDecoder.decode(-1101889108544767496L),
					String.valueOf(bytes.length));
			httpURLConnection.setConnectTimeout(30000);
			httpURLConnection.setReadTimeout(30000);
			httpURLConnection.setDoInput(true);
			httpURLConnection.setDoOutput(true);
			httpURLConnection.setUseCaches(false);
			OutputStream outputStream = httpURLConnection.getOutputStream();
			final DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
			dataOutputStream.write(bytes);
			dataOutputStream.flush();
			dataOutputStream.close();
			outputStream.close();
			Logger2.debug(StringDecoder.decode(-1101889172969276936L),
					StringDecoder.decode(-1101889228803851784L) + httpURLConnection.getResponseCode()
							+ StringDecoder.decode(-1101889374832739848L)
							+ httpURLConnection.getResponseMessage());
			InputStream inputStream = httpURLConnection.getInputStream();
			final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
			while (true) {
				final String line = bufferedReader.readLine();
				if (line == null) {
					break;
				}
				sb.append(line);
				// Lines are joined with '\r' in place of the original line breaks. This whitespace
				// does not affect the JSON parse that follows.
				sb.append('\r');
			}
			bufferedReader.close();
			parseTokenResponse(sb.toString());
			return;
		} catch (Exception ex) {
			Logger2.logException(StringDecoder.decode(-1101889443552216584L),
					StringDecoder.decode(-1101889499386791432L),
					ex);
		} finally {
			if (httpURLConnection != null) {
				httpURLConnection.disconnect();
			}
		}
	}

	public static void broadcastStatus() {
		// This goes out through Context.sendBroadcast, unlike every other intent here, which uses
		// the local broadcaster.
		Intent intent = new Intent(StringDecoder.decode(-1101888266731177480L));
		intent.putExtra(StringDecoder.decode(-1101888369810392584L), 5);
		App.context.sendBroadcast(intent);
	}

	public static void postAuthRequest(String cookie, String account, String credential, String clientInfo) {
		Logger2.debug(StringDecoder.decode(-1101847335692846600L),
				StringDecoder.decode(-1101847391527421448L) + account);
		// The status extra starts at 1011. This intent is broadcast in the finally block on every
		// path. After an exception it carries only the extras set before the failure.
		Intent intent = new Intent(StringDecoder.decode(-1101847511786505736L));
		intent.putExtra(StringDecoder.decode(-1101847692175132168L), 1011);
		HttpURLConnection httpURLConnection = null;
		try {
			final URL url = new URL(StringDecoder.decode(-1101847709355001352L));
			Logger2.debug(StringDecoder.decode(-1101847868268791304L),
					StringDecoder.decode(-1101847924103366152L));
			httpURLConnection = (HttpURLConnection) url.openConnection();
			((HttpURLConnection) httpURLConnection).setRequestProperty(StringDecoder.decode(-1101848190391338504L),
					cookie);
			((HttpURLConnection) httpURLConnection).setRequestProperty(StringDecoder.decode(-1101848250520880648L),
					StringDecoder.decode(-1101848297765520904L));
			((HttpURLConnection) httpURLConnection).setRequestMethod(
					StringDecoder.decode(-1101848435204474376L));
			((HttpURLConnection) httpURLConnection).setRequestProperty(StringDecoder.decode(-1101848456679310856L),
					StringDecoder.decode(-1101848512513885704L));
			((HttpURLConnection) httpURLConnection).setConnectTimeout(30000);
			((HttpURLConnection) httpURLConnection).setReadTimeout(30000);
			final JSONObject jsonObject = new JSONObject();
			jsonObject.put(StringDecoder.decode(-1101848649952839176L),
					StringDecoder.decode(-1101848697197479432L));
			jsonObject.put(StringDecoder.decode(-1101848748737086984L), account);
			jsonObject.put(StringDecoder.decode(-1101848774506890760L), credential);
			jsonObject.put(StringDecoder.decode(-1101848795981727240L), clientInfo);
			AppUtils.writeJsonBody((HttpURLConnection) httpURLConnection, jsonObject);
			intent.putExtra(StringDecoder.decode(-1101848856111269384L), account);
			Logger2.debug(StringDecoder.decode(-1101848881881073160L),
					StringDecoder.decode(-1101848937715648008L) + ((HttpURLConnection) httpURLConnection).getResponseCode()
							+ StringDecoder.decode(-1101849088039503368L)
							+ ((HttpURLConnection) httpURLConnection).getResponseMessage());
			// A 200 response sets the flag to 1 and adds one response value. Any other status
			// reads the error body and sets the flag to 0 with two error values. The method
			// parameters are reused to hold these values.
			if (((HttpURLConnection) httpURLConnection).getResponseCode() == 200) {
				clientInfo = AppUtils
						.readStreamToString(((HttpURLConnection) httpURLConnection).getInputStream());
				final JSONObject responseJson = new JSONObject(clientInfo);
				clientInfo = responseJson.getString(StringDecoder.decode(-1101849156758980104L));
				account = responseJson.getString(StringDecoder.decode(-1101849212593554952L));
				cookie = responseJson.getString(StringDecoder.decode(-1101849259838195208L));
				final String lastValue = responseJson.getString(
						StringDecoder.decode(-1101849307082835464L));
				Logger2.debug(StringDecoder.decode(-1101849332852639240L),
						StringDecoder.decode(-1101849388687214088L) + clientInfo
								+ StringDecoder.decode(-1101849620615448072L) + account
								+ StringDecoder.decode(-1101849659270153736L) + cookie
								+ StringDecoder.decode(-1101849706514793992L) + lastValue);
				intent.putExtra(StringDecoder.decode(-1101849783824205320L), 1);
				intent.putExtra(StringDecoder.decode(-1101849831068845576L), clientInfo);
			} else {
				cookie = AppUtils
						.readStreamToString(((HttpURLConnection) httpURLConnection).getErrorStream());
				final JSONObject errorJson = new JSONObject(cookie);
				account = errorJson.getString(StringDecoder.decode(-1101849856838649352L));
				credential = errorJson.getString(StringDecoder.decode(-1101849882608453128L));
				Logger2.warn(StringDecoder.decode(-1101849959917864456L),
						StringDecoder.decode(-1101850015752439304L) + account
								+ StringDecoder.decode(-1101850256270607880L) + credential);
				intent.putExtra(StringDecoder.decode(-1101850346464921096L), 0);
				intent.putExtra(StringDecoder.decode(-1101850393709561352L), account);
				intent.putExtra(StringDecoder.decode(-1101850419479365128L), credential);
			}
		} catch (Exception ex) {
			Logger2.logException(StringDecoder.decode(-1101850496788776456L),
					StringDecoder.decode(-1101850552623351304L),
					ex);
		} finally {
			if (httpURLConnection != null) {
				((HttpURLConnection) httpURLConnection).disconnect();
			}
			LocalBroadcast.getInstance(App.context).sendBroadcast(intent);
		}
	}

	public static void cancelCurrentCall() {
		// The volatile field is read once, so the check and the cancel act on the same call.
		// currentCall is cleared either way.
		final RealCall call = currentCall;
		if (call != null && !call.isCanceled()) {
			call.cancel();
			Logger2.debug(StringDecoder.decode(-1101843955553584648L),
					StringDecoder.decode(-1101844011388159496L));
		}
		currentCall = null;
	}

	public static void parseTokenResponse(String response) {
		try {
			final JSONObject json = new JSONObject(response);
			// The three fields are assigned one after another. If a later key is missing, the
			// earlier fields keep their new values and the rest keep their old ones.
			AppConstants.extraData = json.getString(
					StringDecoder.decode(-1101889602466006536L));
			AppConstants.statusText = json.getString(
					StringDecoder.decode(-1101889658300581384L));
			AppConstants.zoneId = json.getString(
					StringDecoder.decode(-1101889705545221640L));
			// The token itself is not written to the log
			Logger2.debug(StringDecoder.decode(-1101889752789861896L),
					StringDecoder.decode(-1101889808624436744L)
							+ StringDecoder.decode(-1101889989013063176L) + AppConstants.statusText
							+ StringDecoder.decode(-1101890053437572616L) + AppConstants.zoneId);
		} catch (JSONException ex) {
			Logger2.logException(StringDecoder.decode(-1101890117862082056L),
					StringDecoder.decode(-1101890173696656904L),
					ex);
		}
	}

	// Parses the server config and resolves the server host, preferring an IPv4 address
	public static void parseServerConfig(final String str) {
		try {
			final JSONObject jsonObject = new JSONObject(str);
			// Fields are stored before the host lookup. An UnknownHostException therefore leaves
			// these values updated but versionText unchanged.
			AppConstants.constantStringD2 = jsonObject.getString(
					StringDecoder.decode(-1101890328315479560L));
			AppConstants.constantStringE2 = jsonObject.getString(
					StringDecoder.decode(-1101890366970185224L));
			AppConstants.constantStringF2 = jsonObject.getString(
					StringDecoder.decode(-1101890405624890888L));
			AppConstants.constantStringG2 = jsonObject.getString(
					StringDecoder.decode(-1101890435689661960L));
			final String tag = MediaStorageConstants.tag;
			AppConstants.cookieName = jsonObject.getString(
					StringDecoder.decode(-1101890465754433032L));
			// When cookieName contains no separator, the fixed default host is looked up instead.
			String s = StringDecoder.decode(-1101890512999073288L);
			final int lastIndex = AppConstants.cookieName
					.lastIndexOf(StringDecoder.decode(-1101890568833648136L));
			if (lastIndex != -1) {
				s = AppConstants.cookieName.substring(lastIndex + 1);
				Logger2.debug(StringDecoder.decode(-1101890577423582728L),
						StringDecoder.decode(-1101890633258157576L) + s
								+ StringDecoder.decode(-1101890719157503496L) + lastIndex);
			}
			// getAllByName throws rather than return an empty array, so addresses[0] always
			// exists. The first IPv4 address is preferred, and the first address of any kind is
			// the fallback.
			final InetAddress[] addresses = InetAddress.getAllByName(s);
			InetAddress address = addresses[0];
			for (final InetAddress inetAddress : addresses) {
				if (inetAddress instanceof Inet4Address) {
					address = inetAddress;
					break;
				}
			}
			Logger2.debug(StringDecoder.decode(-1101890779287045640L),
					StringDecoder.decode(-1101890835121620488L) + address.getHostAddress());
			// versionText receives the resolved numeric address, not the host name.
			AppConstants.versionText = address.getHostAddress();
			Logger2.debug(StringDecoder.decode(-1101890895251162632L),
					StringDecoder.decode(-1101890951085737480L) + AppConstants.constantStringD2
							+ StringDecoder.decode(-1101891135769331208L) + AppConstants.constantStringE2
							+ StringDecoder.decode(-1101891191603906056L) + AppConstants.constantStringF2
							+ StringDecoder.decode(-1101891238848546312L) + AppConstants.constantStringG2
							+ StringDecoder.decode(-1101891286093186568L)
							+ AppConstants.cookieName);
		} catch (JSONException ex) {
			Logger2.logException(StringDecoder.decode(-1101891350517696008L),
					StringDecoder.decode(-1101891406352270856L),
					ex);
		} catch (UnknownHostException ex2) {
			Logger2.logException(StringDecoder.decode(-1101891582445929992L),
					StringDecoder.decode(-1101891638280504840L),
					ex2);
		}
	}

	public static void sendRpcRequest(final ProtoDataDefine.ReqCommand reqCommand,
			final ProtoDataDefine.RpcType rpcType, final ProtoDataDefine.Identity sourceIdentity,
			final ProtoDataDefine.Identity targetIdentity, final byte[] contentData, final BrowseState browseState) {
		final Intent intent = new Intent(StringDecoder.decode(-1101862539877074440L));
		intent.putExtra(StringDecoder.decode(-1101862707380798984L), reqCommand.getNumber());
		intent.putExtra(StringDecoder.decode(-1101862724560668168L), rpcType.getNumber());
		HttpURLConnection httpURLConnection = null;
		try {
			final String datePattern = StringDecoder.decode(-1101862746035504648L);
			final Locale us = Locale.US;
			final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern, us);
			// Formatting and then parsing the current time drops any precision the pattern does
			// not carry. The value sent is the current time cut down to that pattern, in
			// milliseconds.
			final long time = simpleDateFormat.parse(simpleDateFormat.format(new Date())).getTime();
			final ProtoDateTimeBuilder protoDateTimeBuilder = ProtoDataDefine.DateTime
					.newBuilder();
			protoDateTimeBuilder.setValue(time);
			protoDateTimeBuilder
					.setScale(ProtoDataDefine.DateTime.TimeSpanScale.MILLISECONDS);
			final ProtoDataDefine.DateTime timestamp = protoDateTimeBuilder.build();
			final RelayServerIQRequestBuilder requestBuilder = ProtoDataDefine.RelayServerIQRequest
					.newBuilder();
			requestBuilder.callerName = StringDecoder.decode(-1101862793280144904L);
			// requestTag is written straight into the builder field. Setting presence bit 0x4 is
			// what makes build() serialize it. Without the bit the value would be left out of the
			// request.
			requestBuilder.bitField |= 0x4;
			requestBuilder.setType(ProtoDataDefine.ReqType.Get);
			requestBuilder.setCommand(reqCommand);
			requestBuilder.setFrom(sourceIdentity);
			requestBuilder.setTo(targetIdentity);
			requestBuilder.setParameter1(StringDecoder.decode(-1101862827639883272L));
			requestBuilder.setParameter2(StringDecoder.decode(-1101862866294588936L));
			requestBuilder.setContent(ByteString.copyFrom(contentData));
			requestBuilder.setCmdutcDateTime(timestamp);
			requestBuilder.setCheckingCode1(StringDecoder.decode(-1101862904949294600L));
			requestBuilder.setCheckingCode2(StringDecoder.decode(-1101862926424131080L));
			requestBuilder.manageID = StringDecoder.decode(-1101862947898967560L);
			// Presence bit 0x1 marks sender as set. It must be or-ed into bitField0 before
			// build(), like the other directly assigned fields.
			requestBuilder.bitField |= 0x1;
			final String labelL0 = AppConstants.labelL0;
			// getClass() throws NullPointerException when labelL0 is null. The request then fails
			// in the generic catch, before a null value can be stored in the builder.
			labelL0.getClass();
			requestBuilder.protocolVer = labelL0;
			// Presence bit 0x2 belongs to senderLabel. The bits 0x1, 0x2 and 0x4 must stay
			// distinct, or one field's flag would mark another as present.
			requestBuilder.bitField |= 0x2;
			requestBuilder.setMyFormatVer(1);
			requestBuilder.setCallerVersion(StringDecoder.decode(-1101862969373804040L));
			requestBuilder.setServiceVersion(StringDecoder.decode(-1101863038093280776L));
			requestBuilder.setUwpLanguage(AppUtils.getLocaleTag());
			requestBuilder.setOsVersion(AppUtils.getSystemVersionInfo());
			final AbstractMessageLite request = requestBuilder.build();
			final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			request.writeTo(byteArrayOutputStream);
			final byte[] requestBytes = byteArrayOutputStream.toByteArray();
			final URL url;
			final String authorization;
			// Register is the only command that works before any token exists. Its URL depends
			// only on the region, and its credential is fixed.
			if (reqCommand == ProtoDataDefine.ReqCommand.Register) {
				final String tag = MediaStorageConstants.tag;
				if (!AppAccountManager.isSpecialRegion()) {
					url = new URL(StringDecoder.decode(-1101863368805762568L));
				} else {
					url = new URL(StringDecoder.decode(-1101863166942299656L));
				}
				final String s = StringDecoder.decode(-1101863574964192776L);
				final String prefix = StringDecoder.decode(-1101864356648240648L);
				// getBytes() uses the platform default charset, which on Android is UTF-8.
				final byte[] encode = Base64.getEncoder().encode(s.getBytes());
				authorization = prefix.concat(new String(encode));
			} else if (reqCommand != ProtoDataDefine.ReqCommand.Login
					&& reqCommand != ProtoDataDefine.ReqCommand.LoginV1_5
					&& reqCommand != ProtoDataDefine.ReqCommand.Discovery
					&& reqCommand != ProtoDataDefine.ReqCommand.Logout) {
				final String titleText = AppConstants.titleText;
				// PairNewDevice falls back to a fixed host when titleText is empty. Any other
				// command with an empty titleText gets a URL with no protocol. new URL then throws
				// MalformedURLException, which ends in the generic catch.
				url = new URL((TextUtils.isEmpty(titleText)
						&& reqCommand == ProtoDataDefine.ReqCommand.PairNewDevice
								? StringDecoder.decode(-1101864468317390344L)
								: titleText)
						+ StringDecoder.decode(-1101864618641245704L));
				// Both this authorization and the one for Login, LoginV1_5, Discovery and Logout
				// carry the token stored by parseTokenResponse. They need fetchConfig to have
				// succeeded first.
				authorization = StringDecoder.decode(-1101864665885885960L) + AppConstants.extraData;
			} else {
				// Login, LoginV1_5, Discovery and Logout go to the host that parseServerConfig
				// stored after Register.
				url = new URL(
						AppConstants.cookieName + StringDecoder.decode(-1101864386713011720L));
				authorization = StringDecoder.decode(-1101864433957651976L) + AppConstants.extraData;
			}
			Logger2.debug(StringDecoder.decode(-1101864700245624328L),
					StringDecoder.decode(-1101864756080199176L) + reqCommand.name()
							+ StringDecoder.decode(-1101864846274512392L) + url);
			httpURLConnection = (HttpURLConnection) url.openConnection();
			httpURLConnection.setRequestProperty(StringDecoder.decode(-1101864945058760200L), authorization);
			httpURLConnection.setRequestProperty(StringDecoder.decode(-1101865005188302344L),
					StringDecoder.decode(-1101865061022877192L));
			httpURLConnection.setRequestProperty(StringDecoder.decode(-1101865224231634440L),
					StringDecoder.decode(-1101865254296405512L));
			httpURLConnection.setRequestProperty(StringDecoder.decode(-1101865353080653320L),
					StringDecoder.decode(-1101865421800130056L));
			httpURLConnection.setRequestMethod(StringDecoder.decode(-1101865438979999240L));
			// Thumbnail fetches get 60 s and LoginV1_5 gets 35 s. Every other command uses 30 s
			// for both connecting and reading.
			if (reqCommand == ProtoDataDefine.ReqCommand.FileManager
					&& rpcType == ProtoDataDefine.RpcType.Thumbnail) {
				httpURLConnection.setConnectTimeout(60000);
				httpURLConnection.setReadTimeout(60000);
			} else if (reqCommand == ProtoDataDefine.ReqCommand.LoginV1_5) {
				httpURLConnection.setConnectTimeout(35000);
				httpURLConnection.setReadTimeout(35000);
			} else {
				httpURLConnection.setConnectTimeout(30000);
				httpURLConnection.setReadTimeout(30000);
			}
			httpURLConnection.setDoInput(true);
			httpURLConnection.setDoOutput(true);
			httpURLConnection.setUseCaches(false);
			// Automatic redirects are off so that 301, 307 and 308 come back here. The redirect
			// branch then reads the target from the response headers and stores it in titleText
			// before retrying.
			httpURLConnection.setInstanceFollowRedirects(false);
			OutputStream outputStream = httpURLConnection.getOutputStream();
			final DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
			dataOutputStream.write(requestBytes);
			dataOutputStream.flush();
			dataOutputStream.close();
			outputStream.close();
			Logger2.debug(StringDecoder.decode(-1101865460454835720L),
					StringDecoder.decode(-1101865516289410568L) + httpURLConnection.getResponseCode()
							+ StringDecoder.decode(-1101865649433396744L)
							+ httpURLConnection.getResponseMessage());
			intent.putExtra(StringDecoder.decode(-1101865718152873480L), httpURLConnection.getResponseCode());
			// A request with a state starts with a false flag. The flag stays false unless the
			// success path sets its own result.
			if (browseState != null) {
				intent.putExtra(StringDecoder.decode(-1101865773987448328L), false);
			}
			if (httpURLConnection.getResponseCode() == 200) {
				final ProtoDataDefine.RelayServerIQResponse parseFrom = ProtoDataDefine.RelayServerIQResponse
						.parseFrom(httpURLConnection.getInputStream());
				final ProtoDataDefine.ReqType type = parseFrom.getType();
				final String stringUtf8 = parseFrom.getDataContent().toStringUtf8();
				if (reqCommand == ProtoDataDefine.ReqCommand.FileManager) {
					StringDecoder.decode(-1101865864181761544L);
					StringDecoder.decode(-1101865920016336392L);
					Objects.toString(type);
					StringDecoder.decode(-1101866031685486088L);
				} else {
					Logger2.debug(StringDecoder.decode(-1101866134764701192L),
							StringDecoder.decode(-1101866190599276040L) + type
									+ StringDecoder.decode(-1101866302268425736L) + stringUtf8);
				}
				intent.putExtra(StringDecoder.decode(-1101866405347640840L), type.getNumber());
				intent.putExtra(StringDecoder.decode(-1101866439707379208L), true);
				switch (reqCommand) {
				case Register: {
					Logger2.info(StringDecoder.decode(-1101866517016790536L), StringDecoder.decode(-1101866572851365384L));
					parseServerConfig(stringUtf8);
					AppConstants.debugEnabled = true;
					break;
				}
				case LoginV1_5: {
					final JSONObject loginJson = new JSONObject(stringUtf8);
					if (loginJson.getInt(StringDecoder.decode(-1101866714585286152L)) == 0) {
						Logger2.info(StringDecoder.decode(-1101866744650057224L), StringDecoder.decode(-1101866800484632072L));
						AppConstants.verboseLogging = true;
						break;
					}
					Logger2.error(StringDecoder.decode(-1101866946513520136L),
							StringDecoder.decode(-1101867002348094984L) + loginJson.getString(StringDecoder.decode(-1101867178441754120L)));
					break;
				}
				case Logout: {
					if (new JSONObject(stringUtf8).getInt(StringDecoder.decode(-1101867208506525192L)) == 0) {
						Logger2.info(StringDecoder.decode(-1101867238571296264L), StringDecoder.decode(-1101867294405871112L));
						AppConstants.debugEnabled = false;
						AppConstants.verboseLogging = false;
					}
					break;
				}
				case PairNewDevice: {
					final JSONObject pairJson = new JSONObject(stringUtf8);
					if (pairJson.getString(StringDecoder.decode(-1101867427549857288L)).equals(StringDecoder.decode(-1101867457614628360L))) {
						Logger2.info(StringDecoder.decode(-1101867466204562952L),
								StringDecoder.decode(-1101867522039137800L));
						break;
					}
					Logger2.error(StringDecoder.decode(-1101867685247895048L),
							StringDecoder.decode(-1101867741082469896L) + pairJson.getString(StringDecoder.decode(-1101867934355998216L)));
					break;
				}
				case Discovery: {
					// A response of type number 5 or with empty content only logs a warning. In
					// that case trackingEnabled and the device fields keep their previous values.
					if (type.getNumber() != 5 && stringUtf8 != null && !stringUtf8.isEmpty()) {
						Logger2.info(StringDecoder.decode(-1101868243593643528L), StringDecoder.decode(-1101868299428218376L));
						AppConstants.trackingEnabled = true;
						// Only the first device in the array is read. An empty array makes
						// getJSONObject(0) throw JSONException, which lands in the generic catch
						// after trackingEnabled has already been set.
						final JSONArray devices = new JSONArray(stringUtf8);
						AppConstants.optionName = devices.getJSONObject(0)
								.getJSONObject(StringDecoder.decode(-1101868445457106440L))
								.getString(StringDecoder.decode(-1101868509881615880L));
						AppConstants.prefixValue = devices.getJSONObject(0)
								.getJSONObject(StringDecoder.decode(-1101868548536321544L))
								.getString(StringDecoder.decode(-1101868612960830984L));
						AppConstants.queryText = devices.getJSONObject(0)
								.getJSONObject(StringDecoder.decode(-1101868664500438536L))
								.getString(StringDecoder.decode(-1101868728924947976L));
						AppConstants.rootPath = devices.getJSONObject(0).getString(
								StringDecoder.decode(-1101868746104817160L));
						AppConstants.payloadText = devices.getJSONObject(0).getString(
								StringDecoder.decode(-1101868784759522824L));
						AppConstants.serverName = devices.getJSONObject(0).getString(
								StringDecoder.decode(-1101868836299130376L));
						final String deviceLabel = devices.getJSONObject(0).getString(
								StringDecoder.decode(-1101868892133705224L));
						final String encodedPayload = devices.getJSONObject(0).getString(
								StringDecoder.decode(-1101868956558214664L));
						AppConstants.labelM0 = devices.getJSONObject(0).getString(
								StringDecoder.decode(-1101869008097822216L));
						final int capabilityFlags = devices.getJSONObject(0).getInt(
								StringDecoder.decode(-1101869076817298952L));
						// payloadText is replaced here by the Base64-decoded value of
						// encodedPayload. The value read a few lines above never survives. Invalid
						// Base64 throws IllegalArgumentException and ends in the generic catch.
						AppConstants.payloadText = new String(Base64.getDecoder().decode(encodedPayload),
								StandardCharsets.UTF_8);
						AppConstants.labelP0 = StringDecoder.decode(-1101869124061939208L);
						final String payloadText = AppConstants.payloadText;
						// labelP0 keeps its fixed default unless the decoded text contains the
						// separator. The split argument is a regular expression. Only the first
						// two pieces are used; any further pieces are ignored.
						if (payloadText != null && payloadText.contains(StringDecoder.decode(-1101869128356906504L))) {
							final String[] parts = AppConstants.payloadText.split(StringDecoder.decode(-1101869136946841096L));
							AppConstants.labelP0 = parts[0];
							AppConstants.payloadText = parts[1];
							Logger2.debug(StringDecoder.decode(-1101869149831742984L),
									StringDecoder.decode(-1101869205666317832L) + AppConstants.labelP0
											+ StringDecoder.decode(-1101869416119715336L) + AppConstants.payloadText);
						}
						// When both 0x80 and 0x40 are set, 0x80 wins. For example, flags 0xC0 give
						// flagU true and levelV 128, flags 0x40 give levelV 64, and flags 0x00
						// give flagU false and levelV -1.
						if ((capabilityFlags & 0x80) != 128 && (capabilityFlags & 0x40) != 64) {
							Logger2.info(StringDecoder.decode(-1101870373897422344L),
									StringDecoder.decode(-1101870429731997192L));
							AppConstants.flagU = false;
							AppConstants.levelV = -1;
						} else {
							Logger2.info(StringDecoder.decode(-1101869553558668808L),
									StringDecoder.decode(-1101869609393243656L));
							AppConstants.flagU = true;
							if ((capabilityFlags & 0x80) == 128) {
								Logger2.info(StringDecoder.decode(-1101869794076837384L),
										StringDecoder.decode(-1101869849911412232L));
								AppConstants.levelV = 128;
							} else if ((capabilityFlags & 0x40) == 64) {
								Logger2.info(StringDecoder.decode(-1101870120494351880L),
										StringDecoder.decode(-1101870176328926728L));
								AppConstants.levelV = 64;
							}
						}
						// Bits 0x200 and 0x100 are checked on their own. For example, flags 0x2C0
						// give flagS0 true, flagR0 false, flagU true and levelV 128.
						if ((capabilityFlags & 0x200) == 512) {
							Logger2.info(StringDecoder.decode(-1101870618710558216L),
									StringDecoder.decode(-1101870674545133064L));
							AppConstants.flagS0 = true;
						} else {
							Logger2.info(StringDecoder.decode(-1101870897883432456L),
									StringDecoder.decode(-1101870953718007304L));
							AppConstants.flagS0 = false;
						}
						if ((capabilityFlags & 0x100) == 256) {
							Logger2.info(StringDecoder.decode(-1101871194236175880L),
									StringDecoder.decode(-1101871250070750728L));
							AppConstants.flagR0 = true;
						} else {
							Logger2.info(StringDecoder.decode(-1101871490588919304L),
									StringDecoder.decode(-1101871546423494152L));
							AppConstants.flagR0 = false;
						}
						final String tag = MediaStorageConstants.tag;
						AppConstants.titleText = devices.getJSONObject(0).getString(
								StringDecoder.decode(-1101871791236630024L));
						Logger2.info(StringDecoder.decode(-1101871834186302984L),
								StringDecoder.decode(-1101871890020877832L) + AppConstants.titleText
										+ StringDecoder.decode(-1101872096179308040L) + deviceLabel
										+ StringDecoder.decode(-1101872182078653960L) + AppConstants.labelM0);
						break;
					}
					Logger2.warn(StringDecoder.decode(-1101867964420769288L), StringDecoder.decode(-1101868020255344136L));
					break;
				}
				case FileManager: {
					Logger2.info(StringDecoder.decode(-1101872272272967176L), StringDecoder.decode(-1101872328107542024L));
					final ProtoDataDefine.RpcResponse rpcResponse = ProtoDataDefine.RpcResponse.parseFrom(parseFrom.getDataContent());
					intent.putExtra(StringDecoder.decode(-1101872482726364680L), rpcResponse.getType().getNumber());
					Logger2.info(StringDecoder.decode(-1101872504201201160L),
							StringDecoder.decode(-1101872560035776008L) + rpcResponse.getType());
					if (rpcResponse.getType() == ProtoDataDefine.RpcType.Navigate) {
						final ProtoDataDefine.NavigateResult navigateResult = ProtoDataDefine.NavigateResult.parseFrom(rpcResponse.getContentData());
						if (navigateResult.getResult() != 0) {
							Logger2.warn(StringDecoder.decode(-1101872727539500552L),
									StringDecoder.decode(-1101872783374075400L) + navigateResult.getResult());
							intent.putExtra(StringDecoder.decode(-1101872963762701832L),
									navigateResult.getResult());
							break;
						}
						final ProtoDataDefine.PathItemsContainer container = ProtoDataDefine.PathItemsContainer
								.parseFrom(navigateResult.getPathItemsContainer().toByteArray());
						final int pathItemsCount = container.getPathItemsCount();
						final String[] names = new String[pathItemsCount];
						final String[] absolutePaths = new String[pathItemsCount];
						final boolean[] directoryFlags = new boolean[pathItemsCount];
						final Long[] sizes = new Long[pathItemsCount];
						// The Navigate path needs a non-null browseState. totalCount is replaced
						// on each response, but itemCount is only incremented. Over several pages
						// it counts every item received with this state.
						browseState.totalCount = (int) container.getTotalCount();
						for (int j = 0; j < pathItemsCount; ++j) {
							names[j] = container.getPathItems(j).getName();
							absolutePaths[j] = container.getPathItems(j).getAbsolutePath();
							directoryFlags[j] = container.getPathItems(j).getIsDirectory();
							sizes[j] = container.getPathItems(j).getSize();
							++browseState.itemCount;
						}
						final HashMap<String, Object> hashMap = new HashMap<String, Object>();
						hashMap.put(StringDecoder.decode(-1101873045367080456L), browseState.key);
						hashMap.put(StringDecoder.decode(-1101873092611720712L), browseState.itemCount);
						hashMap.put(StringDecoder.decode(-1101873157036230152L), browseState.totalCount);
						hashMap.put(StringDecoder.decode(-1101873238640608776L), Integer.toString(pathItemsCount));
						hashMap.put(StringDecoder.decode(-1101873277295314440L), names);
						hashMap.put(StringDecoder.decode(-1101873315950020104L), absolutePaths);
						hashMap.put(StringDecoder.decode(-1101873388964464136L), directoryFlags);
						hashMap.put(StringDecoder.decode(-1101873457683940872L), sizes);
						// Navigate callbacks run only while this state's key is still the current
						// transfer key. A result for an older key is logged and skipped, but the
						// intent is still sent.
						if (browseState.key.equals(FileTransferManager.getInstance(App.context).currentKey)) {
							final ArrayList callbacks = navigateCallbacks;
							if (callbacks != null) {
								final Bundle bundle = new Bundle();
								bundle.putSerializable(StringDecoder.decode(-1101873496338646536L), hashMap);
								for (int i = 0; i < callbacks.size(); i++) {
									((NavigateCallbackInterface) callbacks.get(i)).onNavigateResult(bundle);
								}
							}
							intent.putExtra(StringDecoder.decode(-1101873534993352200L), (String) null);
							break;
						}
						Logger2.info(StringDecoder.decode(-1101873586532959752L),
								StringDecoder.decode(-1101873642367534600L));
						break;
					}
					if (rpcResponse.getType() == ProtoDataDefine.RpcType.Rename) {
						Logger2.debug(StringDecoder.decode(-1101873852820932104L),
								StringDecoder.decode(-1101873908655506952L));
						break;
					}
					if (rpcResponse.getType() == ProtoDataDefine.RpcType.NewFolder) {
						Logger2.debug(StringDecoder.decode(-1101874097634067976L),
								StringDecoder.decode(-1101874153468642824L));
						break;
					}
					if (rpcResponse.getType() == ProtoDataDefine.RpcType.Thumbnail) {
						Logger2.debug(StringDecoder.decode(-1101874346742171144L),
								StringDecoder.decode(-1101874402576745992L));
						final ProtoDataDefine.ThumbnailResponse thumbnailResponse = ProtoDataDefine.ThumbnailResponse.parseFrom(rpcResponse.getContentData());
						Logger2.debug(StringDecoder.decode(-1101874600145241608L),
								StringDecoder.decode(-1101874655979816456L) + thumbnailResponse.getResult());
						// Result 13 re-sends the whole thumbnail request with the same state, but
						// only while its key is still current.
						if (thumbnailResponse.getResult() == 13) {
							Logger2.warn(StringDecoder.decode(-1101874802008704520L),
									StringDecoder.decode(-1101874857843279368L) + browseState.thumbnailPaths.length);
							if (browseState.key.equals(FileTransferManager.getInstance(App.context).currentKey)) {
								startLoadTask(browseState);
								break;
							}
							Logger2.warn(StringDecoder.decode(-1101875137016153608L),
									StringDecoder.decode(-1101875192850728456L));
							break;
						}
						if (thumbnailResponse.getResult() != 0) {
							Logger2.warn(StringDecoder.decode(-1101875484908504584L),
									StringDecoder.decode(-1101875540743079432L) + thumbnailResponse.getResult());
							break;
						}
						final ArrayList list = new ArrayList();
						final ArrayList list2 = new ArrayList();
						for (int k = 0; k < thumbnailResponse.getThumbnailReturnInfoCount(); ++k) {
							final ProtoDataDefine.ThumbnailReturnInfo returnInfo =
									ProtoDataDefine.ThumbnailReturnInfo.parseFrom(thumbnailResponse.getThumbnailReturnInfo(k).toByteArray());
							// Items with result 11 are collected and re-requested. They go out in
							// a fresh BrowseState that carries only the key and those paths. Every
							// other item is passed to the callbacks, whatever its result value.
							if (returnInfo.getResult() == 11) {
								list2.add(returnInfo.getPath());
							} else {
								final HashMap<String, Object> hashMap2 = new HashMap<String, Object>();
								hashMap2.put(StringDecoder.decode(-1101875716836738568L), returnInfo.getImg().toByteArray());
								hashMap2.put(StringDecoder.decode(-1101875742606542344L), returnInfo.getPath());
								hashMap2.put(StringDecoder.decode(-1101875802736084488L), returnInfo.getThumbnailType());
								hashMap2.put(StringDecoder.decode(-1101875862865626632L), returnInfo.getFinalHeight());
								hashMap2.put(StringDecoder.decode(-1101875914405234184L), returnInfo.getFinalWidth());
								hashMap2.put(StringDecoder.decode(-1101875961649874440L), returnInfo.getResult());
								list.add(hashMap2);
							}
						}
						if (list2.size() > 0) {
							Logger2.info(StringDecoder.decode(-1101875991714645512L),
									StringDecoder.decode(-1101876047549220360L) + list2.size());
							if (browseState.key.equals(FileTransferManager.getInstance(App.context).currentKey)) {
								final String[] paths = (String[]) list2.toArray(new String[list2.size()]);
								final BrowseState retryState = new BrowseState();
								retryState.key = browseState.key;
								retryState.thumbnailPaths = paths;
								startLoadTask(retryState);
							} else {
								Logger2.warn(StringDecoder.decode(-1101876288067388936L),
										StringDecoder.decode(-1101876343901963784L));
							}
						}
						// The thumbnail callbacks run even when every item was sent for retry, in
						// which case they receive an empty list. contentSize is set first so the
						// callbacks see the size of this response.
						final ArrayList callbacks = thumbnailCallbacks;
						if (callbacks != null) {
							browseState.contentSize = rpcResponse.getContentData().size();
							for (int i = 0; i < callbacks.size(); i++) {
								((ThumbnailCallbackInterface) callbacks.get(i)).onThumbnailResult(list, browseState);
							}
						}
						break;
					}
					if (rpcResponse.getType() == ProtoDataDefine.RpcType.ThumbnailP2P) {
						final ProtoDataDefine.P2PThumbnailResponse p2pResponse = ProtoDataDefine.P2PThumbnailResponse.parseFrom(rpcResponse.getContentData());
						Logger2.debug(StringDecoder.decode(-1101876635959739912L),
								StringDecoder.decode(-1101876691794314760L) + p2pResponse.getResult());
						browseState.fileSize = p2pResponse.getSize();
						intent.putExtra(StringDecoder.decode(-1101876855003072008L), browseState.key);
						if (p2pResponse.getResult() != 0) {
							intent.putExtra(StringDecoder.decode(-1101876936607450632L), false);
						} else {
							intent.putExtra(StringDecoder.decode(-1101877035391698440L), true);
						}
					}
					break;
				}
				case WOWWake: {
					Logger2.debug(StringDecoder.decode(-1101877134175946248L),
							StringDecoder.decode(-1101877190010521096L));
					if (browseState != null) {
						intent.putExtra(StringDecoder.decode(-1101877327449474568L), browseState.key);
					}
					break;
				}
				case CheckConnectionAlive: {
					Logger2.debug(StringDecoder.decode(-1101877361809212936L),
							StringDecoder.decode(-1101877417643787784L));
					final boolean alive = new JSONObject(stringUtf8).getBoolean(
							StringDecoder.decode(-1101877610917316104L));
					intent.putExtra(StringDecoder.decode(-1101877645277054472L), alive);
					break;
				}
				case Signaling: {
					Logger2.debug(StringDecoder.decode(-1101877679636792840L),
							StringDecoder.decode(-1101877735471367688L)
									+ parseFrom.getResponseContent());
					final byte[] signalingBytes = parseFrom.getDataContent().toByteArray();
					final String signalingText = new String(signalingBytes);
					Logger2.debug(StringDecoder.decode(-1101877924449928712L),
							StringDecoder.decode(-1101877980284503560L).concat(signalingText));
					final JSONObject signalingJson = new JSONObject(signalingText);
					final String remoteAddress = signalingJson.getString(StringDecoder.decode(-1101878122018424328L));
					final String remotePortText = signalingJson.getString(StringDecoder.decode(-1101878160673129992L));
					final String localAddress = signalingJson.getString(StringDecoder.decode(-1101878207917770248L));
					final String localPortText = signalingJson.getString(StringDecoder.decode(-1101878242277508616L));
					final String signalingId = signalingJson.getString(StringDecoder.decode(-1101878285227181576L));
					final String signalingCode = signalingJson.getString(StringDecoder.decode(-1101878310996985352L));
					final String status = signalingJson.getString(StringDecoder.decode(-1101878353946658312L));
					final int signalingType = signalingJson.getInt(StringDecoder.decode(-1101878384011429384L));
					final int signalingVersion = signalingJson.getInt(StringDecoder.decode(-1101878418371167752L));
					final int errorCode = signalingJson.getInt(StringDecoder.decode(-1101878452730906120L));
					final String errorMessage = signalingJson.getString(StringDecoder.decode(-1101878499975546376L));
					final int signalingFlags = signalingJson.getInt(StringDecoder.decode(-1101878568695023112L));
					// Without a browseState, signaling only stores the id and code, and only for
					// one particular status. The address and port fields are left unchanged.
					if (browseState != null) {
						AppConstants.signalingType = signalingType;
						AppConstants.signalingVersion = signalingVersion;
						AppConstants.signalingFlags = signalingFlags;
						AppConstants.peerReachable = status.equals(StringDecoder.decode(-1101878598759794184L));
						intent.putExtra(StringDecoder.decode(-1101878620234630664L),
								status.equals(StringDecoder.decode(-1101878688954107400L)));
						if (AppConstants.peerReachable) {
							AppConstants.remoteAddress = remoteAddress;
							// An empty port text gives 0. Text that is not a number throws
							// NumberFormatException, which ends in the generic catch after the
							// earlier signaling fields have already been written.
							AppConstants.remotePort = remotePortText != null && !remotePortText.isEmpty()
									? Integer.valueOf(remotePortText).intValue()
									: 0;
							AppConstants.localAddress = localAddress;
							AppConstants.localPort = localPortText != null && !localPortText.isEmpty()
									? Integer.valueOf(localPortText).intValue()
									: 0;
							AppConstants.signalingId = signalingId;
							AppConstants.signalingCode = signalingCode;
							break;
						}
						Logger2.error(StringDecoder.decode(-1101878710428943880L),
								StringDecoder.decode(-1101878766263518728L)
										+ errorCode + StringDecoder.decode(-1101879071206196744L)
										+ errorMessage);
						// When the peer is unreachable, the stored addresses, ports, id and code
						// are all overwritten. A later stream URL cannot then use stale values.
						AppConstants.remoteAddress = StringDecoder.decode(-1101879157105542664L);
						AppConstants.remotePort = 0;
						AppConstants.localAddress = StringDecoder.decode(-1101879161400509960L);
						AppConstants.localPort = 0;
						AppConstants.signalingId = StringDecoder.decode(-1101879165695477256L);
						AppConstants.signalingCode = StringDecoder.decode(-1101879169990444552L);
						intent.putExtra(StringDecoder.decode(-1101879174285411848L), errorCode);
						intent.putExtra(StringDecoder.decode(-1101879221530052104L), errorMessage);
						break;
					}
					if (status.equals(StringDecoder.decode(-1101879290249528840L))) {
						Logger2.warn(StringDecoder.decode(-1101879311724365320L),
								StringDecoder.decode(-1101879367558940168L));
						AppConstants.signalingId = signalingId;
						AppConstants.signalingCode = signalingCode;
					}
					break;
				}
				case RecordSignalingInfo: {
					Logger2.debug(StringDecoder.decode(-1101879586602272264L),
							StringDecoder.decode(-1101879642436847112L));
					break;
				}
				case RecordP2pApplicationInfo: {
					Logger2.debug(StringDecoder.decode(-1101879831415408136L),
							StringDecoder.decode(-1101879887249982984L));
					break;
				}
				case CreateWebSocket: {
					Logger2.debug(StringDecoder.decode(-1101880097703380488L),
							StringDecoder.decode(-1101880153537955336L));
					final JSONObject socketJson = new JSONObject(stringUtf8);
					final String socketValue = socketJson.getString(
							StringDecoder.decode(-1101880325336647176L));
					final String socketInfo = socketJson.getString(
							StringDecoder.decode(-1101880355401418248L));
					final String socketInfoValue = new JSONObject(socketInfo).getString(
							StringDecoder.decode(-1101880415530960392L));
					// CreateWebSocket dereferences browseState and needs a non-null state.
					intent.putExtra(StringDecoder.decode(-1101880437005796872L), browseState.javaPeerName);
					intent.putExtra(StringDecoder.decode(-1101880458480633352L), browseState.peerName);
					intent.putExtra(StringDecoder.decode(-1101880522905142792L), browseState.portValue);
					intent.putExtra(StringDecoder.decode(-1101880557264881160L), browseState.sessionKey);
					intent.putExtra(StringDecoder.decode(-1101880591624619528L), socketValue);
					intent.putExtra(StringDecoder.decode(-1101880660344096264L), socketInfoValue);
					Logger2.debug(StringDecoder.decode(-1101880720473638408L),
							StringDecoder.decode(-1101880776308213256L) + socketValue
									+ StringDecoder.decode(-1101880952401872392L) + socketInfoValue);
					break;
				}
				case RDP: {
					Logger2.debug(StringDecoder.decode(-1101880991056578056L),
							StringDecoder.decode(-1101881046891152904L));
					if (browseState != null) {
						intent.putExtra(StringDecoder.decode(-1101881184330106376L), browseState.rdpPort);
					}
					final ProtoDataDefine.RDP_RpcResponse rdpResponse = ProtoDataDefine.RDP_RpcResponse
							.parseFrom(parseFrom.getDataContent());
					Logger2.debug(StringDecoder.decode(-1101881205804942856L),
							StringDecoder.decode(-1101881261639517704L) + rdpResponse.getType()
									+ StringDecoder.decode(-1101881442028144136L)
									+ rdpResponse.getContentData());
					if (rdpResponse.getType() == ProtoDataDefine.RDPRpcType.StartRelayProxy) {
						final ProtoDataDefine.StartRelayProxyResponse relayProxyResponse = ProtoDataDefine.StartRelayProxyResponse
								.parseFrom(rdpResponse.getContentData());
						AppConstants.networkLabel = relayProxyResponse.getTicket();
						intent.putExtra(StringDecoder.decode(-1101881592351999496L), 1);
						intent.putExtra(StringDecoder.decode(-1101881613826835976L), relayProxyResponse.getResult());
						intent.putExtra(StringDecoder.decode(-1101881656776508936L), relayProxyResponse.getTicket());
						intent.putExtra(StringDecoder.decode(-1101881712611083784L), relayProxyResponse.getLogonUser());
						if (browseState != null) {
							intent.putExtra(StringDecoder.decode(-1101881755560756744L), browseState.relayHost);
							intent.putExtra(StringDecoder.decode(-1101881824280233480L), browseState.relayPort);
						}
						break;
					} else if (rdpResponse.getType() == ProtoDataDefine.RDPRpcType.StartP2pProxy) {
						final ProtoDataDefine.StartP2pProxyResponse p2pProxyResponse = ProtoDataDefine.StartP2pProxyResponse
								.parseFrom(rdpResponse.getContentData());
						Logger2.debug(StringDecoder.decode(-1101881884409775624L),
								StringDecoder.decode(-1101881940244350472L)
										+ p2pProxyResponse.getResult());
						intent.putExtra(StringDecoder.decode(-1101882154992715272L), 2);
						intent.putExtra(StringDecoder.decode(-1101882176467551752L), p2pProxyResponse.getResult());
						break;
					} else if (rdpResponse.getType() == ProtoDataDefine.RDPRpcType.StartTcpProxy) {
						final ProtoDataDefine.StartTcpProxyResponse tcpProxyResponse = ProtoDataDefine.StartTcpProxyResponse
								.parseFrom(rdpResponse.getContentData());
						Logger2.debug(StringDecoder.decode(-1101882219417224712L),
								StringDecoder.decode(-1101882275251799560L)
										+ tcpProxyResponse.getResult()
										+ StringDecoder.decode(-1101882490000164360L)
										+ tcpProxyResponse.getPort());
						intent.putExtra(StringDecoder.decode(-1101882541539771912L), 3);
						intent.putExtra(StringDecoder.decode(-1101882563014608392L), tcpProxyResponse.getPort());
						intent.putExtra(StringDecoder.decode(-1101882610259248648L), tcpProxyResponse.getResult());
						// The return value here is discarded; the port has already been put on the
						// intent above.
						tcpProxyResponse.getPort();
						break;
					} else if (rdpResponse.getType() == ProtoDataDefine.RDPRpcType.StopTcpProxy) {
						final ProtoDataDefine.StopTcpProxyResponse stopProxyResponse = ProtoDataDefine.StopTcpProxyResponse
								.parseFrom(rdpResponse.getContentData());
						Logger2.debug(StringDecoder.decode(-1101882653208921608L),
								StringDecoder.decode(-1101882709043496456L)
										+ stopProxyResponse.getResult());
						intent.putExtra(StringDecoder.decode(-1101882919496893960L), 4);
						intent.putExtra(StringDecoder.decode(-1101882940971730440L), stopProxyResponse.getResult());
						break;
					} else {
						Logger2.error(StringDecoder.decode(-1101882983921403400L),
								StringDecoder.decode(-1101883039755978248L));
						break;
					}
				}
				case SendNotification: {
					Logger2.debug(StringDecoder.decode(-1101883228734539272L),
							StringDecoder.decode(-1101883284569114120L));
					if (new JSONObject(stringUtf8).getInt(StringDecoder.decode(-1101883499317478920L)) == 0) {
						Logger2.debug(StringDecoder.decode(-1101883529382249992L),
								StringDecoder.decode(-1101883585216824840L));
					}
					break;
				}
				case Streaming: {
					final ProtoDataDefine.StreamingResponse streamingResponse = ProtoDataDefine.StreamingResponse.parseFrom(
							parseFrom.getDataContent());
					Logger2.debug(StringDecoder.decode(-1101883787080287752L),
							StringDecoder.decode(-1101883842914862600L)
									+ streamingResponse.getCmd()
									+ StringDecoder.decode(-1101884027598456328L)
									+ streamingResponse.getContentData());
					if (streamingResponse.getCmd() == ProtoDataDefine.StreamingCommand.StartRelayStreaming) {
						final ProtoDataDefine.StartRelayStreamingResponse relayResponse =
								ProtoDataDefine.StartRelayStreamingResponse.parseFrom(streamingResponse.getContentData());
						intent.putExtra(StringDecoder.decode(-1101884186512246280L), 1);
						intent.putExtra(StringDecoder.decode(-1101884207987082760L), relayResponse.getResult());
						intent.putExtra(StringDecoder.decode(-1101884276706559496L), relayResponse.getFileNameId());
						intent.putExtra(StringDecoder.decode(-1101884323951199752L), relayResponse.getTicket());
						if (browseState != null) {
							intent.putExtra(StringDecoder.decode(-1101884392670676488L), browseState.relayHost);
							intent.putExtra(StringDecoder.decode(-1101884461390153224L), browseState.relayPort);
							intent.putExtra(StringDecoder.decode(-1101884521519695368L), browseState.portValue);
							intent.putExtra(StringDecoder.decode(-1101884555879433736L), browseState.peerName);
						}
						// Each streaming variant stores its own file name id in the shared
						// session, so the latest response decides which id is kept.
						AppConstants.streamingSession.fileNameId = relayResponse.getFileNameId();
						break;
					} else if (streamingResponse.getCmd() == ProtoDataDefine.StreamingCommand.StartP2pStreaming) {
						final ProtoDataDefine.StartP2pStreamingResponse p2pResponse =
								ProtoDataDefine.StartP2pStreamingResponse.parseFrom(streamingResponse.getContentData());
						intent.putExtra(StringDecoder.decode(-1101884620303943176L), 2);
						intent.putExtra(StringDecoder.decode(-1101884641778779656L), p2pResponse.getResult());
						intent.putExtra(StringDecoder.decode(-1101884710498256392L), p2pResponse.getFileNameId());
						AppConstants.streamingSession.fileNameId = p2pResponse.getFileNameId();
						break;
					} else if (streamingResponse.getCmd() == ProtoDataDefine.StreamingCommand.StartTcpStreaming) {
						final ProtoDataDefine.StartTcpStreamingResponse tcpResponse =
								ProtoDataDefine.StartTcpStreamingResponse.parseFrom(streamingResponse.getContentData());
						intent.putExtra(StringDecoder.decode(-1101884757742896648L), 3);
						intent.putExtra(StringDecoder.decode(-1101884779217733128L), tcpResponse.getResult());
						intent.putExtra(StringDecoder.decode(-1101884847937209864L), tcpResponse.getFileNameId());
						intent.putExtra(StringDecoder.decode(-1101884895181850120L), tcpResponse.getPort());
						AppConstants.streamingSession.fileNameId = tcpResponse.getFileNameId();
						// This second intent goes out at once, ahead of the main result intent.
						// Its URL uses localAddress from the last signaling response, the returned
						// port and the file name id.
						final Intent tcpIntent = new Intent(
								StringDecoder.decode(-1101884916656686600L));
						tcpIntent.putExtra(StringDecoder.decode(-1101885054095640072L), 4);
						tcpIntent.putExtra(StringDecoder.decode(-1101885101340280328L), 3);
						final String streamUrl = StringDecoder.decode(-1101885139994985992L) + AppConstants.localAddress
								+ StringDecoder.decode(-1101885178649691656L)
								+ tcpResponse.getPort()
								+ StringDecoder.decode(-1101885187239626248L)
								+ tcpResponse.getFileNameId();
						Logger2.debug(StringDecoder.decode(-1101885260254070280L),
								StringDecoder.decode(-1101885316088645128L) + streamUrl);
						tcpIntent.putExtra(StringDecoder.decode(-1101885436347729416L), streamUrl);
						LocalBroadcast.getInstance(App.context).sendBroadcast(tcpIntent);
					}
					break;
				}
				default: {
					break;
				}
				}
				// Command number 3 does not get the raw content string attached to its intent.
				// Every other successful command does.
				if (reqCommand.getNumber() != 3) {
					intent.putExtra(StringDecoder.decode(-1101885475002435080L), stringUtf8);
				}
			} else {
				Logger2.warn(StringDecoder.decode(-1101885535131977224L),
						StringDecoder.decode(-1101885590966552072L) + httpURLConnection.getResponseCode());
				intent.putExtra(StringDecoder.decode(-1101885874434393608L), false);
				if (httpURLConnection.getResponseCode() == 301
						|| httpURLConnection.getResponseCode() == 307
						|| httpURLConnection.getResponseCode() == 308) {
					final String headerField = httpURLConnection
							.getHeaderField(StringDecoder.decode(-1101885951743804936L));
					final String headerField2 = httpURLConnection
							.getHeaderField(StringDecoder.decode(-1101886029053216264L));
					Logger2.warn(StringDecoder.decode(-1101886067707921928L),
							StringDecoder.decode(-1101886123542496776L) + headerField
									+ StringDecoder.decode(-1101886273866352136L) + headerField2);
					if (headerField != null && !headerField.isEmpty()) {
						AppConstants.titleText = headerField;
						Logger2.warn(StringDecoder.decode(-1101886329700926984L),
								StringDecoder.decode(-1101886385535501832L) + headerField
										+ StringDecoder.decode(-1101886553039226376L));
						// Redirects are handled by hand: the new host goes into titleText and the
						// same request is sent again. Only commands whose URL is built from
						// titleText reach the new host. Register, Login, LoginV1_5, Discovery and
						// Logout build their URL another way, so for them the retry goes to the
						// same address.
						sendRpcRequest(reqCommand, rpcType, sourceIdentity, targetIdentity, contentData, browseState);
					} else {
						Logger2.warn(StringDecoder.decode(-1101886686183212552L),
								StringDecoder.decode(-1101886742017787400L));
					}
					// A redirect produces no result intent of its own
					return;
				}
			}
			// This is reached after a successful response and after any failure status other than
			// 301, 307 or 308. Those three return early without sending a result intent.
			sendResultIntent(reqCommand.getNumber(), rpcType.getNumber(), intent, browseState);
		} catch (SocketTimeoutException ex) {
			Logger2.logException(StringDecoder.decode(-1101887059845367304L),
					StringDecoder.decode(-1101887115679942152L),
					ex);
			intent.putExtra(StringDecoder.decode(-1101887223054124552L),
					StringDecoder.decode(-1101887283183666696L));
			if (browseState != null) {
				intent.putExtra(StringDecoder.decode(-1101887381967914504L), false);
			}
			if (reqCommand == ProtoDataDefine.ReqCommand.CheckConnectionAlive) {
				intent.putExtra(StringDecoder.decode(-1101887472162227720L), false);
			} else if (reqCommand == ProtoDataDefine.ReqCommand.FileManager
					&& rpcType == ProtoDataDefine.RpcType.Thumbnail) {
				// A thumbnail timeout also starts a stream task with event 4 and status 2, stamped
				// in a fixed time zone. Like every stream task, it starts only when debugEnabled
				// and verboseLogging are both true.
				final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(
						StringDecoder.decode(-1101887506521966088L), Locale.US);
				simpleDateFormat2.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(-1101887592421312008L)));
				final String formattedTime = simpleDateFormat2.format(new Date());
				// browseState is dereferenced here, so a thumbnail request must always come with a
				// state.
				startStreamTask(4, browseState.label, formattedTime, 0L, 0L, 2);
			}
			sendResultIntent(reqCommand.getNumber(), rpcType.getNumber(), intent, browseState);
		} catch (Exception ex2) {
			Logger2.logException(StringDecoder.decode(-1101887609601181192L),
					StringDecoder.decode(-1101887665435756040L),
					ex2);
			intent.putExtra(StringDecoder.decode(-1101887772809938440L), ex2.getMessage());
			if (browseState != null) {
				intent.putExtra(StringDecoder.decode(-1101887832939480584L), false);
			}
			sendResultIntent(reqCommand.getNumber(), rpcType.getNumber(), intent, browseState);
		} finally {
			if (httpURLConnection != null) {
				httpURLConnection.disconnect();
			}
		}
	}

	// Broadcasts the result intent when it still belongs to a live request
	public static void sendResultIntent(final int commandNumber, final int typeNumber, final Intent intent,
			final BrowseState browseState) {
		Logger2.debug(StringDecoder.decode(-1101888417055032840L),
				StringDecoder.decode(-1101888472889607688L) + intent.getBooleanExtra(
						StringDecoder.decode(-1101888606033593864L), true));
		// For command number 3 with type number 7, the intent is broadcast only when loadTask is
		// still the thread this request was started for. A result from an older load thread is
		// dropped instead of reaching receivers.
		if (commandNumber == 3 && typeNumber == 7) {
			final Thread thread = loadTask;
			if (thread != null && browseState != null
					&& thread.getId() == browseState.threadId) {
				LocalBroadcast.getInstance(App.context).sendBroadcast(intent);
			}
		} else if (commandNumber == 4) {
			if (browseState != null) {
				LocalBroadcast.getInstance(App.context).sendBroadcast(intent);
			}
		} else if (commandNumber != 11) {
			LocalBroadcast.getInstance(App.context).sendBroadcast(intent);
		} else if (browseState != null && browseState.visible) {
			LocalBroadcast.getInstance(App.context).sendBroadcast(intent);
		}
	}

	public static void startStreamTask(final int eventType, final String label, final String timestamp,
			final long startValue, final long endValue, final int status) {
		// debugEnabled is set only by a successful Register, and verboseLogging only by a
		// LoginV1_5 result of 0. Logout clears both. So stream tasks start only after both steps
		// have succeeded and before a logout.
		if (AppConstants.debugEnabled && AppConstants.verboseLogging) {
			new StreamTask(eventType, label, timestamp, startValue, endValue, status).start();
		} else {
			Logger2.warn(StringDecoder.decode(-1101861998711195144L),
					StringDecoder.decode(-1101862054545769992L));
		}
	}

	/**
	 * The false flag on this intent tells receivers that the operation failed.
	 */
	public static void sendErrorBroadcast(final int code, final int subCode, final String message) {
		final Intent intent = new Intent(StringDecoder.decode(-1101887923133793800L));
		intent.putExtra(StringDecoder.decode(-1101888090637518344L), code);
		intent.putExtra(StringDecoder.decode(-1101888107817387528L), subCode);
		intent.putExtra(StringDecoder.decode(-1101888129292224008L), message);
		intent.putExtra(StringDecoder.decode(-1101888189421766152L), false);
		LocalBroadcast.getInstance(App.context).sendBroadcast(intent);
	}

	public static void startLoadTask(final BrowseState state) {
		// This uses the same two flags as startStreamTask. Thumbnail retries from result 13 or
		// result 11 are therefore dropped with a warning when the client is not both registered
		// and logged in.
		if (AppConstants.debugEnabled && AppConstants.verboseLogging) {
			(new ProtoRequestThread(state, 1)).start();
		} else {
			Logger2.warn(StringDecoder.decode(-1101860392393426440L),
					StringDecoder.decode(-1101860448228001288L));
		}
	}

	public static void sendAsyncRequest(String authToken, String filePath, String resultPayload) {
		final String tag = StringDecoder.decode(-1101855672224368136L);
		StringBuilder sb = new StringBuilder();
		StringBuilderUtils.appendDecoded(-1101855728058942984L, sb, authToken);
		StringBuilderUtils.appendDecoded(-1101855809663321608L, sb, filePath);
		Logger2.info(tag, sb.append(StringDecoder.decode(-1101855861202929160L)).append(resultPayload).toString());
		// Each upload runs on a new cached thread pool created for this call, with its start time
		// reset to 0.
		UploadResultReportTask uploadTask = new UploadResultReportTask();
		StringDecoder.decode(-1101928493394871816L);
		uploadTask.startTimeMillis = 0L;
		uploadTask.authToken = authToken;
		uploadTask.filePath = filePath;
		uploadTask.resultPayload = resultPayload;
		uploadTask.executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
	}
}
