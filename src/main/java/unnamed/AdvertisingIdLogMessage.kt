/*
 * When invoked, builds the updateAdvertisingId() log prefix from the lifecycle handler's tag.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler

public class AdvertisingIdLogMessage(
  public val handler: ApplicationLifecycleHandler,
) : () -> String {
  override fun invoke(): String {
    return "${handler.tag} updateAdvertisingId() : "
  }
}
