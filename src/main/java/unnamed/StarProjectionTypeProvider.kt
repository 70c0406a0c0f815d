/*
 * Produces a KotlinType by calling starProjectionType on the a member of the star projection, and
 * computes it again on every invocation.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.starProjectionType

class StarProjectionTypeProvider(private val impl: StarProjectionImpl) : Function0<KotlinType> {
        override fun invoke(): KotlinType {
            return impl.a.starProjectionType()
        }
}
