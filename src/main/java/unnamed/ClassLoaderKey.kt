/*
 * Wraps a class loader weakly for use as a map key, hashing by the loader's identity hash, which
 * is fixed at construction.
 */
package unnamed

import java.lang.ref.WeakReference

class ClassLoaderKey(classLoader: ClassLoader) {
    val loaderRef: WeakReference<ClassLoader> = WeakReference(classLoader)
    val identityHash: Int = System.identityHashCode(classLoader)

    override fun hashCode(): Int = identityHash

    /**
     * Two keys whose loaders have both been collected compare equal, because both references yield
     * null.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassLoaderKey && loaderRef.get() === other.loaderRef.get()

    override fun toString(): String = loaderRef.get()?.toString() ?: "<null>"

    fun setTemporaryStrongRef(loader: ClassLoader?) {
    }
}
