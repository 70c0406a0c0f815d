/*
 * Builds the tagged log prefix for the deviceAdd step only when invoked, from the API manager's
 * tag.
 */
package unnamed

import com.moengage.core.internal.repository.remote.ApiManager

public class ApiManagerDeviceAddLog(
  public val apiManager: ApiManager,
) : kotlin.Function0<kotlin.String> {
  override fun invoke(): kotlin.String = "${apiManager.tag} deviceAdd() : "
}
