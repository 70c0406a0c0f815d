/*
 * Builds the getAttributeByName log message prefix from the local repository's tag.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class GetAttributeByNameLog(private val repository: LocalRepositoryImpl) : () -> String {
  override fun invoke(): String {
    return "${repository.tag} getAttributeByName() : "
  }
}
