package com.teltario.glidex;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import desktop.DesktopPeer;

/**
 * The start command (README): `mvn -B -q test -Pstart [-Dtaps=id,id,...] [-Dlink=URI] [-Dlog=true]
 * [-Dpeer[=name(id)]] [-Dfiles=path,...]`. Starts the app as the phone's launcher does (or from a link),
 * taps the named views in turn, and prints each screen with its texts; screenshots go to
 * target/screens. With -Dpeer the desktop stand-in runs beside the app (Desktop) and writes what it
 * receives to target/desktop; -Dfiles are the files that the user picks in the system's document
 * picker. Left out of the normal test run.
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
        if (!files.isEmpty()) {
            phone.osAnswer = intent -> Intent.ACTION_OPEN_DOCUMENT.equals(intent.getAction()) ? Desktop.picked(files.split(",")) : null;
        }
        phone.print = true;
        phone.screensDir = new File(System.getProperty("screens", "target/screens"));
        String link = System.getProperty("link", "");
        phone.open(link.isEmpty() ? Phone.launcherIntent() : new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        for (String name : System.getProperty("taps", "").split(",")) {
            if (!name.trim().isEmpty()) {
                phone.tap(name.trim());
            }
        }
        System.out.println("screens: " + phone.screens());
        if (desktop != null) {
            desktop.awaitFiles(phone, 30_000);
            System.out.println("== " + phone.screens() + " after the desktop's files");
            for (String line : phone.texts()) {
                System.out.println("   " + line);
            }
            phone.screenshot(new File(phone.screensDir, "99-end.png"));
            for (DesktopPeer.Incoming in : desktop.peer.files.values()) {
                System.out.println("desktop received " + in.file + " " + in.written + "/" + in.size);
            }
            desktop.close();
        }
    }
}
