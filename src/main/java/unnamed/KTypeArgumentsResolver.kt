/*
 * Computes a reflected type's argument projections, wrapping each non-star argument in a new
 * KTypeImpl whose variance maps to the matching KTypeProjection factory.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * Builds the projections for the type arguments of a [KTypeImpl].
 */
class KTypeArgumentsResolver(
    private val type: KTypeImpl,
    private val argumentsProvider: Function0<*>?
) : Function0<List<KTypeProjection>> {
    override fun invoke(): List<KTypeProjection> {
        val arguments = type.type.arguments
        if (arguments.isEmpty()) return emptyList()

        // Shared lazily by all arguments and evaluated only if some nested type asks for it;
        // PUBLICATION lets racing threads compute it but keeps one result.
        val argumentsFromProvider = lazy(LazyThreadSafetyMode.PUBLICATION, TypeArgumentsProvider(type))

        return arguments.mapIndexed { index, typeProjection ->
            if (typeProjection.isStarProjection)
                KTypeProjection.STAR
            else {
                // Nested types get an index-bound provider only when this resolver was given one.
                val kType = KTypeImpl(
                    typeProjection.type,
                    if (argumentsProvider == null) null else ArgumentTypeProvider(type, index, argumentsFromProvider)
                )

                when (typeProjection.projectionKind) {
                    Variance.INVARIANT -> KTypeProjection.invariant(kType)
                    Variance.IN_VARIANCE -> KTypeProjection.contravariant(kType)
                    Variance.OUT_VARIANCE -> KTypeProjection.covariant(kType)
                }
            }
        }
    }
}
