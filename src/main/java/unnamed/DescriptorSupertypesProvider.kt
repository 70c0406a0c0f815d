/*
 * Produces a class's supertypes on each invoke by asking the holder's type refiner to refine them
 * for its descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class DescriptorSupertypesProvider(
    private val owner: ClassDescriptorHolder,
) : Function0<Collection<KotlinType>> {
    override fun invoke(): Collection<KotlinType> {
        return owner.kotlinTypeRefiner.refineSupertypes(owner.classDescriptor)
    }
}
