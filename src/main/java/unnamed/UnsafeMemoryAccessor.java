/*
 * Reads and writes raw fields by memory offset through sun.misc.Unsafe: doubles and floats are
 * stored as their bit patterns in longs and ints, and boolean access goes to one of two helper
 * paths chosen by a flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    @Override
    public final double getDouble(Object obj, long offset) {
        // longBitsToDouble reverses the doubleToLongBits in putDouble, so a stored value reads
        // back equal, though any NaN comes back as the canonical NaN.
        return Double.longBitsToDouble(this.unsafe.getLong(obj, offset));
    }

    @Override
    public final float getFloat(Object obj, long offset) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, offset));
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean z) {
        if (UnsafeUtil.f) {
            UnsafeUtil.f(obj, offset, z);
        } else {
            UnsafeUtil.g(obj, offset, z);
        }
    }

    @Override
    public final void putDouble(Object obj, long offset, double d) {
        this.unsafe.putLong(obj, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long offset, float f) {
        this.unsafe.putInt(obj, offset, Float.floatToIntBits(f));
    }

    @Override
    public final boolean getBoolean(Object obj, long offset) {
        return UnsafeUtil.f ? UnsafeUtil.k(offset, obj) : UnsafeUtil.l(offset, obj);
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
