/*
 * Builds the message prefix for reportAdd, starting with the API manager's tag.
 */
package unnamed

import com.moengage.core.internal.repository.remote.ApiManager

internal class ReportAddLogger(
  private val apiManager: ApiManager
) : Function0<String> {
  override operator fun invoke(): String = "${apiManager.tag} reportAdd() : "

}
