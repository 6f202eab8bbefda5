package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * Reads one UPC/EAN variant, chosen by kind: 0 EAN-13, 1 UPC-E, 2 EAN-8, 3 UPC-A.
 */
public final class UPCEANVariantReader extends UPCEANReader {
    public final int kind;
    public final com.google.zxing.oned.UPCEANReader reader;

    public UPCEANVariantReader(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                reader = new com.google.zxing.oned.UPCEReader();
                break;
            case 2:
                reader = new com.google.zxing.oned.EAN8Reader();
                break;
            case 3:
                reader = new com.google.zxing.oned.UPCAReader();
                break;
            default:
                reader = new com.google.zxing.oned.EAN13Reader();
                break;
        }
    }

    @Override
    public BarcodeResult decodeRow(int rowNumber, BitVector row, int[] startGuardRange, Map hints)
            throws NotFoundException, ChecksumException, FormatException {
        return toBarcodeResult(reader.decodeRow(rowNumber, toBitArray(row), startGuardRange, hints));
    }
}
