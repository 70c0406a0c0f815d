/*
 * Singleton with SettingsBase's behaviour and no members of its own.
 */
package unnamed

object DefaultCompanion : SettingsBase()
