/*
 * Combines several one-dimensional barcode readers and returns the first successful decode of a
 * row. Mode 0 picks readers from the POSSIBLE_FORMATS hint and routes all UPC/EAN formats through
 * one nested mode-1 instance. Mode 1 holds only UPC/EAN variant readers, which share one
 * start-guard search per row and may turn an EAN-13 result into UPC-A. reset reaches only the
 * readers held in mode 0.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class MultiFormatOneDReader extends OneDReader {

	public static final OneDReader[] EMPTY_READERS = new OneDReader[0];
	public static final UPCEANReader[] EMPTY_EAN_READERS = new UPCEANReader[0];
	/**
	 * Readers in trial order; in mode 1 the array's runtime type is UPCEANReader[], which the cast
	 * in decodeRow depends on.
	 */
	public final OneDReader[] readers;

	public final int mode;


	public MultiFormatOneDReader(int mode, Map map) {

		Collection<BarcodeFormat> formats;
		boolean useCode39CheckDigit;
		List<OneDReader> readers;
		this.mode = mode;

		switch (mode) {

			default:
				formats = map == null ? null : (Collection<BarcodeFormat>) map.get(DecodeHintType.POSSIBLE_FORMATS);
				// Any non-null value under this key enables the check digit, even Boolean.FALSE.
				useCode39CheckDigit = map != null && map.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
				readers = new ArrayList<>();

				if (formats != null) {
					if (formats.contains(BarcodeFormat.EAN_13) ||
							formats.contains(BarcodeFormat.UPC_A) ||
							formats.contains(BarcodeFormat.EAN_8) ||
							formats.contains(BarcodeFormat.UPC_E)) {
						// All four UPC/EAN formats share one nested mode-1 reader, so its
						// guard-pattern search runs once per row.
						readers.add(new MultiFormatOneDReader(1, map));
					}

					if (formats.contains(BarcodeFormat.CODE_39)) {
						readers.add(new Code39Reader(useCode39CheckDigit));
					}

					if (formats.contains(BarcodeFormat.CODE_93)) {
						readers.add(new Code93Reader());
					}

					if (formats.contains(BarcodeFormat.CODE_128)) {
						readers.add(new Code128Reader());
					}

					if (formats.contains(BarcodeFormat.ITF)) {
						readers.add(new ITFReader());
					}

					if (formats.contains(BarcodeFormat.CODABAR)) {
						readers.add(new CodabarDecoder());
					}

					if (formats.contains(BarcodeFormat.RSS_14)) {
						readers.add(new RSS14Reader());
					}

					if (formats.contains(BarcodeFormat.RSS_EXPANDED)) {
						readers.add(new RSSExpandedReader());
					}
				}

				// No hint, or a hint naming no supported format, falls back to every reader; in
				// this order Codabar comes before Code 93.
				if (readers.isEmpty()) {
					readers.add(new MultiFormatOneDReader(1, map));
					readers.add(new Code39Reader(false));
					readers.add(new CodabarDecoder());
					readers.add(new Code93Reader());
					readers.add(new Code128Reader());
					readers.add(new ITFReader());
					readers.add(new RSS14Reader());
					readers.add(new RSSExpandedReader());
				}

				this.readers = readers.toArray(EMPTY_READERS);
				break;

			case 1:
				formats = map == null ? null : (Collection<BarcodeFormat>) map.get(DecodeHintType.POSSIBLE_FORMATS);
				readers = new ArrayList<>();

				if (formats != null) {
					// EAN-13 takes precedence over UPC-A because decodeRow converts the EAN-13
					// reader's leading-zero results to UPC-A, so one reader covers both.
					if (formats.contains(BarcodeFormat.EAN_13)) {
						readers.add(new UPCEANVariantReader(0));
					} else if (formats.contains(BarcodeFormat.UPC_A)) {
						readers.add(new UPCEANVariantReader(3));
					}

					if (formats.contains(BarcodeFormat.EAN_8)) {
						readers.add(new UPCEANVariantReader(2));
					}

					if (formats.contains(BarcodeFormat.UPC_E)) {
						readers.add(new UPCEANVariantReader(1));
					}

				}

				if (readers.isEmpty()) {
					readers.add(new UPCEANVariantReader(0));
					readers.add(new UPCEANVariantReader(2));
					readers.add(new UPCEANVariantReader(1));
				}

				this.readers = readers.toArray(EMPTY_EAN_READERS);
				break;

		}
	}


	@Override
	public BarcodeResult decodeRow(int rowNumber,
									 BitVector row,
									 Map hints) throws NotFoundException {

		switch(mode){

			case 0:

				for(OneDReader reader:readers){
					try{

						// A ReaderException from one reader only moves on to the next; the first
						// success wins, so list order matters.
						return reader.decodeRow(rowNumber,row,hints);

					}catch(ReaderException readerException){
						// try the next reader
					}

				}
				throw NotFoundException.getNotFoundInstance();

			default:

				// The start guard is located once and passed to each variant reader instead of
				// each one searching the row again.
				int[] startGuardPattern=UPCEANReader.findStartGuardPattern(row);
				for(UPCEANReader reader:(UPCEANReader[])readers){
					try{

						BarcodeResult rawResult=reader.decodeRow(rowNumber,row,startGuardPattern,hints);

						// an EAN-13 code starting with 0 is reported as UPC-A when that format is allowed
						boolean ean13MayBeUPCA=rawResult.format==BarcodeFormat.EAN_13&&rawResult.text.charAt(0)=='0';
						// These are the hints given to decodeRow, not the constructor map; with no
						// format list UPC-A is allowed. Example: EAN-13 text 0123456789012 becomes
						// UPC-A 123456789012, keeping raw bytes, points and metadata.
						Collection<BarcodeFormat> possibleFormats=hints==null?null:(Collection<BarcodeFormat>)hints.get(
								DecodeHintType.POSSIBLE_FORMATS);
						boolean canReturnUPCA=possibleFormats==null||possibleFormats.contains(BarcodeFormat.UPC_A);

						if(ean13MayBeUPCA&&canReturnUPCA){

							BarcodeResult resultUPCA=new BarcodeResult(
									rawResult.text.substring(1),
									rawResult.rawBytes,
									rawResult.resultPoints,
									BarcodeFormat.UPC_A);
							resultUPCA.putAllMetadata(rawResult.resultMetadata);
							rawResult=resultUPCA;

						}

						return rawResult;

					}
					catch(ReaderException ignored){
						// try the next reader
					}
				}
				throw NotFoundException.getNotFoundInstance();

		}

	}

	@Override
	public void reset() {
		switch(mode){
			case 0:
				for (OneDReader reader : readers) {
					// The nested mode-1 reader is reset too, though its own reset does nothing.
					reader.reset();
				}
				break;

			default:
				// the UPC/EAN readers are not reset
				break;

		}
	}

}
