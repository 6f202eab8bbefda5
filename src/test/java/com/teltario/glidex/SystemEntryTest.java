package com.teltario.glidex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.teltario.glidex.tile.GlideXTileService;
import com.teltario.glidex.ui.HomeActivity2;
import com.teltario.glidex.ui.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import unnamed.AppPermissions;

/** The ways into the app that the system or another app opens: the quick-settings tile, a share, the drag-drop provider. */
@RunWith(RobolectricTestRunner.class)
public class SystemEntryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void quickSettingsTileOpensTheStart() throws Exception {
        Phone phone = new Phone().tapTile(GlideXTileService.class);
        phone.await(PrivacyPolicyActivity.class);
        assertEquals("MainActivity", phone.history.get(0));
        phone = AppStartTest.toHome();
        phone.history.clear();
        phone.tapTile(GlideXTileService.class).await(HomeActivity2.class);
        assertEquals("MainActivity", phone.history.get(0));
    }

    @Test
    public void sharedFilesOpenTheStartThenStopAtTheHiddenShareActions() throws Exception {
        File photo = new File(app.getFilesDir(), "beach.jpg");
        File notes = new File(app.getFilesDir(), "notes.txt");
        Files.write(photo.toPath(), new byte[2048]);
        Files.write(notes.toPath(), "hello".getBytes());
        Phone phone = new Phone().open(StartCommand.shareIntent(photo.getPath()));
        phone.await(PrivacyPolicyActivity.class); // the first run starts with consent
        assertEquals("UriActivity", phone.history.get(0));

        phone = AppStartTest.toHome();
        // The user granted the nearby and storage permissions on the permission page before.
        shadowOf(app).grantPermissions(AppPermissions.ACCESS_PERMISSIONS);
        shadowOf(app).grantPermissions(AppPermissions.STORAGE_PERMISSIONS);
        phone.open(StartCommand.shareIntent(photo.getPath(), notes.getPath()));
        // SEND and SEND_MULTIPLE are hidden strings in ReloadTask (README): no file reaches the transfer screen.
        phone.await(HomeActivity2.class);
        assertEquals(Arrays.asList("HomeActivity2"), phone.screens());
        assertFalse(phone.history.contains("SendActivity"));
    }

    @Test
    public void dragDropProviderStopsAtItsHiddenTableSql() {
        // Another app reads a dropped file's row; the provider's database is made with hidden SQL (README).
        Uri row = Uri.parse("content://com.teltario.glidex.dragdrop/files/1");
        assertThrows(SQLiteException.class, () -> app.getContentResolver().query(row, null, null, null, null));
    }
}
