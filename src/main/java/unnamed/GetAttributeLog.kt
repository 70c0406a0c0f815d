/*
 * Builds, when invoked, a message from the repository's tag and the requested attribute name.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

internal class GetAttributeLog(private val repository: LocalRepositoryImpl, private val name: String) : Function0<String> {
  override operator fun invoke(): String = repository.tag + " getAttributeByName() : Attribute name: " + name
}
