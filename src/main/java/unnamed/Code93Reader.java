package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * Reads Code 93 barcodes.
 */
public final class Code93Reader extends OneDReader {
    public final com.google.zxing.oned.Code93Reader reader;

    public Code93Reader() {
        this.reader = new com.google.zxing.oned.Code93Reader();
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
