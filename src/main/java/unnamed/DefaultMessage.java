package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class DefaultMessage extends zzeh implements zzfn {
    private static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();
    private int zzd;
    private String zzg;
    private String zzi;
    private String zze;
    private String zzh;
    private String zzf;
    private NestedMessage zzk;
    private NestedMessage zzj;

    static {
        zzeh.zzV(DefaultMessage.class, DEFAULT_INSTANCE);
    }

    public DefaultMessage() {
        this.zze = "";
        this.zzf = "";
        this.zzg = "";
        this.zzh = "";
        this.zzi = "";
    }
    public static DefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getLabelA() {
        return this.zze;
    }

    public NestedMessage getPrivateKeyDataOrDefault() {
        return this.zzk == null ? NestedMessage.getDefaultInstance() : this.zzk;
    }

    public NestedMessage getPublicKeyDataOrDefault() {
        return this.zzj == null ? NestedMessage.getDefaultInstance() : this.zzj;
    }

    public String getLabelB() {
        return this.zzf;
    }

    public String getLabelC() {
        return this.zzg;
    }

    @Override
    public final Object zzg(int method, Object arg0, Object arg1) {
        switch(method - 1) {
        case 0:
            return (byte)1;
        case 1:
        default:
            return null;
        case 2:
            Object[] objects = new Object[]{"", "", "", "", "", "", "", ""};
            return zzS(DEFAULT_INSTANCE, "", objects);
        case 3:
            return new DefaultMessage();
        case 4:
            return new BarcodeOptionsBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        }
    }

    public String getLabelD() {
        return this.zzh;
    }

    public String getLabelE() {
        return this.zzi;
    }
}
