package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * Reads Code 39 barcodes.
 */
public final class Code39Reader extends OneDReader {
    public final com.google.zxing.oned.Code39Reader reader;

    public Code39Reader(boolean checkDigit) {
        this.reader = new com.google.zxing.oned.Code39Reader(checkDigit);
    }

    @Override
    public BarcodeResult decodeRow(int rowNumber, BitVector row, Map hints)
            throws NotFoundException, ChecksumException, FormatException {
        return decodeWith(reader, rowNumber, row, hints);
    }

    @Override
    public void reset() {
        reader.reset();
    }
}
