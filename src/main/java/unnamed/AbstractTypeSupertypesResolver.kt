/*
 * Settles a type constructor's final supertypes from the holder's full list. It cuts any supertype
 * loops, falls back to the constructor's default supertype if nothing is left, and optionally runs
 * a second loop scan that only reports. It then stores the processed list back into the same
 * holder.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class AbstractTypeSupertypesResolver(
    private val constructor: AbstractTypeConstructor
) : Function1<SupertypeHolder, Unit> {
    override fun invoke(supertypes: SupertypeHolder) {
        var resolvedSupertypes = constructor.supertypeLoopChecker
            .findLoopsInSupertypesAndDisconnect(
                constructor,
                supertypes.allSupertypes,
                NeighbourComputer(constructor),
                SupertypeLoopDisconnector(constructor)
            )

        // fall back to the default supertype when every supertype was cut off by a loop
        if (resolvedSupertypes.isEmpty()) {
            // If defaultSupertypeIfEmpty returns null, the list stays empty and an empty list is
            // processed and stored.
            resolvedSupertypes = constructor.defaultSupertypeIfEmpty()?.let { listOf(it) } ?: emptyList()
        }

        // The result of this second scan is discarded, so its callbacks only report and never
        // change resolvedSupertypes.
        if (constructor.shouldReportCyclicScopeWithCompanionWarning) {
            constructor.supertypeLoopChecker.findLoopsInSupertypesAndDisconnect(
                constructor,
                resolvedSupertypes,
                SupertypeNeighboursProvider(constructor),
                ScopesLoopReporter(constructor)
            )
        }

        // The safe cast reuses an existing List, and toList copies only other collection types.
        val supertypeList = resolvedSupertypes as? List<KotlinType> ?: resolvedSupertypes.toList()
        supertypes.setSupertypesWithoutCycles(constructor.processSupertypesWithoutCycles(supertypeList))
    }
}
