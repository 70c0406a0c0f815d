/*
 * Reads and writes raw memory through `sun.misc.Unsafe`. Byte and boolean access is routed to
 * `UnsafeUtil` helpers, with the big- or little-endian variant chosen by `IS_BIG_ENDIAN`. Float
 * and double values travel as their int and long bit patterns through the base class's `getInt`,
 * `putInt`, `getLong` and `putLong`, so those must be correct for these to work.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor3 extends UnsafeMemoryBase {

    public UnsafeMemoryAccessor3(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public void putByte(Object target, long offset, byte value) {
        // The flag selects the helper that matches the platform's byte order.
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(target, offset, value);
        } else {
            UnsafeUtil.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public boolean getBoolean(Object target, long offset) {
        // The big-endian helper takes offset before target, the reverse of the little-endian one.
        return UnsafeUtil.IS_BIG_ENDIAN ? UnsafeUtil.getBooleanBigEndian(offset, target) : UnsafeUtil.getBooleanLittleEndian(target, offset);
    }

    @Override
    public void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            // True is stored as byte 1 and false as byte 0.
            UnsafeUtil.putByteBigEndian(target, offset, value ? (byte) 1 : 0);
        } else {
            UnsafeUtil.putByteLittleEndian(target, offset, value ? (byte) 1 : 0);
        }
    }

    @Override
    public float getFloat(Object target, long offset) {
        // The bits are reinterpreted, not converted. For example, a stored int `0x3F800000` reads
        // back as `1.0f`.
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public void putFloat(Object target, long offset, float value) {
        // `floatToIntBits` folds every NaN into one canonical bit pattern, so NaN payloads are not
        // preserved.
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public double getDouble(Object target, long offset) {
        // Doubles are reinterpreted the same way through 64-bit long access.
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }
}
