package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * Reads Code 128 barcodes.
 */
public final class Code128Reader extends OneDReader {
    public final com.google.zxing.oned.Code128Reader reader;

    public Code128Reader() {
        this.reader = new com.google.zxing.oned.Code128Reader();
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
