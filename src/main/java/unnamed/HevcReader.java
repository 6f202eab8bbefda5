/*
 * Splits an H.265 elementary stream, arriving as PES payload chunks, into NAL units and turns them
 * into samples and a track format. consume writes each chunk to the track output whole, then scans
 * it for start codes. Bytes between start codes go through appendToBuffers into the VPS, SPS, PPS
 * and SEI buffers, and each start code closes the open unit and opens the next. Picture boundaries
 * are tracked in the shared PesHevcState, which emits samples. The format is written once, when
 * VPS, SPS and PPS are all complete. createTracks must run before consume or packetFinished.
 */
package unnamed;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.CodecSpecificDataUtil;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.NalUnitUtil;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.ElementaryStreamReader;
import androidx.media3.extractor.ts.SeiReader;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.util.Collections;

public final class HevcReader implements ElementaryStreamReader {
    /**
     * Timestamp from the latest packetStarted; it becomes the PTS of units starting afterwards and
     * is passed along with SEI data.
     */
    public long pesTimeUs;
    public final NalUnitBuffer2 ppsBuffer;
    /**
     * Kept by findNalUnit across calls, so a start code split over two chunks is still found.
     */
    public final boolean[] prefixFlags;
    public final NalUnitBuffer2 prefixSeiBuffer;
    public PesHevcState sampleReader;
    public final ParsableByteArray seiScratch;
    public String language;
    public final NalUnitBuffer2 spsBuffer;
    public final NalUnitBuffer2 suffixSeiBuffer;
    public final SeiReader trackOutputs;
    /**
     * Bytes written to the output since the last seek; absolute start-code positions are derived
     * from it.
     */
    public long totalBytes;
    /**
     * Once true, parameter sets stop being collected and samples may be emitted.
     */
    public boolean formatWritten;
    public final NalUnitBuffer2 vpsBuffer;
    public TrackOutput output;

    public HevcReader(SeiReader trackOutputs) {
        this.trackOutputs = trackOutputs;
        this.prefixFlags = new boolean[3];
        // Built with the HEVC NAL unit types 32 (VPS), 33 (SPS), 34 (PPS), 39 (prefix SEI) and 40
        // (suffix SEI).
        this.vpsBuffer = new NalUnitBuffer2(32);
        this.spsBuffer = new NalUnitBuffer2(33);
        this.ppsBuffer = new NalUnitBuffer2(34);
        this.prefixSeiBuffer = new NalUnitBuffer2(39);
        this.suffixSeiBuffer = new NalUnitBuffer2(40);
        // time not set
        this.pesTimeUs = -9223372036854775807L;
        this.seiScratch = new ParsableByteArray();
    }

    /**
     * Feeds data[offset, limit) to the buffers. While a slice header is awaited, it first reads
     * the byte two past the NAL header start; the top bit of that byte is the
     * first_slice_segment_in_pic flag. headerOffset counts header bytes seen in earlier chunks.
     * Example: one header byte ends a chunk, so headerOffset becomes 1; in the next chunk,
     * starting at 0, the flag byte is at 0 + 2 - 1 = 1.
     */
    public final void appendToBuffers(int offset, byte[] data, int limit) {
        boolean firstSlice = false;
        PesHevcState hevcState = this.sampleReader;
        if (hevcState.awaitingNalHeader) {
            int headerOffset = hevcState.headerOffset;
            int headerIndex = (offset + 2) - headerOffset;
            if (headerIndex < limit) {
                if ((data[headerIndex] & 128) != 0) {
                    firstSlice = true;
                }
                hevcState.firstSliceFlag = firstSlice;
                hevcState.awaitingNalHeader = false;
            } else {
                hevcState.headerOffset = headerOffset + (limit - offset);
            }
        }
        if (!this.formatWritten) {
            this.vpsBuffer.append(offset, data, limit);
            this.spsBuffer.append(offset, data, limit);
            this.ppsBuffer.append(offset, data, limit);
        }
        this.prefixSeiBuffer.append(offset, data, limit);
        this.suffixSeiBuffer.append(offset, data, limit);
    }

