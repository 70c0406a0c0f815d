/*
 * Forwards each given type to the type constructor's scopes-loop error report, as a reusable
 * single-argument callback.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ScopesLoopReporter(private val typeConstructor: AbstractTypeConstructor) :
    (KotlinType) -> Unit {
    override fun invoke(it: KotlinType) {
        typeConstructor.reportScopesLoopError(it)
    }
}
