package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * Reads RSS-14 barcodes.
 */
public final class RSS14Reader extends OneDReader {
    public final com.google.zxing.oned.rss.RSS14Reader reader;

    public RSS14Reader() {
        this.reader = new com.google.zxing.oned.rss.RSS14Reader();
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
