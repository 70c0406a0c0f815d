/*
 * Builds, only when invoked, a log message saying in-app stats will be written to storage.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

class InAppStatsWriteLog(val repository: LocalRepositoryImpl) : Function0<String> {
    override fun invoke(): String = "${repository.tag} writeStats(): will write in-app stats to storage."
}
