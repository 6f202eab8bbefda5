// Stand-in for com.tencent.open.web.security.JniInterface of the QQ Open SDK, which no registry
// here serves. Only the members that the sources call. The SDK's native library is not part of
// this tree, so no library file passes the check and nothing native is loaded.
package com.tencent.open.web.security;

import android.content.Context;

import java.io.File;

public class JniInterface {
    /** True once the SDK's native library is loaded. */
    public static boolean a = false;

    /** Whether the given library file may be loaded; no file is known here, so none may. */
    public static boolean a(Context context, File file) {
        return false;
    }

    /** Clears the passwords that the native library keeps; without it there are none. */
    public static void clearAllPWD() {
    }
}
