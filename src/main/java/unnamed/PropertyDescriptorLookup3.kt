/*
 * Adapts a name-to-properties lookup into a function that delegates to
 * MemberPropertyScope.computeProperties for the held scope.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

class PropertyDescriptorLookup3(
    val scope: MemberPropertyScope,
) : Function1<Name, Collection<PropertyDescriptor>> {
    override fun invoke(name: Name) = MemberPropertyScope.computeProperties(scope, name)
}
