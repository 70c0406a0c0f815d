/*
 * Wraps a reflected property so that its delegate source member, possibly null, is computed only
 * when the function is invoked.
 */
package unnamed

import java.lang.reflect.Member
import kotlin.reflect.jvm.internal.KProperty2Impl

internal class DelegateSourceProvider(
  private val property: KProperty2Impl<*, *, *>,
) : () -> Member? {
  override fun invoke(): Member? {
    return property.computeDelegateSource()
  }
}
