/*
 * Returns a storeUserSession log prefix built from the repository's tag on each invoke.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class StoreUserSessionLog(private val repository: LocalRepositoryImpl) :
    Function0<String> {
    override fun invoke(): String = "${repository.tag} storeUserSession() : "
}
