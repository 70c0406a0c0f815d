/*
 * Implements ParameterizedType from a raw class, an optional owner and an argument list, so types
 * assembled at runtime can be compared and printed. The arguments are copied into an array at
 * construction. Equality compares raw type, owner and arguments by content, so an instance can
 * equal any other ParameterizedType implementation with the same parts.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.typeToString

class ParameterizedTypeImpl(private val rawType: Class<*>, private val ownerType: Type?, typeArguments: List<Type>) : ParameterizedType, Type {

    private val typeArguments: Array<Type> = typeArguments.toTypedArray()

    override fun equals(other: Any?): Boolean {
        return other is ParameterizedType &&
                rawType == other.rawType &&
                ownerType == other.ownerType &&
                typeArguments.contentEquals(other.actualTypeArguments)
    }

    override fun getActualTypeArguments(): Array<Type> {
        return typeArguments
    }

    override fun getOwnerType(): Type? {
        return ownerType
    }

    override fun getRawType(): Type {
        return rawType
    }

    override fun getTypeName(): String {
        val stringBuilder = StringBuilder()
        val rawType = rawType
        val ownerType = ownerType
        if (ownerType != null) {
            stringBuilder.append(typeToString(ownerType))
            // Nested types print as owner, then a dollar sign, then the raw type's simple name;
            // for example, owner Map with raw type Entry gives Map$Entry.
            stringBuilder.append("$")
            stringBuilder.append(rawType.simpleName)
        } else {
            stringBuilder.append(typeToString(rawType))
        }

        if (typeArguments.isNotEmpty()) {
            // Arguments are rendered between angle brackets using joinTo's default comma-space
            // separator, and nothing is added when the list is empty.
            typeArguments.joinTo(stringBuilder, prefix = "<", postfix = ">", transform = { typeToString(it) })
        }
        return stringBuilder.toString()
    }

    override fun hashCode(): Int {
        // A null owner contributes 0 through Kotlin's nullable hashCode, and the three hashes are
        // combined with XOR.
        return rawType.hashCode() xor ownerType.hashCode() xor actualTypeArguments.contentHashCode()
    }

    override fun toString(): String {
        return typeName
    }
}
