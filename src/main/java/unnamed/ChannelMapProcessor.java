/*
 * Selects and reorders the channels of PCM audio by an index map. onConfigure checks channelMap
 * against the input format and works out the output format. queueInput writes, for each input
 * frame, the samples of the mapped channels in map order. channelMap is the pending map; onFlush
 * copies it into activeChannelMap, which is the map queueInput uses, and onReset clears both, so a
 * flush must follow configuration before input is queued.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;

public final class ChannelMapProcessor extends BaseAudioProcessor {
    public int[] activeChannelMap;
    public int[] channelMap;

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int[] channelMap = this.channelMap;
        // With no map the processor returns NOT_SET, which leaves it inactive, so audio passes
        // through unchanged.
        if (channelMap == null) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        int channelCount = channelMap.length;
        int inputChannelCount = inputAudioFormat.channelCount;
        // Only encoding 2 is accepted and any other encoding throws; queueInput reads and writes
        // each sample as a two-byte short.
        if (inputAudioFormat.encoding == 2) {
            // Stereo input with map {0,1} is unchanged and returns NOT_SET, so audio passes
            // through. Map {1,0} swaps the channels, and map {0} gives mono output.
            boolean modified = inputChannelCount != channelCount;
            for (int i = 0; i < channelCount; i++) {
                int channelIndex = channelMap[i];
                // A map index that names a missing input channel rejects the format, for example
                // index 2 on stereo input.
                if (channelIndex >= inputChannelCount) {
                    throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
                }
                modified |= channelIndex != i;
            }
            return modified ? new AudioProcessor.AudioFormat(inputAudioFormat.sampleRate, channelCount, 2) : AudioProcessor.AudioFormat.NOT_SET;
        }
        throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
    }

    @Override
    public final void onFlush() {
        this.activeChannelMap = this.channelMap;
    }

    @Override
    public final void onReset() {
        this.activeChannelMap = null;
        this.channelMap = null;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int[] activeMap = this.activeChannelMap;
        // Throws NullPointerException if no flush has copied a map since configuration or reset.
        activeMap.getClass();
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // Output size is the number of frames times the output frame size. For example, 400 bytes
        // of stereo input is 100 four-byte frames, so map {0} gives 100 × 2 = 200 bytes.
        ByteBuffer buffer = replaceOutputBuffer(((limit - position) / inputAudioFormat.bytesPerFrame) * this.outputAudioFormat.bytesPerFrame);
        while (position < limit) {
            for (int channelIndex : activeMap) {
                // Reads by absolute index, position + channelIndex × 2, so the input position does
                // not move until it is set to the limit below.
                buffer.putShort(inputBuffer.getShort((channelIndex * 2) + position));
            }
            position += inputAudioFormat.bytesPerFrame;
        }
        inputBuffer.position(limit);
        buffer.flip();
    }
}
