/*
 * Calls LoadWorker.load with the stored key, context, FontRequest and index. Mode 0 lets any
 * failure propagate out of call(), while every other mode turns any Throwable into a LoadError
 * with code -3.
 */
package unnamed;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.concurrent.Callable;

public final class CallableLoader implements Callable {
    public final int mode;
    public final String key;
    public final Context context;
    public final FontRequest manager;
    public final int index;

    public CallableLoader(String key, Context ctx, FontRequest bc, int idx, int mode) {
        this.mode = mode;
        this.key = key;
        this.context = ctx;
        this.manager = bc;
        this.index = idx;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                FontRequest b = this.manager;
                int ind = this.index;
                return unnamed.LoadWorker.load(key, context, b, ind);
            }
            default: {
                unnamed.LoadError err;
                try {
                    FontRequest b = this.manager;
                    int ind = this.index;
                    err = unnamed.LoadWorker.load(key, context, b, ind);
                } catch (Throwable error) {
                    // Catching Throwable means Errors also become a result here rather than
                    // failing the Callable.
                    err = new unnamed.LoadError(-3);
                }
                return err;
            }
        }
    }
}
