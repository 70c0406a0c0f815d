/*
 * Returns the delegate of a property without receivers through Kotlin reflection internals, which
 * the file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.jvm.internal.KProperty0Impl

class DelegateSourceGetter(
    @JvmField val property: KProperty0Impl<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        return property.getDelegateImpl(property.computeDelegateSource(), null, null)
    }
}
