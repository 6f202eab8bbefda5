package unnamed;

import java.util.UUID;

/** UUIDs of the app's Bluetooth RFCOMM service, the same on both ends. */
public final class AppUuids {
    public static final UUID serviceUuid = UUID.nameUUIDFromBytes("com.teltario.glidex.rfcomm".getBytes(java.nio.charset.StandardCharsets.UTF_8));
}
