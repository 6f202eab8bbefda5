/*
 * On a successful scan, takes the first barcode's raw value and logs it, then unbinds every camera
 * use case of the scanning activity. It sends the value in a local broadcast and finishes the
 * activity; an empty result list does nothing.
 */
package unnamed;

import android.content.Intent;

import com.teltario.glidex.ui.QRCodeTransparentBGActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

public final class QrCodeScanSuccessListener implements OnSuccessListener {
    public final ImageAnalyzer scanner;

    public QrCodeScanSuccessListener(ImageAnalyzer qrCodeScanner) {
        this.scanner = qrCodeScanner;
    }

    @Override
    public final void onSuccess(Object o) {
        List scanResults = (List) o;
        if (scanResults.size() > 0) {
            String rawValue = ((Barcode) scanResults.get(0)).getRawValue();
            LogUtil.logDecoded(-1103246902325855752L, new StringBuilder(), rawValue, StringDecoder.decode(-1103246837901346312L));
            // The activity is reached through scanner.owner.callback, which must be a TaskRunner
            // whose target is a QRCodeTransparentBGActivity, or the casts throw.
            QRCodeTransparentBGActivity activity = (QRCodeTransparentBGActivity) ((TaskRunner) this.scanner.owner.callback).target;
            activity.cameraProvider.unbindAll();
            Intent intent = new Intent(StringDecoder.decode(-1101454036947617288L));
            intent.putExtra(StringDecoder.decode(-1101454140026832392L), rawValue);
            LocalBroadcaster.getInstance(activity).send(intent);
            activity.finish();
        }
    }
}
