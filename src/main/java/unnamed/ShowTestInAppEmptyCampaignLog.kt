/*
 * Builds the log text for showing a test in-app with an empty campaign id, prefixed with the
 * task's tag.
 */
package unnamed

import com.moengage.inapp.internal.tasks.ShowTestInApp

import kotlin.jvm.internal.Lambda

class ShowTestInAppEmptyCampaignLog(val app: ShowTestInApp) : Lambda<String>(0),
  Function0<String> {
  override fun invoke(): String = "${app.tag} show() : Empty campaign id. Cannot show test in-app."
}
