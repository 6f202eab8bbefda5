// Stand-in for the QQ Open SDK's sign-in client part that names its secure native library and holds
// the activity it works for (no registry here serves that SDK). Only the members the sources use.
package unnamed;

import java.lang.ref.WeakReference;

public class LibConfig {
    /** The library's asset name. */
    public static String libName = "secure_lib.so";
    /** The file name it is copied to in the files directory. */
    public static String libFileName = "secure_lib.so";

    public WeakReference activityRef;
}
