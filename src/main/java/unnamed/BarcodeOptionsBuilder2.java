/*
 * Builds BarcodeOptions messages through the inherited zzeb builder: each add method first calls
 * the inherited zzm(), then casts the wrapped message zza to BarcodeOptions and hands it, with the
 * option, to a static BarcodeOptions helper.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptionsBuilder2 extends zzeb implements zzfn {
    public BarcodeOptionsBuilder2(zzeh message) {
        super(message);
    }

    public final void addDetectorOption(zzdf option) {
        zzm();
        BarcodeOptions.addDetectorOption((BarcodeOptions) this.zza, option);
    }

    public final void addResultOption(zzdf option) {
        zzm();
        BarcodeOptions.addResultOption((BarcodeOptions) this.zza, option);
    }
}
