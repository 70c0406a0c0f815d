/*
 * Exposes Kotlin's lazy to Java callers as static methods, with an optional thread-safety mode.
 */
package unnamed

/**
 * Java-callable entry to Kotlin's lazy.
 */
object LazyFactory {

    /**
     * Uses the default synchronized mode, so the initializer runs at most once.
     */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)
}
