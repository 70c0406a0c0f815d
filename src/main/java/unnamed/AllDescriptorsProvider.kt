/*
 * Exposes a DescriptorScope as a no-argument function that yields all of its declaration
 * descriptors.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class AllDescriptorsProvider(private val scope: DescriptorScope) : () -> Collection<DeclarationDescriptor> {
    /**
     * Both filters accept everything, so every kind and name is returned, and the location tags
     * this as a get-all lookup.
     */
    override fun invoke(): Collection<DeclarationDescriptor> =
            scope.computeDescriptors(DescriptorKindFilter.ALL, MemberScope.ALL_NAME_FILTER, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS)
}
