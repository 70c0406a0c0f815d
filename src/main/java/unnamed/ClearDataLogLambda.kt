/*
 * Returns the log prefix for clearing push data, reading the repository's tag each time it runs.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl

/**
 * LocalRepositoryImpl.clearData’s log(): returns "$tag clearData() : ".
 */
internal class ClearDataLogLambda(private val repository: LocalRepositoryImpl) :
    () -> String {
    override fun invoke(): String {
        return "${repository.tag} clearData() : "
    }
}
