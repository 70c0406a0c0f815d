/*
 * Builds, only when invoked, a log line with the repository tag and the attribute being checked
 * for in the cache.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class CacheAttributeCheckLog(
    val repository: LocalRepositoryImpl,
    val attribute: String
) : () -> String {
    override fun invoke(): String {
        return "${repository.tag} isAttributePresentInCache() : Checking if Attribute is present in cache: $attribute"
    }
}
