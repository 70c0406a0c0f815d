/*
 * Creates a new getter bound to the given two-receiver reflected property each time it is invoked.
 */
package unnamed

import kotlin.reflect.jvm.internal.KProperty2Impl

class PropertyGetterFactory2(private val property: KProperty2Impl<Any?, Any?, Any?>) :
    Function0<KProperty2Impl.Getter<Any?, Any?, Any?>> {
    override fun invoke(): KProperty2Impl.Getter<Any?, Any?, Any?> {
        return KProperty2Impl.Getter(property)
    }
}
