package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptionsBuilder extends zzeb implements zzfn {
    public BarcodeOptionsBuilder(zzeh defaultInstance) {
        super(defaultInstance);
    }
}