    /**
     * Each loop turn finds the next start code, closes the open buffers with the bytes before it,
     * updates picture state, and resumes past it. When no start code remains, the tail goes to the
     * buffers and the method returns.
     */
    @Override
    public final void consume(ParsableByteArray parsableByteArray) {
        int sampleNumber;
        Assertions.checkNotNull(this.output);
        int sdkInt = Util2.SDK_INT;
        while (parsableByteArray.bytesLeft() > 0) {
            int position = parsableByteArray.getPosition();
            int limit = parsableByteArray.limit();
            byte[] dataArray = parsableByteArray.getData();
            this.totalBytes += parsableByteArray.bytesLeft();
            this.output.sampleData(parsableByteArray, parsableByteArray.bytesLeft());
            while (position < limit) {
                // Returns limit when no start code is found. A start code begun in the previous
                // chunk gives an index before position.
                int findNalStart = NalUnitUtil.findNalUnit(dataArray, position, limit, this.prefixFlags);
                if (findNalStart == limit) {
                    appendToBuffers(position, dataArray, limit);
                    return;
                }
                // The type is bits 1 to 6 of the first header byte after the three-byte start
                // code: 0x40 gives (0x40 & 126) >> 1 = 32 (VPS), and 0x26 gives 19, an IRAP type.
                int nalUnitType = (dataArray[findNalStart + 3] & 126) >> 1;
                int lengthToNal = findNalStart - position;
                if (lengthToNal > 0) {
                    appendToBuffers(position, dataArray, findNalStart);
                }
                int bytesPastStart = limit - findNalStart;
                // Absolute offset of this start code. this.totalBytes already includes the whole
                // chunk, so the bytes past the start code are subtracted: a total of 1000 with the
                // start code at index 40 of limit 100 gives 1000 - 60 = 940.
                long totalBytes = this.totalBytes - bytesPastStart;
                // A negative distance means the start code began in bytes already appended to the
                // buffers; that overlap is passed to endNalUnit.
                if (lengthToNal < 0) {
                    sampleNumber = -lengthToNal;
                } else {
                    sampleNumber = 0;
                }
                long pesTime = this.pesTimeUs;
                PesHevcState hevcState = this.sampleReader;
                boolean formatReady = this.formatWritten;
                // A first slice after a run of parameter sets or prefix SEI belongs to the frame
                // opened at the first unit of that run, so only its IRAP flag is copied and the
                // run ends.
                if (hevcState.seenParameterSet && hevcState.firstSliceFlag) {
                    hevcState.lastIsIrap = hevcState.isIrap;
                    hevcState.seenParameterSet = false;
                } else if (hevcState.startOfPicture || hevcState.firstSliceFlag) {
                    if (formatReady && hevcState.hasPendingFrame) {
                        hevcState.outputSample(((int) (totalBytes - hevcState.position)) + bytesPastStart);
                    }
                    hevcState.lastPosition = hevcState.position;
                    hevcState.lastPtsUs = hevcState.ptsUs;
                    hevcState.lastIsIrap = hevcState.isIrap;
                    hevcState.hasPendingFrame = true;
                }
                boolean formatDone = this.formatWritten;
                NalUnitBuffer2 vps = this.vpsBuffer;
                NalUnitBuffer2 sps = this.spsBuffer;
                NalUnitBuffer2 pps = this.ppsBuffer;
                if (!formatDone) {
                    vps.endNalUnit(sampleNumber);
                    sps.endNalUnit(sampleNumber);
                    pps.endNalUnit(sampleNumber);
                    // The format is built as soon as all three parameter sets are complete;
                    // initialization data is VPS, SPS and PPS back to back.
                    if (vps.isComplete && sps.isComplete && pps.isComplete) {
                        TrackOutput trackOutput = this.output;
                        String formatLanguage = this.language;
                        int vpsLength = vps.length;
                        byte[] initData = new byte[sps.length + vpsLength + pps.length];
                        System.arraycopy((byte[]) vps.data, 0, initData, 0, vpsLength);
                        System.arraycopy((byte[]) sps.data, 0, initData, vps.length, sps.length);
                        System.arraycopy((byte[]) pps.data, 0, initData, vps.length + sps.length, pps.length);
                        NalUnitUtil.H265SpsData hevcConfig = NalUnitUtil.parseH265SpsNalUnit((byte[]) sps.data, 3, sps.length);
                        String codecs = CodecSpecificDataUtil.buildHevcCodecString(hevcConfig.generalProfileSpace, hevcConfig.generalTierFlag, hevcConfig.generalProfileIdc, hevcConfig.generalProfileCompatibilityFlags, hevcConfig.constraintBytes, hevcConfig.generalLevelIdc);
                        Format.Builder formatBuilder = new Format.Builder();
                        // The value kept in language is the format id from the track id generator.
                        formatBuilder.setId(formatLanguage);
                        formatBuilder.setSampleMimeType(MimeTypes.normalizeMimeType("video/hevc"));
                        formatBuilder.setCodecs(codecs);
                        formatBuilder.setWidth(hevcConfig.width);
                        formatBuilder.setHeight(hevcConfig.height);
                        ColorInfo.Builder colorInfoBuilder = new ColorInfo.Builder();
                        colorInfoBuilder.setColorSpace(hevcConfig.colorSpace);
                        colorInfoBuilder.setColorRange(hevcConfig.colorRange);
                        colorInfoBuilder.setColorTransfer(hevcConfig.colorTransfer);
                        // The SPS stores bit depths minus 8.
                        colorInfoBuilder.setLumaBitdepth(hevcConfig.bitDepthLumaMinus8 + 8);
                        colorInfoBuilder.setChromaBitdepth(hevcConfig.bitDepthChromaMinus8 + 8);
                        formatBuilder.setColorInfo(colorInfoBuilder.build());
                        formatBuilder.setPixelWidthHeightRatio(hevcConfig.pixelWidthHeightRatio);
                        formatBuilder.setMaxNumReorderSamples(hevcConfig.maxNumReorderPics);
                        formatBuilder.setInitializationData(Collections.singletonList(initData));
                        trackOutput.format(formatBuilder.build());
                        this.formatWritten = true;
                    }
                }
                NalUnitBuffer2 prefixSei = this.prefixSeiBuffer;
                if (prefixSei.endNalUnit(sampleNumber)) {
                    byte[] prefixSeiData = (byte[]) prefixSei.data;
                    // unescapeStream strips emulation-prevention bytes in place, so the scratch
                    // view covers only the shortened length.
                    int prefixSeiLength = NalUnitUtil.unescapeStream(prefixSeiData, prefixSei.length);
                    this.seiScratch.reset(prefixSeiData, prefixSeiLength);
                    this.seiScratch.skipBytes(5);
                    this.trackOutputs.consume(pesTime, this.seiScratch);
                }
                NalUnitBuffer2 suffixSei = this.suffixSeiBuffer;
                if (suffixSei.endNalUnit(sampleNumber)) {
                    byte[] suffixSeiData = (byte[]) suffixSei.data;
                    int suffixSeiLength = NalUnitUtil.unescapeStream(suffixSeiData, suffixSei.length);
                    this.seiScratch.reset(suffixSeiData, suffixSeiLength);
                    this.seiScratch.skipBytes(5);
                    this.trackOutputs.consume(pesTime, this.seiScratch);
                }
                long ptsUs = this.pesTimeUs;
                PesHevcState state = this.sampleReader;
                boolean formatWrittenNow = this.formatWritten;
                // State for the unit beginning here: flags are cleared, the PTS comes from the
                // current packet, and position is the start code's absolute offset.
                state.firstSliceFlag = false;
                state.startOfPicture = false;
                state.ptsUs = ptsUs;
                state.headerOffset = 0;
                state.position = totalBytes;
                // Any non-VCL unit except suffix SEI ends a pending frame that is not already
                // inside a parameter-set run; the frame is emitted with bytesPastStart.
                if (nalUnitType >= 32 && nalUnitType != 40) {
                    if (state.hasPendingFrame && !state.seenParameterSet) {
                        if (formatWrittenNow) {
                            state.outputSample(bytesPastStart);
                        }
                        state.hasPendingFrame = false;
                    }
                    // VPS, SPS, PPS, access unit delimiter (32 to 35) and prefix SEI (39) form a
                    // run. Only the first unit of a run sets startOfPicture, so the next turn
                    // opens the frame there.
                    if ((32 <= nalUnitType && nalUnitType <= 35) || nalUnitType == 39) {
                        state.startOfPicture = !state.seenParameterSet;
                        state.seenParameterSet = true;
                    }
                }
                // IRAP is types 16 to 21. Slice types up to 9 and IRAP slices wait for their
                // header byte so appendToBuffers can read the first-slice flag.
                state.isIrap = 16 <= nalUnitType && nalUnitType <= 21;
                state.awaitingNalHeader = state.isIrap || nalUnitType <= 9;
                // Checked again because the format may have been written earlier in this same
                // turn; after that, parameter-set buffers are not reopened.
                if (!this.formatWritten) {
                    vps.startNalUnit(nalUnitType);
                    sps.startNalUnit(nalUnitType);
                    pps.startNalUnit(nalUnitType);
                }
                prefixSei.startNalUnit(nalUnitType);
                suffixSei.startNalUnit(nalUnitType);
                // Resume after the three start-code bytes, so the header bytes are scanned as data
                // of the new unit.
                int nextPosition = findNalStart + 3;
                position = nextPosition;
            }
        }
    }

