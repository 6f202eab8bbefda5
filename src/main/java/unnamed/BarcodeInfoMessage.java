/*
 * Message type built on zzeh that holds a raw value and a display value, both empty until set. The
 * static block registers DEFAULT_INSTANCE through zzeh.zzV, and zzg answers numbered requests from
 * the base class.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeInfoMessage extends zzeh implements zzfn {
  private static final BarcodeInfoMessage DEFAULT_INSTANCE = new BarcodeInfoMessage();
  private int bitField0;
  private byte memoizedIsInitialized = 2;
  private String rawValue;
  private String displayValue;

  static {
    zzeh.zzV(BarcodeInfoMessage.class, DEFAULT_INSTANCE);
  }

  public BarcodeInfoMessage() {
    rawValue = "";
    displayValue = "";
  }

  public static BarcodeInfoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getRawValue() {
    return rawValue;
  }

  public final String getDisplayValue() {
    return displayValue;
  }

  @Override
  public final Object zzg(int method, Object arg0, Object arg1) {
    byte b;
    // Dispatches on method - 1. 0 returns the memoized flag, 2 the zzS result, 3 a new instance, 4
    // a BarcodeOptionsBuilder over the default instance, and 5 the default instance. 1 and
    // unlisted values store 0 when arg0 is null, 1 otherwise, and return null.
    switch (method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 2:
        {
          Object objects = zzS(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
          return objects;
        }
      case 3:
        return new BarcodeInfoMessage();
      case 4:
        return new BarcodeOptionsBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        if (arg0 == null) b = 0;
        else b = 1;
        memoizedIsInitialized = b;
        return null;
    }
  }

}
