/*
 * Reacts to a failed export task by logging the exception and showing a short toast that names the
 * failed file between a prefix and a fixed suffix. It then counts down a counter kept on a shared
 * singleton, so several listeners created for one batch share one count.
 */
package unnamed;

import android.content.ContextWrapper;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.File;

public final class ExportFailureListener implements OnFailureListener {
    public final ContextSingleton singleton;
    public final ContextWrapper context;
    public final String prefix;
    public final File file;

    public ExportFailureListener(ContextSingleton singleton, ContextWrapper context, String prefix, File file) {
        this.singleton = singleton;
        this.context = context;
        this.prefix = prefix;
        this.file = file;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        Logger2.logException(StringDecoder.decode(-1102645125868078600L), StringDecoder.decode(-1102645224652326408L), exc);
        StringBuilder sb = new StringBuilder();
        StringUtil.append(sb, prefix, -1102645301961737736L);
        String message = sb.append(file.getName()).append(StringDecoder.decode(-1102645310551672328L)).toString();
        ContextWrapper contextWrapper = this.context;
        // Length 0 is Toast.LENGTH_SHORT, so each failure shows its own brief toast.
        Toast.makeText(contextWrapper, message, 0).show();
        // the last pending failure shows one more toast
        if (--singleton.count == 0) {
            // Example: with a count of 3, the third failure brings it to 0 and shows this toast; a
            // count that starts at 0 goes to -1 and shows none.
            Toast.makeText(contextWrapper, StringDecoder.decode(-1102645392156050952L), 0).show();
        }
    }
}
