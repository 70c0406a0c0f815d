/*
 * Builds the debug message for clearing cached HTML assets, prefixed with the handler's tag.
 */
package unnamed

import com.moengage.inapp.internal.tasks.AppOpenHandler

class HtmlAssetsCacheLog(private val handler: AppOpenHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} clearHtmlAssetsCache() : clearing html assets"
    }
}
