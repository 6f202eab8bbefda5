/*
 * Converts 3-byte and 4-byte integer PCM samples, in little- or big-endian byte order, into 32-bit
 * float samples. onConfigure accepts five encodings and maps four of them to an output format with
 * encoding 4. For encoding 4 itself it returns NOT_SET, which leaves the processor inactive.
 * queueInput picks a byte layout from inputAudioFormat and packs each sample into the top bits of
 * an int, which writeFloat scales by 2^-31. It then marks the whole input consumed and flips the
 * output so the next stage can read it.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmToFloatProcessor extends BaseAudioProcessor {
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat pcmFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        int encoding = pcmFormat.encoding;
        if (encoding == 21
                || encoding == 1342177280
                || encoding == 22
                || encoding == 1610612736
                || encoding == 4) {
            // Sample rate and channel count are kept; only the encoding changes to 4, the float
            // form that writeFloat produces.
            return encoding != 4
                    ? new AudioProcessor.AudioFormat(
                            pcmFormat.sampleRate,
                            pcmFormat.channelCount,
                            4)
                    : AudioProcessor.AudioFormat.NOT_SET;
        }
        throw new AudioProcessor.UnhandledAudioFormatException(pcmFormat);
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        ByteBuffer output;
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int size = limit - position;
        int encoding = inputAudioFormat.encoding;
        if (encoding != 1342177280) {
            if (encoding != 1610612736) {
                switch (encoding) {
                    case 21:
                        // Each 3-byte input sample becomes a 4-byte float, so 300 input bytes give
                        // 100 samples and a 400-byte output buffer.
                        output = replaceOutputBuffer((size / 3) * 4);
                        int index = position;
                        while (index < limit) {
                            // Little-endian: the three bytes fill bits 8 to 31 and the low byte
                            // stays zero; bytes 00 00 40 give 0x40000000, which writeFloat turns
                            // into 0.5.
                            writeFloat(
                                    (byteBuffer.get(index) & 255) << 8
                                            | ((byteBuffer.get(index + 1) & 255) << 16)
                                            | ((byteBuffer.get(index + 2) & 255) << 24),
                                    output);
                            index += 3;
                        }
                        break;
                    case 22:
                        output = replaceOutputBuffer(size);
                        while (position < limit) {
                            // The top byte needs no mask because shifting it by 24 pushes its
                            // sign-extension bits out of the int.
                            writeFloat(
                                    (byteBuffer.get(position + 3) << 24)
                                            | (byteBuffer.get(position) & 255)
                                            | ((byteBuffer.get(position + 1) & 255) << 8)
                                            | ((byteBuffer.get(position + 2) & 255) << 16),
                                    output);
                            position += 4;
                        }
                        break;
                    default:
                        // Encoding 4, which onConfigure leaves unconverted, falls to this branch
                        // along with any other unlisted encoding.
                        throw new IllegalStateException();
                }
            } else {
                // Big-endian 32-bit: the first byte is the most significant and the fourth the
                // least.
                output = replaceOutputBuffer(size);
                while (position < limit) {
                    writeFloat(
                            (byteBuffer.get(position + 3) & 255)
                                    | ((byteBuffer.get(position + 2) & 255) << 8)
                                    | ((byteBuffer.get(position + 1) & 255) << 16)
                                    | ((byteBuffer.get(position) & 255) << 24),
                            output);
                    position += 4;
                }
            }
        } else {
            // Big-endian 24-bit: bytes fill bits 31 down to 8, with the same 3-to-4 output sizing
            // as encoding 21.
            output = replaceOutputBuffer((size / 3) * 4);
            while (position < limit) {
                writeFloat(
                        ((byteBuffer.get(position) & 255) << 24)
                                | ((byteBuffer.get(position + 1) & 255) << 16)
                                | ((byteBuffer.get(position + 2) & 255) << 8),
                        output);
                position += 3;
            }
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) output).flip();
    }

    public static void writeFloat(int i, ByteBuffer byteBuffer) {
        int bits =
                Float.floatToIntBits((float) (i * 4.656612875245797E-10d));
        // A NaN result is written as the bits of 0.0 instead.
        if (bits == NAN_BITS) {
            bits = Float.floatToIntBits(0.0f);
        }
        byteBuffer.putInt(bits);
    }
}
