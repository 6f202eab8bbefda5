/*
 * Builds a Handler on the given looper whose messages are asynchronous, through
 * Handler.createAsync, which exists from API 28.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.DoNotInline;

public abstract class AsyncHandlerHelper {
    @DoNotInline
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
