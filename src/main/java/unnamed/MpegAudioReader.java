package unnamed;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.ElementaryStreamReader;

/**
 * State 0 searches for frame sync, state 1 reads the 4-byte header, and state 2 copies the frame
 * to trackOutput. bytesRead counts header plus frame bytes.
 */
public final class MpegAudioReader implements ElementaryStreamReader {
    public TrackOutput trackOutput;
    public String formatId;
    public int bytesRead;
    public boolean formatSent;
    public boolean previousByteWasSync;
    public long frameDurationUs;
    public int frameSize;
    public int state = 0;
    public final fl1 headerScratch;
    public final AudioFrameHeader headerReader;
    /**
     * Sentinel for "no time known". f() must set a real time before a frame completes, or the
     * check at 531 fails.
     */
    public long timeUs = -9223372036854775807L;
    public final String language;
    public final int trackId;

    public MpegAudioReader(String language, int trackId) {
        fl1 scratch = new fl1(4);
        this.headerScratch = scratch;
        // The sync search consumes the 0xFF byte, so it is preset here. Only the second header
        // byte is copied in.
        scratch.a[0] = -1;
        this.headerReader = new AudioFrameHeader();
        this.language = language;
        this.trackId = trackId;
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public final void b(fl1 source) {
        boolean timeKnown;
        // e() must have run first, so that trackOutput is set.
        v51.j(this.trackOutput);
        while (source.a() > 0) {
            int currentState = this.state;
            fl1 scratch = this.headerScratch;
            if (currentState == 0) {
                // look for the 11-bit frame sync (0xFF followed by 0xE0 mask)
                byte[] bytes = source.a;
                int position = source.b;
                int limit = source.c;
                while (true) {
                    if (position >= limit) {
                        // No sync in this buffer, so all of it is consumed. previousByteWasSync
                        // survives the call, so a sync split across buffers is still found.
                        source.F(limit);
                        break;
                    }
                    byte value = bytes[position];
                    boolean syncFound = this.previousByteWasSync && (value & 0xe0) == 224;
                    this.previousByteWasSync = (value & 255) == 255;
                    if (syncFound) {
                        source.F(position + 1);
                        this.previousByteWasSync = false;
                        scratch.a[1] = bytes[position];
                        // Two header bytes are already in scratch, so state 1 reads the remaining
                        // two.
                        this.bytesRead = 2;
                        this.state = 1;
                        break;
                    }
                    position++;
                }
            } else if (currentState != 1) {
                if (currentState == 2) {
                    // Only the rest of the current frame is taken. Any later bytes stay in source
                    // for the next sync search.
                    int min = Math.min(source.a(), this.frameSize - this.bytesRead);
                    this.trackOutput.f(min, source);
                    int total = this.bytesRead + min;
                    this.bytesRead = total;
                    if (total >= this.frameSize) {
                        if (this.timeUs != -9223372036854775807L) {
                            timeKnown = true;
                        } else {
                            timeKnown = false;
                        }
                        v51.i(timeKnown);
                        this.trackOutput.a(this.timeUs, 1, this.frameSize, 0, null);
                        this.timeUs += this.frameDurationUs;
                        this.bytesRead = 0;
                        this.state = 0;
                    }
                } else {
                    throw new IllegalStateException();
                }
            } else {
                // The header can arrive over several calls. bytesRead keeps the progress.
                int min = Math.min(source.a(), 4 - this.bytesRead);
                byte[] scratchBytes = scratch.a;
                source.e(this.bytesRead, scratchBytes, min);
                int total = this.bytesRead + min;
                this.bytesRead = total;
                if (total >= 4) {
                    scratch.F(0);
                    int headerData = scratch.g();
                    AudioFrameHeader header = this.headerReader;
                    if (header.parse(headerData)) {
                        this.frameSize = header.frameSize;
                        // The format is sent once only. Later headers update frameSize but not
                        // duration, rate or channels.
                        if (!this.formatSent) {
                            // Example: 1152 samples at 44100 Hz gives 26122 µs. Integer division
                            // drops the fraction on every frame.
                            this.frameDurationUs = (header.samplesPerFrame * 1000000L) / header.sampleRate;
                            FormatBuilder builder = new FormatBuilder();
                            builder.id = this.formatId;
                            builder.sampleMimeType = ya1.k((String) header.mimeType);
                            builder.maxInputSize = 4096;
                            builder.channelCount = header.channels;
                            builder.sampleRate = header.sampleRate;
                            builder.language = this.language;
                            builder.trackId = this.trackId;
                            this.trackOutput.c(new androidx.media3.common.b(builder));
                            this.formatSent = true;
                        }
                        scratch.F(0);
                        // The header is written as part of the sample. bytesRead stays 4 entering
                        // state 2, so frameSize counts the header bytes.
                        this.trackOutput.f(4, scratch);
                        this.state = 2;
                    } else {
                        this.bytesRead = 0;
                        this.state = 1;
                    }
                }
            }
        }
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public final void c() {
        // Drops any partial frame and the timestamp. formatSent is kept, so the format is not sent
        // again.
        this.state = 0;
        this.bytesRead = 0;
        this.previousByteWasSync = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public final void d(boolean z) {
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public final void e(ExtractorOutput extractorOutput, TrackIdAllocator idAllocator) {
        // nextId must run before formatId and trackId are read.
        idAllocator.nextId();
        idAllocator.checkInitialized();
        this.formatId = (String) idAllocator.formatId;
        idAllocator.checkInitialized();
        this.trackOutput = extractorOutput.o(idAllocator.trackId, 1);
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public final void f(int i, long j) {
        this.timeUs = j;
    }
}
