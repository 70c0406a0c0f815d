/*
 * Builds a log message on demand, prefixed with the repository's tag, announcing a device-info
 * sync.
 */
package unnamed

import com.moengage.core.internal.repository.CoreRepository

final class CoreRepositorySyncLog2(private val repository: CoreRepository) : () -> String {

    override fun invoke(): String {
        val sb = StringBuilder()
        sb.append("${this.repository.tag} syncDeviceInfo() : Syncing device info")
        return sb.toString()
    }
}
