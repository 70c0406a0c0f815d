/*
 * Implements a reflection WildcardType from at most one upper and one lower bound, with a missing
 * upper bound reported as Object. Name, equality and hash all come from the bound arrays. It
 * therefore equals other WildcardType implementations with the same bounds.
 */
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Arrays
import kotlin.reflect.typeToString

/**
 * Wildcard type with an optional upper bound and an optional lower bound.
 */
class WildcardBounds(val upperBound: Type?, val lowerBound: Type?) : WildcardType, Type {
    companion object {
        /**
         * Shared "?" wildcard with upper bounds [Object] and no lower bounds.
         */
        @kotlin.jvm.JvmField
        val UNBOUNDED = WildcardBounds(null, null)
    }

    override fun getLowerBounds(): Array<Type> {
        val bound = lowerBound ?: return emptyArray()
        return arrayOf(bound)
    }

    override fun getTypeName(): String {
        // A lower bound wins, so with both bounds set the name is "? super L". An upper bound of
        // Object prints as plain "?".
        return when {
            lowerBound != null -> "? super ${lowerBound.typeToString()}"
            upperBound != null && upperBound != Any::class.java -> "? extends ${upperBound.typeToString()}"
            else -> "?"
        }
    }

    override fun toString() = typeName

    override fun equals(other: Any?): Boolean {
        return if (other is WildcardType) {
            Arrays.equals(upperBounds, other.upperBounds) && Arrays.equals(
                lowerBounds,
                other.lowerBounds
            )
        } else false
    }

    /**
     * Uses the same arrays as equals, so equal wildcards hash alike.
     */
    override fun hashCode() = Arrays.hashCode(upperBounds) xor Arrays.hashCode(lowerBounds)

    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)
}
