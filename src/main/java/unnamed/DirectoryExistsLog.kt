/*
 * Lazily builds the doesDirectoryExists() log prefix, led by a file manager value.
 */
package unnamed

import com.moengage.core.internal.storage.FileManager

class DirectoryExistsLog(private val fileManager : FileManager): () -> String{
    override fun invoke(): String {
        return "${fileManager.c} doesDirectoryExists() : "
    }
}
