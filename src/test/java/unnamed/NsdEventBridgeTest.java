package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teltario.glidex.App;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.transfer.NSDTransferTask;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A multi-channel connection is reported (onDeviceFound) while another task of the manager has not
 * got its AES key yet: the search passes over that task and the reported entry is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class NsdEventBridgeTest {
    @Test
    public void deviceFoundPassesOverTaskWithoutKey() {
        ConnectionManager manager = new ConnectionManager(App.appContext);
        String type = StringDecoder.decode(-1103134769319691784L);
        NSDTransferTask pending = new NSDTransferTask(App.appContext, new TargetDeviceInfo(), "pending",
                type, (ConnectionManager.TransferListener) null, "phone");
        pending.targetDevice.deviceName = "Desk";
        NSDTransferTask found = new NSDTransferTask(App.appContext, new TargetDeviceInfo(), "found",
                type, (ConnectionManager.TransferListener) null, "phone");
        manager.tasks.put("pending", pending);
        manager.tasks.put("found", found);

        TargetDeviceInfo service = new TargetDeviceInfo();
        service.deviceName = "Desk";
        service.multiChannelAESKey = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        manager.nsdCallback.onDeviceFound("found", type, service, null);

        assertFalse(manager.tasks.containsKey("found"));
        assertTrue(manager.tasks.containsKey("pending"));
    }
}
