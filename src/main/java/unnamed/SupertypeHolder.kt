/*
 * Holds a type's full supertype collection, which never changes, alongside a cycle-free list. That
 * list starts as a one-element list holding ErrorUtils.ERROR_TYPE_FOR_LOOP_IN_SUPERTYPES until
 * setSupertypesWithoutCycles replaces it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class SupertypeHolder(private val allSupertypes: Collection<KotlinType>) {
    private var supertypesWithoutCycles: List<KotlinType> = listOf(ErrorUtils.ERROR_TYPE_FOR_LOOP_IN_SUPERTYPES)

    fun getAllSupertypes(): Collection<KotlinType> = allSupertypes

    fun getSupertypesWithoutCycles(): List<KotlinType> = supertypesWithoutCycles

    fun setSupertypesWithoutCycles(supertypesWithoutCycles: List<KotlinType>) {
        this.supertypesWithoutCycles = supertypesWithoutCycles
    }

}
