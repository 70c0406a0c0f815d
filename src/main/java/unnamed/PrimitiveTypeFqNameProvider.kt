/*
 * Gives the fully qualified name of the primitive type by appending its type name to the built-ins
 * package name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

class PrimitiveTypeFqNameProvider(
  private val type: PrimitiveType
) : () -> FqName {

  override fun invoke(): FqName {
    return StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(type.typeName)
  }
}
