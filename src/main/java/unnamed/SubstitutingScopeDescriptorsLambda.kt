/*
 * Defers a descriptor lookup: each invoke fetches contributed descriptors from scope.a and passes
 * them to scope.a.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope

class SubstitutingScopeDescriptorsLambda(private val scope: SubstitutingScope) : Function0<Collection<DeclarationDescriptor>> {
    override fun invoke(): Collection<DeclarationDescriptor> = scope.a(scope.a.getContributedDescriptors())
}
