/*
 * Builds, on demand, a log message noting that the base folder already exists.
 */
package unnamed

import com.moengage.core.internal.storage.FileManager

class FolderExistsLog(
    private val fileManager: FileManager,
) : Function0<String> {
    override fun invoke(): String = "${fileManager.c} createBaseFolderIfRequired() : Folder exists"
}
