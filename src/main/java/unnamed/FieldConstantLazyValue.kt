/*
 * Supplies, on each call, a nullable lazy value from the scope's storage manager, computed by a
 * JavaFieldConstantLoader for this field and descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue

class FieldConstantLazyValue(
  private val scope: LazyJavaScope,
  private val field: JavaField,
  private val descriptor: JavaPropertyDescriptor
) : Function0<NullableLazyValue<ConstantValue<*>>> {
  /**
   * A new lazy value is built per call; the loader is only handed over here, and nothing in this
   * class runs it.
   */
  override fun invoke(): NullableLazyValue<ConstantValue<*>> = scope.c.storageManager.createNullableLazyValue(
    JavaFieldConstantLoader(scope, field, descriptor)
  )
}
