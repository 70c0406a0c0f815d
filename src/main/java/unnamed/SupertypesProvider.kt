/*
 * Each call recomputes the type constructor's supertypes and wraps the result in a new holder.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor

class SupertypesProvider(
    val typeConstructor: AbstractTypeConstructor,
) : Function0<SupertypeHolder> {
    override fun invoke(): SupertypeHolder {
        return SupertypeHolder(typeConstructor.computeSupertypes())
    }
}
