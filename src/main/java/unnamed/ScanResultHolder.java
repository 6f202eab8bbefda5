package unnamed;

import com.google.zxing.Result;

/** A decoded barcode together with the preview frame it was read from. */
public final class ScanResultHolder {
    public Result result;
    public LuminanceFrame frame;
}
