// classSimpleName is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

import kotlinx.coroutines.classSimpleName

/**
 * Bound property reference whose value is computed on each get() from the receiver instead of read
 * from a stored property.
 */
public class ClassSimpleNameReference(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
  /**
   * Yields the simple class name of the receiver.
   */
  public override fun get(): Any? = receiver.classSimpleName
}
