/*
 * Each call produces an error type whose message embeds the eraser's string form, stating that the
 * erased upper bound of a type parameter can't be computed.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class ErasedBoundErrorFunction(private val eraser: kotlin.reflect.jvm.internal.impl.load.java.lazy.types.TypeParameterUpperBoundEraser) :
    Function0<SimpleType> {
    override operator fun invoke(): SimpleType =
        ErrorUtils.createErrorType("Can't compute erased upper bound of type parameter `" + eraser + "`")
}
