/*
 * Produces, when invoked, a log line joining the repository tag with the captured moduleEnabled
 * flag.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository

class ModuleEnabledLogLambda(val repository: InAppRepository, val moduleEnabled: Boolean) :
    () -> String {
    override fun invoke(): String {
        return repository.tag + " isModuleEnabled() : " + moduleEnabled
    }
}
