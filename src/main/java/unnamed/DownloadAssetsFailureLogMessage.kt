/*
 * Supplies lazily built log text saying asset download failed and the in-app cannot show.
 */
package unnamed

import com.moengage.inapp.internal.engine.HtmlViewEngine

class DownloadAssetsFailureLogMessage(private val engine: HtmlViewEngine) : () -> String {

    override fun invoke(): String {
        return "${engine.f} downloadAssets() : Assets download failed, cannot show inapp."
    }
}
