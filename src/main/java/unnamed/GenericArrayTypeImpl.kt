/*
 * Implements GenericArrayType around a given element type, so reflection code can describe arrays
 * of generic types.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

import kotlin.reflect.typeToString

class GenericArrayTypeImpl(private val elementType: Type) : GenericArrayType {
    /**
     * Equal to any GenericArrayType with an equal component type, not just this class, which keeps
     * it consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean =
        other is GenericArrayType && this.genericComponentType == other.genericComponentType

    override fun getGenericComponentType(): Type = elementType

    override fun getTypeName(): String = "${elementType.typeToString()}[]"

    override fun hashCode(): Int = genericComponentType.hashCode()

    override fun toString(): String = typeName
}
