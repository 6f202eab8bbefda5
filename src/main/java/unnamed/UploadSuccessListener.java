package unnamed;

import android.content.ContextWrapper;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Counts down the shared pending counter on the singleton when one log file's upload succeeds;
 * the last pending file shows the done toast.
 */
public final class UploadSuccessListener implements OnSuccessListener {
    public final ContextSingleton singleton;
    public final ContextWrapper context;

    public UploadSuccessListener(ContextSingleton singleton, ContextWrapper context) {
        this.singleton = singleton;
        this.context = context;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        if (--singleton.count == 0) {
            Toast.makeText(context, StringDecoder.decode(-1102646251149510152L), Toast.LENGTH_SHORT).show();
        }
    }
}
