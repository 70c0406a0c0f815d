/*
 * Builds the log prefix for primary trigger events from the repository tag, only when invoked.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository

class PrimaryTriggerLogger(private val repository: InAppRepository) : Function0<String> {
    override fun invoke(): String {
        return repository.tag + " getPrimaryTriggerEvents() : "
    }
}
