/*
 * Builds, anew on each call, a log message saying the named file already exists, prefixed with the
 * manager's tag.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppFileManager

class InAppFileExistsMessage(private val manager: InAppFileManager, private val name: String) : () -> String {

    override fun invoke(): String = "${manager.tag}  downloadAndSaveFiles() : file already exists. file:$name"
}
