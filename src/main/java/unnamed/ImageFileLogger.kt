package unnamed

import com.moengage.core.internal.storage.FileManager

/**
 * Lambda that captures a FileManager instance and returns a formatted log tag.
 */
class ImageFileLogger(
    private val manager: FileManager
) : () -> String {
    /**
     * The manager's prefix is read anew on each call.
     */
    override fun invoke(): String =
        manager.c + " saveImageFile() : "
}
