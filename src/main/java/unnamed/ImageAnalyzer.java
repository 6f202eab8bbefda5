package unnamed;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

/**
 * The QR code analyzer of the scanner screen: each camera frame goes to the ML Kit barcode
 * scanner, a found code goes to QrCodeScanSuccessListener, and the frame is closed when the scan
 * ends. owner is the callback holder (ReportHelper kind 14) whose callback is the TaskRunner that
 * bound the camera.
 */
public class ImageAnalyzer implements ImageAnalysis.Analyzer {
    public final ReportHelper owner;
    // Held as the scanner's base class: the BarcodeScanner interface extends ML Kit's Detector,
    // whose artifact (vision-interfaces) is not among the served libraries.
    private final MobileVisionBase scanner = (MobileVisionBase) (Object) BarcodeScanning.getClient(
            new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build());

    public ImageAnalyzer(ReportHelper owner) {
        this.owner = owner;
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        scanner.process(image, imageProxy.getImageInfo().getRotationDegrees())
                .addOnSuccessListener(new QrCodeScanSuccessListener(this))
                .addOnCompleteListener(task -> imageProxy.close());
    }
}
