package com.teltario.glidex;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/**
 * The start command (README): `mvn -B -q test -Pstart [-Dtaps=id,id,...] [-Dlink=URI] [-Dlog=true]`. Starts the
 * app as the phone's launcher does (or from a link), taps the named views in turn, and prints each
 * screen with its texts; screenshots go to target/screens. Left out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {

    @Test
    public void start() {
        if (Boolean.getBoolean("log")) {
            ShadowLog.stream = System.out;
        }
        Phone phone = new Phone();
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
    }
}
