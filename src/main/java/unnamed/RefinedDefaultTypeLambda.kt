/*
 * Refines a type alias descriptor with the given KotlinTypeRefiner and returns the refined
 * descriptor's default type. It returns null when refinement gives no descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

internal class RefinedDefaultTypeLambda(
    private val descriptor: AbstractTypeAliasDescriptor
) : Function1<KotlinTypeRefiner, SimpleType?> {

    override fun invoke(kotlinTypeRefiner: KotlinTypeRefiner): SimpleType? = kotlinTypeRefiner
        .refineDescriptor(descriptor)
        ?.defaultType
}
