/*
 * Stateless predicate that reports whether an unwrapped Kotlin type is captured, as the reflection
 * library's isCaptured decides. INSTANCE is the single shared copy.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.isCaptured
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

class IsCapturedTypeFunction(arity: Int) : Lambda<Boolean>(arity), Function1<UnwrappedType, Boolean> {

    override fun invoke(type: UnwrappedType): Boolean {
        return type.isCaptured()
    }

    companion object {
        @JvmField
        val INSTANCE = IsCapturedTypeFunction(1)
    }
}
