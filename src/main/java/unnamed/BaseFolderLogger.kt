/*
 * Lazily builds the base-folder creation log message, prefixed with the file manager's tag.
 */
package unnamed

import com.moengage.core.internal.storage.FileManager

internal class BaseFolderLogger(
    private val manager: FileManager
) : Function0<String> {
    override fun invoke(): String {
        return manager.tag + " createBaseFolderIfRequired() : Creating base folder"
    }
}
