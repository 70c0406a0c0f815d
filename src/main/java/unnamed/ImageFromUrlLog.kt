/*
 * Builds a log-message prefix on demand from the file manager's tag and the getImageFromUrl()
 * marker.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppFileManager

internal final class ImageFromUrlLog(private val fileManager: InAppFileManager) : Function0<String> {
    override fun invoke(): String {
        return fileManager.tag + "  getImageFromUrl() : "
    }
}
