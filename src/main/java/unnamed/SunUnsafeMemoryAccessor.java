/*
 * Memory accessor over sun.misc.Unsafe that reads and writes only at an offset inside a target
 * object. Byte and boolean access goes through MemoryUtil helpers chosen by
 * MemoryUtil.IS_BIG_ENDIAN, float and double reuse the inherited int and long accessors on their
 * raw bits, and every raw-address method throws UnsupportedOperationException, matching
 * supportsUnsafeByteBufferOperations() returning false.
 */
package unnamed;

import sun.misc.Unsafe;

public final class SunUnsafeMemoryAccessor extends UnsafeAccessorBase {
   public SunUnsafeMemoryAccessor(Unsafe unsafe) {
      super(unsafe);
   }

   public boolean supportsUnsafeByteBufferOperations() {
      return false;
   }

   public byte getByte(Object target, long offset) {
      return (byte)(MemoryUtil.IS_BIG_ENDIAN ? MemoryUtil.getByteBigEndian(offset, target) : MemoryUtil.getByteLittleEndian(offset, target));
   }

   public void putByte(Object target, long offset, byte value) {
      if (MemoryUtil.IS_BIG_ENDIAN) {
         MemoryUtil.putByteBigEndian(target, offset, value);
      } else {
         MemoryUtil.putByteLittleEndian(target, offset, value);
      }

   }

   public boolean getBoolean(Object target, long offset) {
      // Any nonzero byte reads as true; putBoolean below writes 1 or 0.
      return (byte)(MemoryUtil.IS_BIG_ENDIAN ? MemoryUtil.getByteBigEndian(offset, target) : MemoryUtil.getByteLittleEndian(offset, target)) != 0;
   }

   public void putBoolean(Object target, long offset, boolean value) {
      byte b = (byte)(value ? 1 : 0);
      if (MemoryUtil.IS_BIG_ENDIAN) {
         MemoryUtil.putByteBigEndian(target, offset, b);
      } else {
         MemoryUtil.putByteLittleEndian(target, offset, b);
      }

   }

   public float getFloat(Object target, long offset) {
      // Reads the 32 stored bits and reinterprets them, e.g. bits 0x3F800000 give 1.0f.
      return Float.intBitsToFloat(this.getInt(target, offset));
   }

   public void putFloat(Object target, long offset, float value) {
      this.putInt(target, offset, Float.floatToIntBits(value));
   }

   public double getDouble(Object target, long offset) {
      // Same reinterpretation with 64 bits: 0x3FF0000000000000 reads as 1.0.
      return Double.longBitsToDouble(this.getLong(target, offset));
   }

   public void putDouble(Object target, long offset, double value) {
      this.putLong(target, offset, Double.doubleToLongBits(value));
   }

   /**
    * Raw-address reads, writes and copies always throw in this accessor.
    */
   public byte getByte(long address) {
      throw new UnsupportedOperationException();
   }

   public void putByte(long address, byte value) {
      throw new UnsupportedOperationException();
   }

   public long getLong(long address) {
      throw new UnsupportedOperationException();
   }

   public void copyMemory(byte[] data, long offsetInArray, long address, long length) {
      throw new UnsupportedOperationException();
   }

   public void copyMemory(long address, byte[] data, long offsetInArray, long length) {
      throw new UnsupportedOperationException();
   }
}
