/*
 * Holds a type parameter with its in and out projections; isConsistent reports whether the in
 * projection is a subtype of the out projection under the default type checker.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

internal class TypeProjectionPair(
  val typeParameter: TypeParameterDescriptor,
  val inProjection: KotlinType,
  val outProjection: KotlinType,
) {
  public fun isConsistent(): Boolean =
      KotlinTypeChecker.DEFAULT.isSubtypeOf(inProjection, outProjection)
}
