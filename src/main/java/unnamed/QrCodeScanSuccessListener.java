package unnamed;

import android.content.Intent;

import com.teltario.glidex.ui.QRCodeTransparentBGActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

public final class QrCodeScanSuccessListener implements OnSuccessListener {
    public final QrCodeScanner scanner;

    public QrCodeScanSuccessListener(QrCodeScanner qrCodeScanner) {
        this.scanner = qrCodeScanner;
    }

    @Override
    public final void onSuccess(Object o) {
        List scanResults = (List) o;
        // An empty result list is ignored, so the scanner keeps running and the activity stays
        // open. Only the first result is used.
        if (scanResults.size() > 0) {
            String rawValue = ((ScanResult) scanResults.get(0)).barcode.getRawValue();
            LogUtil.logDecoded(-1103246902325855752L, new StringBuilder(), rawValue, StringDecoder.decode(-1103246837901346312L));
            QRCodeTransparentBGActivity activity = (QRCodeTransparentBGActivity) ((TaskRunner) this.scanner.owner.callback).target;
            // The scanner stops before the value is broadcast locally and the activity finishes.
            activity.scannerView.stop();
            Intent intent = new Intent(StringDecoder.decode(-1101454036947617288L));
            intent.putExtra(StringDecoder.decode(-1101454140026832392L), rawValue);
            LocalBroadcaster.getInstance(activity).send(intent);
            activity.finish();
        }
    }
}
