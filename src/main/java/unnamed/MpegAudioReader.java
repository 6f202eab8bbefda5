/*
 * Splits an MPEG audio elementary stream into frames and writes each frame as one sample on a
 * single track. consume runs a three-state machine across chunks. State 0 scans for the frame
 * sync, state 1 gathers and parses the four header bytes, and state 2 copies the rest of the
 * frame, then emits the sample and advances the time by one frame. createTracks must run before
 * consume, and packetStarted must supply a time before the first frame completes. seek resets both
 * the machine and the time, and the first valid header sends the track format once.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.MpegAudioUtil;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.ElementaryStreamReader;
import androidx.media3.extractor.ts.TsPayloadReader;

public final class MpegAudioReader implements ElementaryStreamReader {
    public TrackOutput trackOutput;
    public String formatId;
    /**
     * Counts bytes taken of the current header in state 1, or of the whole frame in state 2. In
     * state 2 the count starts at 4, because the header bytes are counted too.
     */
    public int bytesRead;
    public boolean formatSent;
    /**
     * Carries a trailing 0xFF across calls, so a sync split between two chunks is still found.
     */
    public boolean previousByteWasSync;
    /**
     * Microseconds per frame, computed from the first valid header only.
     */
    public long frameDurationUs;
    /**
     * Full frame length in bytes, header included, from the most recently parsed header.
     */
    public int frameSize;
    /**
     * 0 means seeking the sync, 1 reading the header and 2 reading the frame body.
     */
    public int state = 0;
    public final ParsableByteArray headerScratch;
    public final MpegAudioUtil.Header headerReader;
    /**
     * Sentinel for "no time known". packetStarted() must set a real time before a frame completes,
     * or the state check in consume fails.
     */
    public long timeUs = -9223372036854775807L;
    public final String language;
    public final int trackId;

    public MpegAudioReader(String language, int trackId) {
        ParsableByteArray scratch = new ParsableByteArray(4);
        this.headerScratch = scratch;
        // The first header byte is always 0xFF, because state 0 stores only the second sync byte
        // at index 1; state 1 then fills indices 2 and 3.
        scratch.getData()[0] = -1;
        this.headerReader = new MpegAudioUtil.Header();
        this.language = language;
        this.trackId = trackId;
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public final void consume(ParsableByteArray source) {
        boolean timeKnown;
        // createTracks() must have run first, so that trackOutput is set.
        androidx.media3.common.util.Assertions.checkStateNotNull(this.trackOutput);
        while (source.bytesLeft() > 0) {
            int currentState = this.state;
            ParsableByteArray scratch = this.headerScratch;
            if (currentState == 0) {
                // look for the 11-bit frame sync (0xFF followed by 0xE0 mask)
                byte[] bytes = source.getData();
                int position = source.getPosition();
                int limit = source.limit();
                while (true) {
                    if (position >= limit) {
                        source.setPosition(limit);
                        break;
                    }
                    byte value = bytes[position];
                    // A sync is 0xFF followed by a byte with its top three bits set; for example,
                    // 0xFF 0xFB matches, since 0xFB & 0xE0 = 0xE0.
                    boolean syncFound = this.previousByteWasSync && (value & 0xe0) == 224;
                    this.previousByteWasSync = (value & 255) == 255;
                    if (syncFound) {
                        source.setPosition(position + 1);
                        // Cleared because the matched byte may itself be 0xFF, and it must not
                        // count as the first half of a later sync.
                        this.previousByteWasSync = false;
                        scratch.getData()[1] = bytes[position];
                        this.bytesRead = 2;
                        this.state = 1;
                        break;
                    }
                    position++;
                }
            } else if (currentState != 1) {
                if (currentState == 2) {
                    // Takes no more than the frame still needs, so bytes of the next frame stay in
                    // source for the next pass of the loop.
                    int min = Math.min(source.bytesLeft(), this.frameSize - this.bytesRead);
                    this.trackOutput.sampleData(source, min);
                    int total = this.bytesRead + min;
                    this.bytesRead = total;
                    if (total >= this.frameSize) {
                        if (this.timeUs != -9223372036854775807L) {
                            timeKnown = true;
                        } else {
                            timeKnown = false;
                        }
                        androidx.media3.common.util.Assertions.checkState(timeKnown);
                        this.trackOutput.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                        // Each later frame's time is the previous time plus one frame duration,
                        // until packetStarted sets a new one.
                        this.timeUs += this.frameDurationUs;
                        this.bytesRead = 0;
                        this.state = 0;
                    }
                } else {
                    throw new IllegalStateException();
                }
            } else {
                // The four header bytes may arrive spread over several consume calls, so only the
                // missing ones are read.
                int min = Math.min(source.bytesLeft(), 4 - this.bytesRead);
                byte[] scratchBytes = scratch.getData();
                source.readBytes(scratchBytes, this.bytesRead, min);
                int total = this.bytesRead + min;
                this.bytesRead = total;
                if (total >= 4) {
                    // The position is rewound because the previous header's readInt and sampleData
                    // left it at the end.
                    scratch.setPosition(0);
                    int headerData = scratch.readInt();
                    MpegAudioUtil.Header header = this.headerReader;
                    if (header.setForHeaderData(headerData)) {
                        this.frameSize = header.frameSize;
                        if (!this.formatSent) {
                            // For example, 1152 samples per frame at 44100 Hz give 1152000000 /
                            // 44100 = 26122 µs after integer truncation.
                            this.frameDurationUs = (header.samplesPerFrame * 1000000L) / header.sampleRate;
                            Format.Builder builder = new Format.Builder();
                            builder.setId(this.formatId);
                            builder.setSampleMimeType(MimeTypes.normalizeMimeType((String) header.mimeType));
                            builder.setMaxInputSize(4096);
                            builder.setChannelCount(header.channels);
                            builder.setSampleRate(header.sampleRate);
                            builder.setLanguage(this.language);
                            // The value kept in trackId is the track's role flags.
                            builder.setRoleFlags(this.trackId);
                            this.trackOutput.format(builder.build());
                            this.formatSent = true;
                        }
                        scratch.setPosition(0);
                        // The header goes to the output ahead of the body, so each sample holds
                        // the whole frame; the position was moved by readInt and must be reset
                        // first.
                        this.trackOutput.sampleData(scratch, 4);
                        this.state = 2;
                    } else {
                        // On an invalid header the reader stays in state 1 with bytesRead 0, so
                        // the next four source bytes are read as a whole new header.
                        this.bytesRead = 0;
                        this.state = 1;
                    }
                }
            }
        }
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public final void seek() {
        // Drops any partial header or frame and forgets the time, so the next frame needs a fresh
        // packetStarted.
        this.state = 0;
        this.bytesRead = 0;
        this.previousByteWasSync = false;
        this.timeUs = -9223372036854775807L;
    }

    /**
     * Nothing to flush here, because each frame is emitted as soon as its last byte arrives.
     */
    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public final void packetFinished(boolean z) {
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public final void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idAllocator) {
        // generateNewId must run before formatId and trackId are read; both getters fail before it.
        idAllocator.generateNewId();
        this.formatId = idAllocator.getFormatId();
        this.trackOutput = extractorOutput.track(idAllocator.getTrackId(), 1);
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public final void packetStarted(long j, int i) {
        // The time applies to the next frame to complete; the int argument is not used.
        this.timeUs = j;
    }
}
