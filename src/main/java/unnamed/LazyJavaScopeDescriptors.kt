/*
 * Lists every declaration a lazy Java scope can compute, passing the all-kinds descriptor filter
 * and the accept-all name filter so nothing is excluded by kind or name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class LazyJavaScopeDescriptors(private val scope: LazyJavaScope) : Function0<Collection<DeclarationDescriptor>> {
    override fun invoke(): Collection<DeclarationDescriptor> {
        return scope.computeDescriptors(DescriptorKindFilter.ALL, MemberScope.Companion.ALL_NAME_FILTER)
    }
}
