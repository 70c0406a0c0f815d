/*
 * Each invocation returns a new Setter bound to the given mutable property reference that takes
 * two receivers.
 */
package unnamed

import kotlin.reflect.jvm.internal.KMutableProperty2Impl

internal class PropertySetterProvider2(private val property: KMutableProperty2Impl<Any?, Any?, Any?>) : Function0<KMutableProperty2Impl.Setter<Any?, Any?, Any?>> {
  override fun invoke(): KMutableProperty2Impl.Setter<Any?, Any?, Any?> {
    return KMutableProperty2Impl.Setter(property)
  }
}
