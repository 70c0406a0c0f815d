package unnamed

import java.io.File
import kotlin.io.AccessDeniedException

internal class DirectoryWalkIterator(private val walker: FileTreeWalker, rootDir: File) : WalkState(rootDir) {
    private var rootVisited: Boolean = false

    private var fileList: Array<File>? = null

    private var index: Int = 0

    /** List of files or directories in [root] has failed to be created. */
    private var listFailed = false

    /** Returns the entries of [root] first and [root] itself last. */
    override fun step(): File? {
        // The directory is listed only once, on the first step. If onEnter returns false, neither
        // the entries nor the root are returned.
        if (!listFailed && fileList == null) {
            if (walker.walk.onEnter?.invoke(root) == false) return null
            fileList = root.listFiles()

            // A null result from listFiles is reported through onFail, and the walk then goes on
            // with no entries.
            if (fileList == null) {
                walker.walk.onFail?.invoke(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
                listFailed = true
            }
        }
        fileList?.let {
            if (index < it.size) {
                return it[index++]
            }
        }
        // After the entries, the root is returned once. The next step fires onLeave and returns
        // null.
        if (!rootVisited) {
            rootVisited = true
            return root
        } else {
            walker.walk.onLeave?.invoke(root)
            return null
        }
    }
}
