/*
 * Base for accessors that clear a field or store an object reference at a long position; both
 * shared instances are created at class load.
 */
package unnamed;

public abstract class MemoryAccessor {
    public static final UnsafeAccessor SAFE_ACCESSOR = new UnsafeAccessor();
    public static final SafeMemoryAccessor UNSAFE_ACCESSOR = new SafeMemoryAccessor();

    public abstract void clearField(Object obj, long j);

    public abstract void putReference(long j, Object obj, Object obj2);
}
