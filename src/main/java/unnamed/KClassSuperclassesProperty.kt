/*
 * Exposes the reflection superclasses property as a value, which yields a class's direct
 * superclasses, including interfaces.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.superclasses

val superclassesProperty: KProperty1<KClass<*>, List<KClass<*>>> = KClass<*>::superclasses
