/*
 * Supplies the Kotlin type of the wrapped type projection each time it is invoked.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

class CapturedTypeProvider(private val projection: TypeProjection) : Function0<KotlinType> {
    override fun invoke(): KotlinType {
        return projection.type
    }
}
