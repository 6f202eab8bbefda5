package unnamed;

import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.FlashAvailabilityChecker;
import androidx.camera.camera2.internal.compat.workaround.UseTorchAsFlash;
import androidx.camera.core.impl.Quirks;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.CompositeSequenceableLoader;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.profileinstaller.ProfileInstaller;

import com.teltario.glidex.App;
import com.teltario.glidex.utils.RefreshTokenCallback;
import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.material.shape.ShapePath;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.storage.network.connection.HttpURLConnectionFactory;

import java.nio.charset.StandardCharsets;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One class stands behind many unrelated interfaces. The type field picks which branch runs in
 * shared methods such as getTime and create(LocalBroadcast).
 */
public class ServiceHelper implements Configurator, ComponentFactory, CreationExtras.Key,
		RefreshTokenCallback, SampleStream, ViewModelProvider.Factory, HttpURLConnectionFactory,
		ProfileInstaller.DiagnosticsCallback, Clock {

	/**
	 * These are shared instances by type. The other constructors fix the type at 8 and 16, so in
	 * switches on type those instances take the default branch.
	 */
	public static final ServiceHelper TYPE_1 = new ServiceHelper(1);
	public static final ServiceHelper TYPE_2 = new ServiceHelper(2);
	public static final ServiceHelper TYPE_3 = new ServiceHelper(3);
	public static final ServiceHelper TYPE_4 = new ServiceHelper(4);
	public static final ServiceHelper TYPE_5 = new ServiceHelper(5);

	public final int type;

	public ServiceHelper(int i) {
		this.type = i;
	}

	public ServiceHelper(Camera2CameraControlImpl cameraControl,
			CameraCharacteristicsCompat characteristics, Quirks quirks,
			Executor executor, ScheduledExecutorService scheduler) {
		// With type 8, every type-switched method takes its default branch. The hardware level and
		// the availability result are read but not kept.
		this.type = 8;
		Integer hardwareLevel = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
		if (hardwareLevel != null) {
			hardwareLevel.intValue();
		}
		new UseTorchAsFlash(quirks);
		FlashAvailabilityChecker.isFlashAvailable(characteristics::get);
	}

	public ServiceHelper() {
		// The empty map and list are created but never stored.
		this.type = 16;
		ImmutableMap immutableMap = ImmutableMap.of();
		ImmutableList immutableList = ImmutableList.of();
	}

	@Override
	public long getTime() {

		 // Only type 21 uses elapsedRealtime, which keeps counting through deep sleep and ignores
		 // wall-clock changes. Every other type returns wall-clock milliseconds.
		 switch (this.type) {
			case 21:
				return SystemClock.elapsedRealtime();
			default:
				return System.currentTimeMillis();
		 }

	}

	@Override
	public void configure(EncoderConfig encoderConfig) {

		// Each encoder is registered for both the interface type and its data class, so a value of
		// either declared type is encoded the same way.
		LogRequestEncoder batchedLogRequestEncoder = LogRequestEncoder.INSTANCE;
		encoderConfig.registerEncoder(BatchedLogRequest.class, batchedLogRequestEncoder);
		encoderConfig.registerEncoder(LogRequestBatchImpl.class, batchedLogRequestEncoder);

		SingleLogRequestEncoder logRequestEncoder = SingleLogRequestEncoder.INSTANCE;
		encoderConfig.registerEncoder(LogRequest.class, logRequestEncoder);
		encoderConfig.registerEncoder(LogRequestData.class, logRequestEncoder);
		ClientInfoEncoder clientInfoEncoder = ClientInfoEncoder.INSTANCE;
		encoderConfig.registerEncoder(ClientInfo.class, clientInfoEncoder);
		encoderConfig.registerEncoder(ClientInfoData.class, clientInfoEncoder);
		AndroidClientInfoEncoder androidClientInfoEncoder = AndroidClientInfoEncoder.INSTANCE;
		encoderConfig.registerEncoder(AndroidClientInfo.class, androidClientInfoEncoder);
		encoderConfig.registerEncoder(AndroidClientInfoData.class, androidClientInfoEncoder);
		LogEventEncoder logEventEncoder = LogEventEncoder.INSTANCE;
		encoderConfig.registerEncoder(com.google.android.datatransport.cct.internal.LogEvent.class, logEventEncoder);
		encoderConfig.registerEncoder(LogEvent.class, logEventEncoder);
		NetworkConnectionInfoEncoder networkConnectionInfoEncoder = NetworkConnectionInfoEncoder.INSTANCE;
		encoderConfig.registerEncoder(NetworkConnectionInfo.class, networkConnectionInfoEncoder);
		encoderConfig.registerEncoder(NetworkConnectionInfoData.class, networkConnectionInfoEncoder);

	}
	@Override
	public void maybeThrowError() {
	}
	@Override
	public void onDiagnosticReceived(int code, Object data) {
	}

	@Override
	public void onResultReceived(int code, Object data) {

		// Codes 6 to 8 must carry a Throwable in data, or the cast throws ClassCastException.
		// Other codes are ignored.
		switch (code) {
			case 6:
			case 7:
			case 8:
				Throwable error = (Throwable) data;
		}

	}

	@Override
	public boolean isReady() {
		return true;
	}
	@Override
	public int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int readFlags) {
		// This stream is always at its end. Flag 4 marks end of stream, and -4 reports that a
		// buffer was read, so a reader gets end-of-stream on the first read.
		decoderInputBuffer.setFlags(4);
		return -4;
	}

	@Override
	public ViewModel create(Class cls) {
		try {
			// The fragment library keeps this view model's class and constructor package-private.
			return (ViewModel) HiddenMembers.construct(Class.forName("androidx.fragment.app.FragmentManagerViewModel"),
					new Class[] {boolean.class}, true);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public int skipData(long positionUs) {
		return 0;
	}

	public CompositeSequenceableLoader create(ArrayList arrayList, AbstractList abstractList) {
		return new CompositeSequenceableLoader(arrayList, abstractList);
	}

	/**
	 * True only when this object is an instance of a SeekDelegate subclass.
	 */
	public boolean isExtended() {
		return this instanceof SeekDelegate;
	}

	public void applyScale(float length, float center, float interpolation, ShapePath seekSink) {
		// center and interpolation are ignored. The result is always a straight line to (length,
		// 0).
		seekSink.lineTo(length, 0.0f);
	}

	@Override
	public Object create(ComponentContainer localBroadcast) {

		switch (this.type) {
			case 2:
				// Types 2 and 3 fetch the executor qualified with Lightweight or UiThread. The
				// check fails at once if the container returns null.
				Object lightweightExecutor = localBroadcast.get(new Qualified(Lightweight.class, Executor.class));
				Preconditions.checkNotNullExpressionValue(lightweightExecutor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
				return new ExecutorHolder((Executor) lightweightExecutor);
			case 3:
				Object uiExecutor = localBroadcast.get(new Qualified(UiThread.class, Executor.class));
				Preconditions.checkNotNullExpressionValue(uiExecutor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
				return new ExecutorHolder((Executor) uiExecutor);
			case 24:
				Set providers = localBroadcast.setOf(ProviderHolder.class);
				return new ProviderHolderSet(providers);
			default:

				// The default branch looks up the registry but does not use it, and always returns
				// a fresh MultiRoleFactory(0).
				Object typeOne = MultiRoleFactory.TYPE_ONE;
				ReferenceRegistry referenceRegistry =
						(ReferenceRegistry) localBroadcast.get(ReferenceRegistry.class);
				return new MultiRoleFactory(0);
		}
	}

	public void clearStorage() {

		// This only starts a file scan. Nothing is deleted here.
		FileTransferManager fileTransferManager = FileTransferManager.getInstance(App.appContext);
		fileTransferManager.startScan();
	}

	public void saveCredentials(String serverUrl, String authToken) {
        // Both values must be non-empty, or nothing is saved. The scan at the end runs in either
        // case.
        if (!TextUtils.isEmpty(serverUrl) && !TextUtils.isEmpty(authToken)) {
            AppConstants.serverUrl = serverUrl;
            AppConstants.authToken = authToken;
            Logger2.log(StringDecoder.decode(-1101630452729300488L), StringDecoder.decode(-1101630517153809928L));
            SharedPreferences preferences = App.appContext.getSharedPreferences(StringDecoder.decode(-1101630568693417480L), 0);
            byte[] publicKeyBytes = AppUtils.getPublicKeyBytes(StringDecoder.decode(-1101630646002828808L));
            
            // Encrypt and save serverUrl
            byte[] urlBytes = AppConstants.serverUrl.getBytes(StandardCharsets.UTF_8);
            byte[] encryptedUrl = AppUtils.encryptAesPartial(publicKeyBytes, urlBytes, AppConstants.serverUrl.length());
            // Flags 11 = NO_PADDING | NO_WRAP | URL_SAFE (1 + 2 + 8). The output is one line using
            // '-' and '_' with no '=', so decoding needs URL_SAFE as well.
            String encryptedUrlStr = Base64.encodeToString(encryptedUrl, 11);
            // apply() writes to disk asynchronously, but the new value can be read from
            // preferences right away.
            preferences.edit().putString(StringDecoder.decode(-1101630710427338248L), encryptedUrlStr).apply();
            
            // Encrypt and save authToken
            byte[] tokenBytes = AppConstants.authToken.getBytes(StandardCharsets.UTF_8);
            byte[] encryptedToken = AppUtils.encryptAesPartial(publicKeyBytes, tokenBytes, AppConstants.authToken.length());
            String encryptedTokenStr = Base64.encodeToString(encryptedToken, 11);
            preferences.edit().putString(StringDecoder.decode(-1101630740492109320L), encryptedTokenStr).apply();
            
            // Get target server
            String targetServer = !TextUtils.isEmpty(AppConstants.primaryServer) ? 
                    AppConstants.primaryServer : AppConstants.fallbackServer;
            String currentTargetServer = PrefsHelper.getTargetServer(App.appContext);
            
            // Save credentials
            CredentialStore.getInstance().save(targetServer, AppConstants.serverUrl, 
                    AppConstants.accountName, currentTargetServer);
        }
        
        FileTransferManager fileTransferManager = FileTransferManager.getInstance(App.appContext);
        fileTransferManager.startScan();
    }
	
}
