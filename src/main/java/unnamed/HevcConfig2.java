package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.CodecSpecificDataUtil;
import androidx.media3.container.NalUnitUtil;

import java.util.Collections;
import java.util.List;

public final class HevcConfig2 {

  /** The initialization data. */
  public final List<byte[]> nalUnits;
  /** The length in bytes of the NAL unit length field */
  public final int nalUnitLengthSize;

  public final int width;
  public final int height;
  public final int cropLeft;
  public final int cropRight;
  public final int cropTop;
  public final float pixelWidthHeightRatio;
  public final int cropBottom;
  /** The codecs string built from the sequence parameter set, or null if there was none. */
  public final String codecs;

  public HevcConfig2(
      List<byte[]> nalUnits,
      int nalUnitLengthSize,
      int width,
      int height,
      int cropLeft,
      int cropRight,
      int cropTop,
      float pixelWidthHeightRatio,
      int cropBottom,
      String codecs) {
    this.nalUnits = nalUnits;
    this.nalUnitLengthSize = nalUnitLengthSize;
    this.width = width;
    this.height = height;
    this.cropLeft = cropLeft;
    this.cropRight = cropRight;
    this.cropTop = cropTop;
    this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    this.cropBottom = cropBottom;
    this.codecs = codecs;
  }

  /**
   * Parses configuration data from an HEVCDecoderConfigurationRecord
   *
   * @param data The HEVCDecoderConfigurationRecord, positioned at the start of the configuration
   *     record.
   * @return A parsed representation of the HEVC configuration data.
   * @throws ParserException If an error occurs parsing the data.
   */
  public static HevcConfig2 parse(ParsableByteArray data) throws ParserException {
    // Every read below is driven by counts and lengths taken from the record itself. A truncated
    // or inconsistent record makes an index run past the array, and that is reported as a
    // ParserException.
    try {
      data.skipBytes(21); // Fixed-size header fields before lengthSizeMinusOne.
      // Only the low two bits hold lengthSizeMinusOne. For example, a byte of 0xFF gives 3, which
      // means 4-byte NAL unit length fields after the +1 below.
      int lengthSizeMinusOne = data.readUnsignedByte() & 0x03;

      // Calculate the combined size of all VPS/SPS/PPS bitstreams.
      int numberOfArrays = data.readUnsignedByte();
      // The first pass only sizes the buffer. Each unit needs 4 start-code bytes plus its payload,
      // so units of 20 and 8 bytes give a csdLength of 36.
      int csdLength = 0;
      int csdStartPosition = data.position;
      for (int i = 0; i < numberOfArrays; i++) {
        data.skipBytes(1); // Array header byte, read as the NAL unit type below.
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          csdLength += 4 + nalUnitLength; // Start code and NAL unit.
          data.skipBytes(nalUnitLength);
        }
      }

      // Concatenate data for all VPS/SPS/PPS bitstreams.
      data.setPosition(csdStartPosition);
      byte[] buffer = new byte[csdLength];
      int bufferPosition = 0;

      // These -1 values are kept when no SPS is present. In that case the ratio stays 1 and codecs
      // stays null.
      int width = -1;
      int height = -1;
      int cropLeft = -1;
      int cropRight = -1;
      int cropTop = -1;
      int cropBottom = -1;
      float pixelWidthHeightRatio = 1;
      String codecs = null;

      for (int i = 0; i < numberOfArrays; i++) {
        int nalUnitType = (data.readUnsignedByte() & 0x3F);
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          System.arraycopy(
              NalUnitUtil.NAL_START_CODE, 0, buffer, bufferPosition, 4);
          bufferPosition += 4;
          System.arraycopy(data.data, data.position, buffer, bufferPosition, nalUnitLength);
          // Only the first SPS of its array is parsed. Later units are copied but never change the
          // dimensions.
          if (nalUnitType == 33 && j == 0) { // Sequence parameter set
            int offset = bufferPosition;
            // The SPS is parsed from the copy in the buffer, just past the start code.
            NalUnitUtil.H265SpsData config = NalUnitUtil.parseH265SpsNalUnit(buffer, offset, offset + nalUnitLength);
            // The SPS stores bit depths minus 8, so a stored 2 gives 10. The fields named width and
            // height take the luma and chroma bit depths; crop left, right, top take the colour
            // space, range and transfer, and crop bottom the maximum number of reorder pictures.
            width = config.bitDepthLumaMinus8 + 8;
            height = config.bitDepthChromaMinus8 + 8;
            cropLeft = config.colorSpace;
            cropRight = config.colorRange;
            cropTop = config.colorTransfer;
            pixelWidthHeightRatio = config.pixelWidthHeightRatio;
            cropBottom = config.maxNumReorderPics;
            codecs =
                CodecSpecificDataUtil.buildHevcCodecString(
                    config.generalProfileSpace,
                    config.generalTierFlag,
                    config.generalProfileIdc,
                    config.generalProfileCompatibilityFlags,
                    config.constraintBytes,
                    config.generalLevelIdc);
          }
          bufferPosition += nalUnitLength;
          data.skipBytes(nalUnitLength);
        }
      }
      // The list is empty only when the record holds no NAL units. Otherwise it is one buffer of
      // start-code-prefixed units.
      List<byte[]> initializationData =
          (csdLength == 0) ? Collections.emptyList() : Collections.singletonList(buffer);
      return new HevcConfig2(
          initializationData,
          lengthSizeMinusOne + 1,
          width,
          height,
          cropLeft,
          cropRight,
          cropTop,
          pixelWidthHeightRatio,
          cropBottom,
          codecs);
    } catch (ArrayIndexOutOfBoundsException e) {
      throw ParserException.createForMalformedContainer("Error parsing HEVC config", e);
    }
  }

}
