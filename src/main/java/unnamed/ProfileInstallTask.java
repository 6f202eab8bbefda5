/*
 * Holds the state for one androidx profileinstaller run: the executor and diagnostics callback
 * used for reporting, the target profile file and name, and a byte array chosen by SDK level.
 * Assets are opened through file descriptors, and results are posted to the executor as
 * ResultReporter tasks.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class ProfileInstallTask {
    public final DiagnosticsCallback diagnosticsCallback;
    public final byte[] expectedMagic;
    public final Executor executor;
    public boolean done = false;
    public byte[] rawProfile;
    public ProfileEntry[] operations;
    public final File profileFile;
    public final String profileName;

    public ProfileInstallTask(AssetManager assetManager, Executor executor, DiagnosticsCallback diagnosticsCallback, String profileName, File profileFile) {
        byte[] bArr;
        this.executor = executor;
        this.diagnosticsCallback = diagnosticsCallback;
        this.profileName = profileName;
        this.profileFile = profileFile;
        int i = Build.VERSION.SDK_INT;
        // SDK 31 and above take one byte array, and 28 through 30 take another. Any level below 28
        // leaves expectedMagic null.
        if (i >= 31) {
            bArr = ColorUtils.profileVersionS;
        } else if (i < 28 || i > 30) {
            bArr = null;
        } else {
            bArr = ColorUtils.profileVersionP;
        }
        this.expectedMagic = bArr;
    }

    public final FileInputStream openAssetStream(AssetManager assetManager, String str) throws IOException {
        try {
            // A FileNotFoundException yields null instead of an exception, so callers must check
            // for null. Other IOExceptions still propagate.
            return assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null) {
                message.contains("compressed");
            }
            return null;
        }
    }

    public final void postResult(int i, Serializable serializable) {
        // Reporting runs on the supplied executor, not on the calling thread.
        this.executor.execute(new ResultReporter(this, i, serializable, 2));
    }
}
