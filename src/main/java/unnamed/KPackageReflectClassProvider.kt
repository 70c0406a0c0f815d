/*
 * Looks up a ReflectKotlinClass for the package's Java class through the factory, only when
 * invoked. The result may be null.
 */
package unnamed

import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass

class KPackageReflectClassProvider(
  private val kPackageImpl: KPackageImpl
): () -> ReflectKotlinClass? {
  override fun invoke(): ReflectKotlinClass? {
    return ReflectKotlinClass.Factory.create(kPackageImpl.jClass)
  }
}
