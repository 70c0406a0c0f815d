/*
 * Returns the same constant log message prefix every time it is invoked.
 */
package unnamed

object IntegrationInitLogMessage : Function0<String> {
  final override fun invoke(): String {
    return "Core_MoEIntegrationHelper initialize() : ";
  }
}
