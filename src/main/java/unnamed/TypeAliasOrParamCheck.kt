/*
 * Tests whether an unwrapped type's constructor is declared by a type alias or a type parameter.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object TypeAliasOrParamCheck : Function1<UnwrappedType, Boolean> {
  public override fun invoke(it: UnwrappedType): Boolean {
    val descriptor = it.constructor.declarationDescriptor
    // A type with no declaration descriptor yields false, as does a descriptor of any other kind,
    // such as a class.
    if (descriptor != null && (descriptor is TypeAliasDescriptor || descriptor is TypeParameterDescriptor)) {
      return true
    }
    return false
  }
}
