/*
 * Computes the supertypes of an integer literal type. Comparable, with its argument set to an
 * in-projection of the constructor's d, is always first, and Number is added unless the literal
 * contains only unsigned types.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.replace

class IntegerLiteralSupertypesProvider(
  private val typeConstructor: IntegerLiteralTypeConstructor
) : Function0<List<SimpleType>> {
  override fun invoke(): List<SimpleType> {
    // The list is mutable so that Number can be added after the Comparable entry.
    val types = mutableListOf<SimpleType>(
      typeConstructor.builtIns.comparable.defaultType.replace(
        listOf(
          TypeProjectionImpl(
            Variance.IN_VARIANCE,
            typeConstructor.d
          )
        )
      )
    )
    // The result has one element when only unsigned types are possible and two otherwise.
    if (!typeConstructor.isContainsOnlyUnsignedTypes()) {
      types.add(typeConstructor.builtIns.numberType)
    }
    return types
  }
}
