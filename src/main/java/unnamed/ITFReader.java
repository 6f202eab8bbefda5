package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * Reads ITF (interleaved 2 of 5) barcodes.
 */
public final class ITFReader extends OneDReader {
    public final com.google.zxing.oned.ITFReader reader;

    public ITFReader() {
        this.reader = new com.google.zxing.oned.ITFReader();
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
