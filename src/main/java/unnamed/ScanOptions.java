package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanOptions extends zzeh implements zzfn
{
    private static final ScanOptions zzb;
    private int zzd;
    private int zze;
    private String zzf;
    private String zzg;
    private String zzh;
    
    static {
        zzeh.zzV(ScanOptions.class, zzb = new ScanOptions());
    }
    
    public ScanOptions() {
        this.zzf = "";
        this.zzg = "";
        this.zzh = "";
    }
    
    public static ScanOptions getDefaultInstance() {
        return ScanOptions.zzb;
    }
    
    public final int getKind() {
        int n = 1;
        int n3 = 0;
        switch (this.zze) {
            default: {
                n = 0;
                break;
            }
            case 2: {
                n = 3;
                break;
            }
            case 1: {
                n = 2;
                break;
            }
            case 0: {
                break;
            }
        }
        int n2 = n3;
        if (n != 0) {
            n2 = n;
        }
        if (n2 == 0) {
            n2 = 1;
        }
        return n2;
    }
    
    public final String getLabel() {
        return this.zzf;
    }
    
    public final String getDescription() {
        return this.zzh;
    }
    
    public final String getHint() {
        return this.zzg;
    }
    
    @Override
    public final Object zzg(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ScanOptions.zzb;
            }
            case 4: {
                return new BarcodeOptionsBuilder(ScanOptions.zzb);
            }
            case 3: {
                return new ScanOptions();
            }
            case 2: {
                return zzeh.zzS(ScanOptions.zzb, "", new Object[] { "", "", FieldVerifiers.KIND, "", "", "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
