package unnamed;

import com.google.android.play.integrity.internal.b;
import com.google.android.play.integrity.internal.i;

public abstract class IntegrityHandlerBase extends b implements i {
    public static final int flags;

    static {
        // Always 0.
        flags = 0;
    }

    protected IntegrityHandlerBase() {
        // Passes null to the stub (b) constructor as its descriptor.
        super(null);
    }
}
