/*
 * Settings result that carries the exception that ended loading.
 */
package unnamed

public class FailedSettings(public val finalException: Throwable) : SettingsBase()
