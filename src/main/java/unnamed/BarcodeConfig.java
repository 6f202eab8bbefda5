/*
 * Holds two int values and records which ones were set in bitmask: setValue1 sets bit 1 and
 * setValue2 sets bit 2. The static block registers DEFAULT_INSTANCE with zzeh. newBuilder and zzg
 * derive builders and new instances from that instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeConfig extends zzeh implements zzfn {
   private static final BarcodeConfig DEFAULT_INSTANCE = new BarcodeConfig();
   private int bitmask;
   private int value1;
   private int value2;
   /**
    * Starts at 2 until zzg stores 0 or 1 here.
    */
   private byte memoizedIsInitialized = 2;

   static {
      zzeh.zzV(BarcodeConfig.class, DEFAULT_INSTANCE);
   }

   public static BarcodeConfigBuilder newBuilder() {
      return (BarcodeConfigBuilder)DEFAULT_INSTANCE.zzG();
   }

   public static void setValue1(int value1, BarcodeConfig config) {
      config.bitmask |= 1;
      config.value1 = value1;
   }

   public static void setValue2(int value2, BarcodeConfig config) {
      config.bitmask |= 2;
      config.value2 = value2;
   }

   public final int getValue1() {
      return this.value1;
   }

   public final int getValue2() {
      return this.value2;
   }

   @Override
   public final Object zzg(int method, Object arg, Object unused) {
      // Codes are shifted down by one. Code 1 reads the cached flag; codes 3 to 6 give field info,
      // a new instance, a builder and the default instance. Code 2 and any other code store 1 when
      // arg is non-null and 0 otherwise.
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 2:
         return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
         return new BarcodeConfig();
      case 4:
         return new BarcodeConfigBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         this.memoizedIsInitialized = arg == null ? (byte)0 : (byte)1;
         return null;
      }
   }
}
