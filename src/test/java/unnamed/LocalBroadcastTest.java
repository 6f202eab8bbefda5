package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalBroadcastTest {
    @Test
    public void deliversMatchingIntentsOnTheMainThreadUntilUnregistered() {
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        };
        LocalBroadcast broadcast = LocalBroadcast.getInstance(RuntimeEnvironment.getApplication());
        broadcast.registerReceiver(receiver, new IntentFilter("wanted"));
        broadcast.sendBroadcast(new Intent("wanted"));
        broadcast.sendBroadcast(new Intent("other"));
        assertEquals(0, received.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("wanted"), received);

        broadcast.unregisterReceiver(receiver);
        broadcast.sendBroadcast(new Intent("wanted"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
