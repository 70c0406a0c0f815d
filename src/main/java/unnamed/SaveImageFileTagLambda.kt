/*
 * Builds the saveImageFile log prefix, starting with fileManager.c.
 */
package unnamed

import com.moengage.core.internal.storage.FileManager

internal class SaveImageFileTagLambda(private val fileManager: FileManager) : () -> String {
    override fun invoke(): String = "${fileManager.c} saveImageFile() : "
}
