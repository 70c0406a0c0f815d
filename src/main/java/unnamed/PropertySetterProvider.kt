/*
 * Returns a new setter for the wrapped mutable property on each call, fitting a () -> Setter
 * factory type.
 */
package unnamed

import kotlin.reflect.jvm.internal.KMutableProperty1Impl

internal class PropertySetterProvider(private val property: KMutableProperty1Impl<Any?, Any?>) : () -> KMutableProperty1Impl.Setter<Any?, Any?> {
    override fun invoke(): KMutableProperty1Impl.Setter<Any?, Any?> = KMutableProperty1Impl.Setter(property)
}