    @Override
    public final void seek() {
        this.totalBytes = 0L;
        // time not set
        this.pesTimeUs = -9223372036854775807L;
        NalUnitUtil.clearPrefixFlags(this.prefixFlags);
        this.vpsBuffer.reset();
        this.spsBuffer.reset();
        this.ppsBuffer.reset();
        this.prefixSeiBuffer.reset();
        this.suffixSeiBuffer.reset();
        PesHevcState hevcState = this.sampleReader;
        // sampleReader is null until createTracks runs.
        if (hevcState != null) {
            hevcState.awaitingNalHeader = false;
            hevcState.firstSliceFlag = false;
            hevcState.startOfPicture = false;
            hevcState.hasPendingFrame = false;
            hevcState.seenParameterSet = false;
        }
    }

    @Override
    public final void packetFinished(boolean endOfInput) {
        Assertions.checkNotNull(this.output);
        int sdkInt = Util2.SDK_INT;
        if (endOfInput) {
            PesHevcState hevcState = this.sampleReader;
            long endPosition = this.totalBytes;
            hevcState.lastIsIrap = hevcState.isIrap;
            hevcState.outputSample((int) (endPosition - hevcState.position));
            hevcState.lastPosition = hevcState.position;
            hevcState.position = endPosition;
            hevcState.outputSample(0);
            hevcState.hasPendingFrame = false;
        }
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        // generateNewId must run first; the format id (kept in language) and the track id are read
        // from it, and both getters fail before it.
        trackIdGenerator.generateNewId();
        this.language = trackIdGenerator.getFormatId();
        // track type 2: video
        TrackOutput trackOutput = extractorOutput.track(trackIdGenerator.getTrackId(), 2);
        this.output = trackOutput;
        // The state is bound to this video track; SEI tracks are then created from the same
        // generator.
        this.sampleReader = new PesHevcState(trackOutput);
        this.trackOutputs.createTracks(extractorOutput, trackIdGenerator);
    }

    @Override
    public final void packetStarted(long pesTimeUs, int flags) {
        this.pesTimeUs = pesTimeUs;
    }
}
