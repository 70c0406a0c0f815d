/*
 * Supplies the supertypes of a captured type constructor, each refined with the given
 * KotlinTypeRefiner, as a new list on every invoke.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor

internal class RefinedSupertypesProvider(
    private val constructor: NewCapturedTypeConstructor,
    private val refiner: KotlinTypeRefiner
) : () -> List<UnwrappedType> {

    override fun invoke(): List<UnwrappedType> = constructor.supertypes.map { it.refine(refiner) }
}
