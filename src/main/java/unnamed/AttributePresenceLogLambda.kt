/*
 * Supplies the log prefix for the cache attribute check, joining the repository's tag with the
 * method label.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

/**
 * LocalRepositoryImpl.isAttributePresentInCache’s log(): returns "$tag isAttributePresentInCache() : ".
 */
internal class AttributePresenceLogLambda(private val repository: LocalRepositoryImpl) :
    () -> String {
    override fun invoke(): String {
        return "${repository.tag} isAttributePresentInCache() : "
    }
}
