package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * Handles codec events asynchronously, on the codec's callback thread.
 */
public final class DecoderCallback extends MediaCodec.Callback {
    public final VideoDecoder decoder;

    public DecoderCallback(VideoDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        try {
            if (index >= 0) {
                decoder.inputBufferIndexQueue.put(index);
            } else {
                Logger2.warn(EncodedStrings.decode(-1102441355439687176L), EncodedStrings.decode(-1102441406979294728L) + index);
            }
        } catch (Exception e) {
            Logger2.logException(EncodedStrings.decode(-1102441643202496008L), EncodedStrings.decode(-1102441694742103560L), e);
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        try {
            MediaCodec decoderCodec = decoder.codec;
            // Renders to the output surface only when a codec exists and is configured, counting
            // each released frame.
            if(decoderCodec != null && decoder.configured){
                TouchSender.counter++;
                decoderCodec.releaseOutputBuffer(index, true);
            }
        } catch (Exception e) {
            Logger2.logException(EncodedStrings.decode(-1102441827886089736L), EncodedStrings.decode(-1102441879425697288L), e);
        }
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        // A codec error releases the decoder and broadcasts a false state; nothing here restarts
        // the codec.
        Logger2.logException(EncodedStrings.decode(-1102442016864650760L), EncodedStrings.decode(-1102442068404258312L), e);
        decoder.release();
        AppUtils.broadcastStateChange(false);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        Logger2.info(EncodedStrings.decode(-1102442141418702344L), EncodedStrings.decode(-1102442192958309896L) + codec + EncodedStrings.decode(-1102442321807328776L) + format);
    }
}
