/*
 * Builds, when logged, the log prefix for HTML asset downloads by joining the file manager's tag
 * with the method label.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppFileManager
import kotlin.jvm.internal.Lambda

class InAppHtmlAssetLogMessage(
    @JvmField val manager: InAppFileManager
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return InAppFileManager.`access$getTag$p`(manager) + "  downloadAndSaveHtmlAssets() : "
    }
}
