package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Resolves a declared Java field by name into a property descriptor,
 * delegating to the main scope when the scope has one.
 */
internal class LazyPropertyResolver(private val scope: LazyJavaScope) : Function1<Name, PropertyDescriptor?> {
    override fun invoke(name: Name): PropertyDescriptor? {
        // With a main scope present, lookup goes there and no field is read from this scope.
        val mainScope = scope.mainScope
        return if (mainScope != null) {
            mainScope.f(name) as PropertyDescriptor?
        } else {
            val field = scope.declaredMemberIndex.invoke().findFieldByName(name)
            // Enum entries are excluded, so a name that matches only an enum entry resolves to
            // null.
            if (field != null && !field.isEnumEntry) {
                scope.resolveProperty(field)
            } else {
                null
            }
        }
    }
}
