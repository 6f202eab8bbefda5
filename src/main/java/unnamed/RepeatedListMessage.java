/*
 * Declares a protobuf-lite message with one repeated field of ListEntry messages, starting empty.
 * The static block creates the shared default instance and registers it for the class.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class RepeatedListMessage extends zzeh implements zzfn {
  private static final RepeatedListMessage defaultInstance;
  private zzeo items;
  static {
    RepeatedListMessage instance = new RepeatedListMessage();
    defaultInstance = instance;
    zzeh.zzV(RepeatedListMessage.class, instance);
  }
  public RepeatedListMessage() {
    this.items = zzeh.zzP();
  }
  // Protobuf-lite dispatch: the method id selects what is built or returned.
  @Override
  public final Object zzg(int i, Object obj, Object obj2) {
    // Ids are one-based: 1 answers 1, 3 builds the message info, 4 makes an empty message, 5 a
    // builder over the default, and 6 the default itself. Id 2 and any other id return null.
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        return zzeh.zzS(defaultInstance, "", new Object[] {"", ListEntry.class});
      case 3:
        return new RepeatedListMessage();
      case 4:
        return new BarcodeOptionsBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      default:
        return null;
    }
  }
}
