@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.jvm.internal.KMutableProperty0Impl

// Builds a new setter for the property on every call
class MutablePropertySetterProvider(private val property: KMutableProperty0Impl<Any?>): () -> KMutableProperty0Impl.Setter<Any?> {
    /**
     * A new Setter object is made on every call, not cached.
     */
    override fun invoke(): KMutableProperty0Impl.Setter<Any?> {
        return KMutableProperty0Impl.Setter(property)
    }
}
