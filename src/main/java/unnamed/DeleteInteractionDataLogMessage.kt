/*
 * Builds the log prefix for deleting interaction data, starting with the repository's tag.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

internal class DeleteInteractionDataLogMessage(
  private val repository: LocalRepositoryImpl,
) : () -> String {
  public override operator fun invoke(): String = "${repository.tag} deleteInteractionData() : "
}
