/*
 * Exposes the owner's computeNeighbours, called with true for a given type constructor, as a plain
 * function value.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

class SupertypeNeighboursProvider(private val owner: AbstractTypeConstructor) : (TypeConstructor) -> Iterable<KotlinType> {
    override fun invoke(it: TypeConstructor) = owner.computeNeighbours(it, true)

}
