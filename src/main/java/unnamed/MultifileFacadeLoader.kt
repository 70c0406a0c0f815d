/*
 * Loads the multifile facade class named in a Kotlin class header, through the package class's
 * loader. It returns null when the header gives no name or an empty one.
 */
package unnamed

import kotlin.reflect.jvm.internal.KPackageImpl

class MultifileFacadeLoader(
  private val kotlinClass: kotlin.reflect.jvm.internal.x,
  private val packageImpl: KPackageImpl,
) : () -> Class<*>? {
  override fun invoke(): Class<*>? {
    val facadeName =
      kotlinClass.kotlinClass?.classHeader?.multifileClassName?.takeIf { it.isNotEmpty() } ?: return null
    // Header names use '/' separators, so a/b/CKt is loaded as a.b.CKt.
    return packageImpl.jClass.classLoader.loadClass(facadeName.replace('/', '.'))
  }
}
