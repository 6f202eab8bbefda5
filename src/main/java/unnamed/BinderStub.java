/*
 * Passes an IBinder and a string straight to its superclass constructor and adds nothing else.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class BinderStub extends zaa {
    public BinderStub(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
