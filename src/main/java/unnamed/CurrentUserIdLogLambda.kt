package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

/**
 * LocalRepositoryImpl.currentUserId’s log(): returns "$tag getCurrentUserId() : Generating new unique-id".
 */
internal class CurrentUserIdLogLambda(private val repository: LocalRepositoryImpl) :
    () -> String {
    /**
     * Logged just before a new unique id is generated, when none is stored yet.
     */
    override fun invoke(): String {
        return "${repository.tag} getCurrentUserId() : Generating new unique-id"
    }
}
