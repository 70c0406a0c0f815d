/*
 * Lazily builds the download log prefix from the file manager's tag.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppFileManager

class FileDownloadLog(
    val fileManager: InAppFileManager
) : Function0<String> {
    override fun invoke(): String = "${fileManager.tag} downloadAndSaveFiles() : "
}
