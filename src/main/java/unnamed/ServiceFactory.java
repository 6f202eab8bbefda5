package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.camera.core.impl.CameraCaptureFailure.Reason;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.processing.Operation;
import androidx.lifecycle.viewmodel.CreationExtras.Key;
import androidx.media3.common.Format;
import androidx.media3.common.util.BundleCollectionUtil;
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory;
import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder;
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder;
import androidx.media3.extractor.metadata.icy.IcyDecoder;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder;
import androidx.media3.extractor.SniffFailure;
import androidx.work.Clock;

import com.teltario.glidex.common.EventCallback;
import com.teltario.glidex.common.PacketInfo;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.gms.internal.mlkit_common.zztd;
import com.google.common.collect.ImmutableList;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.components.ComponentFactory;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * kind selects the behaviour of create(); most other methods ignore it.
 *
 * The reconstruction also listed slf4j's IMarkerFactory and java_websocket's DnsResolver among the
 * interfaces, but holds none of their methods and nothing uses this class as either type, so those
 * two clauses are left out.
 */
public class ServiceFactory implements ComponentFactory, SniffFailure, Factory, EventCallback, Function, Operation, MetadataDecoderFactory, Key, Clock {

    public final int kind;

    public static final ServiceFactory kind2 = new ServiceFactory(2, false);
    public static final ServiceFactory kind3 = new ServiceFactory(3, false);
    /**
     * A separate instance from kind3 with the same kind, so a reference comparison tells them
     * apart.
     */
    public static final ServiceFactory kind3Alt = new ServiceFactory(3, false);
    public static final ServiceFactory kind4 = new ServiceFactory(4, false);
    public static final ServiceFactory kind5 = new ServiceFactory(5, false);

    /**
     * The boolean is ignored; it only selects this overload over the one taking kind alone.
     */
    public ServiceFactory(int kind, boolean dummy) {
        this.kind = kind;
    }

    public ServiceFactory(int kind) {
        this.kind = kind;

        switch (kind) {
            case 7:
                new ConcurrentHashMap<>();
                break;
            default:
                new ConcurrentHashMap<>();
    }
    }

    /**
     * Accepts only an empty set; any element makes it throw.
     */
    public ServiceFactory(Set set) {
        this.kind = 0;
        new HashMap<>();
        new HashMap<>();
        Iterator iterator = set.iterator();
        if (iterator.hasNext()) {
            throw CommonUtils.castFailure(iterator);
        }
    }

    public ServiceFactory(Reason reason) {
        this.kind = 8;
    }

    public ServiceFactory(Quirks quirks) {
        this.kind = 21;
        quirks.contains(UseTorchAsFlashQuirk.class);
    }

    public static volatile ServiceFactory instance;

    public static final Object lock = new Object();

    /**
     * Keys "c" and "d" must match whatever reads these bytes back. recycle comes after marshall
     * because a recycled Parcel returns to the pool and may be handed out again.
     */
    public static byte[] marshal(ImmutableList immutableList, long creationTime) {
        ArrayList arrayList = BundleCollectionUtil.toBundleArrayList(immutableList, new MappingFunction(8));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", creationTime);
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle);
        byte[] bytes = obtain.marshall();
        obtain.recycle();
        return bytes;
    }


    /**
     * Maps a sample MIME type to its metadata decoder. A null or unlisted type throws
     * IllegalArgumentException, so keep this list in step with supportsFormat().
     */
    @Override
    public MetadataDecoder createDecoder(Format format) {
        String sampleMimeType = format.sampleMimeType;
        if (sampleMimeType != null) {
            switch (sampleMimeType) {
                case "application/vnd.dvb.ait":
                    return new AppInfoTableDecoder();
                case "application/x-scte35":
                    return new SpliceInfoDecoder();
                case "application/x-emsg":
                    return new EventMessageDecoder();
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/id3":
                    return new Id3Decoder(null);
            }
        }
        throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + sampleMimeType);
    }

    
    /**
     * Any exception from logging or sending is logged and swallowed, so it never reaches the
     * caller of this callback.
     */
    @Override
    public void onPacketEvent(PacketInfo packetInfo) {
        try {
            PayloadDecoder.decodeString(-1102440200093484552L);
            PayloadDecoder.decodeString(-1102440298877732360L);
            PacketRouter.describeFunction(packetInfo.funType, packetInfo.funSubType);
            FileWriter writer = Logger2.fileWriter;
            
            TouchSender.dispatch(packetInfo);
            
        } catch (Exception exception) {
            Logger2.e(PayloadDecoder.decodeString(-1102440522216031752L), PayloadDecoder.decodeString(-1102440621000279560L), exception);
        }
    }

    
    /**
     * Returns true for exactly the MIME types that createDecoder() builds a decoder for.
     */
    @Override
    public boolean supportsFormat(Format format) {
        String sampleMimeType = format.sampleMimeType;
        return "application/id3".equals(sampleMimeType)
          || "application/x-emsg".equals(sampleMimeType)
          || "application/x-scte35".equals(sampleMimeType)
          || "application/x-icy".equals(sampleMimeType)
          || "application/vnd.dvb.ait".equals(sampleMimeType);
    }

    
    /**
     * unbindService throws IllegalArgumentException for a connection that is not bound. Catching
     * it lets callers unbind unconditionally, even twice.
     */
    public void unbindSafely(Context context, ServiceConnectionRecord status) {
        try {
            context.unbindService(status);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }


    @Override
    public Object get() {

        // The transport store's migration list; SchemaManager and the list are private to the
        // library, so it is read by name.
        List items;
        try {
            items = (List) HiddenMembers.get(null, Class.forName(
                    "com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager"),
                    "INCREMENTAL_MIGRATIONS");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }

        // Always 4, boxed as an Integer.
        return 4;
    }

    
    /**
     * Only kinds 2, 23 and 24 are matched explicitly. Every other kind, including 3, 4 and 5 of
     * the shared instances, falls into the DelayPolicy branch.
     */
    @Override
    public Object create(com.google.firebase.components.ComponentContainer localBroadcast) {
        int kind = this.kind;
        if (kind == 2) {
            Object obj = localBroadcast.get(com.google.firebase.components.Qualified.qualified(Lightweight.class, Executor.class));
            NullChecks.checkExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
            return new ExecutorHolder((Executor) obj);
        } else if (kind == 23) {

            MlKitContext component = (MlKitContext) localBroadcast.get(MlKitContext.class);
            return new CommonComponent();
        } else if (kind != 24) {

            Object shared = DelayPolicy.SHARED;
            MlKitContext mobileVisionBase = (MlKitContext) localBroadcast.get(MlKitContext.class);
            zztd.zzb("common");
            return new DelayPolicy(0);
        } else {

            MlKitContext mobileVisionBase2 = (MlKitContext) localBroadcast.get(MlKitContext.class);
            return new ContextBoundComponent(mobileVisionBase2);
        }
    }
    
    
    public float getScale(float x, float y) {
        return 1.0f;
    }

    @Override
    public Object apply(Object obj) {
        return obj;
    }

    /**
     * Wall-clock milliseconds, which can jump backward or forward when the system clock is
     * changed.
     */
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
