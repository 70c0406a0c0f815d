/*
 * Lazily builds a createInApp log line that includes the campaign id, for logging before an in-app
 * view is made.
 */
package unnamed

import com.moengage.inapp.internal.engine.HtmlViewEngine

class InAppViewLogMessage(private val engine: HtmlViewEngine) : Function0<String> {
    override operator fun invoke(): String = "${engine.f} createInApp() : Will try to create in-app view for campaign-id: ${engine.e.campaignId}"
}
