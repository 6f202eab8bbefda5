package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.R;
import com.teltario.glidex.filetransfer.service.FileTransferService;
import com.teltario.glidex.utils.interfacemanager.NotificationCallbackInterface;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

public final class FileUploadTask extends AsyncTask<String, Integer, String> implements NotificationCallbackInterface {

	public Context context;
	public BrowseState transfer;

	public Timer timer;
	public long lastProgressBytes;
	public long lastUpdateTime;
	public int state;

	public String logTag;

	public HttpURLConnection connection;

	public String authToken;
	public String clientId;

	public boolean showSpeed;
	public Intent notificationIntent;
	public boolean resume;
	public int errorCount;

	@Override
	public final void onPreExecute() {
		super.onPreExecute();
		Logger2.logDebug(logTag, StringPool.get(-1102534702258898440L));
		timer = new Timer();
		state = -10;
	}

	@Override
	public final void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
	}

	@Override
	public final String doInBackground(String... params) {
		boolean isResumed = resume;
		final BrowseState transfer = this.transfer;
		String tag = this.logTag;

		Logger2.logDebug(
			tag,
			StringPool.get(-1102534826812950024L)
		);

		long startTime = System.currentTimeMillis();

		String serverUrl = FeatureFlags.serverPath;
		String baseUrl = DebugLog.appendAndGet(-1102534925597197832L,
				DebugLog.joinToBuilder(FeatureFlags.titleText + StringPool.get(-1102534891237459464L), serverUrl));

		LogUtil.appendAndLog(
			new StringBuilder().append(StringPool.get(-1102534994316674568L)).append(FeatureFlags.titleText)
					.append(StringPool.get(-1102535097395889672L)).append(serverUrl)
					.append(StringPool.get(-1102535179000268296L)),
			FeatureFlags.deviceId,
			tag
		);

		long offset = 0;
		InputStream s = null;
		boolean failed;

		try {
			try {
				if (isResumed) { // not first time upload

					int progress = 0;
					if (transfer.fileSize != 0) {
						progress = (int) ((transfer.uploadedBytes / (double) transfer.fileSize) * 100);
					}
					updateState(progress);
					offset = queryServerOffset();
					Logger2.logDebug(
						tag,
						StringPool.get(-1102535277784516104L) + offset
					);

					if (offset == transfer.fileSize) {
						updateState(100);
						return null;
					}
					if (offset == -1) {
						updateState(-1);
						return null;
					}

				} else { //first time upload
					updateState(0);
				}

				// hash of the file content, sent as a request header
				String authHeaderValue = computeFileHash();

				final String uploadUrl = baseUrl;
				connection = (HttpURLConnection)
				new URL(uploadUrl).openConnection();

				String roomInfo = StringPool.get(-1102535741640984072L) + FeatureFlags.extraData;

				connection.setRequestMethod(StringPool.get(-1102535776000722440L));
				Logger2.logDebug(
					tag,
					StringPool.get(-1102535797475558920L) + roomInfo
				);
				connection.setRequestProperty(StringPool.get(-1102535853310133768L), roomInfo);
				connection.setRequestProperty(StringPool.get(-1102535913439675912L), StringPool.get(-1102535960684316168L));
				connection.setRequestProperty(StringPool.get(-1102536007928956424L), clientId);
				connection.setRequestProperty(StringPool.get(-1102536046583662088L), authToken);
				connection.setRequestProperty(StringPool.get(-1102536085238367752L), transfer.filePath);
				connection.setRequestProperty(StringPool.get(-1102536123893073416L), FeatureFlags.deviceId);
				connection.setRequestProperty(StringPool.get(-1102536162547779080L), authHeaderValue);
				connection.setRequestProperty(StringPool.get(-1102536201202484744L), String.valueOf(transfer.fileSize));
				connection.setConnectTimeout(30000);
				connection.setReadTimeout(0);

				connection.setDoInput(true);
				connection.setDoOutput(true);
				connection.setUseCaches(false);
				connection.setChunkedStreamingMode(131072);
				connection.setRequestProperty(StringPool.get(-1102536226972288520L), StringPool.get(-1102536282806863368L));

				// Output to the servlet.
				final OutputStream output = connection.getOutputStream();
				final DataOutputStream dataOutput = new DataOutputStream(output);

				// Read file
				s = context.getContentResolver().openInputStream(transfer.uri);

				//  skip uploaded length
				if (isResumed && offset != -1) {
					s.skip(offset);
				}

				// Write the file to servlet.
				byte[] buffer = new byte[131072];
				int len;
				lastUpdateTime = System.currentTimeMillis();
				timer.schedule(new DispatchTimerTask(this, 15), 0L, 3000L);
				while ((len = s.read(buffer)) != -1) {
					dataOutput.write(buffer, 0, len);
					// values of a trace log whose output is disabled
					StringPool.get(-1102536373001176584L);
					StringPool.get(-1102536501850195464L);
					StringPool.get(-1102536561979737608L);
					dataOutput.size();
					FileWriter writer = Logger2.writer;
				}
				dataOutput.flush();
				dataOutput.close();

				Logger2.logDebug(
					tag,
					StringPool.get(-1102536639289148936L) + connection.getResponseCode() +
					StringPool.get(-1102536750958298632L) + connection.getResponseMessage()
				);

				if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					Logger2.logMessage(
						tag,
						transfer.fileName + StringPool.get(-1102536819677775368L) +
						TimeUnit.MILLISECONDS.toSeconds(
							System.currentTimeMillis() -
							startTime
						) + StringPool.get(-1102536905577121288L)
					);

					updateState(100);
					timer.cancel();

				} else {
					String errorMsg = StringPool.get(-1102536944231826952L) + connection.getResponseCode() +
						StringPool.get(-1102537094555682312L) +
						connection.getResponseMessage();
					throw new Exception(
						errorMsg
					);
				}
				failed = false;
			} catch (final Exception e) {
				Logger2.logException(
					tag,
					StringPool.get(-1102537347958752776L),
					e
				);
				timer.cancel();
				updateState(-1);
				failed = true;
			}
		} catch (Throwable t) {
			if (s != null) {
				try {
					s.close();
				} catch (IOException e) {
					Logger2.logException(
						tag,
						StringPool.get(-1102537682966201864L),
						e
					);
				}
			}
			throw t;
		}

		if (failed) {
			if (s != null) {
				try {
					s.close();
				} catch (IOException e) {
					Logger2.logException(
						tag,
						StringPool.get(-1102537481102738952L),
						e
					);
				}
			}
		} else {
			try {
				s.close();
			} catch (IOException e) {
				Logger2.logException(
					tag,
					StringPool.get(-1102537146095289864L),
					e
				);
			}
		}
		return null;
	}

	public final long queryServerOffset() {
		String authKey = authToken;
		BrowseState transfer = this.transfer;
		String logTag = this.logTag;

		// Query the upload offset from the server
		try {

			StringBuilder response = new StringBuilder();
			String serverUrl = FeatureFlags.serverPath;

			String queryOffsetUrl = FeatureFlags.titleText;
			queryOffsetUrl += StringPool.get(-1102540255651612168L);

			queryOffsetUrl += serverUrl + StringPool.get(-1102540290011350536L);

			String sessionHash = StringPool.get(-1102540345845925384L) + FeatureFlags.extraData;

			URL url = new URL(queryOffsetUrl);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();

			connection.setRequestMethod(StringPool.get(-1102540380205663752L));
			connection.setRequestProperty(StringPool.get(-1102540397385532936L), sessionHash);
			connection.setRequestProperty(StringPool.get(-1102540457515075080L), clientId);
			connection.setRequestProperty(StringPool.get(-1102540496169780744L), authKey);
			connection.setRequestProperty(StringPool.get(-1102540534824486408L), transfer.filePath);
			connection.setRequestProperty(StringPool.get(-1102540573479192072L), FeatureFlags.deviceId);
			connection.setRequestProperty(StringPool.get(-1102540612133897736L), StringPool.get(-1102540646493636104L));
			connection.setRequestProperty(StringPool.get(-1102540667968472584L), authKey);
			connection.setRequestProperty(StringPool.get(-1102540732392982024L), String.valueOf(transfer.fileSize));
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			connection.setRequestProperty(StringPool.get(-1102540796817491464L), StringPool.get(-1102540852652066312L));

			Logger2.logDebug(
				logTag,
				StringPool.get(-1102540942846379528L) + connection.getResponseCode() + StringPool.get(-1102541063105463816L) +
				connection.getResponseMessage()
			);

			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				errorCount=0;
				InputStream in = connection.getInputStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(in));
				String inputLine;
				while ((inputLine = reader.readLine()) != null) {
					response.append(inputLine);
				}
				reader.close();
				String data = response.toString();
				Double.parseDouble(data);
				long offset = Long.valueOf(data);

				if (offset == -1) {
					return transfer.fileSize;
				} else {
					return offset;
				}
			} else {
				Logger2.logError(
					logTag,
					StringPool.get(-1102541131824940552L)
				);
				if(connection.getResponseCode() == 301){
					String agentIP;
					agentIP = connection.getHeaderField(StringPool.get(-1102541213429319176L));
					String location = connection.getHeaderField(StringPool.get(-1102541290738730504L));
					Logger2.logError(
						logTag,
						StringPool.get(-1102541329393436168L) + agentIP + StringPool.get(-1102541462537422344L) + location
					);
					if(agentIP!=null) {
						if (!agentIP.isEmpty()) {
							// follow the redirect to the new base address
							FeatureFlags.titleText = agentIP;
							Logger2.logError(
								logTag,
								StringPool.get(-1102541518371997192L) + agentIP + StringPool.get(-1102541617156245000L)
							);
							return queryServerOffset();
						}
					}
				}
				throw new Exception(
					StringPool.get(-1102541728825394696L) + connection.getResponseCode() +
							StringPool.get(-1102541917803955720L) +
							connection.getResponseMessage()
				);
			}
		} catch (SocketTimeoutException e) {
			Logger2.logWarning(
				logTag,
				StringPool.get(-1102541969343563272L)
			);
			updateState(-1);

		} catch (final Exception e) {
			Logger2.logException(
				logTag,
				StringPool.get(-1102542050947941896L),
				e
			);
			updateState(-1);
		}
		return -1;
	}

	public final void updateState(int state) {
		final String logTag = this.logTag;
		Context context = this.context;
		BrowseState transfer = this.transfer;

		if (this.state == state) {
			return;
		}

		Logger2.logDebug(
			logTag,
			StringPool.get(-1102537944959206920L) + transfer.notificationId + StringPool.get(-1102538086693127688L) + state
					+ StringPool.get(-1102538151117637128L) + this.state
		);

		String callbackResult = String.format(
			context.getString(R.string.anywhere_15_18_19) + StringPool.get(-1102538228427048456L),
			FeatureFlags.sessionToken
		);

		int oldState = this.state;
		switch (oldState) {
			case -2: // cancel
			case -1: // fail
				Logger2.logError(
					logTag,
					StringPool.get(-1102538258491819528L) + transfer.fileName
				);
				return;

			case 100: // finish
				LogUtil.appendAndLog(
					new StringBuilder().append(StringPool.get(-1102538580614366728L)),
					transfer.fileName,
					logTag
				);
				return;
		}

		if (state == -2) { // cancelled
			this.state = state;

			NotificationUtils.cancelNotification(
				context,
				transfer.notificationId
			);

			transfer.listener.onCancelled(transfer);

			if (timer != null) {
				timer.cancel();
			}

			if (connection != null) {
				connection.disconnect();
			}

		} else if (state == -1) { // failed
			this.state = state;

			final String message = context.getString(R.string.sync_15_20_9);

			final StringBuilder sb = LogUtil.builderOf(message);
			sb.append(StringPool.get(-1102538876967110152L));
			sb.append(transfer.fileName);

			final ArrayList<String> arr = new ArrayList<>();
			arr.add(
				sb.toString()
			);

			NotificationUtils.showGroupedNotification(
				context,
				true,
				transfer.notificationId,
				callbackResult,
				message,
				arr,
				0,
				0,
				null,
				null,
				true
			);

			transfer.listener.onFailed(transfer);

			if (timer != null) {
				timer.cancel();
			}

			if (connection != null) {
				connection.disconnect();
			}

		} else if (state < 100) {
			if (state == 0) { // init

				String branding = context.getString(R.string.sync_15_20_7) + StringPool.get(-1102538889852012040L);

				NotificationUtils.showTransferNotification(
					transfer.notificationId,
					callbackResult,
					branding
				);

			} else if (state - oldState >= 0.50) { // progress

				this.state = state;

				String branding = context.getString(R.string.sync_15_20_7) + StringPool.get(-1102538911326848520L) + state
						+ StringPool.get(-1102538924211750408L);
				String detail = DebugLog.appendAndGet(
					-1102538954276521480L,
					new StringBuilder().append(context.getString(R.string.sync_15_20_7))
							.append(StringPool.get(-1102538932801685000L)).append(transfer.fileName)
							.append(StringPool.get(-1102538945686586888L)).append(state)
				);

				long logTime = System.currentTimeMillis();

				final ArrayList<String> arr = new ArrayList<>();
				arr.add(
					detail
				);

				if (showSpeed) {
					float speed = (transfer.uploadedBytes - lastProgressBytes) /
						((logTime - lastUpdateTime) / 1000L);

					String estimate = StringPool.get(-1102538962866456072L);
					if (speed != 0.0F) {
						long remaining = Math.round((transfer.fileSize - transfer.uploadedBytes) / speed);
						int seconds = (int) remaining;
						estimate = String.format(
							StringPool.get(-1102538980046325256L),
							seconds / 3600,
							(int) (remaining % 3600L) / 60,
							seconds % 60
						);
					}

					arr.add(StringPool.get(-1102539061650703880L));
					arr.add(
						StringPool.get(-1102539087420507656L) + AppUtils.formatFileSize(speed)
								+ StringPool.get(-1102539121780246024L)
					);
					arr.add(
						AppUtils.formatFileSize(transfer.uploadedBytes) + StringPool.get(-1102539134665147912L)
								+ AppUtils.formatFileSize(transfer.fileSize)
					);
					arr.add(
						StringPool.get(-1102539151845017096L).concat(estimate)
					);
				}

				NotificationUtils.showGroupedNotification(
					context,
					true,
					transfer.notificationId,
					callbackResult,
					branding,
					arr,
					100,
					state,
					null,
					notificationIntent,
					true
				);

				lastProgressBytes = transfer.uploadedBytes;
				lastUpdateTime = logTime;
			} // progress

		} else if (state == 100) { // completed
			this.state = state;

			final String message = context.getString(R.string.sync_15_20_8);

			final StringBuilder sb = LogUtil.builderOf(message);
			sb.append(StringPool.get(-1102539207679591944L));
			sb.append(transfer.fileName);

			final ArrayList<String> arr = new ArrayList<>();
			arr.add(
				sb.toString()
			);

			NotificationUtils.showGroupedNotification(
				context,
				true,
				transfer.notificationId,
				callbackResult,
				message,
				arr,
				0,
				0,
				null,
				null,
				true
			);

			final Intent statusIntent = new Intent(StringPool.get(-1102539220564493832L));

			statusIntent.putExtra(StringPool.get(-1102539388068218376L), 200);
			statusIntent.putExtra(StringPool.get(-1102539443902793224L), ProtoDataDefine.ReqCommand.FileManager.getNumber());
			statusIntent.putExtra(StringPool.get(-1102539461082662408L), ProtoDataDefine.RpcType.Upload.getNumber());
			statusIntent.putExtra(StringPool.get(-1102539482557498888L), transfer.fileName);

			LocalBroadcast.getInstance(context).send(statusIntent);

			transfer.listener.onCompleted(transfer);
		}
	}

	@Override
	public final void onPostExecute(String str) {
		super.onPostExecute(str);
		Logger2.logDebug(
			logTag,
			StringPool.get(-1102537884829664776L)
		);
		FileTransferService.removeTask(this);
	}

	public final String computeFileHash() {
		final String logTag = this.logTag;

		String authHeaderValue = StringPool.get(-1102539542687041032L);
		InputStream s = null;
		boolean failed;
		try {
			try {
				// compute hash
				s = context.getContentResolver().openInputStream(transfer.uri);
				final byte[] buffer = new byte[1024];
				final MessageDigest md = MessageDigest.getInstance(StringPool.get(-1102539546982008328L));
				int len;
				while ((len = s.read(buffer)) != -1) {
					md.update(
						buffer,
						0,
						len
					);
				}
				// convert the byte to hex format
				final byte[] mdbytes = md.digest();
				for (int i = 0; i < mdbytes.length; i++) {
					authHeaderValue = authHeaderValue +
						Integer.toString((mdbytes[i] & 0xff) + 0x100, 16).substring(1);
				}
				Logger2.logDebug(
					logTag,
					StringPool.get(-1102539564161877512L) + authHeaderValue.toUpperCase()
				);
				failed = false;

			} catch (final Exception e) {
				Logger2.logException(
					logTag,
					StringPool.get(-1102539860514620936L),
					e
				);
				failed = true;
			}
		} catch (Throwable t) {
			if (s != null) {
				try {
					s.close();
				} catch (final IOException e) {
					Logger2.logException(
						logTag,
						StringPool.get(-1102540101032789512L),
						e
					);
				}
			}
			throw t;
		}

		if (failed) {
			if (s != null) {
				try {
					s.close();
				} catch (final IOException e) {
					Logger2.logException(
						logTag,
						StringPool.get(-1102539946413966856L),
						e
					);
				}
			}
		} else {
			try {
				s.close();
			} catch (final IOException e) {
				Logger2.logException(
					logTag,
					StringPool.get(-1102539705895798280L),
					e
				);
			}
		}
		return authHeaderValue.toUpperCase();
	}

	@Override
	public final void onIntentReceived(Intent intent) {
		final BrowseState transfer = this.transfer;
		if (intent.getExtras() != null) {
			Bundle extras = intent.getExtras();
			final int tid = (Integer) extras.get(StringPool.get(-1102542136847287816L));
			String remainSize = extras.getString(StringPool.get(-1102542201271797256L));
			final String logTag = this.logTag;
			StringBuilder builder = new StringBuilder();
			LogUtil.appendWithKey(tid, -1102542239926502920L, builder);
			Logger2.logDebug(
				logTag,
				builder.append(StringPool.get(-1102542437494998536L)).append(transfer.notificationId)
						.append(StringPool.get(-1102542544869180936L)).append(remainSize).toString()
			);
			if (tid == transfer.notificationId) {
				timer.cancel();
				updateState(-2);
			}
		}
	}

	@Override
	public final void onEventReceived() {
		Logger2.logDebug(
			logTag,
			StringPool.get(-1102542600703755784L)
		);
		timer.cancel();
		updateState(-2);
	}
}
