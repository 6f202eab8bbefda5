package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * Reads RSS Expanded barcodes.
 */
public final class RSSExpandedReader extends OneDReader {
    public final com.google.zxing.oned.rss.expanded.RSSExpandedReader reader;

    public RSSExpandedReader() {
        this.reader = new com.google.zxing.oned.rss.expanded.RSSExpandedReader();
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
