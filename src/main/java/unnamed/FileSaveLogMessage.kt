/*
 * Builds the saveFile() log prefix from the file manager's c value.
 */
package unnamed

import com.moengage.core.internal.storage.FileManager

internal class FileSaveLogMessage(
    private val fileManager: FileManager
) : Function0<String> {

    override fun invoke(): String = "${fileManager.c} saveFile() : "
}
