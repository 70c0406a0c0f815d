/*
 * Returns the same fixed disableSdk() message string on every invocation.
 */
package unnamed

internal object DisableSdkLog2 : Function0<String> {
  override operator fun invoke(): String = "Core_MoESdkStateHelper disableSdk() : "
}
