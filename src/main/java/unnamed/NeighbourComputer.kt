/*
 * Turns the type constructor's computeNeighbours into a function, calling it for each given
 * constructor with the boolean argument fixed to false.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

class NeighbourComputer(val typeConstructor: AbstractTypeConstructor) : Function1<TypeConstructor, Iterable<KotlinType>> {
    override fun invoke(it: TypeConstructor): Iterable<KotlinType> {
        return typeConstructor.computeNeighbours(it, false)
    }
}
