/*
 * Creates a new getter bound to the given zero-receiver reflected property on each invocation.
 */
package unnamed

import kotlin.reflect.jvm.internal.KProperty0Impl

class PropertyGetterFactory(val property: KProperty0Impl<kotlin.Any?>): Function0<KProperty0Impl.Getter<kotlin.Any?>> {
    override fun invoke() =
        KProperty0Impl.Getter(property)
}
