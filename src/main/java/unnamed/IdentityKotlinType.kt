/*
 * Maps a Kotlin type to itself unchanged, for use where a type transformation is required.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

object IdentityKotlinType : (KotlinType) -> KotlinType {

    override fun invoke(type: KotlinType): KotlinType {
        return type
    }
}
