/*
 * Returns a fixed log message for the in-app module's background event.
 */
package unnamed

object OnAppBackgroundLogger: ()->String {
	override fun invoke(): String {
		return "InApp_6.7.2_InAppModuleManager onAppBackground() : "
	}
}
