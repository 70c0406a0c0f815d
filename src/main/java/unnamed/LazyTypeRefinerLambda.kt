/*
 * When invoked, evaluates type.c and returns the refiner's refinement of that result, recomputing
 * it on every call.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class LazyTypeRefinerLambda(val refiner: KotlinTypeRefiner, val type: LazyWrappedType) :
    () -> KotlinType {
    override fun invoke(): KotlinType {
        return refiner.refineType(
            type.c.invoke()
        )
    }
}
