/*
 * Supplies a list by calling the function held in the constructor's b field on every invocation,
 * returning null when b is null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor

class CapturedTypeSupertypesProvider(private val constructor: NewCapturedTypeConstructor) : Function0<List<UnwrappedType>?> {
        override fun invoke(): List<UnwrappedType>? {
            return constructor.b?.invoke()
        }
}
