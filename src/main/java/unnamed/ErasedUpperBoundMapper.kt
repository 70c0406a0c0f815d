/*
 * Adapts the type eraser to a one-argument function: each call unpacks the type parameter, raw
 * flag and attributes and returns the erased upper bound.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ErasedUpperBoundMapper internal constructor(
    private val eraser: TypeParameterUpperBoundEraser
) : Function1<DataToEraseUpperBound, KotlinType> {
    override operator fun invoke(p1: DataToEraseUpperBound): KotlinType {
        return eraser.getErasedUpperBoundInternal(
            p1.typeParameter,
            p1.isRaw,
            p1.typeAttr
        )
    }
}
