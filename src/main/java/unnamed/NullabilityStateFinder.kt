/*
 * Finds the value stored for the most specific matching fully qualified name by passing the stored
 * states to findValueForMostSpecificFqname, and returns whatever that call yields.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.findValueForMostSpecificFqname

class NullabilityStateFinder(
    private val nullabilityStates: NullabilityAnnotationStatesImpl
) : (FqName) -> Any? {
    override fun invoke(p1: FqName): Any? = p1.findValueForMostSpecificFqname(nullabilityStates.states)
}
