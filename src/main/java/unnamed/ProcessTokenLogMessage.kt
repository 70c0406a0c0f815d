/*
 * When invoked, formats the processToken() log line from the controller tag, the old id, the new
 * token and the updating flag.
 */
package unnamed

import com.moengage.firebase.internal.FcmController

public class ProcessTokenLogMessage(
  public val controller: FcmController,
  public val oldId: String,
  public val token: String,
  public val updating: Boolean,
) : () -> String {
  override fun invoke(): String {
    return "${controller.tag} processToken() oldId: = ${oldId} token = ${token}--updating[true/false]: ${updating}"
  }
}
