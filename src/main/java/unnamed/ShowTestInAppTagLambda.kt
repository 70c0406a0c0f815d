/*
 * Builds a log prefix from the task's tag followed by the show() marker.
 */
package unnamed

import com.moengage.inapp.internal.tasks.ShowTestInApp

class ShowTestInAppTagLambda(val showTestInApp: ShowTestInApp) : () -> String {
  override fun invoke(): String {
    return "${showTestInApp.tag} show() : "
  }
}
