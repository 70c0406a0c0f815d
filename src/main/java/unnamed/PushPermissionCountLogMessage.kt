/*
 * Builds the log prefix for getPushPermissionRequestCount from the repository's tag, computed only
 * when invoked.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl

class PushPermissionCountLogMessage(@JvmField val repository: LocalRepositoryImpl) : () -> String {
  override fun invoke(): String {
    return LocalRepositoryImpl.`access$getTag$p`(repository) + " getPushPermissionRequestCount() : "
  }
}
