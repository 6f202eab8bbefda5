package unnamed;

import java.nio.ByteBuffer;

public final class PacketEncoder {
   public short sequence;
   public int firstId;
   public int secondId;
   public int thirdId;
   /** Receiving side (BackgroundTask type 6): the header state, the MediaCodec decoder, the log tag. */
   public Object frameState;
   public Object codec;
   public Object tag;

   public PacketEncoder() {
      StringDecoder.decode(-1102258784969868808L);
      this.firstId = -1;
      this.secondId = -1;
      this.thirdId = -1;
      this.sequence = 0;
   }

   // Builds a 20-byte header (sequence, timestamp, payload length, marker, type bytes) followed by the payload.
   public final byte[] encodePacket(byte type, byte subType, byte[] payload) {
      byte[] packet = null;

      try {
         int length = payload.length;
         // Fields fill offsets 0 to 16 only, so bytes 17 to 19 stay zero and the payload always
         // starts at offset 20.
         packet = new byte[20 + length];
         packet[0] = (byte)(this.sequence >> 8 & 255);
         packet[1] = (byte)(this.sequence & 255);
         long timestamp = System.currentTimeMillis();
         ThreadLocal cache = AppUtils.cipherCache;
         ByteBuffer buffer = ByteBuffer.allocate(8);
         // ByteBuffer defaults to big-endian, so the timestamp goes out most significant byte
         // first.
         buffer.putLong(timestamp);
         byte[] timeBytes = buffer.array();
         int offset = 0 + 2;
         packet[offset++] = timeBytes[0];
         packet[offset++] = timeBytes[1];
         packet[offset++] = timeBytes[2];
         packet[offset++] = timeBytes[3];
         packet[offset++] = timeBytes[4];
         packet[offset++] = timeBytes[5];
         packet[offset++] = timeBytes[6];
         packet[offset++] = timeBytes[7];
         packet[offset++] = (byte)(length >> 24 & 255);
         packet[offset++] = (byte)(length >> 16 & 255);
         packet[offset++] = (byte)(length >> 8 & 255);
         packet[offset++] = (byte)(length & 255);

         packet[offset++] = 2;
         packet[offset++] = type;
         packet[offset++] = subType;
         System.arraycopy(payload, 0, packet, 20, length);
         // Advanced only after a complete build, so a failed call does not use up a number; past
         // 32767 it wraps to -32768, and the two header bytes still carry the low 16 bits.
         ++this.sequence;
         return packet;
      } catch (Exception e) {
         Logger2.logException(StringDecoder.decode(-1102258853689345544L), StringDecoder.decode(-1102258922408822280L), e);
         // A null payload fails before allocation, so null is returned.
         return packet;
      }
   }
}
