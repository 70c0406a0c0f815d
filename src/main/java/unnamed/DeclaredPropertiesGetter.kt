/*
 * Supplies a scope's properties: the declared ones first, then the result of
 * computeAllNonDeclaredProperties, joined into one new list.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

class DeclaredPropertiesGetter(val owner: PropertyMemberScope) : Lambda<List<PropertyDescriptor>>(0),
    Function0<List<PropertyDescriptor>> {
    override fun invoke(): List<PropertyDescriptor> =
        owner.declaredProperties + owner.computeAllNonDeclaredProperties()
}
