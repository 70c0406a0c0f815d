/*
 * Builds the config-sync log message, prefixed with the repository's tag.
 */
package unnamed

import com.moengage.core.internal.repository.CoreRepository

class SyncConfigLogger(private val repository: CoreRepository) : () -> String {

	override fun invoke(): String {
		return "${repository.tag} syncConfig() : Syncing config"
	}
}
