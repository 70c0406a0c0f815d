/*
 * Exposes a byte buffer as a digest source that feeds a chosen byte range to several message
 * digests at once.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ByteBufferSource implements DigestSource {
   public final ByteBuffer buffer;

   public ByteBufferSource(ByteBuffer source) {
      // Slicing gives a view whose position 0 is the source's current position, so offsets and
      // size count from there.
      this.buffer = source.slice();
   }

   @Override
   public final long size() {
      long size = (long)this.buffer.capacity();
      return size;
   }

   @Override
   public final void update(MessageDigest[] digests, long offset, int length) throws IOException {
      ByteBuffer slice;
      // Limit and position are changed on the shared buffer, so the lock keeps concurrent calls
      // from mixing ranges; e.g. offset 10 and length 5 set limit 15 and position 10, and the
      // slice holds 5 bytes.
      synchronized(this.buffer) {
         ByteBuffer buffer = this.buffer;
         int start = (int)offset;
         ((Buffer) this.buffer).limit(start + length);
         ((Buffer) buffer).position(start);
         slice = this.buffer.slice();
      }

      for (MessageDigest digest : digests) {
         ((Buffer) slice).position(0);
         digest.update(slice);
      }
   }
}
