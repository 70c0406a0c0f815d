/*
 * Keys a class by its Name alone: javaClass is ignored by equals and hashCode, so two keys with
 * equal names match.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.name.Name

internal class ClassKey2(val name: Name, val javaClass: JavaClass?) {
    override fun equals(other: Any?) = (other is ClassKey2 && this.name == other.name)
    override fun hashCode() = this.name.hashCode()
}
