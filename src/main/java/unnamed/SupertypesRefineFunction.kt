/*
 * Produces, when invoked, the type constructor's supertypes after passing them through the owner's
 * Kotlin type refiner.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.refineTypes

internal class SupertypesRefineFunction(
    private val owner: RefinerHolder,
    private val typeConstructor: AbstractTypeConstructor
) : () -> List<KotlinType> {
    override fun invoke(): List<KotlinType> = owner.kotlinTypeRefiner.refineTypes(typeConstructor.supertypes)
}
