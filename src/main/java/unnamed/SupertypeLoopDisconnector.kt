/*
 * Callback that, for each Kotlin type it receives, reports a supertype loop error on the captured
 * type constructor.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class SupertypeLoopDisconnector(val typeConstructor: AbstractTypeConstructor) : Lambda<Unit>(1), (KotlinType) -> Unit {

    override fun invoke(it: KotlinType) {
        typeConstructor.reportSupertypeLoopError(it)
    }
}
