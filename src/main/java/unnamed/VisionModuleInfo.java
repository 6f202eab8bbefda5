package unnamed;

/**
 * Tells whether the barcode model is bundled with the app (thick) or loaded from Play services
 * (thin).
 */
public final class VisionModuleInfo {
    public static boolean isThick() {
        try {
            Class.forName("com.google.mlkit.vision.barcode.bundled.internal.ThickBarcodeScannerCreator");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
