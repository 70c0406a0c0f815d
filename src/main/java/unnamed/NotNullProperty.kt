/*
 * Delegate for a non-null property that is set after construction. Reading it before the first
 * write throws IllegalStateException naming the property. toString shows the value or that none is
 * set yet.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NotNullProperty<T : Any> : ReadWriteProperty<Any?, T> {
    var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = run { this.value = value }

    override fun toString(): String = "NotNullProperty(${value?.let { "value=$it" } ?: "value not initialized yet"})"
}
