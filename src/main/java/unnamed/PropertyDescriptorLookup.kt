/*
 * Builds the property descriptors for one name in a lazy Java scope. It adds the value from
 * scope.f when that value is non-null and lets the scope add non-declared properties to the same
 * list. Signatures are then enhanced unless the owner is an annotation class.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.utils.addIfNotNull

public class PropertyDescriptorLookup(private val scope: LazyJavaScope) : (Name) -> List<PropertyDescriptor> {

    override fun invoke(name: Name): List<PropertyDescriptor> {
        val result: MutableList<PropertyDescriptor> = mutableListOf()
        result.addIfNotNull(scope.f.invoke(name))
        // This call appends to the same mutable list, so the f result comes first.
        scope.computeNonDeclaredProperties(name, result)
        // Annotation class owners get a copy of the raw list; all other owners get the enhanced
        // list.
        return if (DescriptorUtils.isAnnotationClass(scope.ownerDescriptor)) {
            result.toList()
        } else {
            scope.c.components.signatureEnhancement.enhanceSignatures(scope.c, result).toList()
        }
    }
}
