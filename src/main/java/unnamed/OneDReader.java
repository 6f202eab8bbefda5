package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;

import java.util.Map;

/**
 * Decodes a one-dimensional barcode from a single row of pixels.
 */
public abstract class OneDReader {

    public abstract BarcodeResult decodeRow(int rowNumber, BitVector row, Map hints)
            throws NotFoundException, ChecksumException, FormatException;

    public void reset() {
    }

    /** The row as the bit array the library readers take. */
    public static BitArray toBitArray(BitVector row) {
        BitArray array = new BitArray(row.size);
        for (int i = 0; i * 32 < row.size; i++) {
            array.setBulk(i * 32, row.bits[i]);
        }
        return array;
    }

    /** A library reader's result as a BarcodeResult. */
    public static BarcodeResult toBarcodeResult(Result result) {
        BarcodeResult barcodeResult = new BarcodeResult(result.getText(), result.getRawBytes(),
                result.getResultPoints(), result.getBarcodeFormat());
        barcodeResult.putAllMetadata(result.getResultMetadata());
        return barcodeResult;
    }

    /** Decodes the row with a library one-dimensional reader. */
    public static BarcodeResult decodeWith(com.google.zxing.oned.OneDReader reader, int rowNumber, BitVector row,
            Map hints) throws NotFoundException, ChecksumException, FormatException {
        return toBarcodeResult(reader.decodeRow(rowNumber, toBitArray(row), hints));
    }
}
