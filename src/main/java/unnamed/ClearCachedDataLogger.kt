/*
 * Builds the clearCachedData log prefix from the repository's tag, only when invoked.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class ClearCachedDataLogger(
  private val repository: LocalRepositoryImpl,
) : Function0<String> {
  public override operator fun invoke(): String = "${repository.tag} clearCachedData() : "
}
