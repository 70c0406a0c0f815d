/*
 * Holds one path in a tree walk, with a parent link and an optional iterator over further nodes.
 */
package unnamed

import java.nio.file.Path
import java.util.Iterator

class FileVisitNode(val path: Path, val key: Any?, val parent: FileVisitNode?) {
    var contentIterator: Iterator<FileVisitNode>? = null
}
