/*
 * Returns, for any detectCycles value, a holder whose only supertype is the error type for a
 * supertype loop.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.ErrorUtils

object ErrorSupertypesListFactory : (Boolean) -> SupertypeHolder {
  override fun invoke(detectCycles: Boolean): SupertypeHolder {
    return SupertypeHolder(listOf(ErrorUtils.ERROR_TYPE_FOR_LOOP_IN_SUPERTYPES))
  }
}
