/*
 * Shared Kotlin function that ignores the throwable it receives and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullErrorHandler implements Function1<Throwable, Void> {

    public static final NullErrorHandler INSTANCE = new NullErrorHandler();

    @Override
    public Void invoke(Throwable throwable) {
        return null;
    }
}
