package com.teltario.glidex;

import android.content.Intent;
import android.net.Uri;

import com.teltario.glidex.tile.GlideXTileService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

import com.teltario.glidex.notificationcenter.NotificationCenterService;

import desktop.DesktopPeer;

/**
 * The start command (README): `mvn -B -q test -Pstart [-Dtaps=id,id,...] [-Dlink=URI] [-Dshare=path,...] [-Dtile=true]
 * [-Dlog=true] [-Dpeer[=name(id)]] [-Dfiles=path,...] [-Dreceive=path -Danswer=id] [-Dsend=type/subtype,...]`. Starts the app as the phone's
 * launcher does (or from a link, another app's share, the quick-settings tile), taps the named views in turn, and
 * prints each screen with its texts; screenshots go to target/screens. With -Dpeer the desktop stand-in runs beside
 * the app (Desktop) and writes what it receives to target/desktop; -Dfiles are the files that the user picks in the
 * system's document picker; with -Dreceive the desktop then offers that file to the phone and the user taps -Danswer;
 * -Dsend are frames that the desktop sends once the phone has linked to it (Desktop.ask).
 * Left out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("log")) {
            ShadowLog.stream = System.out;
        }
        Desktop desktop = null;
        String peer = System.getProperty("peer");
        if (peer != null) {
            Desktop.phoneReady();
            desktop = Desktop.start(peer.isEmpty() || peer.equals("true") ? "Desktop(PEER)" : peer, new File("target/desktop"));
            System.out.println("desktop " + desktop.peer.name + " on " + desktop.host + ":" + desktop.port);
        }
        Phone phone = new Phone();
        String files = System.getProperty("files", "");
        phone.osAnswer = intent -> !files.isEmpty() && Intent.ACTION_OPEN_DOCUMENT.equals(intent.getAction())
                ? Desktop.picked(files.split(",")) : Phone.screenCaptureAllowed(intent);
        phone.print = true;
        phone.screensDir = new File(System.getProperty("screens", "target/screens"));
        String link = System.getProperty("link", "");
        String share = System.getProperty("share", "");
        if (Boolean.getBoolean("tile")) {
            phone.tapTile(GlideXTileService.class);
        } else if (!share.isEmpty()) {
            phone.open(shareIntent(share.split(",")));
        } else {
            phone.open(link.isEmpty() ? Phone.launcherIntent() : new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
        for (String name : System.getProperty("taps", "").split(",")) {
            if (!name.trim().isEmpty()) {
                step(phone, desktop, name.trim());
            }
        }
        System.out.println("screens: " + phone.screens());
        String send = System.getProperty("send", "");
        if (desktop != null && !send.isEmpty()) {
            desktop.ask(phone, send.split(","));
        }
        if (desktop != null) {
            desktop.awaitFiles(phone, 30_000);
            String offered = System.getProperty("receive", "");
            if (!offered.isEmpty() && !desktop.peer.connected.isEmpty()) {
                desktop.offer(phone, new File(offered), System.getProperty("answer", ""));
            }
            System.out.println("== " + phone.screens() + " after the desktop's files");
            for (String line : phone.texts()) {
                System.out.println("   " + line);
            }
            phone.screenshot(new File(phone.screensDir, "99-end.png"));
            for (DesktopPeer.Frame frame : desktop.peer.received) {
                System.out.println("desktop got " + frame + (frame.type == 8 ? "" : " " + frame.text()));
            }
            for (DesktopPeer.Incoming in : desktop.peer.files.values()) {
                System.out.println("desktop received " + in.file + " " + in.written + "/" + in.size);
            }
            desktop.close();
        }
    }

    private DesktopPeer.Link link;
    private NotificationCenterService listener;

    /**
     * One step of -Dtaps: a view to tap, or what the system or the desktop does: `scan:TEXT` (the
     * system's scanner hands its decoded text to the scanner screen), `notification:TITLE` (another
     * app posts a notification, which the system hands to the app's listener), `desktop:dial` (the
     * general settings open the phone's server and the desktop connects) and `desktop:dismiss` (it
     * dismisses each notification it got).
     */
    private void step(Phone phone, Desktop desktop, String step) throws Exception {
        if (step.startsWith("scan:")) {
            phone.result(com.teltario.glidex.ui.QRCodeTransparentBGActivity.class, 49374, android.app.Activity.RESULT_OK,
                    new Intent().putExtra("SCAN_RESULT", step.substring(5)));
        } else if (step.startsWith("notification:")) {
            if (listener == null) {
                listener = org.robolectric.Robolectric.buildService(NotificationCenterService.class).create().get();
                listener.onListenerConnected();
            }
            android.app.Notification notification = new android.app.Notification.Builder(App.appContext, "chat")
                    .setContentTitle(step.substring(13)).build();
            org.robolectric.Shadows.shadowOf(listener).addActiveNotification("com.example.chat", 7, notification);
            listener.onNotificationPosted(listener.getActiveNotifications()[listener.getActiveNotifications().length - 1]);
            phone.settle();
        } else if (step.equals("desktop:dial")) {
            link = desktop.dialPhone(phone);
        } else if (step.equals("desktop:dismiss")) {
            for (DesktopPeer.Frame frame : desktop.peer.received) {
                if (frame.type == 12 && frame.subType == 1) {
                    link.send(12, 3, frame.json().getString("key").getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            phone.settle();
        } else {
            phone.tap(step);
        }
    }

    /** What another app sends when its user shares these files with the app (SEND, or SEND_MULTIPLE). */
    public static Intent shareIntent(String... paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        String type = null;
        for (String path : paths) {
            uris.add(Uri.fromFile(new File(path.trim())));
            String fileType = URLConnection.guessContentTypeFromName(path.trim());
            type = type == null || type.equals(fileType) ? fileType : "*/*";
        }
        Intent intent = uris.size() == 1 ? new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris.get(0))
                : new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        return intent.setType(type == null ? "application/octet-stream" : type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
