/*
 * Declares how to link two throwables as suppressed and how to record one.
 */
package unnamed;

public abstract class ThrowableStrategy {
    public abstract void addSuppressedException(Throwable th, Throwable th2);

    public abstract void recordException(Throwable th);
}
