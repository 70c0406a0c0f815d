/*
 * Walk state that yields only the root: the first step returns it, and every later step returns
 * null.
 */
package unnamed

import java.io.File

class RootOnlyFileIterator(walkIterator: FileWalkIterator, rootFile: File) : FileWalkerState(rootFile) {
    @JvmField
    var visited: Boolean = false

    override fun step(): File? {
        if (visited) {
            return null
        }
        visited = true
        return root
    }
}
