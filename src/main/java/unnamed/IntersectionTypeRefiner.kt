/*
 * Refines an intersection type constructor with a given type refiner and builds a simple type from
 * the refined constructor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class IntersectionTypeRefiner(
    private val constructor: IntersectionTypeConstructor
) : Function1<KotlinTypeRefiner, SimpleType?> {
    override fun invoke(p1: KotlinTypeRefiner): SimpleType? =
        constructor.refine(p1).createType()
}
