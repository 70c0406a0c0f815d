/*
 * Builds, only when invoked, the initialization log line that names the given app id.
 */
package unnamed

class MoEngageInitLogger(private val appId: String) : () -> String {
	override fun invoke(): String {
		return "Core_MoEIntegrationHelper initialize() : App-Id: $appId"
	}

}
