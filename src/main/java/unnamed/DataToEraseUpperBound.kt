/*
 * Holds a type parameter, a raw flag and type attributes, with value equality. equals compares the
 * attributes only by flexibility, howThisTypeIsUsed, isForAnnotationParameter and defaultType.
 * hashCode mixes those same fields, so attributes that differ in any other way still count as
 * equal.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes

class DataToEraseUpperBound(
    val typeParameter: TypeParameterDescriptor,
    val isRaw: Boolean,
    val typeAttr: JavaTypeAttributes
) {

    override fun equals(other: Any?): Boolean {
        if (other !is DataToEraseUpperBound) return false
        val otherAttr = other.typeAttr
        return other.typeParameter == typeParameter &&
            other.isRaw == isRaw &&
            otherAttr.flexibility == typeAttr.flexibility &&
            otherAttr.howThisTypeIsUsed == typeAttr.howThisTypeIsUsed &&
            otherAttr.isForAnnotationParameter == typeAttr.isForAnnotationParameter &&
            otherAttr.defaultType == typeAttr.defaultType
    }

    override fun hashCode(): Int {
        var result = typeParameter.hashCode()
        // Each step computes 31 * result + result + x, which is 32 * result + x. For example, a
        // result of 1 with isRaw true gives 31 + 1 + 1 = 33.
        result = 31 * result + result + (if (isRaw) 1 else 0)
        result = 31 * result + result + typeAttr.flexibility.hashCode()
        result = 31 * result + result + typeAttr.howThisTypeIsUsed.hashCode()
        result = 31 * result + result + if (typeAttr.isForAnnotationParameter) 1 else 0
        // A null defaultType contributes 0.
        result = 31 * result + result + (typeAttr.defaultType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DataToEraseUpperBound(typeParameter=$typeParameter, isRaw=$isRaw, typeAttr=$typeAttr)"
    }
}
