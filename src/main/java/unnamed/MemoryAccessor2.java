/*
 * Abstract clear and copy operations keyed by an offset, with one shared native accessor and one
 * shared unsafe accessor instance.
 */
package unnamed;

public abstract class MemoryAccessor2 {

    public static final NativeMemoryAccessor nativeAccessor = new NativeMemoryAccessor();
    public static final UnsafeMemoryAccessor2 unsafeAccessor = new UnsafeMemoryAccessor2();

    public abstract void clear(Object target, long offset);

    public abstract void copy(Object source, Object target, long offset);
}
