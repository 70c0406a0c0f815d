/*
 * Each call returns a new Getter built for the held property.
 */
package unnamed

import kotlin.reflect.jvm.internal.KProperty1Impl

class PropertyGetterFactoryLambda(val property: KProperty1Impl<Any?, Any?>) :
    Function0<KProperty1Impl.Getter<Any?, Any?>> {
  override fun invoke(): KProperty1Impl.Getter<Any?, Any?> = KProperty1Impl.Getter(property)
}
