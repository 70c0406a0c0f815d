/*
 * Matches a nullable KClass against one fixed class, so null never matches.
 */
package unnamed

import kotlin.reflect.KClass

public class KClassEqualityCheck(
  private val kclass: KClass<*>,
) : kotlin.Function1<KClass<*>?, kotlin.Boolean> {
  override fun invoke(it: KClass<*>?): kotlin.Boolean = it == kclass
}
