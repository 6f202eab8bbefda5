/*
 * Declares a protobuf-lite message with four int fields and two repeated float lists, plus static
 * helpers that set fields or append values on a given instance. presenceBits records which scalar
 * fields were set: bit 1 for count and bit 2 for width. Each append first swaps a non-mutable list
 * for a mutable copy.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzem;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class SampleDataMessage extends zzeh implements zzfn {
  private static final SampleDataMessage defaultInstance;
  private int presenceBits;
  private int count;
  private int width;
  private int height;
  private zzem samples;
  private zzem weights;
  private int depth;
  static {
    SampleDataMessage instance = new SampleDataMessage();
    defaultInstance = instance;
    zzeh.zzV(SampleDataMessage.class, instance);
  }
  public SampleDataMessage() {
    this.samples = zzeh.zzM();
    this.weights = zzeh.zzM();
  }
  /**
   * Builders come from the shared default instance.
   */
  public static ScanOptionsBuilder newBuilder() {
    return (ScanOptionsBuilder) defaultInstance.zzG();
  }
  public static void setCount(SampleDataMessage instance, int value) {
    instance.presenceBits |= 1;
    instance.count = value;
  }
  public static void setWidth(SampleDataMessage instance, int value) {
    instance.presenceBits |= 2;
    instance.width = value;
  }
  // Copies the list first if it is not mutable.
  public static void addSample(SampleDataMessage instance, float value) {
    zzem zzem0 = instance.samples;
    if (!zzem0.zzc()) {
      instance.samples = zzeh.zzN(zzem0);
    }
    // The value goes to the field's current list, which is the copy when one was just made.
    instance.samples.zzh(value);
  }
  public static void addWeight(SampleDataMessage instance, float value) {
    zzem zzem0 = instance.weights;
    if (!zzem0.zzc()) {
      instance.weights = zzeh.zzN(zzem0);
    }
    instance.weights.zzh(value);
  }
  // Protobuf-lite dispatch: the method id selects what is built or returned.
  @Override
  public final Object zzg(int i, Object obj, Object obj2) {
    // Ids are one-based: 1 answers 1, 3 builds the message info from seven schema entries, 4 makes
    // an empty message, 5 a ScanOptionsBuilder, and 6 the default. Others return null.
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        return zzeh.zzS(defaultInstance, "", new Object[] {"", "", "", "", "", "", ""});
      case 3:
        return new SampleDataMessage();
      case 4:
        return new ScanOptionsBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      default:
        return null;
    }
  }
}
