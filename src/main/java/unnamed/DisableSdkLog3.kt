/*
 * Supplies a fixed log message for the SDK state helper's disableSdk step.
 */
package unnamed

object DisableSdkLog3 : () -> String {
  override fun invoke(): String {
    return "Core_MoESdkStateHelper disableSdk() : "
  }
}
