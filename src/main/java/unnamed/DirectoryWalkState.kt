package unnamed

import java.io.File
import kotlin.io.AccessDeniedException

class DirectoryWalkState(val walk: WalkIterator, rootDir: File) : WalkState(rootDir) {
    var rootVisited = false
    var children: Array<File>? = null
    var childIndex = 0


    /** Calculates next element in the walk. */
    override fun step(): File? {

        // Stages:
        // 1) rootVisited == false: the root itself is returned unless onEnter rejects it
        // 2) rootVisited == true, children == null: the root directory is listed
        // 3) children != null: the children are returned one by one, then onLeave is called
        if (!rootVisited) {
            // A false from onEnter skips the whole directory: null is returned and rootVisited
            // stays false.
            return if (walk.owner.onEnter?.invoke(root) == false) null else {
                rootVisited = true
                root
            }
        } else if (children != null && childIndex < children!!.size) {
            return children!![childIndex++]
        } else if (children == null) {
            // listFiles gives null when the directory cannot be read; that is reported to onFail,
            // then handled like an empty listing.
            children = root.listFiles()
            if (children == null)
                walk.owner.onFail?.invoke(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
            // An empty or failed listing still calls onLeave, so every entered directory gets
            // exactly one leave call here.
            if (children.isNullOrEmpty()) {
                walk.owner.onLeave?.invoke(root)
                return null
            }
            return children!![childIndex++]
        } else {
            walk.owner.onLeave?.invoke(root)
            return null
        }
    }
}
