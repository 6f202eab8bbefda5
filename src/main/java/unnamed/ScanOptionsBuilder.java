package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

/**
 * Builder over the message held in zza.
 */
public final class ScanOptionsBuilder
      extends zzeb
      implements zzfn {
   public ScanOptionsBuilder(zzeh defaultInstance) {
      super(defaultInstance);
   }

    /**
     * Each setter calls zzm before writing to zza. Keep that order in any setter added here.
     */
    public final void setWidth(float value) {
      this.zzm();
      FormatSet.addSample(
         (FormatSet)((FormatSet) this.zza),
         value
      );
   }

    public final void setHeight(float value) {
      this.zzm();
      FormatSet.addWeight(
         (FormatSet)((FormatSet) this.zza),
         value
      );
   }

    public final void setMaxCount(int value) {
      this.zzm();
      FormatSet.setCount(
         (FormatSet)((FormatSet) this.zza),
         value
      );
   }

    public final void setMinCount(int value) {
      this.zzm();
      FormatSet.setWidth(
         (FormatSet)((FormatSet) this.zza),
         value
      );
   }
}
